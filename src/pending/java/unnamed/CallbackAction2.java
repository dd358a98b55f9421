/*
 * Adapts seven MutableState holders, a boolean and an action id into a parameterless Action.
 * Running it pushes all of them into JsonUtils.applyState with a trailing false and returns Unit.
 * Every actionId value, whether 0, 1 or anything else, currently reaches the same call with the
 * same argument order.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class CallbackAction2 implements Action {
    /**
     * Declared first but passed as the eighth constructor argument, and handed last to applyState
     * as capybaraVisible.
     */
    public final MutableState stateSeven;
    public final MutableState stateOne;
    public final MutableState stateTwo;
    public final MutableState stateThree;
    public final MutableState stateFour;
    public final MutableState stateFive;
    public final MutableState stateSix;
    /**
     * Forwarded to applyState as its customMode argument.
     */
    public final boolean enabled;
    /**
     * Chooses the branch in run, where 0 and 1 have their own case and any other value falls to
     * default.
     */
    public final int actionId;

    /**
     * The argument order here is enabled, then states one through seven, then actionId, which
     * differs from the field declaration order, so a caller must match this signature rather than
     * the field list.
     */
    public CallbackAction2(boolean enabled, MutableState stateOne, MutableState stateTwo, MutableState stateThree, MutableState stateFour, MutableState stateFive, MutableState stateSix, MutableState stateSeven, int actionId) {
        this.actionId = actionId;
        this.enabled = enabled;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
        this.stateFour = stateFour;
        this.stateFive = stateFive;
        this.stateSix = stateSix;
        this.stateSeven = stateSeven;
    }

    @Override
    public Object run() {
        int i = actionId;
        // uo2.a serves as the Unit value that every branch returns after applyState.
        Unit unit = uo2.a;
        switch (i) {
            case 0: {
                MutableState capybaraCoords = stateOne;
                MutableState resourceDirty = stateTwo;
                MutableState selectedOption = stateThree;
                MutableState fieldCustom = stateFour;
                MutableState fieldValue = stateFive;
                MutableState vectorDirty = stateSix;
                MutableState capybaraVisible = stateSeven;
                boolean customMode = enabled;
                // The states go in the order one through seven, matching applyState's parameters
                // from capybaraCoords to capybaraVisible, followed by the enabled flag and a fixed
                // false.
                JsonUtils.applyState(
                        capybaraCoords,
                        resourceDirty,
                        selectedOption,
                        fieldCustom,
                        fieldValue,
                        vectorDirty,
                        capybaraVisible,
                        customMode,
                        false
                );
                return unit;
            }
            case 1: {
                MutableState capybaraCoords = stateOne;
                MutableState resourceDirty = stateTwo;
                MutableState selectedOption = stateThree;
                MutableState fieldCustom = stateFour;
                MutableState fieldValue = stateFive;
                MutableState vectorDirty = stateSix;
                MutableState capybaraVisible = stateSeven;
                boolean customMode = enabled;
                // Same call as case 0: for example, an id of 1 with enabled true passes customMode
                // true and the final false.
                JsonUtils.applyState(
                        capybaraCoords,
                        resourceDirty,
                        selectedOption,
                        fieldCustom,
                        fieldValue,
                        vectorDirty,
                        capybaraVisible,
                        customMode,
                        false
                );
                return unit;
            }
            default: {
                MutableState capybaraCoords = stateOne;
                MutableState resourceDirty = stateTwo;
                MutableState selectedOption = stateThree;
                MutableState fieldCustom = stateFour;
                MutableState fieldValue = stateFive;
                MutableState vectorDirty = stateSix;
                MutableState capybaraVisible = stateSeven;
                boolean customMode = enabled;
                // Any id other than 0 or 1 also lands here with identical arguments, so an unknown
                // id never throws.
                JsonUtils.applyState(
                        capybaraCoords,
                        resourceDirty,
                        selectedOption,
                        fieldCustom,
                        fieldValue,
                        vectorDirty,
                        capybaraVisible,
                        customMode,
                        false
                );
                return unit;
            }
        }
    }
}
