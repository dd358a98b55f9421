/*
 * Marker interface that gives KCallable a type name in this package.
 */
package unnamed;

import kotlin.reflect.KCallable;

public interface CallableType extends KCallable {}
