/*
 * Builds one row of an image settings screen as a composable lambda, where kind picks the setting:
 * 0 resolution, 1 depth, 2 format, 3 background, anything else intent. Each branch reads a string
 * from props and the current value from target under that setting's key. It then passes both, the
 * options object and a remembered ProfileOptionSink (as the Transformer) to OptionPicker. The sink
 * is built from the shared scope, host, position and the two MutableStates, and it is rebuilt only
 * when the scope, host or position changes.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;

public final class ImageSettingsAction implements BinaryFunction {
    /**
     * Chooses the branch in apply2; every value outside 0 to 3 falls through to the intent branch.
     */
    public final byte kind;
    public final CoroutineScope element;
    public final MutableState firstState;
    public final MutableState secondState;
    public final JSONObject options;
    /**
     * This is checked with composer.changed on each composition, so a new position forces a new
     * sink.
     */
    public final int position;
    public final JSONObject props;
    public final JSONObject target;
    public final CanvasHost host;

    public ImageSettingsAction(JSONObject jsonObject, JSONObject jsonObject2, CoroutineScope element, CanvasHost cnvHost, int position, MutableState firstState, MutableState secondState, JSONObject jsonObject3, byte kind) {
        this.kind = kind;
        this.props = jsonObject;
        this.target = jsonObject2;
        this.element = element;
        this.host = cnvHost;
        this.position = position;
        this.firstState = firstState;
        this.secondState = secondState;
        this.options = jsonObject3;
    }

    @Override
    public final Object apply2(Object mutable, Object obj) {
        try {
            Composer composer;
            int flags;
            switch (this.kind) {
                case 0: {
                    composer = (Composer) mutable;
                    flags = (Integer) obj;
                    // When the low two bits of flags equal 2, shouldExecute gets false as its
                    // first argument. If it returns false, skipToGroupEnd moves past this group
                    // without composing the picker.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // getString and get throw JSONException when the key is absent; the catch
                        // at the bottom rethrows it.
                        String string = this.props.getString("resolution");
                        Object object = this.target.get("resolution");
                        CoroutineScope element = this.element;
                        // The non-short-circuit | makes every changed check run, so the composer
                        // records all three inputs on each pass even after one already reports a
                        // change.
                        boolean changed = composer.changedInstance(element) | composer.changedInstance(this.host);
                        int position = this.position;
                        boolean changedAll = changed | composer.changed(position);
                        Object remembered = composer.rememberedValue();
                        // The sink is rebuilt when an input changed or when the slot holds
                        // SelectionDefaults.defaultSpec, which this code treats as nothing stored
                        // yet. Otherwise the same instance is reused across recompositions.
                        if (changedAll || remembered == SelectionDefaults.defaultSpec) {
                            // The trailing byte differs per branch (7 here), so each row gets its
                            // own tagged sink.
                            remembered = new ProfileOptionSink(element, this.host, position, this.firstState, this.secondState, (byte) 7);
                            composer.updateRememberedValue(remembered);
                        }
                        OptionPickerKt.OptionPicker(this.options, string, "resolutions", object, false, (Transformer) remembered, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    composer = (Composer) mutable;
                    flags = (Integer) obj;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        String string = this.props.getString("depth");
                        Object object = this.target.get("depth");
                        JSONObject options = this.options;
                        // getBoolean throws if depth_enabled is missing or not a boolean. Its
                        // result takes the place of the fixed false that the other rows pass to
                        // OptionPicker.
                        boolean enabled = options.getBoolean("depth_enabled");
                        CoroutineScope element = this.element;
                        boolean changed = composer.changedInstance(element) | composer.changedInstance(this.host);
                        int position = this.position;
                        boolean changedAll = changed | composer.changed(position);
                        Object remembered = composer.rememberedValue();
                        if (changedAll || remembered == SelectionDefaults.defaultSpec) {
                            remembered = new ProfileOptionSink(element, this.host, position, this.firstState, this.secondState, (byte) 4);
                            composer.updateRememberedValue(remembered);
                        }
                        // The last argument is 0 here but 8 in every other row.
                        OptionPickerKt.OptionPicker(options, string, "depths", object, enabled, (Transformer) remembered, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    composer = (Composer) mutable;
                    flags = (Integer) obj;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        String string = this.props.getString("format");
                        Object object = this.target.get("format");
                        CoroutineScope element = this.element;
                        boolean changed = composer.changedInstance(element) | composer.changedInstance(this.host);
                        int position = this.position;
                        boolean changedAll = changed | composer.changed(position);
                        Object remembered = composer.rememberedValue();
                        if (changedAll || remembered == SelectionDefaults.defaultSpec) {
                            remembered = new ProfileOptionSink(element, this.host, position, this.firstState, this.secondState, (byte) 3);
                            composer.updateRememberedValue(remembered);
                        }
                        OptionPickerKt.OptionPicker(this.options, string, "formats", object, false, (Transformer) remembered, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    composer = (Composer) mutable;
                    flags = (Integer) obj;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        String string = this.props.getString("background");
                        Object object = this.target.get("background");
                        CoroutineScope element = this.element;
                        boolean changed = composer.changedInstance(element) | composer.changedInstance(this.host);
                        int position = this.position;
                        boolean changedAll = changed | composer.changed(position);
                        Object remembered = composer.rememberedValue();
                        if (changedAll || remembered == SelectionDefaults.defaultSpec) {
                            remembered = new ProfileOptionSink(element, this.host, position, this.firstState, this.secondState, (byte) 12);
                            composer.updateRememberedValue(remembered);
                        }
                        OptionPickerKt.OptionPicker(this.options, string, "backgrounds", object, false, (Transformer) remembered, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    composer = (Composer) mutable;
                    flags = (Integer) obj;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        String string = this.props.getString("intent");
                        // The intent value sits two levels down under encoding and then
                        // conversion. A missing level makes getJSONObject throw before any
                        // composer call in this branch.
                        Object object = this.target.getJSONObject("encoding").getJSONObject("conversion").get("intent");
                        CoroutineScope element = this.element;
                        boolean changed = composer.changedInstance(element) | composer.changedInstance(this.host);
                        int position = this.position;
                        boolean changedAll = changed | composer.changed(position);
                        Object remembered = composer.rememberedValue();
                        if (changedAll || remembered == SelectionDefaults.defaultSpec) {
                            remembered = new ProfileOptionSink(element, this.host, position, this.firstState, this.secondState, (byte) 8);
                            composer.updateRememberedValue(remembered);
                        }
                        OptionPickerKt.OptionPicker(this.options, string, "intents", object, false, (Transformer) remembered, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // The throw keyword is never reached, because sneakyThrow throws first; it only lets
            // the method compile without a return.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked JSON exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is, with no
        // wrapping.
        throw (T) thrown;
    }
}
