/*
 * Stand-in for the vendor's service annotation (outside code): marks an interface whose
 * implementation the service loader finds.
 */
package com.didichuxing.foundation.service.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ServiceInterface {
}
