/*
 * An immutable group record holding a name, four edge coordinates, a width and height, a rotation,
 * a child list and an item list. It is compared and hashed field by field. Each call to iterator
 * creates a separate DualIterator over this group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IterableGroup extends EditorUtils implements Iterable, IterableMarker {
    public final String name;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float width;
    public final float height;
    public final float rotation;
    public final List children;
    public final ArrayList items;

    public IterableGroup(String name, float left, float top, float right, float bottom, float width, float height, float rotation, List children, ArrayList items) {
        super((byte) 0x13);
        this.name = name;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.children = children;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || !(other instanceof IterableGroup)) {
            return false;
        } else {
            IterableGroup other2 = (IterableGroup) other;
            // Float fields are compared with ==, so 0.0f matches -0.0f. items.equals is called
            // directly, so items must not be null.
            return StringUtils.areEqual(name, other2.name) &&
                    left == other2.left &&
                    top == other2.top &&
                    right == other2.right &&
                    bottom == other2.bottom &&
                    width == other2.width &&
                    height == other2.height &&
                    rotation == other2.rotation &&
                    StringUtils.areEqual(children, other2.children) &&
                    items.equals(other2.items);
        }
    }

    @Override
    public final int hashCode() {
        // name.hashCode is called directly, so hashing needs a non-null name. The seven floats are
        // then folded in the same order as in equals, with 31 passed to each step.
        int result = name.hashCode() * 31;
        result = Helpers.combineHash(left, result, 31);
        result = Helpers.combineHash(top, result, 31);
        result = Helpers.combineHash(right, result, 31);
        result = Helpers.combineHash(bottom, result, 31);
        result = Helpers.combineHash(width, result, 31);
        result = Helpers.combineHash(height, result, 31);
        result = Helpers.combineHash(rotation, result, 31);
        // children and items must be non-null here. The hash of children is added and the sum
        // scaled by 31 before the hash of items is added.
        result = (children.hashCode() + result) * 31;
        return items.hashCode() + result;
    }

    @Override
    public final Iterator iterator() {
        return new DualIterator(this);
    }
}
