/*
 * Adds no behavior of its own and passes the string and byte straight to BaseCodeItem.
 */
package unnamed;

public final class NamedCodeItem extends BaseCodeItem {

    public NamedCodeItem(String str, byte b) {
        super(str, b);
    }
}
