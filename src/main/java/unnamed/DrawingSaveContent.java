/*
 * Supplies the composable body that animates a panel in or out depending on whether a JSON object
 * is present, and nests a ColorMenuContent lambda inside an animated-visibility call. The two
 * constructors fill the same five object slots with different types and record which layout they
 * used in kind. invoke reads kind to decide how to cast the slots back. Only the kind 1 layout is
 * rendered; any other kind makes invoke throw IllegalStateException.
 */
package unnamed;

import androidx.compose.ui.focus.FocusManager;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class DrawingSaveContent implements ContentFunction {
    /**
     * Chooses how invoke reads the five object slots: 0 for the first constructor, 1 for the
     * second.
     */
    public final int kind;
    /**
     * Generic slots whose types depend on kind; with kind 1, first through fifth hold the content
     * JSON, the labels JSON, the Analytics, the Section and the CanvasHost.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * When kind is 1, passed unchanged into ColorMenuContent.
     */
    public final boolean flag;

    public DrawingSaveContent(boolean flag, JSONObject first, Analytics third, JSONObject second, FocusManager fourth, MutableState fifth) {
        this.kind = 0;
        this.flag = flag;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Sets kind to 1, the only layout invoke renders; a null content object keeps the panel
     * hidden.
     */
    public DrawingSaveContent(JSONObject first, Section fourth, CanvasHost fifth, JSONObject second, Analytics third, boolean flag) {
        this.kind = 1;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    /**
     * Compose calls this with the receiver scope, the Composer and the changed-bits int; the try
     * block sends every Throwable through rethrow, so checked exceptions leave unwrapped.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        try {
            Object empty = Composer.Companion.getEmpty();
            Modifier emptyModifier = Spacing.none;
            Unit unit = uo2.a;
            switch (this.kind) {
                case 1: {
                    JSONObject content = (JSONObject) this.first;
                    Section scopeState = (Section) this.fourth;
                    CanvasHost actionHost = (CanvasHost) this.fifth;
                    JSONObject labels = (JSONObject) this.second;
                    Analytics analytics = (Analytics) this.third;
                    Strings2 receiver = (Strings2) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // When the caller has not stated whether the receiver changed (bits 2 and 4
                    // both clear), this asks the composer and records 4 for changed or 2 for
                    // unchanged.
                    if ((changed & 6) == 0) {
                        changed |= !composer.changed(receiver) ? 2 : 4;
                    }
                    // Skips only when the masked bits equal 18, that is bit 16 and bit 2 set with
                    // bit 1 clear; for example changed 2 masks to 2 and runs the body, while
                    // changed 18 skips to the group end.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        boolean visible = content != null;
                        Modifier modifier = receiver.applyScope(emptyModifier);
                        TransitionChannel transitionChannel = tb0.a;
                        // Enter and exit each get their own tween of 250 built on the same
                        // channel.
                        TimedSpec enterSpec = CoroutineScopeFactory.tween(250, 2, transitionChannel);
                        // The composer hands back remembered slots in call order, so the enter
                        // lambda must be read before the exit lambda on every pass; on the first
                        // pass the slot is empty, and a new NativeDispatchFunction is stored.
                        Object enterCreated = composer.rememberedValue();
                        if (enterCreated == empty) {
                            enterCreated = new NativeDispatchFunction((byte) 8);
                            composer.updateRememberedValue(enterCreated);
                        }
                        Function enterOffset = (Function) enterCreated;
                        Animation2 easing = te0.a;
                        SetupFn enterTransform = new SetupFn(enterOffset, 5);
                        AnimationHolder enter = new AnimationHolder(new TransitionData(null, new Lookup(enterTransform, enterSpec), null, null, null, 125));
                        TimedSpec exitSpec = CoroutineScopeFactory.tween(250, 2, transitionChannel);
                        Object exitCreated = composer.rememberedValue();
                        if (exitCreated == empty) {
                            exitCreated = new NativeDispatchFunction((byte) 8);
                            composer.updateRememberedValue(exitCreated);
                        }
                        Function exitOffset = (Function) exitCreated;
                        SetupFn exitTransform = new SetupFn(exitOffset, 7);
                        ScaleHolder exit = new ScaleHolder(new TransitionData(null, new Lookup(exitTransform, exitSpec), null, null, null, 125));
                        // visible is true only while content is non-null, so setting the content
                        // to null runs the exit animation.
                        Theme.animatedVisibility(visible, modifier, enter, exit, null,
                                ComposableLambdaKt.rememberComposableLambda(-570732360, true, new ColorMenuContent(scopeState, actionHost, labels, analytics, this.flag, 2), composer, 54),
                                composer, 196608, 16);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                default:
                    // Built by nothing: kinds 0 and 2 stand in DrawingSaveContentUncalled.
                    throw new IllegalStateException("DrawingSaveContent kind built by nothing");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Declaring T as the thrown type lets the compiler accept throwing any Throwable; the cast is
     * erased at runtime, so the original exception is rethrown as it is and the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
