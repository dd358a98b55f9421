package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.view.KeyEvent;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeLayoutKt;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import org.json.JSONArray;

/**
 * The first name of the holder that CanvasHelpers2 continues (its statics are reachable under
 * both), and the base of the small classes that carry a kind byte. Holds the composable-lambda
 * helpers that the composables call with a group key and a block.
 */
public abstract class CanvasHelpers extends CanvasHelpers2 {
    public final byte kind;

    public CanvasHelpers(byte kind) {
        this.kind = kind;
    }

    /*
     * Kind 29 is an outline, and these are its bounds: the generic outline (CanvasSize) gives them as
     * getSize, the rectangle (KeyModifierElement) as getKey, the rounded one (CachedRectNode) as
     * toRect. Each outline overrides one; the others hand on, so any of the three names answers.
     */
    public Rect2 getSize() {
        return getKey();
    }

    public Rect2 getKey() {
        return toRect();
    }

    public Rect2 toRect() {
        return getSize();
    }

    /**
     * The block as a composable lambda (a ContentSlot) remembered in the caller's group under the key;
     * on later passes the remembered one takes the new block, as rememberComposableLambda does.
     */
    public static ContentSlot rememberKeyedContent(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        ContentSlot content;
        if (remembered == Composer.Companion.getEmpty()) {
            content = new ContentSlot(key, true, block);
            composer.updateRememberedValue(content);
        } else {
            content = (ContentSlot) remembered;
            content.update(block);
        }
        return content;
    }

    public static ContentSlot rememberComposableLambda(int key, Object block, Composer composer) {
        return rememberKeyedContent(key, block, composer);
    }

    public static ContentSlot composableLambda(int key, Object block, Composer composer) {
        return rememberKeyedContent(key, block, composer);
    }

    public static ContentSlot composable(int key, Object block, Composer composer) {
        return rememberKeyedContent(key, block, composer);
    }

