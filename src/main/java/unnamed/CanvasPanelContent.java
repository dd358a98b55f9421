/*
 * Acts as a two-argument composable body: apply2 casts the stored fields for the current mode,
 * then either emits content or skips the group. Each handler is kept in composition memory and
 * rebuilt only when a captured object or anchorTime changes. Modes 0 and 1 compose, while mode 2
 * and any other value throw IllegalStateException. Every throwable leaves apply2 as the same
 * object through sneakyThrow.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composes one of four panel bodies chosen by mode. The Object fields are cast per mode, so
 * constructor arguments must match it. Mode 0 (a drawing row's menu: choose, move earlier, move
 * later, close) takes DragGestureTracker, ChannelHolder, the drawing's id and CanvasHost.
 * Mode 1 takes two JSONObjects and a CanvasHost. Mode 2 takes two JSONObjects and an ArrayList2.
 * Any other value takes StatusData, a JSONObject and a CanvasHost. A mismatch fails with
 * ClassCastException.
 */
public final class CanvasPanelContent implements BinaryFunction {
    /**
     * Selects the branch in apply2, and only 0 and 1 reach composing code.
     */
    public final byte mode;
    /**
     * Cast to DragGestureTracker in mode 0 and to the layer JSON in mode 1, on every apply2 call
     * rather than in the constructor.
     */
    public final Object first;
    /**
     * Cast to ChannelHolder in mode 0 and to a JSON of boolean flags in mode 1, whose "opacity"
     * key enables the control.
     */
    public final Object second;
    /**
     * Captured by every remembered handler and also passed to Composer.changed, so a new value
     * rebuilds those handlers on the next recomposition.
     */
    public final long anchorTime;
    public final Object host;

    /**
     * Stores the arguments without checks, so a wrong type only surfaces later as a
     * ClassCastException inside apply2.
     */
    public CanvasPanelContent(Object first, Object second, long anchorTime, Object host, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.anchorTime = anchorTime;
        this.host = host;
    }

