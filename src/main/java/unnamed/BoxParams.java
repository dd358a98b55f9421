/*
 * Holds one box's fixed transform values (label, x/y offset, rotation, x/y scale, x/y skew) and
 * its item list, and gives each box its own new, empty children list. The caller passes every
 * argument plus a bit mask, and the constructor replaces the masked arguments with defaults before
 * storing them in final fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BoxParams {
    public final String label;
    public final float offsetX;
    public final float offsetY;
    public final float rotation;
    public final float scaleX;
    public final float scaleY;
    public final float skewX;
    public final float skewY;
    public final List items;
    public final ArrayList children;

    // Bits of defaultMask select which arguments fall back to their defaults.
    public BoxParams(String label, float offsetX, float offsetY, float rotation, float scaleX, float scaleY, float skewX, float skewY, List items, int defaultMask) {
        // Each bit resets one argument, from bit 1 for label up to bit 256 for items. For example,
        // a mask of 48 (16 | 32) resets only scaleX and scaleY to 1.0f, and a mask of 0 keeps
        // every value as passed.
        if ((defaultMask & 1) != 0) {
            label = "";
        }
        if ((defaultMask & 2) != 0) {
            offsetX = 0.0f;
        }
        if ((defaultMask & 4) != 0) {
            offsetY = 0.0f;
        }
        if ((defaultMask & 8) != 0) {
            rotation = 0.0f;
        }
        if ((defaultMask & 16) != 0) {
            // Scale defaults to 1.0f, while offsets, rotation and skew default to 0.0f.
            scaleX = 1.0f;
        }
        if ((defaultMask & 32) != 0) {
            scaleY = 1.0f;
        }
        if ((defaultMask & 64) != 0) {
            skewX = 0.0f;
        }
        if ((defaultMask & 128) != 0) {
            skewY = 0.0f;
        }
        if ((defaultMask & 256) != 0) {
            boolean assertionsOff = AssertionFlags.$assertionsOff;
            items = EmptyState3.e;
        }
        // A new list is made for every instance and is never taken from the arguments. The field
        // is final, but the list contents can still be changed.
        ArrayList children = new ArrayList();
        this.label = label;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.rotation = rotation;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.skewX = skewX;
        this.skewY = skewY;
        this.items = items;
        this.children = children;
    }
}
