/*
 * One class with two roles, chosen by which constructor built it. With the six-argument
 * constructor it is a composable restart lambda: its kind picks which composable apply2 re-runs
 * with the captured arguments. With the three-argument constructor it is a suspend handler: its
 * mode picks whether an incoming value sets a layer's dimension or its opacity on the host. Each
 * constructor leaves the other role's fields at zero or null, so apply2 fits only the first form
 * and invoke only the second.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Pair;
import kotlin.Triple;

public final class DispatchingLambda implements BinaryFunction, SuspendAction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Kind 2 reuses this mask through updateChangedFlags; kind 7 passes it as a plain data
     * argument.
     */
    public final int changedBits;
    public final byte mode;
    public final CanvasHost host;
    public final Object target;

    public DispatchingLambda(Object first, Object second, Object third, Object fourth, int changedBits, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedBits = changedBits;
        this.mode = 0;
        this.host = null;
        this.target = null;
    }

    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        int changedBits = this.changedBits;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        switch (kind) {
            case 2:
                ContentSlot contentSlot3 = (ContentSlot) fourth;
                Composer composer3 = (Composer) composerArg;
                // OR-ing in bit 1 forces the restarted group to execute instead of skipping.
                contentSlot3.invoke(this.first, this.second, this.third, composer3, RecomposeScopeImplKt.updateChangedFlags(changedBits) | 1);
                return unit;
            case 7:
                String str4 = (String) first;
                String str5 = (String) second;
                ArrayList arrayList = (ArrayList) third;
                Transformer transformer2 = (Transformer) fourth;
                Composer composer8 = (Composer) composerArg;
                // Because changedBits is a data argument for kind 7, the constant 7 is run through
                // updateChangedFlags as the changed mask.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                PanelRenderer2.renderChoiceRow(str4, str5, arrayList, this.changedBits, transformer2, composer8, updateChangedFlags);
                return unit;
            case 0:
            default:
                // Kinds 0 (the restart of PaperButtonsKt.PaperActionItem, now in PaperButtonsKtUncalled), 1, 3 (built only by ComposeHelpers2Uncalled.ConditionalSection), 4, 5, 6, 8, 9 and the others are built by nothing: their bodies stand in DispatchingLambdaUncalled.
                throw new IllegalStateException("DispatchingLambda kind " + kind + " is built by nothing");
        }
    }

    public DispatchingLambda(byte mode, CanvasHost host, Object target) {
        this.mode = mode;
        this.kind = 0;
        this.host = host;
        this.target = target;
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.changedBits = 0;
    }

    @Override
    public final Object invoke(Object obj, Continuation continuation) {
        try {
            // Mode 0 expects a Pair of (style JSON string, opacity number); any other mode expects
            // a Triple of (GlassShape, Offset, number).
            if (this.mode != 0) {
                Triple resolver = (Triple) obj;
                this.host.setLayerDimension(this.target, (GlassShape) resolver.getFirst(), ((Offset) resolver.getSecond()).packedOffset, ((Number) resolver.getThird()).floatValue());
            } else {
                Pair resolver2 = (Pair) obj;
                String json = (String) resolver2.getFirst();
                float opacity = ((Number) resolver2.getSecond()).floatValue();
                // Only a present style with a positive opacity is passed on
                JSONObject style = json != null && !(opacity <= 0.0f)
                        ? new JSONObject(json).put("opacity", Float.valueOf(opacity)) : null;
                this.host.applyOpacity(this.target, style);
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Checked exceptions such as JSONException are rethrown unchanged and undeclared
            // rather than wrapped.
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable itself is thrown; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
