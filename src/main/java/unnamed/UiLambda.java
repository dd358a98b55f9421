/*
 * A two-argument callback whose branch is chosen by kind. The meaning of the three captured values
 * depends on that kind. Kinds 0, 5 and 6 act as composable bodies taking a Composer and an int of
 * changed flags. Kind 2 takes a Float pixel amount and a speed string and sends a scrub operation
 * through a ColorUiSession. Each handled branch returns rb2.a, and any other kind throws
 * IllegalStateException.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.internal.Ref;

public final class UiLambda implements BinaryFunction {
    /**
     * Fixed at construction together with the three captured values. The constructor takes kind
     * last, not first.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public UiLambda(Object a, Object b, Object c, byte kind) {
        this.kind = kind;
        this.first = a;
        this.second = b;
        this.third = c;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        try {
            switch (this.kind) {
                case 0: {
                    Modifier modifier = (Modifier) this.first;
                    MutableState state = (MutableState) this.second;
                    ComposableLambda content = (ComposableLambda) this.third;
                    Composer composer = (Composer) o1;
                    int changedFlags = (Integer) o2;
                    // shouldExecute receives whether the low two bits of the flags differ from 2,
                    // plus bit 0. When it says no, the whole group is skipped.
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        // A new ValueUpdater over state is built and stored only when
                        // rememberedValue returns ut.a. After that, the stored instance is reused
                        // on later passes.
                        Object remembered = composer.rememberedValue();
                        if (remembered == ut.a) {
                            remembered = new ValueUpdater(state, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Modifier updated = hn0.i0(modifier, (Function1) remembered);
                        MeasurePolicy measurePolicy = ve.c(h2.f, true);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ge.J(composer, updated);
                        // The node is created while inserting and reused otherwise. Then the
                        // measure policy, the composition locals, the key hash and the
                        // materialized modifier are handed to ad1.M in that order, with ad1.C
                        // called before the modifier.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(cs0.Y);
                        } else {
                            composer.useNode();
                        }
                        ad1.M(h2.B, composer, measurePolicy);
                        ad1.M(h2.A, composer, locals);
                        Integer keyHashValue = keyHash;
                        ad1.M(h2.C, composer, keyHashValue);
                        ad1.C(composer);
                        ad1.M(h2.z, composer, materialized);
                        // The content lambda is composed last, after the node has been set up.
                        d30.p(0, content, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return rb2.a;
                }
                case 2: {
                    ColorUiSession session = (ColorUiSession) this.first;
                    JSONObject target = (JSONObject) this.second;
                    String key = (String) this.third;
                    Float pixels = (Float) o1;
                    String speed = (String) o2;
                    // The message carries an op pair from newPairWithKey(speed, "op", "scrub"),
                    // plus target, pixels and speed. It is offered to the session under key.
                    session.tryApply(key, JsonBuilder.build(new Object[]{CanvasHelpers2.newPairWithKey(speed, "op", "scrub"), new Pair("target", target), new Pair("pixels", pixels), new Pair("speed", speed)}));
                    return rb2.a;
                }
                case 5: {
                    CanvasHost host = (CanvasHost) this.first;
                    String label = (String) this.second;
                    ThemeColors colors = (ThemeColors) this.third;
                    Composer composer = (Composer) o1;
                    int changedFlags = (Integer) o2;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        // The swatch uses the text colour at alpha 0.06, the Margin value and the
                        // style "none".
                        TextureSwatches.render(host, label, NewDrawingScreensKt.Margin, ColorValue.withAlpha(0.06f, colors.text), "none", composer, 24960, 0);
                        return rb2.a;
                    }
                    composer.skipToGroupEnd();
                    return rb2.a;
                }
                case 6: {
                    String title = (String) this.second;
                    Modifier modifier = (Modifier) this.first;
                    ComposableLambda content = (ComposableLambda) this.third;
                    Composer composer = (Composer) o1;
                    // Unlike kinds 0 and 5, this branch has no shouldExecute check. It ignores o2
                    // and passes xf1.K(385) as the flags.
                    NewDrawingScreensKt.SectionTitle(title, modifier, content, composer, xf1.K(385));
                    return rb2.a;
                }
                case 1:
                case 3:
                case 4:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                default:
                    // Built by nothing: these bodies stand in UiLambdaUncalled.
                    throw new IllegalStateException("UiLambda kind " + this.kind + " is built by nothing");
            }
        } catch (Throwable thrown) {
            // Rethrown as is, so checked exceptions from any branch reach the caller without
            // wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
