/*
 * Transformer with two roles chosen by kind, each casting the untyped fields its own way. Kind 0
 * takes a frame time: it builds a new animation step from the captured frame animation, initial
 * value and vector, advances it with the scale and the next callback, then stores it in the ref.
 * Any other kind takes a new panel content size: it stores the size, then re-measures the drawer
 * sizes against it.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;

public final class ValueHandler implements Transformer {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final State fifth;
    public final float scale;
    public final Transformer next;

    public ValueHandler(Object first, Object second, Object third, Object fourth, State fifth, float scale, Transformer next, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.scale = scale;
        this.next = next;
    }

    @Override
    public final Object transform(Object value) {
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object third = this.third;
        byte kind = this.kind;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object first = this.first;
        // Any nonzero kind takes the panel-size branch. The new size is stored into first before
        // the drawer sizes are measured (measureDrawerSizes).
        if (kind != 0) {
            MutableState mutableState = (MutableState) first;
            JSONObject jSONObject = (JSONObject) second;
            CanvasHost canvasHost = (CanvasHost) third;
            String[] strArr = (String[]) fourth;
            MutableState mutableState2 = (MutableState) fifth;
            PanelContentSize panelContentSize = (PanelContentSize) value;
            // getClass() throws for a null size, before anything is stored.
            panelContentSize.getClass();
            mutableState.setValue(panelContentSize);
            CanvasComposeUtils.measureDrawerSizes(jSONObject, this.scale, canvasHost, strArr, this.next, mutableState, mutableState2);
        } else {
            Ref.ObjectRef animatableRef = (Ref.ObjectRef) first;
            FrameAnimation animation = (FrameAnimation) third;
            AnimationValue animationVector = (AnimationValue) fourth;
            AnimationState animationState = (AnimationState) fifth;
            // value must be a Long; the same frame time fills both time positions of the new
            // AnimationState4.
            long longValue = ((Long) value).longValue();
            Variant segmentBreaker = animation.getSegmentBreaker();
            Object layout = animation.getLayout();
            FrameCallback lambda = new FrameCallback(animationState, (byte) 2);
            // In kind 0, second is used as the initial value without a cast.
            Object initial = this.second;
            AnimationState4 animationState4 = new AnimationState4(initial, segmentBreaker, animationVector, longValue, layout, longValue, lambda);
            RectFactory.stepAnimation(animationState4, longValue, this.scale, animation, animationState, this.next);
            // The ref gets the new state only after stepAnimation returns, so an exception while
            // stepping leaves the previous state in place.
            animatableRef.element = animationState4;
        }
        return unit;
    }
}
