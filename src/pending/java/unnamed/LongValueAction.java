/*
 * Runs an action over a palette model and a long value. Kind 0 calls useSwatch and returns Unit,
 * kind 1 passes both to ClickableComposables.handleSwatch, and other kinds call useSwatch. Every
 * kind except 0 returns Boolean.TRUE.
 */
package unnamed;

import kotlin.Unit;

public final class LongValueAction implements Action {
    public final byte kind;
    public final PaletteState model;
    public final long value;

    public LongValueAction(PaletteState model, long value, byte kind) {
        this.kind = kind;
        this.model = model;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        PaletteState m = this.model;
        long v = this.value;
        byte k = this.kind;
        Object result;
        if (k == 0) {
            m.useSwatch(v);
            result = Unit.INSTANCE;
        } else if (k != 1) {
            m.useSwatch(v);
            result = Boolean.TRUE;
        } else {
            ClickableComposables.handleSwatch(m, v);
            result = Boolean.TRUE;
        }
        return result;
    }
}
