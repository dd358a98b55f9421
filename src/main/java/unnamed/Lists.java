package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * JsonBuilder under the name some callers use, with the list helpers of ListUtils they call
 * beside it.
 */
public class Lists extends JsonBuilder {

    public static List listOf(Object... items) {
        return ListUtils.listOf(items);
    }

    public static Set toSet(Iterable<?> items) {
        return ListUtils.toSet(items);
    }

    public static ArrayList plus(Collection<?> items, Object element) {
        return ListUtils.plus(items, element);
    }

    public static void throwIndexOverflow() {
        ListUtils.throwIndexOverflow();
    }
}
