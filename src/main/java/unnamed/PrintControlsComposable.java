/*
 * Emits a Compose column of print proofing controls for one settings section. For section sdr it
 * adds a centered box holding a preview patch wired to the session's action method. For section
 * print it renders one row for each entry of the settings' print_controls array, choosing a panel
 * by the entry's id, followed by a spinner while the session's visible state is true. Other
 * sections, or missing settings, produce an empty column. Callbacks handed to panels are
 * remembered in the composition and rebuilt only when the session or host they capture changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.CallableReference;

public final class PrintControlsComposable implements QuadFunction {
    public final JSONObject settings;
    /**
     * Width given to the preview box in the sdr section.
     */
    public final float padding;
    /**
     * Current print choices read by the print section (intent, simulation and bpc); when it is
     * null the print section renders nothing.
     */
    public final JSONObject printState;
    /**
     * The label width of the print panels is capped at 45 percent of this value.
     */
    public final float maxWidth;
    public final PrintSession model;
    public final CanvasHost host;
    /**
     * Passed together with printState, host, session and profileState into the profile panel's
     * content.
     */
    public final JSONObject profileData;
    public final MutableState profileState;

    public PrintControlsComposable(
            final JSONObject settings,
            final float padding,
            final JSONObject printState,
            final float maxWidth,
            final PrintSession model,
            final CanvasHost host,
            final JSONObject profileData,
            final MutableState profileState) {
        this.settings = settings;
        this.padding = padding;
        this.printState = printState;
        this.maxWidth = maxWidth;
        this.model = model;
        this.host = host;
        this.profileData = profileData;
        this.profileState = profileState;
    }

    @Override
    public final Object invoke(Object t, Object t2, Object t3, Object t4) {
        try {
            final NoOpHandler noOpHandler = (NoOpHandler) t;
            final String section = (String) t2;
            final Composer composer = (Composer) t3;
            final Integer intValue = (Integer) t4;
            // Centers children horizontally; it is applied to the preview box and to the spinner.
            final BiasAlignment centerHorizontally = new BiasAlignment(0.0f, (byte) 1);
            noOpHandler.getClass();
            section.getClass();
            final MeasurePolicy columnMeasurePolicy = Columns.columnPolicy(ScopeUtils.top, LayoutKeys.start, composer, 0);
            final int hashCodeOfKey = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            final Modifier companion = Modifier.Companion;
            final Modifier materializedModifier = DelayUtils.materialize(composer, companion);
            ComposeRuntime.INSTANCE.getClass();
            // Opens the outer column node. Its measure policy, local map, key hash and modifier
            // are then set in that order, and the inner box below repeats the same steps.
            composer.startReusableNode();
            final Function0 nodeFactory = ModifierDefaults.nodeFactory;
            // A node is created only while the composer is inserting new content; on recomposition
            // the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            final Function2 setMeasurePolicy = LayoutKeys.setMeasurePolicy;
            StateFactory.update(setMeasurePolicy, composer, columnMeasurePolicy);
            final Function2 setLocalMap = LayoutKeys.setLocalMap;
            StateFactory.update(setLocalMap, composer, currentCompositionLocalMap);
            final Function2 setKeyHash = LayoutKeys.setCompositeKeyHash;
            StateFactory.update(setKeyHash, composer, hashCodeOfKey);
            StateFactory.commit(composer);
            final Function2 setModifier = LayoutKeys.setModifier;
            StateFactory.update(setModifier, composer, materializedModifier);
            final JSONObject settings = this.settings;
            final PrintSession model = this.model;
            final CanvasHost host = this.host;
            final Object empty = Composer.Companion.getEmpty();
            PrintSession session;
            // The sdr preview needs settings. Without them, or for any other section, an empty
            // group is opened so that the endReplaceGroup after this if/else stays balanced.
            if (!section.equals("sdr") || settings == null) {
                session = model;
                // The key -1649390982 marks each empty branch in this method, so every path opens
                // exactly one group here.
                composer.startReplaceGroup(-1649390982);
            }
            else {
                composer.startReplaceGroup(778468685);
                final Modifier layoutId = SizeModifiers.width(companion, this.padding).then(new DataElement(centerHorizontally));
                final MeasurePolicy boxMeasurePolicy = BoxPolicies.boxPolicy(LayoutKeys.bottomEnd, false);
                final int hashCodeOfKey2 = Long.hashCode(composer.getCompositeKeyHashCode());
                final CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                final Modifier materializedModifier2 = DelayUtils.materialize(composer, layoutId);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                }
                else {
                    composer.useNode();
                }
                StateFactory.update(setMeasurePolicy, composer, boxMeasurePolicy);
                StateFactory.update(setLocalMap, composer, currentCompositionLocalMap2);
                StateFactory.update(setKeyHash, composer, hashCodeOfKey2);
                StateFactory.commit(composer);
                StateFactory.update(setModifier, composer, materializedModifier2);
                // The preview bitmap is read from the session's state on each composition.
                final BitmapResult preview = (BitmapResult) model.preview.getValue();
                final boolean changed = composer.changed(model);
                Object action = composer.rememberedValue();
                // The callback is reused unless the model changed or nothing has been remembered
                // yet. session is set to model on both paths, and later branches use it.
                if (!changed && action != empty) {
                    session = model;
                }
                else {
                    // A callable reference to PrintSession.action taking a JSONObject, stored so
                    // later compositions get the same object.
                    final ActionHandler4 handler = new ActionHandler4(1, session = model, PrintSession.class, "action", "action(Lorg/json/JSONObject;)V", 0, (byte) 6);
                    composer.updateRememberedValue(handler);
                    action = handler;
                }
                SplashFactory.PreviewPatch(host, settings, preview, (Transformer) (CallableReference) action, composer, 0);
                // Closes the inner box node opened with startReusableNode above.
                composer.endNode();
            }
            composer.endReplaceGroup();
            final JSONObject printState;
            // The print controls need section print, settings and printState; if any is missing,
            // an empty group is emitted instead.
            if (!section.equals("print") || settings == null || (printState = this.printState) == null) {
                composer.startReplaceGroup(-1649390982);
            }
            else {
                composer.startReplaceGroup(-1637026043);

                // getJSONArray throws when print_controls is missing, and rethrow passes the
                // exception out of invoke.
                final JSONArray jsonArray = settings.getJSONArray("print_controls");
                jsonArray.getClass();
                final ArrayList controls = JsonBuilder.toObjectList(jsonArray);
                final ArrayList filtered = new ArrayList<>();
                for (final Object next : controls) {
                    final JSONObject control = (JSONObject) next;
                    // Only the profile, simulation and intent labels set the shared width. The
                    // gamut warning and black point compensation rows use SectionLabel, which
                    // takes no width.
                    if (CollectionUtils.listOf(new String[]{"profile", "simulation", "intent"}).contains(control.getString("id"))) {
                        filtered.add(next);
                    }
                }
                final ArrayList list = new ArrayList<>(Iterables.sizeOrDefault(filtered));
                for (final Object next : filtered) {
                    list.add(((JSONObject) next).getString("label"));
                }
                // The widest of these labels sets the width, capped at 45 percent of maxWidth.
                // With maxWidth 400 the cap is 180, so labels measuring 210 get 180 and labels
                // measuring 120 keep 120.
                final float labelWidth = TextMeasures.maxTextWidth(list, composer);
                Dp width = new Dp(labelWidth);
                final Dp widthLimit = new Dp(this.maxWidth * 0.45f);
                if (width.compareTo(widthLimit) > 0) {
                    width = widthLimit;
                }
                composer.startReplaceGroup(778485899);
                // Rows follow the order of print_controls, and each opens and closes one replace
                // group with a fixed key.
                for (final Object next2 : controls) {
                    final JSONObject jsonObject = (JSONObject) next2;
                    final String string = jsonObject.getString("label");
                    final String string2 = jsonObject.getString("id");
                    if (string2 != null) {
                        final float human = width.value;
                        // The switch matches on the id's hash and then confirms with equals, since
                        // different strings can share a hash. A mismatch breaks out to the empty
                        // group below.
                        switch (string2.hashCode()) {

                            case -309425751: {
                                if (string2.equals("profile")) {
                                    composer.startReplaceGroup(778490207);
                                    string.getClass();
                                    // The profile panel's content is remembered under a fixed key
                                    // and captures printState, profileData, host, session and
                                    // profileState.
                                    EditorUtils.TitledPanel(string, human, CanvasHelpers.rememberKeyedContent(876002540, new DispatchLambda2(printState, this.profileData, host, session, this.profileState, (byte) 7), composer), composer, 384);
                                    composer.endReplaceGroup();
                                    continue;
                                }
                                break;
                            }

                            case -1183762788: {
                                if (!string2.equals("intent")) {
                                    break;
                                }
                                composer.startReplaceGroup(778506323);
                                string.getClass();
                                final JSONArray jsonArray2 = settings.getJSONArray("intents");
                                jsonArray2.getClass();
                                final ArrayList intents = JsonBuilder.toObjectList(jsonArray2);
                                final ArrayList arrayList2 = new ArrayList<>(Iterables.sizeOrDefault(intents));
                                for (final Object next3 : intents) {
                                    final JSONObject option = (JSONObject) next3;
                                    // Each option becomes a (value, label) pair, and the intent
                                    // currently in printState selects one of them.
                                    arrayList2.add(new Pair(option.getString("value"), option.getString("label")));
                                }
                                final String string3 = printState.getString("intent");
                                string3.getClass();
                                // The choices are disabled while the session is busy.
                                final boolean enabled = !session.getBusy();
                                final boolean changed = composer.changed(session);
                                Object onSelect = composer.rememberedValue();
                                if (changed || onSelect == empty) {
                                    // Setter mode 1 is used for intent, 0 for simulation and 2 for
                                    // black point compensation, each rebuilt only when the session
                                    // changes.
                                    onSelect = new SimulationParamSetter(session, (byte) 1);
                                    composer.updateRememberedValue(onSelect);
                                }
                                EditorUtils.ProofPanel(string, human, arrayList2, string3, enabled, (Transformer) onSelect, composer, 0);
                                composer.endReplaceGroup();
                                continue;
                            }

                            case -1291770361: {
                                if (!string2.equals("simulation")) {
                                    break;
                                }
                                composer.startReplaceGroup(778498335);
                                string.getClass();
                                final JSONArray jsonArray3 = settings.getJSONArray("simulations");
                                jsonArray3.getClass();
                                final ArrayList simulations = JsonBuilder.toObjectList(jsonArray3);
                                final ArrayList arrayList3 = new ArrayList<>(Iterables.sizeOrDefault(simulations));
                                for (final Object next4 : simulations) {
                                    final JSONObject option = (JSONObject) next4;
                                    arrayList3.add(new Pair(option.getString("value"), option.getString("label")));
                                }
                                final String string4 = printState.getString("simulation");
                                string4.getClass();
                                final boolean enabled = !session.getBusy();
                                final boolean changed = composer.changed(session);
                                Object onSelect = composer.rememberedValue();
                                if (changed || onSelect == empty) {
                                    onSelect = new SimulationParamSetter(session, (byte) 0);
                                    composer.updateRememberedValue(onSelect);
                                }
                                EditorUtils.ProofPanel(string, human, arrayList3, string4, enabled, (Transformer) onSelect, composer, 0);
                                composer.endReplaceGroup();
                                continue;
                            }

                            case -359679729: {
                                if (!string2.equals("gamut_warning")) {
                                    break;
                                }
                                composer.startReplaceGroup(778522284);
                                string.getClass();
                                final JSONObject status = host.lastStatus();
                                final JSONObject optJSONObject3;
                                // The warning reads as on only when the host has a last status
                                // whose state object has gamut_warning set to true; a missing
                                // status or state reads as off.
                                final boolean warningOn = status != null && (optJSONObject3 = status.optJSONObject("state")) != null && optJSONObject3.optBoolean("gamut_warning");
                                // The toggle is enabled only when settings carry a
                                // document_profile object.
                                final boolean hasProfile = settings.optJSONObject("document_profile") != null;
                                final boolean changed = composer.changed(host);
                                Object onToggle = composer.rememberedValue();
                                if (changed || onToggle == empty) {
                                    onToggle = new CanvasActionDispatcher(host, (byte) 24);
                                    composer.updateRememberedValue(onToggle);
                                }
                                EditorUtils.SectionLabel(string, warningOn, hasProfile, (Transformer) onToggle, composer, 0);
                                composer.endReplaceGroup();
                                continue;
                            }

                            case -1601412375: {
                                if (!string2.equals("black_point_compensation")) {
                                    break;
                                }
                                composer.startReplaceGroup(778514514);
                                string.getClass();
                                // An AbsoluteColorimetric intent shows black point compensation as
                                // off and disables its toggle, whatever bpc holds. For example,
                                // bpc true with that intent shows off and disabled.
                                final boolean bpcOn = printState.getBoolean("bpc") && !StringUtils.areEqual(printState.getString("intent"), "AbsoluteColorimetric");
                                final boolean bpcEnabled = !session.getBusy() && !StringUtils.areEqual(printState.getString("intent"), "AbsoluteColorimetric");
                                final boolean changed = composer.changed(session);
                                Object onToggle = composer.rememberedValue();
                                if (changed || onToggle == empty) {
                                    onToggle = new SimulationParamSetter(session, (byte) 2);
                                    composer.updateRememberedValue(onToggle);
                                }
                                EditorUtils.SectionLabel(string, bpcOn, bpcEnabled, (Transformer) onToggle, composer, 0);
                                composer.endReplaceGroup();
                                continue;
                            }
                        }
                    }
                    // An id with no matching case, or a hash match that fails equals, still opens
                    // and closes an empty group, so each row takes exactly one group.
                    composer.startReplaceGroup(-1649390982);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                // The spinner is shown only while the session's visible state is true.
                if ((Boolean) session.visible.getValue()) {
                    composer.startReplaceGroup(778529883);
                    ZOrders.drawSpinner(SizeModifiers.size(companion, 20.0f).then(new DataElement(centerHorizontally)), 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 62);
                }
                else {
                    composer.startReplaceGroup(-1649390982);
                }
                composer.endReplaceGroup();
            }
            // Closes whichever group the print if/else opened, then the outer column node opened
            // at the start.
            composer.endReplaceGroup();
            composer.endNode();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions through without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
