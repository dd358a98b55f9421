/*
 * Picks one piece of menu content per instance by the action byte and emits it when Compose calls
 * apply2 with a Composer and its change flags. Most kinds pass a native_copy string looked up
 * through the host to ComposeWidgets.b. The back, close, clear-search and keymap-options kinds
 * draw a tinted icon sized through SizeModifiers.m, and kind 26 draws an info row built from two
 * copy strings. Kinds 0, 1, 5 to 9, 11 to 17, 19 to 21 and 28 throw at once, and any other value
 * falls through to the close icon. A failed JSON lookup leaves apply2 as an unchecked throw of the
 * original JSONException.
 */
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
    /**
     * Fixed at construction and switched on in every apply2 call; any byte outside the listed
     * cases, including negative values, takes the default branch.
     */
    public final byte action;
    /**
     * Supplies every copy string, plus the config that kind 22 and the default branch read.
     */
    public final CanvasHost host;

    public ActionMenuHandler(CanvasHost host, byte action) {
        this.action = action;
        this.host = host;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply2(Object composer, Object changed) {
        try {
            // Every branch that does not throw returns this same Unit, whether it drew its content
            // or skipped it.
            Unit unit = rb2.a;
            switch (this.action) {
                case 2: {
                    Composer composer2 = (Composer) composer;
                    int flags = (Integer) changed;
                    // The low two bits of flags carry the caller's change state, and a value of
                    // exactly 2 marks the parameters as unchanged, which lets the composer skip.
                    // For example, flags 2 gives false for the first argument, while flags 0 or 3
                    // gives true and the content is drawn.
                    if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
                        ComposeWidgets.b(CanvasHelpers2.getCopyString(this.host, "native_copy", "color", "edit_menu"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    } else {
                        // A skip must still move the composer past this group, so that later
                        // groups keep their positions.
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
                case 22: {
                    Composer composer22 = (Composer) composer;
                    int flags = (Integer) changed;
                    if (composer22.shouldExecute((flags & 3) != 2, flags & 1)) {
                        JSONObject jSONObjectU = this.host.getConfig();
                        // getClass() here serves only as a null check: a null config throws
                        // NullPointerException before any lookup runs.
                        jSONObjectU.getClass();
                        // getJSONObject and getString throw JSONException when common or back is
                        // missing, and the catch below rethrows that exception unchanged.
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
                        // Unlike kind 22 and the default branch, the icon text here comes from
                        // getHostString on the shortcuts section, not from the common config
                        // block.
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
                        // The row takes a title and a help text, both from the shortcuts section,
                        // with the fixed key string keymap-no-differences between them.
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
                // Neither argument is cast on this path, so even a wrong argument type surfaces
                // here as IllegalStateException.
                case 0: case 1: case 5: case 6: case 7: case 8: case 9: case 11: case 12: case 13: case 14:
                case 15: case 16: case 17: case 19: case 20: case 21: case 28:
                    // Built by nothing: their bodies stand in ActionMenuHandlerUncalled.
                    throw new IllegalStateException("ActionMenuHandler kind built by nothing");
                // Any other byte, such as 29 or -1, lands here and draws the close icon with the
                // text from common.close.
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
            // sneakyThrow never returns; the throw keyword is here only because the compiler needs
            // a terminating statement.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, this cast is not checked at run time, so the JSONException itself
        // propagates even though apply2 declares no checked exception.
        throw (T) thrown;
    }
}
