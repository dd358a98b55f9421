/*
 * A composable content lambda, called with a Composer and change flags, that composes one tab
 * item. When visibleState holds true it only runs the ContentSlot. Otherwise it builds a modifier
 * chain from the enabled, selected and filled flags, padding, shape and pointer input. It adds a
 * fill-drag modifier for filled items, then a StateClickAction, elevation and a "number-value-"
 * tag. It then emits one layout node whose content is the "text" string of dataState's JSON.
 * Lambdas handed to modifiers live in the composer's remembered slots and are rebuilt only when
 * their tracked inputs change.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;

public final class DrawingTabItem implements BinaryFunction {

    public final ContentSlot modifier;
    public final boolean enabled;
    public final boolean selected;
    public final boolean filled;
    public final float size;
    public final float padding;
    public final Shape shape;
    public final Modifier startModifier;
    public final Modifier endModifier;
    public final JSONObject config;
    public final boolean expanded;
    public final MutableState progressState;
    public final MutableState focusState;
    /**
     * When true, invoke runs only modifier.d, and the rest of the chain is not built.
     */
    public final MutableState visibleState;
    /**
     * Expected to hold a JSONObject with "text", and with "fill" when filled is set; a missing
     * "text" throws JSONException.
     */
    public final MutableState dataState;
    public final String label;
    public final String hint;
    public final boolean highlighted;
    public final CanvasHost host;
    public final DoubleRange theme;
    public final Function1 onValueChange;
    public final Function1 onDismiss;
    public final float elevation;
    public final String tag;
    public final MutableState colorState;
    public final gd1 colors;
    public final MutableState textState;
    public final MutableState contentState;

    public DrawingTabItem(ContentSlot modifier, boolean enabled, boolean selected, boolean filled, float size, float padding,
            Shape shape, Modifier startModifier, Modifier endModifier, JSONObject config, boolean expanded,
            MutableState progressState, MutableState focusState,
            MutableState visibleState,
            MutableState dataState, String label, String hint, boolean highlighted, CanvasHost host,
            DoubleRange theme, Function1 onValueChange, Function1 onDismiss,
            float elevation, String tag, MutableState colorState, gd1 colors,
            MutableState textState, MutableState contentState) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.filled = filled;
        this.size = size;
        this.padding = padding;
        this.shape = shape;
        this.startModifier = startModifier;
        this.endModifier = endModifier;
        this.config = config;
        this.expanded = expanded;
        this.progressState = progressState;
        this.focusState = focusState;
        this.visibleState = visibleState;
        this.dataState = dataState;
        this.label = label;
        this.hint = hint;
        this.highlighted = highlighted;
        this.host = host;
        this.theme = theme;
        this.onValueChange = onValueChange;
        this.onDismiss = onDismiss;
        this.elevation = elevation;
        this.tag = tag;
        this.colorState = colorState;
        this.colors = colors;
        this.textState = textState;
        this.contentState = contentState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            Composer composer = (Composer) obj;
            int flags = (Integer) obj2;
            // Compose skipping: when (flags & 3) is 2, as with flags = 2, the caller reports no
            // change and shouldExecute may let the group be skipped. flags = 0 or 1 makes the
            // first argument true, and the low bit is passed along too.
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                if ((Boolean) this.visibleState.getValue()) {
                    // Each branch opens its own replace group with a fixed key, so toggling
                    // visibleState does not mix the two branches' slots.
                    composer.startReplaceGroup(287684856);
                    this.modifier.d(composer, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(287686505);
                    Modifier predicate1 = fz0.a;
                    boolean enabled = this.enabled;
                    boolean selected = this.selected;
                    Modifier sizeModifier;
                    // Enabled, selected and not filled uses xx1.e with 1.0f; otherwise enabled
                    // uses xx1.q with size; disabled leaves fz0.a as is. For example, enabled,
                    // selected and filled takes the size path.
                    if (enabled && selected && !this.filled) {
                        sizeModifier = xx1.e(predicate1, 1.0f);
                    } else if (enabled) {
                        sizeModifier = xx1.q(predicate1, this.size);
                    } else {
                        sizeModifier = predicate1;
                    }
                    Modifier predicate2 = ge.l(xx1.g(sizeModifier, this.padding), this.shape);
                    // Remembered slots are read in call order, so every rememberedValue in a group
                    // must run in the same sequence on each composition. This ValueUpdater is made
                    // on the first composition only, with no change keys, and reused afterwards.
                    Object objV = composer.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    if (objV == emptyMarker) {
                        objV = new ValueUpdater(this.colorState, (byte) 25);
                        composer.updateRememberedValue(objV);
                    }

                    Modifier pointerInput = CanvasComposeUtils.withPointerInput(predicate2, (Function1) objV);

                    Modifier predicate3 = pointerInput.then(this.startModifier).then(this.endModifier);
                    boolean expanded = this.expanded;
                    MutableState progressState = this.progressState;
                    MutableState focusState = this.focusState;
                    MutableState visibleState = this.visibleState;
                    MutableState dataState = this.dataState;
                    boolean highlighted = this.highlighted;
                    if (this.filled) {
                        composer.startReplaceGroup(287695984);
                        // The cast fails if dataState holds anything other than a JSONObject.
                        float fill = JsonBuilder.getFloat("fill", (JSONObject) dataState.getValue());
                        String label = this.label;
                        String hint = this.hint;
                        JSONObject config = this.config;
                        CanvasHost host = this.host;
                        DoubleRange theme = this.theme;
                        Function1 onValueChange = this.onValueChange;
                        Function1 onDismiss = this.onDismiss;
                        // Bitwise | rather than || so that every changed call runs. Each one reads
                        // a slot, and short-circuiting would shift the later reads. config and
                        // host use changedInstance, which compares by identity rather than equals.
                        // Any of the fourteen inputs differing rebuilds the kind-4 AnimationStep.
                        boolean changed = composer.changed(progressState) | composer.changed(focusState) | composer.changed(visibleState)
                                | composer.changed(dataState) | composer.changed(label) | composer.changed(hint) | composer.changedInstance(config)
                                | composer.changed(this.filled) | composer.changed(selected) | composer.changed(highlighted)
                                | composer.changedInstance(host) | composer.changed(theme) | composer.changed(onValueChange) | composer.changed(onDismiss);
                        Object objV3 = composer.rememberedValue();
                        if (changed || objV3 == emptyMarker) {
                            objV3 = new AnimationStep(label, progressState, config, this.filled, selected, highlighted, host,
                                    this.textState, this.contentState, focusState, visibleState, dataState, hint, theme,
                                    onValueChange, onDismiss, this.colors, (byte) 4);
                            composer.updateRememberedValue(objV3);
                        }
                        Function1 drawBlock = (Function1) objV3;
                        // The same fourteen keys again, but these calls read their own slots,
                        // separate from the first check; they guard the kind-5 AnimationStep.
                        boolean changed2 = composer.changed(progressState) | composer.changed(focusState) | composer.changed(visibleState)
                                | composer.changed(dataState) | composer.changed(label) | composer.changed(hint) | composer.changedInstance(config)
                                | composer.changed(this.filled) | composer.changed(selected) | composer.changed(highlighted)
                                | composer.changedInstance(host) | composer.changed(theme) | composer.changed(onValueChange) | composer.changed(onDismiss);
                        Object objV4 = composer.rememberedValue();
                        if (changed2 || objV4 == emptyMarker) {
                            objV4 = new AnimationStep(label, progressState, config, this.filled, selected, highlighted, host,
                                    this.textState, this.contentState, focusState, visibleState, dataState, hint, theme,
                                    onValueChange, onDismiss, this.colors, (byte) 5);
                            composer.updateRememberedValue(objV4);
                        }

                        // predicate1 starts as fz0.a and becomes the fillDrag result; for unfilled
                        // items it stays fz0.a when appended below.
                        predicate1 = AppDispatchers.fillDrag(predicate1, config, fill, expanded, drawBlock, (Function1) objV4, null, composer, 6, 32);
                        composer.endReplaceGroup();
                    } else {
                        // An empty group with its own key keeps the group structure the same shape
                        // whether or not filled is set.
                        composer.startReplaceGroup(287703097);
                        composer.endReplaceGroup();
                    }
                    Modifier predicate4 = predicate3.then(predicate1);
                    // The StateClickAction is rebuilt only when one of its three state objects
                    // changes.
                    boolean changed3 = composer.changed(dataState) | composer.changed(progressState) | composer.changed(visibleState);
                    Object objV5 = composer.rememberedValue();
                    if (changed3 || objV5 == emptyMarker) {
                        objV5 = new StateClickAction(dataState, progressState, visibleState, (byte) 1);
                        composer.updateRememberedValue(objV5);
                    }
                    Modifier predicate5 = a4.l0(predicate4, expanded, null, null, (Function0) objV5, 14);
                    Modifier predicate6 = ha2.M(predicate5, this.elevation, 0.0f, 2);
                    Modifier predicate7 = CanvasHelpers2.appendString("number-value-", this.tag, predicate6);
                    // h2.j when filled and not highlighted, otherwise h2.k; for example, filled
                    // and highlighted uses h2.k.
                    MeasurePolicy measurePolicy = ve.c((this.filled && !highlighted) ? h2.j : h2.k, false);
                    int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier predicate8 = ge.J(composer, predicate7);
                    // Node emission follows the Compose layout pattern. A node is created on first
                    // insertion or the existing one is reused. Then the measure policy, locals
                    // map, key hash and modifier go to ad1.M, before the child content and
                    // endNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(cs0.Y);
                    } else {
                        composer.useNode();
                    }
                    ad1.M(h2.B, composer, measurePolicy);
                    ad1.M(h2.A, composer, localMap);
                    ad1.M(h2.C, composer, Integer.valueOf(iHashCode));
                    ad1.C(composer);
                    ad1.M(h2.z, composer, predicate8);
                    // getString throws JSONException when "text" is missing, and rethrowUnchecked
                    // passes it on.
                    String string = ((JSONObject) dataState.getValue()).getString("text");
                    s52.b(string, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 28032, 233470);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
            } else {
                // A skipped composition keeps the previously emitted content unchanged.
                composer.skipToGroupEnd();
            }
            return rb2.a;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
