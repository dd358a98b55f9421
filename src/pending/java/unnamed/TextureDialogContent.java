/*
 * Supplies the composable bodies of a texture-picking dialog: a sized surface that fades in, and a
 * column holding a title and a texture grid. The kind field, fixed by which constructor is used,
 * routes invoke: 0 goes to the BoxScope body and every other value to the ColumnScope body. The
 * shared Object fields are cast to that body's types. The box body measures the surface, compares
 * the measured size with the JSON bounds, and shows the surface only once they agree, passing its
 * data on to PenTiltSettingsContent. The column body computes the grid height from text
 * measurements and starts a one-off texture load effect.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class TextureDialogContent implements ContentFunction {
    /**
     * Only two values occur, 0 from the JSON constructor and 1 from the texture-list one, and
     * invoke treats any non-zero value as the column body.
     */
    public final int kind;
    public final JSONObject json;
    public final CanvasHost host;
    public final Object values;
    /**
     * In the box body it goes to DialogOffset and SizeReporter; the column body hands it to
     * TextureLoadEffect as alpha.
     */
    public final float offset;
    public final Object idPrefix;
    public final MutableState state;
    public final Object theme;
    public final Object config;
    public final Object title;
    public final Object options;
    /**
     * Kind 1: values holds the PixelSpace array, config the Layout2, idPrefix the list state,
     * title the source, theme the Releaser and options the selection callback. json supplies the
     * title text.
     */
    public TextureDialogContent(PixelSpace[] values, Layout2 config, float offset, JSONObject json, TextureListState idPrefix, TextureSource title, CanvasHost host, Releaser theme, Function options, MutableState state) {
        this.kind = 1;
        this.values = values;
        this.config = config;
        this.offset = offset;
        this.json = json;
        this.idPrefix = idPrefix;
        this.title = title;
        this.host = host;
        this.theme = theme;
        this.options = options;
        this.state = state;
    }

    /**
     * Kind 0: values is a second JSONObject and idPrefix the path id used in the test tag. state
     * is the open state, while config and title hold a bounds object and a title string that are
     * passed only to the surface content.
     */
    public TextureDialogContent(JSONObject json, CanvasHost host, JSONObject jSONObject, float f, String pathId, MutableState open, ThemeColors theme, JSONObject bounds, String title, ContentSpec options) {
        this.kind = 0;
        this.json = json;
        this.host = host;
        this.values = jSONObject;
        this.offset = f;
        this.idPrefix = pathId;
        this.state = open;
        this.theme = theme;
        this.config = bounds;
        this.title = title;
        this.options = options;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            switch (this.kind) {
                case 0:
                    return invoke((BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                default:
                    return invoke((ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            }
        } catch (Throwable throwable) {
            // Checked exceptions such as JSONException, and cast failures from mismatched
            // arguments, leave as they are.
            throw rethrowUnchecked(throwable);
        }
    }

    private Unit invoke(BoxScope boxScope, Composer composer, int changebits0) throws JSONException {
        Object remember = Composer.Companion.getEmpty();
        JSONObject valuesJson = (JSONObject) this.values;
        String pathId = (String) this.idPrefix;
        ThemeColors themeColors = (ThemeColors) this.theme;
        JSONObject boundsConfig = (JSONObject) this.config;
        String titleText = (String) this.title;
        ContentSpec spec = (ContentSpec) this.options;
        boxScope.getClass();
        int dirty = changebits0;
        // When the caller supplied no change information for boxScope (both bits of 6 clear), it
        // is compared now: 4 means changed, 2 unchanged.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(boxScope) ? 4 : 2;
        }
        // Skips when boxScope is marked unchanged and the composer allows skipping.
        if (!composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // The box's maximum width and height as a two-element JSON array. Its text is later
        // compared with the text stored in the measured pair.
        JSONArray boundsJson = new JSONArray(ArrayUtils.toList(new Float[]{Float.valueOf(boxScope.getMaxWidth()),
                Float.valueOf(boxScope.getMaxHeight())}));
        // Throws JSONException if json has no bounds object.
        JSONObject bounds = this.json.getJSONObject("bounds");
        // The three remembered states are read in a fixed order in every composition, because
        // remembered slots are positional. They are a zero packed Offset (width and height both
        // 0), a null measured pair and a false visibility flag.
        Object rememberedBounds = composer.rememberedValue();
        if (rememberedBounds == remember) {
            rememberedBounds = SnapshotStateKt.mutableStateOf(new Offset(0L), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedBounds);
        }
        MutableState sizeState = (MutableState) rememberedBounds;
        Object rememberedBounds2 = composer.rememberedValue();
        if (rememberedBounds2 == remember) {
            rememberedBounds2 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedBounds2);
        }
        MutableState measuredState = (MutableState) rememberedBounds2;
        Object rememberedBounds3 = composer.rememberedValue();
        if (rememberedBounds3 == remember) {
            rememberedBounds3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedBounds3);
        }
        MutableState visibleState = (MutableState) rememberedBounds3;
        // The effect keys are the current packed size and the two maximum dimensions, so the
        // effect restarts when any of them changes.
        Offset currentSize = new Offset(ComposeUiUtils.readPackedValue(sizeState));
        Dp maxWidthKey = new Dp(boxScope.getMaxWidth());
        Dp maxHeightKey = new Dp(boxScope.getMaxHeight());
        // The effect block is rebuilt when the array, host or values instance changes.
        boolean measureChanged = composer.changedInstance(boundsJson) | composer.changedInstance(this.host)
                | composer.changedInstance(valuesJson);
        Object rememberedMeasure = composer.rememberedValue();
        if (measureChanged || rememberedMeasure == remember) {
            rememberedMeasure = new DialogBoundsEffect(boundsJson, sizeState, measuredState, this.host, valuesJson, null, 3);
            composer.updateRememberedValue(rememberedMeasure);
        }
        EffectsKt.LaunchedEffect(currentSize, maxWidthKey, maxHeightKey, (Function2) rememberedMeasure, composer, 0);

        // True once the measured size matches the bounds stored in the JSON.
        boolean sizeChanged;
        // The high 32 bits of the packed Offset hold the width's float bits and the low 32 bits
        // the height's. A zero width, as in the initial state, keeps the flag false.
        if (Float.intBitsToFloat((int) (((Offset) sizeState.getValue()).packedValue >> 32)) > 0.0f) {
            Pair pair = (Pair) measuredState.getValue();
            Offset size = (Offset) sizeState.getValue();
            long packedSize = size.packedValue;
            String boundsText = boundsJson.toString();
            // The stored pair must equal the current size plus the current max-size text, and each
            // bounds side must lie within 0.5 of the measured one. Bounds of 400 by 300 against a
            // measured 400.3 by 299.8 pass; 401 by 300 does not.
            if (Equality.areEqual(pair, new Pair(size, boundsText))) {
                bounds.getClass();
                if (Math.abs(JsonUtils.getFloat("width", bounds)
                        - Float.intBitsToFloat((int) (((Offset) sizeState.getValue()).packedValue >> 32))) < 0.5f
                        && Math.abs(JsonUtils.getFloat("height", bounds)
                        - Float.intBitsToFloat((int) (((Offset) sizeState.getValue()).packedValue & 0xffffffffL))) < 0.5f) {
                    sizeChanged = true;
                } else {
                    sizeChanged = false;
                }
            } else {
                sizeChanged = false;
            }
        } else {
            sizeChanged = false;
        }
        Boolean sizeKey = sizeChanged;
        // The reveal job receives visibleState and restarts whenever the flag flips. The alpha
        // below reads visibleState, so the surface is laid out but drawn at 0 until then.
        boolean revealChanged = composer.changed(sizeChanged);
        Object rememberedReveal = composer.rememberedValue();
        if (revealChanged || rememberedReveal == remember) {
            rememberedReveal = new ToggleFlagJob(sizeChanged, visibleState, null, 3);
            composer.updateRememberedValue(rememberedReveal);
        }
        EffectsKt.LaunchedEffect(sizeKey, (Function2) rememberedReveal, composer, 0);

        // Rebuilt when the bounds instance or the offset changes.
        boolean offsetChanged = composer.changedInstance(bounds) | composer.changed(this.offset);
        Object rememberedOffset = composer.rememberedValue();
        if (offsetChanged || rememberedOffset == remember) {
            rememberedOffset = new DialogOffset(bounds, this.offset, 0);
            composer.updateRememberedValue(rememberedOffset);
        }
        Modifier offsetModifier = DrawModifiers.offset(Modifier.Companion, (Function) rememberedOffset);

        // Width is at least 384 dp, raised to the bounds width, then capped at the box's maximum
        // width. Bounds of 300 in a 1000 box give 384; bounds of 500 in a 450 box give 450. Height
        // may range from 0 to the box's maximum height.
        Dp widthSpec = new Dp(384.0f);
        bounds.getClass();
        float boundsWidth = JsonUtils.getFloat("width", bounds);
        Dp boundsDp = new Dp(boundsWidth);
        if (widthSpec.compareTo(boundsDp) < 0) {
            widthSpec = boundsDp;
        }
        Dp maxWidth = new Dp(boxScope.getMaxWidth());
        Modifier object4 = SizeModifiers.heightIn(
                SizeModifiers.width(offsetModifier, (widthSpec.compareTo(maxWidth) > 0 ? maxWidth : widthSpec).value),
                0.0f, boxScope.getMaxHeight(), 1);
        // The size callback, which holds sizeState, is rebuilt only when the offset changes.
        boolean zNeedHit = composer.changed(this.offset);
        Object rememberedGesture = composer.rememberedValue();
        if (zNeedHit || rememberedGesture == remember) {
            rememberedGesture = new SizeReporter(this.offset, sizeState, 2);
            composer.updateRememberedValue(rememberedGesture);
        }
        Modifier sizedModifier = LayoutModifiers.onSizeChanged(object4, (Function) rememberedGesture);
        boolean zNeedCall = composer.changedInstance(this.host);
        Object rememberedCall = composer.rememberedValue();
        if (zNeedCall || rememberedCall == remember) {
            rememberedCall = new HostKeyHandler(this.host, 22);
            composer.updateRememberedValue(rememberedCall);
        }
        Modifier keyModifier = ComposeUiUtils.onKeyEvent(sizedModifier, (Function) rememberedCall);
        // The pointer handler is remembered once, and with Unit as its key the pointer input never
        // restarts.
        Object rememberedPointer = composer.rememberedValue();
        if (rememberedPointer == remember) {
            rememberedPointer = PointerHandlers.CONSUME;
            composer.updateRememberedValue(rememberedPointer);
        }
        // Modifiers apply in this order: offset, size limits, size reporting, key handling,
        // pointer input, alpha, then the test tag pathId plus "-dialog". concat throws
        // NullPointerException on a null pathId.
        Modifier localIdTag = PathOps.testTag(DrawModifiers.alpha(
                PointerInput.pointerInput(keyModifier, Unit.INSTANCE, (PointerInputEventHandler) rememberedPointer),
                ((Boolean) visibleState.getValue()).booleanValue() ? 1.0f : 0.0f), pathId.concat("-dialog"));
        MutableState openState = this.state;
        // The dismiss semantics action is rebuilt when the open state object changes.
        boolean openChanged = composer.changed(openState);
        Object function1 = composer.rememberedValue();
        if (openChanged || function1 == remember) {
            function1 = new DismissAction(openState, 13);
            composer.updateRememberedValue(function1);
        }
        // rememberComposableLambda keeps one lambda instance under this key and updates it with
        // the newly captured values.
        BasicSurface.surface(Semantics.semantics(localIdTag, false, (Function) function1), DialogShapes.DEFAULT,
                themeColors.surfaceColor, themeColors.contentColor, 0.0f, 8.0f,
                ComposableLambdaKt.rememberComposableLambda(1599930985, true, new PenTiltSettingsContent(boundsJson, this.host,
                        valuesJson, this.offset, pathId, openState, this.json, themeColors, boundsConfig, titleText, spec), composer, 54),
                composer, 12779568, 80);
        return Unit.INSTANCE;
    }

    private Unit invoke(ColumnScope columnScope, Composer composer, int i2) {
        Object remember = Composer.Companion.getEmpty();
        PixelSpace[] pixels = (PixelSpace[]) this.values;
        Layout2 layout = (Layout2) this.config;
        TextureListState listState = (TextureListState) this.idPrefix;
        TextureSource source = (TextureSource) this.title;
        Releaser releaser = (Releaser) this.theme;
        Function onSelect = (Function) this.options;
        columnScope.getClass();
        // Same skipping rule as the box body, but with no scope comparison first.
        if (composer.shouldExecute((i2 & 0x11) != 16, i2 & 1)) {
            // Padding is 20 dp on three sides and 0 on the last. Children are spaced 16 dp apart
            // and aligned to the start.
            Modifier surfaceRow = EmptyValueArray.padding(Modifier.Companion, 20.0f, 20.0f, 20.0f, 0.0f, 8);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(
                    new SpacedArrangement(16.0f, new ArrangementAlignment(0)), ComposeConstants.START, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composerKt = composer.getCurrentCompositionLocalMap();
            Modifier materialized = FillKt.materializeModifier(composer, surfaceRow);
            ComposerTag.INSTANCE.getClass();
            // Opens the column node; everything up to endNode composes as its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerConstants.UpdateOperationPlaceholder);
            } else {
                composer.useNode();
            }
            ComposerHelper.set(ComposeConstants.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposerHelper.set(ComposeConstants.SET_COMPOSITION_LOCAL_MAP, composer, composerKt);
            Integer num = hashCode;
            ComposerHelper.set(ComposeConstants.SET_COMPOSITE_KEY_HASH, composer, num);
            ComposerHelper.initNode(composer);
            // Sets the node's modifier, then fetches the choose text from json for the title
            // tagged texture-dialog-title.
            ThemeText.title(UiSupport.setModifierAndGetText(composer, materialized, ComposeConstants.SET_MODIFIER, this.json,
                    "choose"), "texture-dialog-title", composer, 48);
            ScaleSpec sizeSpec = new ScaleSpec(1.0f, false);
            List entries = DialogMetrics.ENTRIES;
            // Both branches close this group. Only the non-compact branch remembers a text
            // measurer and reads locals, so the group keeps the two slot layouts apart.
            composer.startReplaceGroup(916886283);
            // The base height is 232 dp when compact or 208 dp otherwise, plus sidePadding and
            // gap, and then twice margin.
            float f = (DialogMetrics.isCompact(composer) ? 232.0f : 208.0f) + DialogMetrics.sidePadding
                    + DialogMetrics.gap;
            float f3 = DialogMetrics.margin * 2.0f + f;
            if (DialogMetrics.isCompact(composer)) {
                composer.endReplaceGroup();
            } else {
                TextMeasurer text2 = ComposeHelpers.rememberTextMeasurer(composer, 0, 1);
                TextStyle textStyle2 = (TextStyle) composer.consume(BasicText.LocalTextStyle);
                Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
                // Heights come from the low 32 bits of the measured size, the height in pixels,
                // converted to dp. A row is labelHeight + 12 but at least 28. For a 20 dp label, a
                // 15 dp small label and base B, h1 is B + 93 and the result is 3 × 32 + B + 93 + 4
                // = B + 193.
                float labelHeight = density.toDp((int) (TextMeasurer.measure(text2, "", textStyle2, 1020).size & 0xffffffffL));
                float smallLabelHeight = density.toDp((int) (TextMeasurer.measure(text2, "",
                        TextStyle.copy(textStyle2, 0L, SwitcherComposables.sp(11), null, null, 0L, 0, 0L, null, null, 16777213), 1020).size
                        & 0xffffffffL));
                Dp rowHeight = new Dp(labelHeight + 12.0f);
                Dp minRowHeight = new Dp(28.0f);
                Dp row = rowHeight.compareTo(minRowHeight) < 0 ? minRowHeight : rowHeight;
                float h1 = 50.0f + smallLabelHeight + 14.0f + f3 + 14.0f;
                f3 = row.value * 3.0f + h1 + 4.0f;
                composer.endReplaceGroup();
            }
            Dp contentHeight = new Dp(f3);
            TextStyle textStyle = (TextStyle) composer.consume(BasicText.LocalTextStyle);
            TextMeasurer measurer = ComposeHelpers.rememberTextMeasurer(composer, 0, 1);
            long fontSize = textStyle.spanStyle.fontSize;
            Strings.checkArithmetic(fontSize);
            // Font size and line height are scaled by 0.83333 while keeping the original's unit
            // bits. The empty-string height in that style then sets the grid's minimum.
            long scaledFontSize = ComposerHelper.scaleUnit(0.83333f, fontSize, fontSize & 0xff00000000L);
            long lineHeight = textStyle.paragraphStyle.lineHeight;
            Strings.checkArithmetic(lineHeight);
            int labelPx = (int) (TextMeasurer.measure(measurer, "",
                    TextStyle.copy(textStyle, 0L, scaledFontSize, null, null, 0L, 0,
                            ComposerHelper.scaleUnit(0.83333f, lineHeight, lineHeight & 0xff00000000L), null, null, 16646141),
                    1020).size & 0xffffffffL);
            // Grid height is three rows of label plus 108 dp, plus 28, so a 16 dp label gives 3 ×
            // 124 + 28 = 400 dp. The container takes the larger of this and the content height,
            // plus 20.
            float gridHeight = (((Density) composer.consume(CompositionLocals.LocalDensity)).toDp(labelPx) + 108.0f) * 3.0f + 28.0f;
            Dp minGridHeight = new Dp(gridHeight);
            ComposableLambda.container(SizeModifiers.height(sizeSpec,
                    (contentHeight.compareTo(minGridHeight) < 0 ? minGridHeight : contentHeight).value + 20.0f), null,
                    ComposableLambdaKt.rememberComposableLambda(116145563, true, new TextureGridContent(pixels, layout, listState,
                            source, this.host, releaser, onSelect, this.state), composer, 54), composer, 3072, 6);
            // Closes the column before the effect, so the effect's slots come after the node.
            composer.endNode();
            // The load block is rebuilt when pixels, layout or alpha change. Because it is keyed
            // on Unit, the effect starts once per entry into composition, and a rebuilt block
            // alone does not restart it.
            boolean changed = composer.changedInstance(pixels) | composer.changed(layout);
            float alpha = this.offset;
            boolean changed2 = changed | composer.changed(alpha);
            Object rememberedLayout = composer.rememberedValue();
            if (changed2 || rememberedLayout == remember) {
                TextureLoadEffect textureLoadEffect = new TextureLoadEffect(pixels, layout, alpha, releaser, null, 2);
                composer.updateRememberedValue(textureLoadEffect);
                rememberedLayout = textureLoadEffect;
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedLayout, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
