/*
 * Holds four captured objects, a flag, a handler and two ints, and when applied forwards them to
 * one of four composable calls chosen by the stored kind. The constructor fills final fields once,
 * and apply2 casts them to the types the chosen call expects, so the objects passed in must match
 * that kind or apply2 throws ClassCastException. Every branch passes the same derived flags and
 * the narrowed mode, then returns the same value.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * Calls one of four composable functions with the captured arguments, chosen by kind. Any kind
 * other than 0, 1 or 2 calls AnimatedBox.
 */
public final class UpdateChangedLambda implements BinaryFunction {
    /**
     * Passed as the last argument to whichever call apply2 makes.
     */
    public final byte mode;
    public final Object fourth;
    public final Object third;
    public final boolean flag;
    public final Object second;
    public final Object first;
    /**
     * Raw flags from the constructor; apply2 sets their lowest bit before passing them on.
     */
    public final int code;
    /**
     * Cast to Action for kinds 0 and 1, Transformer for kind 2, and BinaryFunction otherwise.
     */
    public final PanelOptions handler;
    public final byte kind;

    /**
     * The int named $composer is what ends up in mode, not a composer object.
     */
    public UpdateChangedLambda(Object first, Object second, Object third, boolean flag,
                               Object fourth, PanelOptions handler, int updateChangedFlags,
                               int $composer, byte $kind) {
        this.kind = $kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.handler = handler;
        this.code = updateChangedFlags;
        // The constructor's int is narrowed to a byte, so values outside -128..127 wrap. For
        // example, 300 becomes 44.
        this.mode = (byte) $composer;
    }

    /**
     * Ignores the value of changed and returns rb2.a whatever branch runs.
     */
    @Override
    public final Object apply2(Object $composer, Object changed) {
        Action action;
        CanvasHost pathHandler2;
        Modifier modifier;
        ShapeFactory shapeFactory;
        String title;
        Transformer transformer;
        BinaryFunction content;
        TextAttributes textAttributes;
        ArrayList choices;
        JSONObject item;
        LazyListState gesture;
        ContentSlot slot;

        Object target = this.first;
        byte b = this.kind;
        Unit unit = rb2.a;
        int updateChangedFlags = this.code;
        PanelOptions handler = this.handler;
        // A first argument that is not a Composer throws here, and the next line unboxes changed
        // only to discard it, so a non-Integer throws ClassCastException and a null throws
        // NullPointerException.
        Composer composer = (Composer) $composer;
        ((Integer) changed).intValue();
        // The lowest bit of the stored flags is always set before they go to xf1.K.
        int new$changed = xf1.K(updateChangedFlags | 1);
        switch (b) {
            case 0:
                pathHandler2 = (CanvasHost) target;
                title = (String) this.second;
                String subtitle = (String) this.third;
                String hint = (String) this.fourth;
                action = (Action) handler;
                // The flag goes between subtitle and hint rather than at the end.
                DialogScreens.showProgressDialog(pathHandler2, title, subtitle, this.flag, hint, action, composer, new$changed, this.mode);
                break;
            case 1:
                modifier = (Modifier) target;
                textAttributes = (TextAttributes) this.second;
                shapeFactory = (ShapeFactory) this.third;
                slot = (ContentSlot) this.fourth;
                action = (Action) handler;
                // Unlike the other branches, the handler comes first and the captured target
                // second.
                DelayUtils.buildModifier(action, modifier, this.flag, textAttributes, shapeFactory, slot, composer, new$changed, this.mode);
                break;
            case 2:
                pathHandler2 = (CanvasHost) target;
                item = (JSONObject) this.second;
                modifier = (Modifier) this.third;
                gesture = (LazyListState) this.fourth;
                transformer = (Transformer) handler;
                // The flag follows the list state and comes before the transformer.
                ContextUtils.renderSection(pathHandler2, item, modifier, gesture, this.flag, transformer, composer, new$changed, this.mode);
                break;
            default:
                choices = (ArrayList) target;
                title = (String) this.second;
                // Here fourth is the modifier and third the action id, unlike the order the other
                // branches read them in.
                modifier = (Modifier) this.fourth;
                String actionId = (String) this.third;
                content = (BinaryFunction) handler;
                ComposeHelpers.AnimatedBox(choices, title, modifier, actionId, this.flag, content, composer, new$changed, this.mode);
                break;
        }
        return unit;
    }
}
