/*
 * Captures every argument of one SheetUtils.ShowSheetOverlay call so that apply2 can repeat it
 * with the Composer it receives. The constructor stores the three content slots, action, modifier,
 * flag, border and key unchanged. apply2 casts and checks its arguments, derives flags from the
 * stored changed value, and makes the call again.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

/**
 * Replays SheetUtils.ShowSheetOverlay with the captured arguments on recomposition.
 */
public final class LayoutCallback implements BinaryFunction {
    public final ContentSlot slot;
    public final Action action;
    public final Modifier elevation;
    public final ContentSlot secondSlot;
    public final ContentSlot thirdSlot;
    public final boolean flag;
    public final BorderSpec border;
    public final ElementKey key;
    public final int changed;
    /**
     * Narrowed from the int constructor argument, so only its low 16 bits survive.
     */
    public final short defaults;

    public LayoutCallback(ContentSlot slot, Action action, Modifier elevation, ContentSlot secondSlot, ContentSlot thirdSlot, boolean flag, BorderSpec border, ElementKey key, int changed, int defaults) {
        this.slot = slot;
        this.action = action;
        this.elevation = elevation;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.flag = flag;
        this.border = border;
        this.key = key;
        this.changed = changed;
        this.defaults = (short) defaults;
    }

    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        // Throws ClassCastException for a non-Composer; the next line throws NullPointerException
        // on a null changedArg, whose value is otherwise unused.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is always set on changed before xf1.K; defaults passes through unchanged.
        int changedFlags = xf1.K(this.changed | 1);
        // For example, a stored changed of 8 reaches xf1.K as 9; the arguments keep the order in
        // which the constructor received them.
        SheetUtils.ShowSheetOverlay(this.slot, this.action, this.elevation, this.secondSlot, this.thirdSlot, this.flag, this.border, this.key, composer, changedFlags, this.defaults);
        // rb2.a is returned regardless of the overlay call.
        return rb2.a;
    }
}
