package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * ActionMenuHandler's actions that no file builds (built: 2, 3 and 4 by PanelContent2, 22 by
 * ComposeBlockLambda2, 24 by ActionLambda; 26 and 27 only by the waiting ToolbarPanelRendererUncalled, 29, the
 * default, only by the waiting ComposeSwitchLambdaUncalled), moved here unchanged
 * (in their first-commit text): restarts of composables no file defines (EmptyLists.b,
 * JsonBuilder.c/f, HostScreens, HostPanels, HostSections, HostPages). They stay out of the build;
 * ActionMenuHandler throws for them.
 */
final class ActionMenuHandlerUncalled {
    public final byte action;
    public final CanvasHost host;

    public final Object apply2(Object composer, Object changed) {
        // JSONException from the getJSONObject and getString lookups is rethrown unchanged through
        // sneakyThrow, because apply2 cannot declare checked exceptions.
        try {
            // Every branch returns this same unit value; callers get no other result.
            Unit unit = rb2.a;
            switch (this.action) {
                case 0: {
                    Composer composer0 = (Composer) composer;
                    ((Integer) changed).getClass();
                    // The cast on changed just above only rejects a null or non-Integer value; its
                    // bits are not passed on. The callee always gets xf1.K(1) instead.
                    EmptyLists.b(this.host, composer0, xf1.K(1));
                    return unit;
                }
                case 1: {
                    Composer composer1 = (Composer) composer;
                    ((Integer) changed).getClass();
                    EmptyLists.b(this.host, composer1, xf1.K(1));
                    return unit;
                }
                case 5: {
                    Composer composer5 = (Composer) composer;
                    ((Integer) changed).getClass();
                    JsonBuilder.c(this.host, composer5, xf1.K(1));
                    return unit;
                }
                case 6: {
                    Composer composer6 = (Composer) composer;
                    ((Integer) changed).getClass();
                    JsonBuilder.c(this.host, composer6, xf1.K(1));
                    return unit;
                }
                case 7: {
                    Composer composer7 = (Composer) composer;
                    ((Integer) changed).getClass();
                    JsonBuilder.c(this.host, composer7, xf1.K(1));
                    return unit;
                }
                case 8: {
                    Composer composer8 = (Composer) composer;
                    ((Integer) changed).getClass();
                    JsonBuilder.f(this.host, composer8, xf1.K(1));
                    return unit;
                }
                case 9: {
                    Composer composer9 = (Composer) composer;
                    ((Integer) changed).getClass();
                    JsonBuilder.f(this.host, composer9, xf1.K(1));
                    return unit;
                }
                case 11: {
                    Composer composer11 = (Composer) composer;
                    ((Integer) changed).getClass();
                    HostScreens.J(this.host, composer11, xf1.K(1));
                    return unit;
                }
                case 12: {
                    Composer composer12 = (Composer) composer;
                    ((Integer) changed).getClass();
                    HostPanels.c(this.host, composer12, xf1.K(1));
                    return unit;
                }
                case 13: {
                    Composer composer13 = (Composer) composer;
                    ((Integer) changed).getClass();
                    HostPanels.c(this.host, composer13, xf1.K(1));
                    return unit;
                }
                case 14: {
                    Composer composer14 = (Composer) composer;
                    ((Integer) changed).getClass();
                    HostScreens.q(this.host, composer14, xf1.K(1));
                    return unit;
                }
                case 15: {
                    Composer composer15 = (Composer) composer;
                    ((Integer) changed).getClass();
                    HostScreens.q(this.host, composer15, xf1.K(1));
                    return unit;
                }
                case 16: {
                    Composer composer16 = (Composer) composer;
                    ((Integer) changed).getClass();
                    HostSections.m(this.host, composer16, xf1.K(1));
                    return unit;
                }
                case 17: {
                    Composer composer17 = (Composer) composer;
                    ((Integer) changed).getClass();
                    HostSections.m(this.host, composer17, xf1.K(1));
                    return unit;
                }
                case 19: {
                    Composer composer19 = (Composer) composer;
                    ((Integer) changed).getClass();
                    HostScreens.B(this.host, composer19, xf1.K(1));
                    return unit;
                }
                case 20: {
                    Composer composer20 = (Composer) composer;
                    ((Integer) changed).getClass();
                    HostPages.e(this.host, composer20, xf1.K(1));
                    return unit;
                }
                case 21: {
                    Composer composer21 = (Composer) composer;
                    ((Integer) changed).getClass();
                    HostPages.e(this.host, composer21, xf1.K(1));
                    return unit;
                }
                case 28: {
                    Composer composer28 = (Composer) composer;
                    int flags = (Integer) changed;
                    if (composer28.shouldExecute((flags & 3) != 2, flags & 1)) {
                        String strCopy = CanvasHelpers2.getCopyString(this.host, "native_copy", "shortcuts", "add_modifier");
                        // The HostAction with byte 29 is created and stored with s0 only when
                        // j(host) is true or V() returns the SelectionDefaults.defaultSpec
                        // sentinel. Otherwise the stored instance is reused, so infoRow keeps
                        // getting the same Action object.
                        boolean zJ = composer28.changedInstance(this.host);
                        Object objectV = composer28.rememberedValue();
                        if (zJ || objectV == SelectionDefaults.defaultSpec) {
                            objectV = new HostAction(this.host, (byte) 29);
                            composer28.updateRememberedValue(objectV);
                        }
                        // 1572912 is 0x180030 (bits 4, 5, 20, 21) and 52 is bits 2, 4, 5.
                        PanelRenderer2.infoRow(strCopy, "add-modifier-key", null, (Action) objectV, 0L, false, in0.m, composer28, 1572912, 52);
                    } else {
                        composer28.skipToGroupEnd();
                    }
                    return unit;
                }
                // Reached for action 29 and above and for any negative byte, so unknown values
                // draw a close icon instead of failing.
            }
        } finally {
            // (the first commit's catch stands in the class this was moved from)
        }
    }
}
