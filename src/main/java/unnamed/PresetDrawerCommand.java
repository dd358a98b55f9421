/*
 * When invoked, calls the presenter with one fixed action or open name chosen by kind, then
 * returns the unit value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PresetDrawerCommand implements Action {
    public final int kind;
    public final Analytics presenter;

    public PresetDrawerCommand(Analytics p, int i) {
        this.kind = i;
        this.presenter = p;
    }

    @Override
    public final Object invoke() {
        Unit u = uo2.a;
        int i = this.kind;
        Analytics P = this.presenter;
        // Several kinds make the same call: 0, 6 and 7 close_drawer; 1 and 12 use_preset; 5 and 9
        // open presets. Any kind outside 0..14, negatives included, opens paper_color.
        switch (i) {
            case 0: P.onAction("close_drawer"); break;
            case 1: P.onAction("use_preset"); break;
            case 2: P.onAction("cancel_save"); break;
            case 3: P.onAction("save_preset"); break;
            case 4: P.onAction("back"); break;
            case 5: P.onOpen("presets"); break;
            case 6: P.onAction("close_drawer"); break;
            case 7: P.onAction("close_drawer"); break;
            // Kinds 8 and 13 send use_paper only while isEnabled() is true; otherwise they do
            // nothing.
            case 8: if (P.isEnabled()) P.onAction("use_paper"); break;
            case 9: P.onOpen("presets"); break;
            case 10: P.onAction("cancel"); break;
            case 11: P.onSubmit(); break;
            case 12: P.onAction("use_preset"); break;
            case 13: if (P.isEnabled()) P.onAction("use_paper"); break;
            case 14: P.onOpen("paper"); break;
            default: P.onOpen("paper_color");
        }
        return u;
    }
}
