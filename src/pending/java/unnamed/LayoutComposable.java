/*
 * Captures every argument of a ClickableComposables.SelectorField call at construction and, when
 * apply2 receives a Composer, emits SelectorField with those values and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LayoutComposable implements BinaryFunction {
    public final String text;
    public final List items;
    public final int selectedIndex;
    public final boolean singleLine;
    public final Transformer leading;
    public final Modifier modifier;
    public final Transformer onTap;
    public final Transformer trailing;
    public final long textStyle;
    public final Transformer placeholder;
    public final int maxLines;
    public final short minLines;

    /**
     * elevation is stored as modifier and typography as textStyle; minLines is narrowed to short,
     * so a value outside -32768 to 32767 wraps, for example 40000 becomes -25536.
     */
    public LayoutComposable(String text, List items, int selectedIndex, boolean singleLine,
                                   Transformer leading, Modifier elevation,
                                   Transformer onTap, Transformer trailing, long typography,
                                   Transformer placeholder, int maxLines, int minLines) {
        this.text = text;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.singleLine = singleLine;
        this.leading = leading;
        this.modifier = elevation;
        this.onTap = onTap;
        this.trailing = trailing;
        this.textStyle = typography;
        this.placeholder = placeholder;
        this.maxLines = maxLines;
        this.minLines = (short) minLines;
    }

    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The stored maxLines is the value passed through updateChangedFlags with bit 1 forced on,
        // landing in the change-flags slot after the composer, while minLines goes last; for
        // example maxLines 6 gives 6 | 1 = 7 before updateChangedFlags.
        ClickableComposables.SelectorField(this.text, this.items, this.selectedIndex, this.singleLine,
                this.leading, this.modifier, this.onTap, this.trailing,
                this.textStyle, this.placeholder, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.maxLines | 1), this.minLines);
        return UnitValue.INSTANCE;
    }
}
