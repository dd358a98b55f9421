/*
 * Chooses one of two behaviours by the kind byte fixed at construction. With kind 0, transform
 * serves as a disposable-effect callback and returns a new u70 built from the captured host,
 * animations, both states and JSON. Any other kind treats the value as a CloseEvent and keeps
 * host.activeAnimations in step with it.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

public final class CanvasSubscription implements Transformer {
    /**
     * 0 selects the disposable branch; every other value, negative ones included, selects the
     * CloseEvent branch.
     */
    public final byte kind;
    public final CanvasHost host;
    public final Animations animations;
    public final MutableState firstState;
    public final MutableState secondState;
    public final JSONObject json;

    public CanvasSubscription(CanvasHost host, Animations animations, MutableState firstState, MutableState secondState, JSONObject json, byte kind) {
        this.kind = kind;
        this.host = host;
        this.animations = animations;
        this.firstState = firstState;
        this.secondState = secondState;
        this.json = json;
    }

    @Override
    public final Object transform(Object value) {
        switch (this.kind) {
            case 0:
                // The disposable is built before value is checked, and the check only throws on
                // null.
                u70 disposable = new u70(this.host, this.animations, this.firstState, this.secondState, this.json);
                ((DisposableEffectScope) value).getClass();
                return disposable;
            default:
                ((CloseEvent) value).getClass();
                // An active event makes these animations current.
                if (((CloseEvent) value).isActive()) {
                    this.host.activeAnimations = this.animations;
                } else if (this.host.activeAnimations == this.animations) {
                    // Clearing and finishing happen only while these animations are still the
                    // host's current ones, so an inactive event from a subscription that was
                    // replaced leaves the newer animations alone.
                    this.host.activeAnimations = null;
                    AnimationMath.finishAnimation(this.firstState, this.secondState, this.host, this.json);
                    return rb2.a;
                }
                // Both activation and an inactive event for animations that are not current end
                // here without calling finishAnimation.
                return rb2.a;
        }
    }
}
