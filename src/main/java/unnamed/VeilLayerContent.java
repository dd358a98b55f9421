/*
 * Composable body chosen by variant, called with the Composer and change flags and returning Unit.
 * Variant 0 emits a full-size clickable box with a canvas and a centered label; there contentKey
 * is the label String and contentState its TextStyle. Any other variant wraps a panel in pointer
 * input from an EventHandler and shows CanvasNoticeContent built from a CanvasStateHolder.
 * Callbacks and drawers are cached in composer slots and rebuilt only when their inputs change.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;

public final class VeilLayerContent implements BinaryFunction {
    /**
     * 0 selects the labelled box; any other value selects the panel. contentKey and contentState
     * must then be an EventHandler and a CanvasStateHolder, or the casts throw.
     */
    public final byte variant;
    public final float offsetX;
    public final float offsetY;
    public final ThemeColors theme;
    public final CanvasHost host;
    public final JSONObject settings;
    public final float scale;
    public final Object contentKey;
    public final Object contentState;

    public VeilLayerContent(
            float offsetX, float offsetY,
            ThemeColors theme, CanvasHost host,
            JSONObject settings, float scale,
            Object contentKey, Object contentState, byte variant) {
        this.variant = variant;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.theme = theme;
        this.host = host;
        this.settings = settings;
        this.scale = scale;
        this.contentKey = contentKey;
        this.contentState = contentState;
    }

    @Override
    public final Object apply2(Object arg1, Object arg2) {
        byte variant = this.variant;
        final Unit unit = Unit.INSTANCE;
        // The composer's empty sentinel. A remembered slot equal to it has never been filled, so
        // the first pass always creates the value.
        final Object layoutKind = Composer.Companion.getEmpty();
        switch (variant) {
            case 0: {
                String s = (String) contentKey;
                TextStyle textStyle = (TextStyle) contentState;
                final Composer composer = (Composer) arg1;
                final int intValue = (Integer) arg2;
                final byte b = (byte) 1;
                // Low two flag bits equal to 2 mean the inputs are unchanged, so the composer may
                // skip. Otherwise the body runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier modifier = Modifiers.withShape(SizeModifiers.fillMaxSize, DistanceUtil.DEFAULT);
                    // The background is the theme highlight only when offsetX and offsetY are
                    // exactly equal as floats, e.g. 4.0 and 4.0; otherwise it is transparent.
                    Modifier modifier1 = Elevation.background(modifier, this.offsetX == this.offsetY ? this.theme.highlight : ColorConstants.TRANSPARENT, AlignmentHelper.RECTANGLE);
                    CanvasHost canvasHost = this.host;
                    // The click action captures the host and offsetY, so it is rebuilt when either
                    // one changes.
                    boolean changed1 = composer.changedInstance(canvasHost) | composer.changed(this.offsetY);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed1 || rememberedValue == layoutKind) {
                        float offsetY = this.offsetY;
                        rememberedValue = new SetBrushSizeAction(canvasHost, offsetY);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Modifier modifier2 = AlignmentHelper.clickable(modifier1, false, null, null, (Action) rememberedValue, 15);
                    MeasurePolicy measurePolicy = BoxMeasure.measurePolicy(LayoutKeys.TOP_START, false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentRecomposeScope = composer.getCurrentCompositionLocalMap();
                    Modifier modifier3 = Modifiers.materialize(composer, modifier2);
                    ComposeRuntime.COMPANION.getClass();
                    // Node setup follows this order: start the reusable node, then create it when
                    // inserting or reuse the existing one. Next, set the measure policy, local map
                    // and key hash, commit, and set the modifier before any child is emitted.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposerStatics.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    StateFactory.set(LayoutKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                    StateFactory.set(LayoutKeys.SET_LOCAL_MAP, composer, currentRecomposeScope);
                    StateFactory.set(LayoutKeys.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
                    StateFactory.commit(composer);
                    StateFactory.set(LayoutKeys.SET_MODIFIER, composer, modifier3);
                    // The drawer captures theme, settings and scale, so a change to any of them
                    // rebuilds it.
                    boolean changed2 = composer.changedInstance(this.theme) | composer.changedInstance(this.settings) | composer.changed(this.scale);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == layoutKind) {
                        ThemeColors colors = this.theme;
                        JSONObject settings = this.settings;
                        float scale = this.scale;
                        rememberedValue2 = new SettingsDrawer(settings, colors, scale, b);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // The canvas fills the box and draws through the remembered SettingsDrawer.
                    CollectionUtils.drawCanvas(SizeModifiers.fillMaxSize, (Transformer) rememberedValue2, composer, 6);
                    // Dereferences the label, so a null String throws NullPointerException before
                    // any text is emitted.
                    s.getClass();
                    Alignment alignment = LayoutKeys.CENTER;
                    // The label is aligned to the center of the box just opened.
                    Modifier modifier4 = BoxScopes.INSTANCE.align(Modifier.Companion, alignment);
                    ComposeWidgets.text(s, ModifierDefaults.padding(modifier4, 0.0f, 0.0f, 0.0f, 2.0f, 7), 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, textStyle,
                            composer, 0, 27648, 106492);
                    // Closes the node opened by startReusableNode; the canvas and label before it
                    // are its children.
                    composer.endNode();
                } else {
                    // Nothing changed, so the group's recorded content is kept as it is.
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                EventHandler eventHandler = (EventHandler) contentKey;
                CanvasStateHolder stateHolder = (CanvasStateHolder) contentState;
                final Composer composer = (Composer) arg1;
                final int intValue = (Integer) arg2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The pointer-input callback wraps eventHandler and is rebuilt only when that
                    // handler instance changes.
                    boolean changed = composer.changedInstance(eventHandler);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == layoutKind) {
                        rememberedValue = new EventCallback(eventHandler, (byte) 4);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Modifier modifier = PointerModifiers.withPointerInput(Modifier.Companion, (Transformer) rememberedValue);
                    ThemeColors colors = this.theme;
                    // The panel is filled with the palette's panelFill and uses the theme's text
                    // color. Its content is a keyed composable lambda that captures the state
                    // holder, offsets, host, settings and scale.
                    PanelSurface.show(modifier, null,
                            colors.palette().panelFill, colors.text, 0.0f, 0.0f,
                            ComposableLambdas.rememberKeyedContent(-704646917, new CanvasNoticeContent(stateHolder, this.offsetX, this.host, this.settings, this.offsetY, this.scale), composer),
                            composer, 114);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return unit;
    }
}
