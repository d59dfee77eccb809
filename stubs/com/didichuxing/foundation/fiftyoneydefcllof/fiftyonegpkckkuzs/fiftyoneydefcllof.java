/*
 * Stand-in for the vendor's SPI annotation under the name the code uses (outside code): marks an
 * interface whose implementations are loaded through META-INF/services.
 */
package com.didichuxing.foundation.fiftyoneydefcllof.fiftyonegpkckkuzs;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface fiftyoneydefcllof {
}
