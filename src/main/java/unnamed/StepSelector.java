package unnamed;

/**
 * An int state that picks one step, index or mode: the selected value is the state's int value,
 * and its other names (selected, current, step) all read and write that one value.
 */
public interface StepSelector {
    int getIntValue();

    void setIntValue(int value);

    default void select(int index) {
        setIntValue(index);
    }

    default int getSelected() {
        return getIntValue();
    }

    default int getCurrent() {
        return getIntValue();
    }

    default void setCurrent(int value) {
        setIntValue(value);
    }

    default int getStep() {
        return getIntValue();
    }

    default void setStep(int value) {
        setIntValue(value);
    }
}
