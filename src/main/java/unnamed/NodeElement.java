/*
 * Modifier element whose state is eleven final values, compared field by field in equals and
 * combined in hashCode; createNode only throws.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.Modifier;

public final class NodeElement extends ModifierElement3 {

    public final ma modifier;
    public final TextStyle density;
    public final FontFamilyResolver measurer;
    public final Transformer before;
    public final int minWidth;
    public final boolean fill;
    public final int maxWidth;
    public final int maxHeight;
    public final List children;
    public final Transformer onPlaced;
    public final Transformer onDetach;

    /**
     * Arguments are stored as given; modifier and measurer must be non-null for hashCode, which
     * calls their hashCode directly.
     */
    public NodeElement(ma annotatedString, TextStyle textStyle, FontFamilyResolver fontFamilyResolver, Transformer transformer, int i, boolean z, int i2, int i3, List list, Transformer transformer2, Transformer transformer3) {
        this.modifier = annotatedString;
        this.density = textStyle;
        this.measurer = fontFamilyResolver;
        this.before = transformer;
        this.minWidth = i;
        this.fill = z;
        this.maxWidth = i2;
        this.maxHeight = i3;
        this.children = list;
        this.onPlaced = transformer2;
        this.onDetach = transformer3;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; otherwise an object of another class, or any
        // differing field, returns false.
        if (this != obj) {
            if (obj instanceof NodeElement) {
                NodeElement nodeElement = (NodeElement) obj;
                if (in0.v(this.modifier, nodeElement.modifier)) {
                    // The three Transformers are compared by reference, so two elements built from
                    // separate but equivalent lambdas are unequal; the other objects go through
                    // in0.v, and the ints and the flag through ==.
                    if (in0.v(this.density, nodeElement.density) && in0.v(this.children, nodeElement.children) && in0.v(this.measurer, nodeElement.measurer) && this.before == nodeElement.before && this.onDetach == nodeElement.onDetach && this.minWidth == nodeElement.minWidth && this.fill == nodeElement.fill && this.maxWidth == nodeElement.maxWidth && this.maxHeight == nodeElement.maxHeight && this.onPlaced == nodeElement.onPlaced) {
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode createNode() {
        // Nothing builds a NodeElement of this form: its node parts stand in NodeElementUncalled.
        throw new IllegalStateException("NodeElement is built by nothing");
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running total by 31 and adds the next field, in the style of
        // Java's List.hashCode; null Transformers and a null children list count as 0.
        int result = this.modifier.hashCode() * 31;
        result = Helpers.hashObject(this.density, result, 31);
        result = (this.measurer.hashCode() + result) * 31;
        Transformer transformerHashPart = this.before;
        result = result + (transformerHashPart != null ? transformerHashPart.hashCode() : 0);
        result = result * 31;
        result = Helpers.hashInt(this.minWidth, result, 31);
        result = Helpers.hashBoolean(result, 31, this.fill);
        result = (result + this.maxWidth) * 31;
        result = result + this.maxHeight;
        result = result * 31;
        List childrenHashPart = this.children;
        result = result + (childrenHashPart != null ? childrenHashPart.hashCode() : 0);
        result = result * 31;
        Transformer onPlacedHashPart = this.onPlaced;
        // 29791 is 31 * 31 * 31, so the total is multiplied by 31 three times before onDetach is
        // added, where the other fields get one multiplication each.
        result = (result + (onPlacedHashPart != null ? onPlacedHashPart.hashCode() : 0)) * 29791;
        Transformer detachedHashPart = this.onDetach;
        return result + (detachedHashPart != null ? detachedHashPart.hashCode() : 0);
    }
}
