/*
 * Annotation kept at runtime that attaches a single lifecycle event to whatever it marks.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigAnnotation {
    Lifecycle.Event value();
}
