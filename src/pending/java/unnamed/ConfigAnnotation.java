package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RUNTIME retention keeps the annotation readable by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigAnnotation {
    LifecycleEvent value();
}
