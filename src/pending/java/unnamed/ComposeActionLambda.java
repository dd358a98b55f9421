/*
 * Wraps one composable render call as a two-argument function of a Composer and a changed-flags
 * Integer. invoke casts payload by variant, validates the Integer without using its value, and
 * forwards payload, modifier and composer to SettingsPanels.renderLabel, ActionViews.renderAction,
 * ListViews.renderList or ModifierHelper.renderEntry. The two ints swap roles: variants 0 to 2
 * send firstInt with bit 0 set as flags and secondInt as is, while the default branch does the
 * reverse.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.List;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/**
 * One composable lambda class for four small views. The variant decides how the payload is cast.
 * Variant 3, and any value other than 0 to 2, takes the default branch, which expects an
 * CanvasHost.
 */
public final class ComposeActionLambda implements BinaryFunction {
    // Selects which composable this lambda renders.
    public final int variant;
    /**
     * Holds a String, Action, List or CanvasHost for variants 0, 1, 2 and the default branch
     * respectively.
     */
    public final Object payload;
    public final Modifier modifier;
    /**
     * Bit 0 is forced on when this is used as flags: 4 becomes 5, and 5 stays 5.
     */
    public final int firstInt;
    /**
     * In the default branch this is the flag source, again with bit 0 set, while firstInt goes to
     * renderEntry as data.
     */
    public final int secondInt;

    public ComposeActionLambda(CanvasHost payload, int firstInt, Modifier modifier, int secondInt) {
        variant = 3;
        this.payload = payload;
        this.firstInt = firstInt;
        this.modifier = modifier;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int secondInt = this.secondInt;
        Modifier modifier = this.modifier;
        int firstInt = this.firstInt;
        Object payload = this.payload;
        switch (variant) {
            case 0:
                {
                    String text = (String) payload;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // The cast above only validates changedObject; its value never reaches the
                    // renderer, in this case or the others.
                    SettingsPanels.renderLabel(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(firstInt | 1),
                            secondInt);
                    return unit;
                }
            case 1:
                {
                    Action action = (Action) payload;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    ActionViews.renderAction(action, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt);
                    return unit;
                }
            case 2:
                {
                    List list = (List) payload;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // Unlike the other cases, modifier comes before the payload in this call.
                    ListViews.renderList(modifier, list, composer, RecomposeScopeImplKt.updateChangedFlags(firstInt | 1),
                            secondInt);
                    return unit;
                }
            default:
                {
                    CanvasHost host = (CanvasHost) payload;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    ModifierHelper.renderEntry(host, firstInt, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(secondInt | 1));
                    return unit;
                }
        }
    }

    public ComposeActionLambda(Modifier modifier, List payload, int firstInt, int secondInt) {
        variant = 2;
        this.modifier = modifier;
        this.payload = payload;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Nothing checks payload against variant; a String built with variant 1 fails with
     * ClassCastException only once invoke runs.
     */
    public ComposeActionLambda(Object payload, Modifier modifier, int firstInt, int secondInt, int variant) {
        this.variant = variant;
        this.payload = payload;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
