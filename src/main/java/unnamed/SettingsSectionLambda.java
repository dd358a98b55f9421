/*
 * Packages a composable call with up to five captured values so it can run later as a two-argument
 * function of a Composer and a changed-flags Integer. Each constructor fixes a variant and spreads
 * its arguments over the slots first to fifth, and invoke reads the variant and casts the slots to
 * what its renderer takes. Only variants 1 and 2 render, through NewDrawingUi.paperDrawer or
 * NewDrawingUi.toolbarText. Every other value ends in an IllegalStateException, and any throwable
 * leaves invoke unwrapped.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.RememberObserver;
import kotlin.collections.EmptyList;

/**
 * Slots are plain Object, so a variant paired with the wrong slot contents only fails as a
 * ClassCastException inside invoke.
 */
public final class SettingsSectionLambda implements BinaryFunction {
    // Selects which section this lambda renders; the captured values are read according to it.
    public final int variant;
    /**
     * Slot names do not follow types across variants. For example, variant 3 keeps a Modifier in
     * first, while variants 4, 5 and 7 keep the CanvasHost there.
     */
    public final Object third;
    /**
     * Every constructor shown stores a CanvasHost here.
     */
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object fifth;

    /**
     * Variant 8 slots: CanvasHost in first, JSONObject in second, BubbleInfo in third, Indexed in
     * fourth and BubbleController in fifth.
     */
    public SettingsSectionLambda(BubbleInfo third, CanvasHost first, JSONObject second, ElementState fourth,
            BubbleGestureController fifth) {
        variant = 8;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Casts, renderer failures and the default-branch exception all leave through rethrow in
        // the catch below.
        try {
            int variant = this.variant;
            Modifier emptyModifier = Modifier.Companion;
            NodeConstructor nodeConstructor = LayoutNodes.CONSTRUCTOR;
            Object empty = Composer.Companion.getEmpty();
            Unit unit = Unit.INSTANCE;
            Object fourth = this.fourth;
            Object third = this.third;
            Object fifth = this.fifth;
            Object second = this.second;
            Object first = this.first;
            // A slot can change type between cases: third is a Modifier for variant 1 but an
            // Analytics for variant 2.
            switch (variant) {
                case 1:
                    {
                        CanvasHost host = (CanvasHost) first;
                        String key = (String) second;
                        Modifier modifier = (Modifier) third;
                        Analytics analytics = (Analytics) fourth;
                        Action action = (Action) fifth;
                        Composer composer = (Composer) composerObject;
                        ((Integer) changedObject).getClass();
                        // The Integer cast above only validates changedObject, throwing
                        // ClassCastException for another type or NullPointerException for null;
                        // the flags passed on come from updateChangedFlags(1), not from it.
                        NewDrawingUi.paperDrawer(host, key, modifier, analytics, action, composer,
                                RecomposeScopeImplKt.updateChangedFlags(1));
                        return unit;
                    }
                case 2:
                    {
                        CanvasHost host = (CanvasHost) first;
                        JSONObject json = (JSONObject) second;
                        Analytics analytics = (Analytics) third;
                        Modifier modifier = (Modifier) fourth;
                        Modifier secondModifier = (Modifier) fifth;
                        Composer composer = (Composer) composerObject;
                        ((Integer) changedObject).getClass();
                        // Here too the incoming value is ignored and the flags come from
                        // updateChangedFlags(27649).
                        NewDrawingUi.toolbarText(host, json, analytics, modifier, secondModifier, composer,
                                RecomposeScopeImplKt.updateChangedFlags(27649));
                        return unit;
                    }
                case 0: case 3: case 4: case 5: case 6: case 7: case 8: case 9:
                default:
                    // Built by nothing (NewDrawingUi's paperDrawer and toolbarText restarts build 1 and 2): their
                    // bodies stand in SettingsSectionLambdaUncalled.
                    throw new IllegalStateException("SettingsSectionLambda kind built by nothing");
            }
        } catch (Throwable thrown) {
            // rethrow never returns; writing throw only tells the compiler this path ends.
            throw rethrow(thrown);
        }
    }

    /**
     * The caller picks the variant, and mask is not stored. Variant 1 expects a String, Modifier,
     * Analytics and Action in second to fifth, and variant 2 expects a JSONObject, an Analytics
     * and two Modifiers.
     */
    public SettingsSectionLambda(CanvasHost host, Object second, Object third, Object fourth, Object fifth, int mask,
            int variant) {
        this.variant = variant;
        first = host;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Variant 10: mask is dropped, the CoroutineScope goes to fifth and the extra JSONObjects go
     * to third and fourth.
     */
    public SettingsSectionLambda(CanvasHost first, JSONObject second, CoroutineScope fifth, JSONObject third,
            JSONObject fourth, int mask) {
        variant = 10;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Variant 7: JSONObjects in second and third, MutableStates in fourth and fifth.
     */
    public SettingsSectionLambda(JSONObject second, CanvasHost first, MutableState fourth, MutableState fifth,
            JSONObject third) {
        variant = 7;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
    }

    /**
     * Variant 5: JSONObjects in second and third, PrintSession in fourth, MutableState in fifth.
     */
    public SettingsSectionLambda(JSONObject second, JSONObject third, PrintSession fourth, CanvasHost first,
            MutableState fifth) {
        variant = 5;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.fifth = fifth;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not,
        // propagates unchanged.
        throw (T) thrown;
    }
}
