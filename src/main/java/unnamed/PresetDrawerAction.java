/*
 * Maps a small action id to one call on the shared ScopeData handler, which either opens a named
 * page or sends a named action. The method always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class PresetDrawerAction implements Action {
    public final byte actionId;
    public final ScopeData handler;

    public PresetDrawerAction(ScopeData handler, byte b) {
        this.actionId = b;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        byte b = this.actionId;
        Unit unit = Unit.INSTANCE;
        ScopeData scopeData = this.handler;
        // Several ids share a result: 2, 10 and 11 close the drawer; 6, 7 and 13 open presets; 3
        // and 14 use the preset; 8 and 15 cancel; 12 and 16 try paper.
        switch (b) {
            case 0:
                scopeData.openPage("paper");
                break;
            case 1:
                scopeData.openPage("paper_color");
                break;
            case 2:
                scopeData.sendAction("close_drawer");
                break;
            case 3:
                scopeData.sendAction("use_preset");
                break;
            case 4:
                scopeData.sendAction("cancel_save");
                break;
            case 5:
                scopeData.sendAction("save_preset");
                break;
            case 6:
                scopeData.openPage("presets");
                break;
            case 7:
                scopeData.openPage("presets");
                break;
            case 8:
                scopeData.sendAction("cancel");
                break;
            case 9:
                // Id 9 is the only case that calls performAction, and it passes no name.
                scopeData.performAction();
                break;
            case 10:
                scopeData.sendAction("close_drawer");
                break;
            case 11:
                scopeData.sendAction("close_drawer");
                break;
            case 12:
                // use_paper is sent only when canUsePaper returns true; otherwise the call does
                // nothing.
                if (scopeData.canUsePaper()) {
                    scopeData.sendAction("use_paper");
                    break;
                }
                break;
            case 13:
                scopeData.openPage("presets");
                break;
            case 14:
                scopeData.sendAction("use_preset");
                break;
            case 15:
                scopeData.sendAction("cancel");
                break;
            case 16:
                if (scopeData.canUsePaper()) {
                    scopeData.sendAction("use_paper");
                    break;
                }
                break;
            // Any id outside 0 to 16, including negative bytes, sends back.
            default:
                scopeData.sendAction("back");
                break;
        }
        return unit;
    }
}
