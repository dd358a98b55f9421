package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Holds the arguments needed to call SelectionHandle again with a new composer.
 */
public final class ParamApplier implements BinaryFunction {
    public final boolean $isSelected;
    public final int $it;
    public final ParamSpec $onItemClick;
    public final short $$changed$iv$iv;

    public ParamApplier(boolean z, int i, ParamSpec paramSpec, int i2) {
        this.$isSelected = z;
        this.$it = i;
        this.$onItemClick = paramSpec;
        this.$$changed$iv$iv = (short) i2;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set in the stored changed flags before they are converted and passed
        // on.
        int changedBitsOf = xf1.changedBitsOf(this.$$changed$iv$iv | 1);
        throw new IllegalStateException("SelectionHandle is out of the build (EditorUtilsUncalled): nothing builds its restart");
    }
}
