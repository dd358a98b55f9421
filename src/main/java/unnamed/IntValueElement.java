/*
 * Modifier element that carries one int and applies it to IntrinsicSizeModifier nodes, setting
 * intrinsicMode to that value and enforced to true.
 */
package unnamed;

import androidx.compose.ui.Modifier;

final class IntValueElement extends BaseModifier{

    public final int value;

    public IntValueElement(int value) {
        this.value = value;
    }

    /**
     * Equal only to another IntValueElement with the same value; null and other types give false.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this != obj) {
            IntValueElement other;
            if (obj instanceof IntValueElement) {
                other = (IntValueElement) obj;
            } else {
                other = null;
            }
            if (other == null || value != other.value) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final ModifierNode createNode() {
        IntrinsicSizeModifier dn = new IntrinsicSizeModifier((byte) 1);
        dn.intrinsicMode = value;
        dn.enforced = true;
        return dn;
    }

    /**
     * Reapplies the same two fields as createNode, so a reused node ends in the same state as a
     * freshly created one.
     */
    @Override
    public final void update(ModifierNode node) {
        IntrinsicSizeModifier dn = (IntrinsicSizeModifier) node;
        Checks.a(dn.kind, 1);
        dn.intrinsicMode = value;
        dn.enforced = true;
    }

    @Override
    public final int hashCode() {
        return CanvasHelpers2.w(value) * 31 + 1231;
    }

}
