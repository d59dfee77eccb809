/*
 * Stand-in for the vendor's SPI annotation (outside code): marks an interface whose
 * implementations are loaded by ServiceLoader.
 */
package com.didichuxing.foundation.spi.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ServiceProviderInterface {
}