    /**
     * One float animation of an infinite transition (Compose's InfiniteTransition.animateFloat): the
     * animation between from and to under spec is remembered at this call site and, while it is in
     * the composition, held in the transition's list, whose frame loop advances it (BoundAction2 4
     * adds it, CleanupTask3 8 takes it out again). Its value is read as the State it is.
     */
    public static AnimatedFloatState rememberSliderState(GestureStateHolder transition, float from, float to, InfiniteRepeatSpec spec, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new AnimatedFloatState(transition, from, to, spec);
            composer.updateRememberedValue(remembered);
        }
        AnimatedFloatState animation = (AnimatedFloatState) remembered;
        boolean changed = composer.changedInstance(transition) | composer.changedInstance(animation);
        Object effect = composer.rememberedValue();
        if (changed || effect == Composer.Companion.getEmpty()) {
            effect = new BoundAction2(transition, animation, (byte) 4);
            composer.updateRememberedValue(effect);
        }
        androidx.compose.runtime.EffectsKt.DisposableEffect(animation, (kotlin.jvm.functions.Function1) effect, composer, 0);
        return animation;
    }

    public static ContentSlot rememberLambda(int key, Object block, Composer composer) {
        return rememberKeyedContent(key, block, composer);
    }

    public static ContentSlot rememberComposable(int key, Object block, Composer composer) {
        return rememberKeyedContent(key, block, composer);
    }

    public static ContentSlot X(int key, Object block, Composer composer) {
        return rememberKeyedContent(key, block, composer);
    }

    /** Compose's FlowRow, as ComposeRuntime.flowLayout hands it on (the new-drawing paper colours). */
    public static void flowLayout(Modifier modifier, androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, Alignment.Vertical itemVerticalAlignment,
            int maxItemsInEachRow, int maxLines, Object content, Composer composer, int changed, int defaults) {
        ComposeRuntime.flowLayout(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines,
                content, composer, changed, defaults);
    }

    /**
     * Channel(capacity) that suspends senders when full; bit 1 of defaults takes the default
     * capacity (rendezvous). It is also the app's channel interface (JobChannel), as the value
     * animation reads it.
     */
    public static Channel createChannel(int capacity, int unused, int defaults) {
        return new JobChannel(ChannelKt.Channel((defaults & 1) != 0 ? 0 : capacity, BufferOverflow.SUSPEND, null));
    }

    public static Channel channel(int capacity, int unused, int defaults) {
        return createChannel(capacity, unused, defaults);
    }

    /** A value made by initializer on its first read (kotlin lazy, the app's LazyValue). */
    public static LazyValue lazy(Action initializer) {
        return new LazyValue(initializer);
    }

    /** lazy under the name the view's keyboard helper calls. */
    public static LazyValue lazyOf(Action initializer) {
        return lazy(initializer);
    }

    /** Copies the whole input to the output; neither is closed. */
    public static long copyStream(InputStream input, OutputStream output) throws IOException {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }

    /** A packed offset (x in the high 32 bits, y in the low) as [x, y]. */
    public static JSONArray toJsonArray(long packed) {
        return new JSONArray(Arrays.asList(Float.intBitsToFloat((int) (packed >> 32)),
                Float.intBitsToFloat((int) (packed & 0xffffffffL))));
    }

    /**
     * The engine's name of a key, as the key messages carry it ("escape", "button_a"): Android's
     * KEYCODE_ name in lower case without its prefix, or null for a code Android doesn't name.
     */
    public static String keyCodeToSpecialName(int keyCode) {
        String name = KeyEvent.keyCodeToString(keyCode);
        return name.startsWith("KEYCODE_") ? name.substring(8).toLowerCase(Locale.ROOT) : null;
    }

    /**
     * A box that measures its content with the incoming constraints at hand
     * (BoxWithConstraintsScopeImpl): the content is composed during measure and placed by the
     * box's policy. Bit 1 of defaults takes the top-start alignment, bit 0 a plain modifier.
     */
    public static void renderPanel(Modifier modifier, Alignment alignment, ComposableLambda content, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-1125366934);
        Modifier boxModifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
        Alignment boxAlignment = (defaults & 2) != 0 ? Alignment.Companion.getTopStart() : alignment;
        MeasurePolicy policy = ve.c(boxAlignment, false);
        boolean policyChanged = composer.changed(policy) | composer.changedInstance(content);
        Object measure = composer.rememberedValue();
        if (policyChanged || measure == Composer.Companion.getEmpty()) {
            measure = new LazyListMeasureLambda(policy, content, (byte) 2);
            composer.updateRememberedValue(measure);
        }
        SubcomposeLayoutKt.SubcomposeLayout(boxModifier, (Function2) measure, composer, changed & 14, 0);
        ScopeUpdateScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope((Function2) (nextComposer, ignored) -> {
                renderPanel(modifier, alignment, content, (Composer) nextComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /** The View hosting the node's composition (Android Compose's requireView): see NodeViews. */
    public static final android.view.View requireView(androidx.compose.ui.Modifier.Node node) {
        return NodeViews.requireView(node);
    }

    /** Requests the node's layout again: see EditorUtils.flushLayout. */
    public static final void flushLayout(CloseListener node) {
        EditorUtils.flushLayout(node);
    }

    /**
     * A choice among named options (the colour settings' profile, depth, intent, ...): the label over
     * one radio row per option, current marked; the chosen option's name goes to onSelect.
     */
    public static void renderColorChoiceRow(String label, java.util.List options, String current, boolean enabled,
            Transformer onSelect, androidx.compose.runtime.Composer composer, int changed) {
        ToggleRowLibrary.choiceRow(label, "color-choice", options, options.indexOf(current), enabled, index -> {
            onSelect.transform(options.get(index));
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
    }

    /**
     * The spoken description of an engine item (ActionDispatcher kind 20's semantics): its
     * "description" text, as the workspace entries carry it.
     */
    public static final String buildDescription(org.json.JSONObject item) throws org.json.JSONException {
        return item.getString("description");
    }

    /** The titled panel (EditorUtils.TitledPanel) as LabelContent restarts it, with its content slot. */
    public static final void TitledPanel(String title, float spacing, ContentSlot content, Composer composer, int changed) {
        EditorUtils.TitledPanel(title, spacing, content, composer, changed);
    }

    /**
     * CompositionLocalProvider(value, content) under the name ComposeWidgets.drawImage (the ProvideTextStyle
     * copy) calls; the changed flags come in CompositionLocalProvider's own form.
     */
    public static void renderStyledContent(androidx.compose.runtime.ProvidedValue value, ContentSlot content,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, (kotlin.jvm.functions.Function2) content, composer, changed);
    }

    /**
     * Compose's FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment,
     * maxItemsInEachRow, maxLines, content) as the canvas notice lays out its actions (CanvasNoticeContent);
     * bits 0-5 of defaults leave those arguments at Compose's defaults.
     */
    public static void renderTextToolbar(Modifier modifier, androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, Alignment.Vertical itemVerticalAlignment,
            int maxItemsInEachRow, int maxLines, ContentSlot content, Composer composer, int changed, int defaults) {
        DrawingUriHelperLibrary.f(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow,
                maxLines, (kotlin.jvm.functions.Function3) content, composer, changed, defaults);
    }
}
