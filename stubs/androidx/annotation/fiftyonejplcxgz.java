/*
 * Stand-in for an annotation under the name the code uses (outside code); it carries no behaviour.
 */
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface fiftyonejplcxgz {
}
