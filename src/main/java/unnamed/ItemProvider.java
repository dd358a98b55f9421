/*
 * Extends oy0 with select, which maps a Function2 and a value to a List.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

public interface ItemProvider extends oy0 {
    List select(Function2 newSection, Object plainText);
}
