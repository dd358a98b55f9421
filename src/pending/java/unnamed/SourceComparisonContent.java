/*
 * Composable body that receives an ElementKey for padding and emits one column node with several
 * parts from a CaptureSession: source help text, the current source and its profile, a loading
 * spinner, a status line, messages and any error. The editing and baked flags pick which texts
 * come from props and whether the current-source part appears. The profile section shows only when
 * profileState holds a value. The column node is opened before any child and closed after the
 * error display, so every child lands inside it.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.List;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function3;

public final class SourceComparisonContent implements ContentFunction {

    public final JSONObject props;

    public final CaptureSession session;

    public final JSONObject pageOptions;

    /**
     * When true, the help text comes from sourceText, the current-source part is left out and a
     * status line is shown.
     */
    public final boolean editing;

    public final MutableState profileState;

    public final MutableState sourceText;

    public final MutableState targetState;

    public final CanvasHost host;

    /**
     * Only consulted outside editing, to choose between "source_baked_help" and
     * "source_native_help".
     */
    public final boolean baked;

    public final MutableState purposeState;

    public SourceComparisonContent(
            boolean editing, JSONObject props, boolean baked, CaptureSession session,
            CanvasHost host, MutableState sourceText, MutableState profileState,
            JSONObject pageOptions, MutableState purposeState, MutableState targetState) {
        this.editing = editing;
        this.props = props;
        this.baked = baked;
        this.session = session;
        this.host = host;
        this.sourceText = sourceText;
        this.profileState = profileState;
        this.pageOptions = pageOptions;
        this.purposeState = purposeState;
        this.targetState = targetState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            ElementKey elementKey = (ElementKey) obj;
            Composer composer = (Composer) obj2;
            int changed = (Integer) obj3;
            elementKey.getClass();
            // When the caller left bits 1 and 2 unset, they are derived here: a changed elementKey
            // gives 2 << 1 = 4, an unchanged one gives 2 << 0 = 2.
            if ((changed & 6) == 0) {
                changed |= 2 << (composer.changed(elementKey) ? 1 : 0);
            }
            // Masks bits 0, 1 and 4; for example an unchanged key (2) plus caller bit 16 gives 18,
            // which lets shouldExecute allow a skip.
            if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                Modifier identityModifier = Modifier.Companion;
                // The column fills the full width and then takes its padding from the element key.
                Modifier paddedModifier = EmptyValueArray.withPadding(SizeModifiers.fillWidth(identityModifier, 1.0f), elementKey);
                MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(new ScrollParams(8.0f, new ExceptionThrower((byte) 0)), JobKey.START, composer, 6);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = DelayUtils.materialize(composer, paddedModifier);
                ComposeRuntime.INSTANCE.getClass();
                // A node is created while inserting and reused otherwise; the measure policy,
                // locals, key hash and modifier are written only after that.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ModifierDefaults.NODE_FACTORY);
                } else {
                    composer.useNode();
                }
                StateFactory.update(JobKey.SET_MEASURE_POLICY, composer, columnPolicy);
                StateFactory.update(JobKey.SET_LOCALS, composer, locals);
                StateFactory.update(JobKey.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                StateFactory.syncKeyHash(composer);
                StateFactory.update(JobKey.SET_MODIFIER, composer, materialized);
                JSONObject texts = props;
                // Outside editing, a missing help key makes getString throw JSONException.
                String helpText = editing ? (String) sourceText.getValue() : texts.getString(baked ? "source_baked_help" : "source_native_help");
                // getClass acts as a null check, so a null sourceText value while editing throws.
                helpText.getClass();
                ComposeWidgets.text(helpText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                if (!editing) {
                    ComposeWidgets.text(CanvasHelpers2.groupString(composer, -1672358705, texts, "current_source"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    CaptureSession captureSession = session;
                    ComposeWidgets.text((String) captureSession.subtitleState.getValue(), EmptyValueArray.tagged(identityModifier, "source-current-description"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                    JSONObject profile = (JSONObject) profileState.getValue();
                    if (profile == null) {
                        composer.startReplaceGroup(-303361859);
                        composer.endReplaceGroup();
                    } else {
                        String profileLabel = CanvasHelpers2.groupString(composer, -303361858, texts, "correct_profile");
                        JSONObject purpose = profile.getJSONObject("purpose");
                        purpose.getClass();
                        String title = (String) captureSession.titleState.getValue();
                        JSONObject target = (JSONObject) targetState.getValue();
                        // targetState must hold a value whenever a profile exists, or this null
                        // check throws.
                        target.getClass();
                        MutableState mutableState = purposeState;
                        JSONObject selectedPurpose = (JSONObject) mutableState.getValue();
                        boolean notReady = !captureSession.isReady();
                        JSONObject options = pageOptions;
                        // Uses | so every changed call consumes its slot; the selection callback
                        // is rebuilt when options, the purpose holder or the session changes.
                        boolean callbackChanged = composer.changedInstance(options) | composer.changed(mutableState) | composer.changedInstance(captureSession);
                        Object callback = composer.rememberedValue();
                        if (callbackChanged || callback == ComposerStatics.EMPTY) {
                            callback = new Helper(options, captureSession, mutableState, (byte) 7);
                            composer.updateRememberedValue(callback);
                        }
                        CanvasDialogs.profileSection(host, profileLabel, purpose, title, target, selectedPurpose, notReady, (Transformer) callback, composer, 0, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-306339842);
                    composer.endReplaceGroup();
                }
                if (session.isLoading()) {
                    composer.startReplaceGroup(-1672343649);
                    SpinnerComposables.spinner(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                } else {
                    composer.startReplaceGroup(-306339842);
                }
                composer.endReplaceGroup();
                if (editing) {
                    composer.startReplaceGroup(-1672341860);
                    // Loading gives "rasterize_comparison"; otherwise a timestamp above 0 gives
                    // "source_clipped", and for example a timestamp of 0 gives
                    // "rasterize_compare".
                    String statusText = texts.getString(session.isLoading() ? "rasterize_comparison" : ((Number) session.timestampState.getValue()).longValue() > 0L ? "source_clipped" : "rasterize_compare");
                    statusText.getClass();
                    ComposeWidgets.text(statusText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-306339842);
                    composer.endReplaceGroup();
                }
                // Messages and the error display are shown in both editing and non-editing modes.
                ContextUtils.messageList((List) session.stateValue.getValue(), texts, composer, 0);
                BaseEntry.showError(host, (Exception) session.errorState.getValue(), null, false, composer, 0, 12);
                // Closes the column node opened before the first child.
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            return rb2.a;
        } catch (Throwable thrown) {
            // JSONException from getString or getJSONObject propagates unchecked through here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