    /**
     * composerArg must be a Composer and changedArg an Integer, and both composing branches return
     * the same shared Unit value.
     */
    @Override // unnamed.BinaryFunction
    public final Object apply2(Object composerArg, Object changedArg) {
        try {
            Unit unit = rb2.a;
            // mode selects which of the four panel bodies is composed
            switch (this.mode) {
                case 1:
                    CanvasHost canvasHost2 = (CanvasHost) this.host;
                    JSONObject layerJson = (JSONObject) this.first;
                    JSONObject flagsJson = (JSONObject) this.second;
                    Composer composer2 = (Composer) composerArg;
                    int intValue2 = ((Integer) changedArg).intValue();
                    // With changed = 2 the low two bits equal 2, so the first argument is false
                    // and the group may be skipped. With 0 or 3 the argument is true and the body
                    // runs.
                    if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                        String label = JsonHelper.copyText(canvasHost2, "native_copy", "layers", "opacity");
                        float opacity = JsonBuilder.readFloat("opacity", layerJson);
                        // getJSONObject here and getBoolean below throw JSONException for a
                        // missing key, and the catch passes that on undeclared.
                        JSONObject layerOpacity = canvasHost2.getConfig().getJSONObject("layer_opacity");
                        Modifier gestureModifier = EmptyValueArray.tagged(EmptyValueArray.paddingAll(SizeModifiers.width(Modifier.Companion, 240.0f), 12.0f), "layer-gesture-opacity");
                        boolean opacityEnabled = flagsJson.getBoolean("opacity");
                        // The non-short-circuit | makes both changed calls run every time, because
                        // each call records its value in the composer's slots and skipping one
                        // would misalign later reads.
                        boolean hostChanged = composer2.changedInstance(canvasHost2) | composer2.changed(this.anchorTime);
                        Object onOpacityChange = composer2.rememberedValue();
                        // SelectionDefaults.defaultSpec serves as the marker for a slot with
                        // nothing stored yet, so the first composition always builds the handler.
                        if (hostChanged || onOpacityChange == SelectionDefaults.defaultSpec) {
                            onOpacityChange = new LayerAction((byte) 3, this.anchorTime, canvasHost2);
                            composer2.updateRememberedValue(onOpacityChange);
                        }
                        ey0.u(label, opacity, layerOpacity, gestureModifier, opacityEnabled, null, false, null, false, false, false, false, false, null, null, null, null, null, null, null, 0L, (Function1) onOpacityChange, composer2, 3072, 0, 2097120);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                case 0:
                    DragGestureTracker nodeTracker = (DragGestureTracker) this.first;
                    ChannelHolder channelHolder = (ChannelHolder) this.second;
                    CanvasHost canvasHost = (CanvasHost) this.host;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Integer) changedArg).intValue();
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Emits one layout node by hand. The measure policy, composite key hash,
                        // locals and materialized modifier are gathered before the node starts,
                        // then applied with StateFactory.set in a fixed order.
                        MeasurePolicy rememberCache = DerivedValueCache.rememberCache(ScopeUtils.defaultArrangement, JobKey.panelAlignment, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = DelayUtils.materialize(composer, Modifier.Companion);
                        ComposeRuntime.instance.getClass();
                        composer.startReusableNode();
                        // On first composition at this position a new node is created from the
                        // factory, and otherwise the existing node is reused and only its
                        // properties are reset.
                        if (composer.getInserting()) {
                            composer.createNode(DefaultLocalProvider.nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        StateFactory.set(JobKey.setMeasurePolicy, composer, rememberCache);
                        StateFactory.set(JobKey.setLocals, composer, locals);
                        StateFactory.set(JobKey.setHash, composer, Integer.valueOf(hashCode));
                        StateFactory.finishSetup(composer);
                        StateFactory.set(JobKey.setModifier, composer, modifier);
                        // Four buttons follow: StepCommandTask bytes 0 to 3 as actions,
                        // NativeCopyBarLambda bytes 1 to 4 as labels. rememberedValue answers in
                        // call order, so each changed and remember pair must stay with its button
                        // if buttons are reordered or made conditional.
                        boolean changed = composer.changedInstance(nodeTracker) | composer.changedInstance(channelHolder);
                        long anchorTime = this.anchorTime;
                        boolean changed2 = changed | composer.changed(anchorTime);
                        Object action = composer.rememberedValue();
                        if (changed2 || action == SelectionDefaults.defaultSpec) {
                            action = new StepCommandTask(nodeTracker, channelHolder, anchorTime, (byte) 0);
                            composer.updateRememberedValue(action);
                        }
                        Interpolation.button((Action) action, null, false, null, null, null, CanvasHelpers.rememberKeyedContent(459939755, new NativeCopyBarLambda(canvasHost, (byte) 1), composer), composer, 805306368, 510);
                        boolean changed3 = composer.changedInstance(nodeTracker) | composer.changedInstance(channelHolder) | composer.changed(anchorTime);
                        Object action2 = composer.rememberedValue();
                        if (changed3 || action2 == SelectionDefaults.defaultSpec) {
                            action2 = new StepCommandTask(nodeTracker, channelHolder, anchorTime, (byte) 1);
                            composer.updateRememberedValue(action2);
                        }
                        Interpolation.button((Action) action2, null, false, null, null, null, CanvasHelpers.rememberKeyedContent(-465253534, new NativeCopyBarLambda(canvasHost, (byte) 2), composer), composer, 805306368, 510);
                        boolean changed4 = composer.changedInstance(nodeTracker) | composer.changedInstance(channelHolder) | composer.changed(anchorTime);
                        Object action3 = composer.rememberedValue();
                        if (changed4 || action3 == SelectionDefaults.defaultSpec) {
                            action3 = new StepCommandTask(nodeTracker, channelHolder, anchorTime, (byte) 2);
                            composer.updateRememberedValue(action3);
                        }
                        Interpolation.button((Action) action3, null, false, null, null, null, CanvasHelpers.rememberKeyedContent(1887604707, new NativeCopyBarLambda(canvasHost, (byte) 3), composer), composer, 805306368, 510);
                        boolean changed5 = composer.changedInstance(nodeTracker) | composer.changedInstance(channelHolder) | composer.changed(anchorTime);
                        Object action4 = composer.rememberedValue();
                        if (changed5 || action4 == SelectionDefaults.defaultSpec) {
                            action4 = new StepCommandTask(nodeTracker, channelHolder, anchorTime, (byte) 3);
                            composer.updateRememberedValue(action4);
                        }
                        Interpolation.button((Action) action4, null, false, null, null, null, CanvasHelpers.rememberKeyedContent(-54504348, new NativeCopyBarLambda(canvasHost, (byte) 4), composer), composer, 805306368, 510);
                        // Closes the node opened by startReusableNode, which makes the four
                        // buttons its children.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                case 2:
                default:
                    // Built by nothing: their bodies stand in CanvasPanelContentUncalled.
                    throw new IllegalStateException("CanvasPanelContent kind built by nothing");
            }
        } catch (Throwable throwable) {
            // Also catches the IllegalStateException above and any ClassCastException from the
            // casts, and rethrows each without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so no ClassCastException can occur. The return type only lets call
        // sites write "throw sneakyThrow(...)" so the compiler sees the branch end.
        throw (T) thrown;
    }
}
