/*
 * Stand-in for the vendor's Keep annotation (outside code): marks a type that shrinking keeps.
 */
package com.didichuxing.foundation.core.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Keep {
}
