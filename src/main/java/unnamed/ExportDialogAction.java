/*
 * A composable content lambda that renders one of three pieces of export and settings UI, chosen
 * by mode. apply2 receives the Composer and the changed-flags int, and each branch skips its body
 * when shouldExecute declines. Mode 0 draws a 16-unit copy icon whose icon and label follow the
 * boolean state. Mode 1 renders an export-advanced panel titled by the conversion string, with a
 * remembered toggle action and nested content. Any other mode renders a settings-profile-library
 * panel with title and help text. Labels come from the settings JSON, and JSON errors surface
 * unchecked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ExportDialogAction implements BinaryFunction {
    public final byte mode;
    public final JSONObject settings;
    public final MutableState state;

    public ExportDialogAction(JSONObject settings, MutableState state, byte mode) {
        this.mode = mode;
        this.settings = settings;
        this.state = state;
    }

    @Override
    public final Object apply2(Object o, Object o2) {
        try {
            JSONObject settings = this.settings;
            Unit unit = rb2.a;

            MutableState state = this.state;
            byte mode = this.mode;
            if (mode != 0) {
                Composer composer;
                int intValue;
                if (mode != 1) {
                    composer = (Composer) o;
                    intValue = ((Integer) o2).intValue();
                    // condition is false only when the low two bits are exactly 2: changed 6
                    // (binary 110) gives false and 5 gives true. It goes to shouldExecute together
                    // with bit 0.
                    boolean condition = (intValue & 3) != 2;
                    if (composer.shouldExecute(condition, intValue & 1)) {
                        // getString throws JSONException when the key is missing, and the getClass
                        // calls fail fast on a null string.
                        String string = settings.getString("library_title");
                        string.getClass();
                        String string2 = settings.getString("menu_help");
                        string2.getClass();
                        // The nested search-bar content is wrapped under a fixed key, and that
                        // same settings and state go into it.
                        PanelRenderer2.render(string, "settings-profile-library", string2, null, 0L, false,
                                CanvasHelpers.rememberKeyedContent(-1762357795,
                                        new SearchBarLambda(settings, state, (byte) 1), composer),
                                composer, 1572912, 56);
                    } else {
                        // Skipping the group keeps the earlier output in place when nothing needs
                        // redrawing.
                        composer.skipToGroupEnd();
                    }
                } else {
                    composer = (Composer) o;
                    intValue = ((Integer) o2).intValue();
                    boolean condition = (intValue & 3) != 2;
                    if (composer.shouldExecute(condition, intValue & 1)) {
                        String string3 = settings.getString("conversion");
                        string3.getClass();
                        // The toggle action is created once and cached in the composition slot;
                        // ComposerStatics.EMPTY marks a slot never filled, so later recompositions
                        // reuse the same BooleanStateAction.
                        Object v = composer.rememberedValue();
                        if (v == ComposerStatics.EMPTY) {
                            v = new BooleanStateAction(state, (byte) 15);
                            composer.updateRememberedValue(v);
                        }
                        // Unlike the library panel, this one passes no help text and gives the
                        // cached action as its fourth argument.
                        PanelRenderer2.render(string3, "export-advanced", null, (Action) v, 0L, false,
                                CanvasHelpers.rememberKeyedContent(-1888352337,
                                        new ExportContent(state, (byte) 2), composer),
                                composer, 1575984, 52);
                    } else {
                        composer.skipToGroupEnd();
                    }
                }
            } else {
                Composer composer3 = (Composer) o;
                int intValue = ((Integer) o2).intValue();
                boolean condition = (intValue & 3) != 2;
                if (composer3.shouldExecute(condition, intValue & 1)) {
                    String s;
                    // A true state means copied: the icon is check and the label copied; false
                    // gives icon copy with label copy.
                    if (((Boolean) state.getValue()).booleanValue()) {
                        s = "check";
                    } else {
                        s = "copy";
                    }
                    boolean isCopied = (Boolean) state.getValue();
                    String copied = settings.getString(isCopied ? "copied" : "copy");
                    CanvasDialogs.renderTintedIcon(s, copied, SizeModifiers.size(Modifier.Companion, 16.0F),
                            0L, composer3, 384, 24);
                } else {
                    composer3.skipToGroupEnd();
                }
            }
            // Every path returns Unit, including the skipped ones.
            return unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
