package unnamed;

import kotlin.Unit;

/**
 * Applies seven held states through JsonUtils.applyState. Every actionId, unknown ones included,
 * makes the same call with a final argument of false.
 */
public final class CallbackAction2 implements Action {
    public final w81 stateSeven;
    public final w81 stateOne;
    public final w81 stateTwo;
    public final w81 stateThree;
    public final w81 stateFour;
    public final w81 stateFive;
    public final w81 stateSix;
    public final boolean enabled;
    public final int actionId;

    /**
     * Order matters. applyState receives stateOne through stateSeven in that order, although
     * stateSeven is declared first among the fields.
     */
    public CallbackAction2(boolean enabled, w81 stateOne, w81 stateTwo, w81 stateThree, w81 stateFour, w81 stateFive, w81 stateSix, w81 stateSeven, int actionId) {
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
        // actionId only picks a branch, and all branches do the same thing.
        int i = actionId;
        Unit unit = uo2.a;
        switch (i) {
            case 0: {
                w81 capybaraCoords = stateOne;
                w81 resourceDirty = stateTwo;
                w81 selectedOption = stateThree;
                w81 fieldCustom = stateFour;
                w81 fieldValue = stateFive;
                w81 vectorDirty = stateSix;
                w81 capybaraVisible = stateSeven;
                // enabled is passed as the customMode argument, the only flag that differs between
                // instances.
                boolean customMode = enabled;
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
                w81 capybaraCoords = stateOne;
                w81 resourceDirty = stateTwo;
                w81 selectedOption = stateThree;
                w81 fieldCustom = stateFour;
                w81 fieldValue = stateFive;
                w81 vectorDirty = stateSix;
                w81 capybaraVisible = stateSeven;
                boolean customMode = enabled;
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
                w81 capybaraCoords = stateOne;
                w81 resourceDirty = stateTwo;
                w81 selectedOption = stateThree;
                w81 fieldCustom = stateFour;
                w81 fieldValue = stateFive;
                w81 vectorDirty = stateSix;
                w81 capybaraVisible = stateSeven;
                boolean customMode = enabled;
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
