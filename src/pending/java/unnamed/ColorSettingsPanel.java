/*
 * Composes the color-management settings column for a document; the mode string chooses among
 * "assign", "depth" and "convert" rows. Each choice row reads its current value from one of the
 * MutableState fields. Its change handler is a ValueSetterLambda tagged 0 to 4 that is tied to the
 * CaptureSession, and it is remembered until a different session instance arrives. The
 * help-dependent rows appear only when the panel is not embedded and showNativeHelp is true. After
 * them come the loading spinner, the gamut warning, the compare hint, the status list and the
 * error display, which read state from the session. Text comes from the two JSONObjects, and a
 * missing key surfaces as a rethrown JSONException.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ColorSettingsPanel implements ContentFunction {
    public final boolean isEmbedded;
    /**
     * Compared against "assign", "depth" and "convert". Any other value gets the convert help text
     * and shows none of the mode rows except the profile row.
     */
    public final String mode;
    public final JSONObject helpStrings;
    public final JSONObject labelStrings;
    /**
     * Supplies isReady, isLoading, timestampState, stateValue and errorState to the layout. Its
     * identity also decides when the remembered handlers are rebuilt.
     */
    public final CaptureSession state;
    public final CanvasHost host;
    public final MutableState showNativeHelp;
    public final MutableState profileNames;
    public final MutableState profileSelection;
    public final MutableState depthSelection;
    public final JSONObject availableInfo;
    public final MutableState ditherEnabled;
    public final MutableState convertSelection;
    public final MutableState intentSelection;

    public ColorSettingsPanel(boolean isEmbedded, String mode, JSONObject helpStrings, JSONObject labelStrings, CaptureSession state, CanvasHost host, MutableState showNativeHelp, MutableState profileNames, MutableState profileSelection, MutableState depthSelection, JSONObject availableInfo, MutableState ditherEnabled, MutableState convertSelection, MutableState intentSelection) {
        this.isEmbedded = isEmbedded;
        this.mode = mode;
        this.helpStrings = helpStrings;
        this.labelStrings = labelStrings;
        this.state = state;
        this.host = host;
        this.showNativeHelp = showNativeHelp;
        this.profileNames = profileNames;
        this.profileSelection = profileSelection;
        this.depthSelection = depthSelection;
        this.availableInfo = availableInfo;
        this.ditherEnabled = ditherEnabled;
        this.convertSelection = convertSelection;
        this.intentSelection = intentSelection;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        try {
            ElementKey scopeKey = (ElementKey) scope;
            Composer densityResolver = (Composer) composer;
            int n = (Integer) changed;
            scopeKey.getClass();
            // Bits 2 and 4 are both clear when the caller did not say whether scope changed. The
            // composer is then asked, and n gets 4 for changed or 2 for same. For example, n = 0
            // with an unchanged scope becomes 2.
            if ((n & 6) == 0) {
                n = n | (densityResolver.changed(scopeKey) ? 4 : 2);
            }
            // 0x13 keeps bits 1, 2 and 16. Execution may be skipped only when those bits equal 18,
            // meaning scope is the same, bit 16 is set and bit 0 is clear. For example, n = 18
            // gives 18 & 19 = 18 and may skip, while n = 20 gives 16 and runs.
            if (densityResolver.shouldExecute((n & 0x13) != 18, n & 1)) {
                Modifier textModifier = Modifier.Companion;
                Modifier valueBox = EmptyValueArray.padding(SizeModifiers.fillWidth(textModifier, 1.0f), scopeKey);
                // Places 8 units of space between the column's children.
                SpacedArrangement spacing = new SpacedArrangement(8.0f, new SpacingAlignment((byte) 0));
                BiasAlignment slot2 = LayoutKeys.ALIGNMENT;
                MeasurePolicy measurePolicy = BoxLayouts.measure(spacing, slot2, densityResolver, 6);
                int blockIndexNextGen = Long.hashCode(densityResolver.getCompositeKeyHashCode());
                CompositionLocalMap persistentHashMap = densityResolver.getCurrentCompositionLocalMap();
                Modifier dynamicModifier = DelayUtils.materialize(densityResolver, valueBox);
                NodeDefaults.companion.getClass();
                // The column node opened here is closed by the endNode after the error display.
                // The nested nodes below must each close before it.
                densityResolver.startNode();
                boolean inserting = densityResolver.getInserting();
                Function0 instance3 = ModifierDefaults.NODE_FACTORY;
                if (inserting) {
                    densityResolver.createNode(instance3);
                } else {
                    densityResolver.useNode();
                }
                Function2 setMeasurePolicy = LayoutKeys.SET_MEASURE_POLICY;
                MathUtil.set(setMeasurePolicy, densityResolver, measurePolicy);
                Function2 setDensity = LayoutKeys.SET_DENSITY;
                MathUtil.set(setDensity, densityResolver, persistentHashMap);
                Integer blockIndex = blockIndexNextGen;
                ComposeNode LAYOUT_DIRECTION = LayoutKeys.SET_LAYOUT_DIRECTION;
                MathUtil.set(LAYOUT_DIRECTION, densityResolver, blockIndex);
                MathUtil.init(densityResolver);
                Function2 setModifier = LayoutKeys.SET_MODIFIER;
                MathUtil.set(setModifier, densityResolver, dynamicModifier);
                // The group opened here, or the placeholder in the else branch, is closed by the
                // endReplaceGroup that follows. Both branches therefore leave the same group
                // depth.
                if (!this.isEmbedded) {
                    densityResolver.startReplaceableGroup(2022834203);
                    String string = this.mode;
                    // "assign" and "depth" each have their own help key. Every other mode falls
                    // through to the convert help.
                    String object = (StringUtils.isEqual(string, "assign")) ? this.helpStrings.getString("assign_native_help") : ((StringUtils.isEqual(string, "depth")) ? this.helpStrings.getString("depth_native_help") : this.helpStrings.getString("convert_native_help"));
                    object.getClass();
                    ComposeWidgets.drawLabel(object, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, densityResolver, 0, 0, 262142);
                    if ((Boolean) this.showNativeHelp.getValue()) {
                        densityResolver.startReplaceableGroup(2023136360);
                        // The profile row appears for every mode except "depth". The else branch
                        // opens and closes an empty placeholder group so that the slot layout
                        // keeps its shape.
                        if (!StringUtils.isEqual(string, "depth")) {
                            // The endReplaceGroup at the end of this branch balances the group
                            // that getJsonString opens with the key given here.
                            String string4 = CanvasHelpers2.getJsonString(densityResolver, -1181663556, this.labelStrings, "profile");
                            List list = (List) this.profileNames.getValue();
                            MutableState selection = this.profileSelection;
                            String string2 = (String) selection.getValue();
                            // The row receives the negation of isReady(), so its state flips while
                            // the session is ready.
                            boolean n4 = !this.state.isReady();
                            boolean n6 = densityResolver.changedInstance(this.state);
                            Object object2 = densityResolver.rememberedValue();
                            // Without changedInstance, a handler captured for an earlier
                            // CaptureSession would keep writing through that old session.
                            if (n6 || object2 == SelectionDefaults.defaultSpec) {
                                object2 = new ValueSetterLambda(this.state, selection, (byte) 0);
                                densityResolver.updateRememberedValue(object2);
                            }
                            CanvasHelpers.renderColorChoiceRow(string4, list, string2, n4, (Transformer) object2, densityResolver, 0);
                            densityResolver.endReplaceGroup();
                        } else {
                            densityResolver.startReplaceableGroup(2011729104);
                            densityResolver.endReplaceGroup();
                        }
                        if (StringUtils.isEqual(string, "depth")) {
                            String jsonString2 = CanvasHelpers2.getJsonString(densityResolver, 2023345610, this.labelStrings, "depth");
                            // Each pair maps a stored id (U8, U16, F16, F32) to its display label,
                            // and the selection state holds the id.
                            List mutList = CollectionUtils.listOf(new Pair[]{new Pair("U8", this.helpStrings.getString("depth_8")), new Pair("U16", this.helpStrings.getString("depth_16")), new Pair("F16", this.helpStrings.getString("depth_float16")), new Pair("F32", this.helpStrings.getString("depth_float32"))});
                            MutableState depthSelection2 = this.depthSelection;
                            String nameOrHex = (String) depthSelection2.getValue();
                            boolean n7 = !this.state.isReady();
                            boolean n9 = densityResolver.changedInstance(this.state);
                            Object object4 = densityResolver.rememberedValue();
                            if (n9 || object4 == SelectionDefaults.defaultSpec) {
                                object4 = new ValueSetterLambda(this.state, depthSelection2, (byte) 1);
                                densityResolver.updateRememberedValue(object4);
                            }
                            CanvasHelpers.renderColorChoiceRow(jsonString2, mutList, nameOrHex, n7, (Transformer) object4, densityResolver, 0);
                            // A full-width row that holds a weighted label column and the dither
                            // toggle. The inner node closes at the first endNode below and the row
                            // at the second, so the nodes nest in that order.
                            Modifier sized = SizeModifiers.fillWidth(textModifier, 1.0f);
                            Alignment.Horizontal centerHorizontally = LayoutKeys.CENTER_HORIZONTALLY;
                            MeasurePolicy measurePolicy2 = DerivedValueCache.rememberCache(ScopeUtils.TOP_START, centerHorizontally, densityResolver, 48);
                            int hexString = Long.hashCode(densityResolver.getCompositeKeyHashCode());
                            CompositionLocalMap persistentHashMap2 = densityResolver.getCurrentCompositionLocalMap();
                            Modifier dynamicModifier2 = DelayUtils.materialize(densityResolver, sized);
                            densityResolver.startNode();
                            if (densityResolver.getInserting()) {
                                densityResolver.createNode(instance3);
                            } else {
                                densityResolver.useNode();
                            }
                            MathUtil.set(setMeasurePolicy, densityResolver, measurePolicy2);
                            MathUtil.set(setDensity, densityResolver, persistentHashMap2);
                            CanvasHelpers2.applyPair(hexString, densityResolver, LAYOUT_DIRECTION, densityResolver);
                            MathUtil.set(setModifier, densityResolver, dynamicModifier2);
                            Modifier fillHeight = new ScaleModifier(1.0f, true);
                            MeasurePolicy measurePolicy3 = BoxLayouts.measure(ScopeUtils.CENTER, slot2, densityResolver, 0);
                            int mutList2 = Long.hashCode(densityResolver.getCompositeKeyHashCode());
                            CompositionLocalMap persistentHashMap3 = densityResolver.getCurrentCompositionLocalMap();
                            Modifier modifier2 = DelayUtils.materialize(densityResolver, fillHeight);
                            densityResolver.startNode();
                            if (densityResolver.getInserting()) {
                                densityResolver.createNode(instance3);
                            } else {
                                densityResolver.useNode();
                            }
                            MathUtil.set(setMeasurePolicy, densityResolver, measurePolicy3);
                            MathUtil.set(setDensity, densityResolver, persistentHashMap3);
                            CanvasHelpers2.applyPair(mutList2, densityResolver, LAYOUT_DIRECTION, densityResolver);
                            String jsonStringWithLayout = CanvasHelpers2.getJsonStringWithLayout(densityResolver, modifier2, setModifier, this.labelStrings, "reduce_banding");
                            ComposeWidgets.drawLabel(jsonStringWithLayout, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, densityResolver, 0, 0, 262142);
                            String string10 = this.labelStrings.getString("dither_gradients");
                            string10.getClass();
                            long settingsSecondary = ((ThemeColors) densityResolver.consume(PanelComposables.localMetrics)).settingsSecondary;
                            // The mask differs from 262142 only in the bit of value 4, which
                            // matches the third argument, the secondary color, being supplied
                            // here.
                            ComposeWidgets.drawLabel(string10, null, settingsSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, densityResolver, 0, 0, 262138);
                            densityResolver.endNode();
                            MutableState dither = this.ditherEnabled;
                            boolean targetState = (Boolean) dither.getValue();
                            boolean n14 = densityResolver.changedInstance(this.state);
                            Object object6 = densityResolver.rememberedValue();
                            if (n14 || object6 == SelectionDefaults.defaultSpec) {
                                object6 = new ValueSetterLambda(this.state, dither, (byte) 2);
                                densityResolver.updateRememberedValue(object6);
                            }
                            // The toggle is enabled only when availableInfo reports "available"
                            // and the session is not ready. The test tag lets UI tests locate it.
                            CanvasComposeUtils.renderCalibrationButton(targetState, (Transformer) object6, EmptyValueArray.testTag(textModifier, "document-color-dither"), this.availableInfo.getBoolean("available") && !this.state.isReady(), null, densityResolver, 384, 104);
                            densityResolver.endNode();
                            densityResolver.endReplaceGroup();
                        } else {
                            densityResolver.startReplaceableGroup(2011729104);
                            densityResolver.endReplaceGroup();
                        }
                        // Unlike the neighboring checks, the then branch opens no group of its
                        // own. The shared endReplaceGroup below closes the one getJsonString
                        // opens, and the else branch's placeholder in the other case.
                        if (StringUtils.isEqual(string, "convert")) {
                            String jsonString4 = CanvasHelpers2.getJsonString(densityResolver, -1181627883, this.helpStrings, "result");
                            // "layers" and "copy" are the stored ids, paired with the labels for
                            // converting the layers and for creating a flattened copy.
                            List flattened = CollectionUtils.listOf(new Pair[]{new Pair("layers", this.helpStrings.getString("convert_layers")), new Pair("copy", this.helpStrings.getString("create_flattened"))});
                            MutableState convertSelection2 = this.convertSelection;
                            String applyInteractionOption2 = (String) convertSelection2.getValue();
                            boolean n17 = !this.state.isReady();
                            boolean contentEquals = densityResolver.changedInstance(this.state);
                            Object object8 = densityResolver.rememberedValue();
                            if (contentEquals || object8 == SelectionDefaults.defaultSpec) {
                                object8 = new ValueSetterLambda(this.state, convertSelection2, (byte) 3);
                                densityResolver.updateRememberedValue(object8);
                            }
                            CanvasHelpers.renderColorChoiceRow(jsonString4, flattened, applyInteractionOption2, n17, (Transformer) object8, densityResolver, 0);
                        } else {
                            densityResolver.startReplaceableGroup(2011729104);
                        }
                        densityResolver.endReplaceGroup();
                        if (StringUtils.isEqual(string, "convert")) {
                            String jsonString5 = CanvasHelpers2.getJsonString(densityResolver, -1181618785, this.labelStrings, "intent");
                            // The four stored ids are rendering-intent names, each paired with its
                            // display label.
                            List flattened2 = CollectionUtils.listOf(new Pair[]{new Pair("RelativeColorimetric", this.labelStrings.getString("relative")), new Pair("Perceptual", this.labelStrings.getString("perceptual")), new Pair("Saturation", this.labelStrings.getString("saturation")), new Pair("AbsoluteColorimetric", this.labelStrings.getString("absolute"))});
                            MutableState intentSelection2 = this.intentSelection;
                            String applyInteractionOption3 = (String) intentSelection2.getValue();
                            boolean n20 = !this.state.isReady();
                            boolean contentEquals2 = densityResolver.changedInstance(this.state);
                            Object object10 = densityResolver.rememberedValue();
                            if (contentEquals2 || object10 == SelectionDefaults.defaultSpec) {
                                object10 = new ValueSetterLambda(this.state, intentSelection2, (byte) 4);
                                densityResolver.updateRememberedValue(object10);
                            }
                            CanvasHelpers.renderColorChoiceRow(jsonString5, flattened2, applyInteractionOption3, n20, (Transformer) object10, densityResolver, 0);
                            densityResolver.endReplaceGroup();
                        } else {
                            densityResolver.startReplaceableGroup(2011729104);
                            densityResolver.endReplaceGroup();
                        }
                    } else {
                        densityResolver.startReplaceableGroup(2011729104);
                    }
                    densityResolver.endReplaceGroup();
                } else {
                    densityResolver.startReplaceableGroup(2011729104);
                }
                densityResolver.endReplaceGroup();
                // The spinner and the "preparing" text show only while the session reports that it
                // is loading.
                if (this.state.isLoading()) {
                    densityResolver.startReplaceableGroup(2024947566);
                    SpinnerComposables.drawSpinner(null, 0L, 0.0f, 0L, 0, 0.0f, densityResolver, 0, 63);
                    String string11 = this.helpStrings.getString("preparing");
                    string11.getClass();
                    ComposeWidgets.drawLabel(string11, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, densityResolver, 0, 0, 262142);
                } else {
                    densityResolver.startReplaceableGroup(2011729104);
                }
                densityResolver.endReplaceGroup();
                // The out-of-gamut notice shows when the session's timestamp value is greater than
                // zero; at zero or below only a placeholder group is emitted.
                if (((Number) this.state.timestampState.getValue()).longValue() > 0L) {
                    ComposeWidgets.drawLabel(CanvasHelpers2.getJsonString(densityResolver, -1181601801, this.helpStrings, "outside_gamut"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, densityResolver, 0, 0, 262142);
                } else {
                    densityResolver.startReplaceableGroup(2011729104);
                }
                densityResolver.endReplaceGroup();
                // The compare hint is hidden in embedded use, which matches the help block above.
                if (!this.isEmbedded) {
                    ComposeWidgets.drawLabel(CanvasHelpers2.getJsonString(densityResolver, -1181599682, this.helpStrings, "compare_before_apply"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, densityResolver, 0, 0, 262142);
                } else {
                    densityResolver.startReplaceableGroup(2011729104);
                }
                densityResolver.endReplaceGroup();
                // The status list and the error display are emitted on every executed composition,
                // even when the list is empty or there is no error.
                ContextUtils.renderStatusList((List) this.state.stateValue.getValue(), this.helpStrings, densityResolver, 0);
                Exception errorState = (Exception) this.state.errorState.getValue();
                BaseEntry.showError(this.host, errorState, null, false, densityResolver, 0, 12);
                densityResolver.endNode();
            } else {
                densityResolver.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is unchecked, so at runtime this throws the original Throwable. The
        // declared return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
