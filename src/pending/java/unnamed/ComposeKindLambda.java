/*
 * Captures the arguments of one composable call so the call can be repeated later with only a
 * composer. Kind selects which of five composable functions invoke calls, and the three object
 * slots, flag, changed mask and defaults are passed back in a fixed order. The integer second
 * argument of invoke is unboxed and discarded. Each call instead passes ResultUtils.changedMask of
 * the stored mask with its low bit set.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ComposeKindLambda implements BinaryFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Passed to each target as its boolean argument: after the three objects for kinds 0 to 3, and
     * first for kind 4.
     */
    public final boolean flag;
    public final int changed;
    public final int defaults;

    /**
     * Fixes kind 1, so the stored values match what Theme.render is given: host, JSON object, then
     * the function in the third slot.
     */
    public ComposeKindLambda(CanvasHost actionHost, JSONObject jSONObject, boolean z, Function function, int i, int i2) {
        this.kind = 1;
        this.first = actionHost;
        this.second = jSONObject;
        this.flag = z;
        this.third = function;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts the stored slots to its target's parameter types, so the constructor
        // used must store values of those types or invoke throws ClassCastException.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.changed;
        Object obj4 = this.third;
        Object obj5 = this.second;
        Object obj6 = this.first;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Kind 0 needs an Exception in the second slot and a Boolean in the third, which
                // only the general constructor can store.
                BaseEntry.showError((CanvasHost) obj6, (Exception) obj5, (Boolean) obj4, this.flag, composer, ResultUtils.changedMask(i | 1), this.defaults);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                Theme.render((CanvasHost) obj6, (JSONObject) obj5, this.flag, (Function) obj4, composer2, ResultUtils.changedMask(i | 1), this.defaults);
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                DropdownComposables.showSection((PalettePanelState) obj6, (JSONObject) obj5, (JSONObject) obj4, this.flag, composer3, ResultUtils.changedMask(i | 1), this.defaults);
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                LayoutFactory.showContent((CanvasHost) obj6, (JSONObject) obj5, (String) obj4, this.flag, composer4, ResultUtils.changedMask(i | 1), this.defaults);
                return unit;
            default:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                CoroutineScopeFactory.bindState(this.flag, (Modifier) obj6, (StateHolder) obj5, (LambdaWrapper) obj4, composer5, ResultUtils.changedMask(i | 1), this.defaults);
                return unit;
        }
    }

    /**
     * General form: kind comes last, and the three objects go to first, second and third in order.
     */
    public ComposeKindLambda(Object obj, Object obj2, Object obj3, boolean z, int i, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixes kind 4, which reaches the default branch and calls CoroutineScopeFactory.bindState
     * with the flag first.
     */
    public ComposeKindLambda(boolean z, Modifier modifier, StateHolder stateHolder, LambdaWrapper lambdaWrapper, int i, int i2) {
        this.kind = 4;
        this.flag = z;
        this.first = modifier;
        this.second = stateHolder;
        this.third = lambdaWrapper;
        this.changed = i;
        this.defaults = i2;
    }
}
