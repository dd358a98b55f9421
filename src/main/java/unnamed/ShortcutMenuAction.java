/*
 * Implements one two-argument callback whose behaviour is chosen by opcode, with every working
 * branch reading from the same CanvasHost. Most opcodes treat the arguments as a Composer and an
 * int change mask. They ask the composer whether to run, then either draw an icon or label with
 * text from getHostString or skip the group. Opcode 8 also remembers a click handler across
 * compositions, and 13 reads a name from the host's JSON config. Opcode 14 instead takes two
 * string ids and sends a move edit built from them, and each path returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ShortcutMenuAction
        implements BinaryFunction {
    /**
     * Chooses the switch branch in apply2; it is fixed at construction, so one instance always
     * plays the same role.
     */
    public final byte opcode;

    /**
     * Supplies the branches with strings, observable state, config or the edit channel.
     */
    public final CanvasHost host;

    public ShortcutMenuAction(CanvasHost host, byte opcode) {
        this.opcode = opcode;
        this.host = host;
    }

    @Override
    public final Object apply2(Object object, Object object2) {
        // Opcodes 0 and 1 leave the switch by break and reach the final return, which gives the
        // same Unit result that the other branches return directly.
        switch (this.opcode) {
            case 0: {
                Composer $this$Button = (Composer) object;
                int n = (Integer) object2;
                // shouldExecute gets whether the low two bits of the change mask differ from 2,
                // plus bit 0: for n = 2 these are false and 0, for n = 3 true and 1. When it
                // answers false, skipToGroupEnd leaves the group's earlier output in place instead
                // of drawing again.
                if ($this$Button.shouldExecute((n & 3) != 2, n & 1)) {
                    // Draws the icon named reset at size 20 with the shortcuts section's
                    // reset_default text; opcode 1 does the same with delete and remove_shortcut.
                    CanvasDialogs.renderTintedIcon("reset", CanvasHelpers2.getHostString(this.host, "native_copy", "shortcuts", "reset_default"),
                            SizeModifiers.size(Modifier.Companion, 20.0f), 0L, $this$Button, 390, 24);
                    break;
                }
                $this$Button.skipToGroupEnd();
                break;
            }
            case 1: {
                Composer $this$Button = (Composer) object;
                int n = (Integer) object2;
                if ($this$Button.shouldExecute((n & 3) != 2, n & 1)) {
                    CanvasDialogs.renderTintedIcon("delete", CanvasHelpers2.getHostString(this.host, "native_copy", "shortcuts", "remove_shortcut"),
                            SizeModifiers.size(Modifier.Companion, 20.0f), 0L, $this$Button, 390, 24);
                    break;
                }
                $this$Button.skipToGroupEnd();
                break;
            }
            case 2: {
                Composer $this$Button = (Composer) object;
                int n = (Integer) object2;
                if ($this$Button.shouldExecute((n & 3) != 2, n & 1)) {
                    ComposeWidgets.drawLabel(CanvasHelpers2.getHostString(this.host, "native_copy", "shortcuts", "search_or_press"), null, 0L, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null, $this$Button, 0, 0, 262142);
                    break;
                }
                $this$Button.skipToGroupEnd();
                break;
            }
            case 8: {
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    // The proof state's value is read on each run of this branch, so the label
                    // text follows that value.
                    String value = (String) this.host.proofState.primary.getValue();
                    Modifier modifier = EmptyValueArray.testTag(Modifier.Companion, "proof-status");
                    // changed(host) is asked on every run, before rememberedValue, because the
                    // composer also records host for the next comparison.
                    boolean changed = composer.changed(this.host);
                    Object onClick = composer.rememberedValue();
                    // Remember the click handler until the host changes
                    if (changed || onClick == Composer.Companion.getEmpty()) {
                        // Composer.Companion.getEmpty() marks a slot never written, so the first
                        // composition also lands here and stores a HostAction of kind 12.
                        onClick = new HostAction(this.host, (byte) 12);
                        composer.updateRememberedValue(onClick);
                    }
                    ComposeWidgets.drawLabel(value,
                            EmptyValueArray.padding(ClickableModifiers.clickable(modifier, false, null, null, (NullaryFunction) onClick, 15),
                                    10.0f, 3.0f),
                            0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                            null, composer, 0, 24960, 241660);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    // Same label layout as opcode 8 but with no click handler, showing the host's
                    // tone state under the tone-status tag.
                    ComposeWidgets.drawLabel((String) this.host.toneState.value.getValue(),
                            EmptyValueArray.padding(EmptyValueArray.testTag(Modifier.Companion, "tone-status"),
                                    10.0f, 3.0f),
                            0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                            null, composer, 48, 24960, 241660);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    // Delegates the whole body to showCameraReadout, passing 0 where the default
                    // branch passes ResultKt.fromInt(1).
                    ComposeUtilsKt.showCameraReadout(this.host, composer, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    String string;
                    try {
                        JSONObject jSONObject = this.host.getConfig();
                        // This call and the later string.getClass() only force a
                        // NullPointerException when the config or the name is null.
                        jSONObject.getClass();
                        // A missing common object or name entry makes org.json throw
                        // JSONException, which sneakyThrow passes on unchecked instead of wrapping
                        // it.
                        JSONObject jSONObject2 = jSONObject.getJSONObject("common");
                        string = jSONObject2.getString("name");
                    } catch (JSONException e) {
                        throw sneakyThrow(e);
                    }
                    string.getClass();
                    ComposeWidgets.drawLabel(string, null, 0L, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 14: {
                // Here both arguments are strings, not a Composer: object is sent as id and
                // object2 as before, alongside the type entry. The built JSON goes through
                // sendEditSwitcher.
                ComposeHelpers.sendEditSwitcher(this.host, JsonBuilder.build(new Pair[]{CanvasHelpers2.newPairWithKey((String) object, "type", "move"), new Pair("id", (String) object), new Pair("before", (String) object2)}));
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    // Opcodes 15 and 17 draw the same move_up label, and 16 and 18 the same
                    // move_down label.
                    ComposeWidgets.drawLabel(CanvasHelpers2.getHostString(this.host, "native_copy", "header", "move_up"), null, 0L, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    ComposeWidgets.drawLabel(CanvasHelpers2.getHostString(this.host, "native_copy", "header", "move_down"), null, 0L, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    ComposeWidgets.drawLabel(CanvasHelpers2.getHostString(this.host, "native_copy", "header", "move_up"), null, 0L, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    ComposeWidgets.drawLabel(CanvasHelpers2.getHostString(this.host, "native_copy", "header", "move_down"), null, 0L, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) object;
                // Runs without the shouldExecute check and ignores object2, passing
                // ResultKt.fromInt(1) to showHostPanel.
                CanvasComposeKt.showHostPanel(this.host, composer, ResultKt.fromInt(1));
                return Unit.INSTANCE;
            }
            case 4: case 5: case 6: case 7: case 11: case 12:
                // Built by nothing: their bodies stand in ShortcutMenuActionUncalled.
                throw new IllegalStateException("ShortcutMenuAction kind built by nothing");
            default: {
                // Any opcode not listed, including 19 and above or negative bytes, shows the
                // camera readout with ResultKt.fromInt(1), like opcode 10 but without the skip
                // check.
                Composer composer = (Composer) object;
                ComposeUtilsKt.showCameraReadout(this.host, composer, ResultKt.fromInt(1));
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call in opcode 13, so the cast is unchecked and
        // erased and the original JSONException propagates unchanged; the declared return type
        // only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
