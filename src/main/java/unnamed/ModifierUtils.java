package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

public abstract class ModifierUtils {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    /** Arrangement.Top, the toolbar prompt's button column (MenuItemContent kind 8). */
    public static final androidx.compose.foundation.layout.Arrangement.Vertical TOP_ARRANGEMENT = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();

    /**
     * Each call appends a new element through then, so call order becomes element order.
     */
    public static final Modifier applyInteraction(Modifier composed, Transformer factory) {
        return androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(composed, factory);
    }

    public static final Modifier applyInteractionOption(Modifier composed, boolean z, Transformer factory) {
        return composed.then(new InteractionOption(factory, z));
    }

    /**
     * Same as applyInteractionOption with the flag false.
     */
    public static Modifier applyInteractionDefault(Modifier elevation, Transformer tag) {
        return applyInteractionOption(elevation, false, tag);
    }

    // Hand-on to the AndroidView stand-in (stubs), as the callers call it.
    public static final void androidView(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed) {
        AndroidViews.AndroidView(factory, modifier, update, composer, changed);
    }

    // Hand-ons to Compose's testTag, padding, semantics, clip and materialize, as the callers call them.
    public static final Modifier testTag(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }

    public static final Modifier i0(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }

    public static final Modifier tag(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }

    public static final Modifier tagged(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }

    public static final Modifier padding(Modifier modifier, float all) {
        return EmptyValueArray.padding(modifier, all);
    }

    public static final Modifier paddingAll(Modifier modifier, float all) {
        return EmptyValueArray.padding(modifier, all);
    }

    public static final Modifier S(Modifier modifier, float all) {
        return EmptyValueArray.padding(modifier, all);
    }

    public static final Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return EmptyValueArray.padding(modifier, horizontal, vertical);
    }

    public static final Modifier paddingHV(Modifier modifier, float horizontal, float vertical) {
        return EmptyValueArray.padding(modifier, horizontal, vertical);
    }

    public static final Modifier T(Modifier modifier, float horizontal, float vertical) {
        return EmptyValueArray.padding(modifier, horizontal, vertical);
    }

    public static final Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return EmptyValueArray.padding(modifier, horizontal, vertical, mask);
    }

    public static final Modifier paddingMasked(Modifier modifier, float horizontal, float vertical, int mask) {
        return EmptyValueArray.padding(modifier, horizontal, vertical, mask);
    }

    public static final Modifier U(Modifier modifier, float horizontal, float vertical, int mask) {
        return EmptyValueArray.padding(modifier, horizontal, vertical, mask);
    }

    public static final Modifier V(Modifier modifier, float start, float top, float end, float bottom) {
        return EmptyValueArray.padding(modifier, start, top, end, bottom);
    }

    public static final Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return EmptyValueArray.padding(modifier, start, top, end, bottom, mask);
    }

    public static final Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return EmptyValueArray.padding(modifier, start, top, end, bottom, mask);
    }

    /**
     * The modifier with its subtree's semantics cleared and replaced by what properties sets
     * (clearAndSetSemantics): the canvas screen hides the workspace this way while chrome is not plain.
     */
    public static final Modifier withProperties(Modifier modifier, Transformer properties) {
        return SemanticsModifierKt.clearAndSetSemantics(modifier, properties);
    }

    public static final Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }

    public static final Modifier withSemantics(Modifier modifier, boolean mergeDescendants, Transformer properties) {
        return applyInteractionOption(modifier, mergeDescendants, properties);
    }

    public static final Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static final Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Kotlin's Float.roundToInt. */
    public static final int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }


    public static final int round(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** rememberScrollState(): a scroll state starting at 0, kept across recompositions. */
    /** Modifier.verticalScroll(state, enabled) (the settings page's scrolling content). */
    public static Modifier verticalScroll(Modifier modifier, androidx.compose.foundation.ScrollState state, boolean enabled) {
        return ModifierExtensions.verticalScroll(modifier, state, enabled);
    }

    /** Arrangement.Top, the settings page's outer column arrangement. */
    public static final androidx.compose.foundation.layout.Arrangement.Vertical COLUMN_TOP = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();

    public static androidx.compose.foundation.ScrollState rememberScroll(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static androidx.compose.foundation.ScrollState rememberScrollState(androidx.compose.runtime.Composer composer) {
        return rememberScroll(composer);
    }

    /** Content padding of horizontal dp on the sides (EmptyValueArray.contentPadding; a set bit of mask leaves it 0). */
    public static final androidx.compose.foundation.layout.PaddingValues g(float horizontal, int mask) {
        return EmptyValueArray.contentPadding(horizontal, mask);
    }

    /** A box placed and sized at the JSON bounds (x, y, width, height in dp, scaled by density). */
    public static final Modifier fromBounds(org.json.JSONObject bounds, float density) {
        return CoroutineScopeFactory.boundsModifier(bounds, density);
    }

    /** Compose's Modifier.onKeyEvent: the handler gets the key event (KeyInput) and answers whether it took it. */
    public static Modifier onKeyEvent(Modifier modifier, Callback1 onKeyEvent) {
        return KeyModifiers.onKeyEvent(modifier, onKeyEvent);
    }

    /** The content of a switcher row's grip button: the drag handle icon. */
    public static final SymbolIcon dragHandleContent = new SymbolIcon("list-drag-handle", null);
}
