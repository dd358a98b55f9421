package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * Serves many menu content callbacks in one type, picked by the action byte. Every branch casts
 * composer to Composer and changed to Integer, so other argument types throw ClassCastException.
 */
public final class ActionMenuHandler implements BinaryFunction {
    public final byte action;
    public final CanvasHost host;

    public ActionMenuHandler(CanvasHost host, byte action) {
        this.action = action;
        this.host = host;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply2(Object composer, Object changed) {
        // JSONException from the getJSONObject and getString lookups is rethrown unchanged through
        // sneakyThrow, because apply2 cannot declare checked exceptions.
        try {
            // Every branch returns this same unit value; callers get no other result.
            Unit unit = rb2.a;
            switch (this.action) {
                // Several actions make identical calls: 0 and 1, 5 to 7, 8 and 9, 12 and 13, 14
                // and 15, 16 and 17, 20 and 21. Changing one of a pair leaves the other as it was.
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
                case 2: {
                    Composer composer2 = (Composer) composer;
                    int flags = (Integer) changed;
                    // The text is drawn only when composer2.a0 returns true. Bit 0 of flags is the
                    // first argument. The second is false only when the low two bits equal 2:
                    // flags 2 gives false, flags 0, 1 and 3 give true. Otherwise d0 is called and
                    // nothing is drawn.
                    if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // 262142 is 0x3FFFE: bits 1 to 17 set, bit 0 clear. The same trailing
                        // nulls, zeros and masks repeat in every text case, so change them
                        // together.
                        ComposeWidgets.b(CanvasHelpers2.getCopyString(this.host, "native_copy", "color", "edit_menu"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
                case 3: {
                    Composer composer3 = (Composer) composer;
                    int flags = (Integer) changed;
                    if (composer3.shouldExecute((flags & 3) != 2, flags & 1)) {
                        ComposeWidgets.b(CanvasHelpers2.getCopyString(this.host, "native_copy", "color", "palettes"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return unit;
                }
                case 4: {
                    Composer composer4 = (Composer) composer;
                    int flags = (Integer) changed;
                    if (composer4.shouldExecute((flags & 3) != 2, flags & 1)) {
                        ComposeWidgets.b(CanvasHelpers2.getCopyString(this.host, "native_copy", "color", "swap"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                    } else {
                        composer4.skipToGroupEnd();
                    }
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
                case 10: {
                    Composer composer10 = (Composer) composer;
                    int flags = (Integer) changed;
                    if (composer10.shouldExecute((flags & 3) != 2, flags & 1)) {
                        ComposeWidgets.b(CanvasHelpers2.getCopyString(this.host, "native_copy", "header", "drawings"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                    } else {
                        composer10.skipToGroupEnd();
                    }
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
                case 18: {
                    Composer composer18 = (Composer) composer;
                    int flags = (Integer) changed;
                    if (composer18.shouldExecute((flags & 3) != 2, flags & 1)) {
                        ComposeWidgets.b(CanvasHelpers2.getCopyString(this.host, "native_copy", "palettes", "find"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                    } else {
                        composer18.skipToGroupEnd();
                    }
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
                case 22: {
                    Composer composer22 = (Composer) composer;
                    int flags = (Integer) changed;
                    if (composer22.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The getClass call throws at once if u() returns null, before the
                        // "common" lookup. A missing "common" or "back" key throws JSONException,
                        // which leaves as an unchecked throw.
                        JSONObject jSONObjectU = this.host.getConfig();
                        jSONObjectU.getClass();
                        // 390 (bits 1, 2, 7, 8) and 24 (bits 3, 4) are the same constants used by
                        // every renderTintedIcon case here.
                        CanvasDialogs.renderTintedIcon("back", jSONObjectU.getJSONObject("common").getString("back"), SizeModifiers.m(Modifier.Companion, 20.0f), 0L, composer22, 390, 24);
                    } else {
                        composer22.skipToGroupEnd();
                    }
                    return unit;
                }
                case 23: {
                    Composer composer23 = (Composer) composer;
                    int flags = (Integer) changed;
                    if (composer23.shouldExecute((flags & 3) != 2, flags & 1)) {
                        ComposeWidgets.b(CanvasHelpers2.getCopyString(this.host, "native_copy", "shortcuts", "search_settings"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                    } else {
                        composer23.skipToGroupEnd();
                    }
                    return unit;
                }
                case 24: {
                    Composer composer24 = (Composer) composer;
                    int flags = (Integer) changed;
                    if (composer24.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Unlike the back and default close icons, this label comes from
                        // getHostString, not from the "common" object of u().
                        CanvasDialogs.renderTintedIcon("close", CanvasHelpers2.getHostString(this.host, "native_copy", "shortcuts", "clear_search"), SizeModifiers.m(Modifier.Companion, 20.0f), 0L, composer24, 390, 24);
                    } else {
                        composer24.skipToGroupEnd();
                    }
                    return unit;
                }
                case 25: {
                    Composer composer25 = (Composer) composer;
                    int flags = (Integer) changed;
                    if (composer25.shouldExecute((flags & 3) != 2, flags & 1)) {
                        CanvasDialogs.renderTintedIcon("more", CanvasHelpers2.getHostString(this.host, "native_copy", "shortcuts", "keymap_options"), SizeModifiers.m(Modifier.Companion, 20.0f), 0L, composer25, 390, 24);
                    } else {
                        composer25.skipToGroupEnd();
                    }
                    return unit;
                }
                case 26: {
                    Composer composer26 = (Composer) composer;
                    int flags = (Integer) changed;
                    if (composer26.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Both strings are looked up on every pass that draws;
                        // "keymap-no-differences" is a fixed id, not looked up.
                        PanelRenderer2.infoRow(CanvasHelpers2.getCopyString(this.host, "native_copy", "shortcuts", "no_differences"), "keymap-no-differences", CanvasHelpers2.getCopyString(this.host, "native_copy", "shortcuts", "defaults_help"), null, 0L, false, null, composer26, 48, 120);
                    } else {
                        composer26.skipToGroupEnd();
                    }
                    return unit;
                }
                case 27: {
                    Composer composer27 = (Composer) composer;
                    int flags = (Integer) changed;
                    if (composer27.shouldExecute((flags & 3) != 2, flags & 1)) {
                        ComposeWidgets.b(CanvasHelpers2.getCopyString(this.host, "native_copy", "shortcuts", "search_actions"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
                    } else {
                        composer27.skipToGroupEnd();
                    }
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
                default: {
                    Composer composerDefault = (Composer) composer;
                    int flags = (Integer) changed;
                    if (composerDefault.shouldExecute((flags & 3) != 2, flags & 1)) {
                        JSONObject jSONObjectU2 = this.host.getConfig();
                        jSONObjectU2.getClass();
                        CanvasDialogs.renderTintedIcon("close", jSONObjectU2.getJSONObject("common").getString("close"), SizeModifiers.m(Modifier.Companion, 20.0f), 0L, composerDefault, 390, 24);
                    } else {
                        composerDefault.skipToGroupEnd();
                    }
                    return unit;
                }
            }
        } catch (JSONException e) {
            // sneakyThrow never returns; the outer throw only satisfies the compiler.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased at runtime,
        // so a checked exception passes with no throws clause.
        throw (T) thrown;
    }
}
