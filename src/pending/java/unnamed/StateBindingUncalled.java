package unnamed;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;


/**
 * The StateBinding body, moved here unchanged (first-commit text): nothing builds a StateBinding with
 * its constructor (StateActionHandler calls a one-argument one that no file holds), and the body names
 * a Result type and NodeHost.pageSetup, which no file defines. StateBinding throws.
 */
final class StateBindingUncalled {
    public final int index;
    public final NodeHost navigator;
    public final Releaser profile;
    public final MutableState selectedState;
    public final MutableState showState;

    StateBindingUncalled(NodeHost navigator, Releaser profile, MutableState selectedState,
                        MutableState showState, int index) {
        this.index = index;
        this.navigator = navigator;
        this.profile = profile;
        this.selectedState = selectedState;
        this.showState = showState;
    }

    public final Object invoke(Object obj) {
        int i = this.index;
        Unit unit = UnitValue.INSTANCE;
        MutableState showState = this.showState;
        MutableState selectedState = this.selectedState;
        Releaser profile = this.profile;
        NodeHost navigator = this.navigator;

        // A null argument throws from getClass before any state is written.
        switch (i) {
            // Case 0 takes a Result and stores its state. It passes the values in (selected, show)
            // order, as the other cases do.
            case 0 -> {
                Result result = (Result) obj;
                result.getClass();
                selectedState.setValue(result.getState());
                Selection selectedValue = (Selection) selectedState.getValue();
                Boolean showValue = (Boolean) showState.getValue();
                navigator.pageSetup.update(profile, selectedValue, showValue);
                return unit;
            }
            // Cases 1 and above take a Selection directly and pass (selected, show) to pageSetup.
            case 1 -> {
                Selection selected = (Selection) obj;
                selected.getClass();
                selectedState.setValue(selected);
                // The value is read back from the state after setting it, so pageSetup sees
                // exactly what was stored.
                Selection selectedValue = (Selection) selectedState.getValue();
                Boolean showValue = (Boolean) showState.getValue();
                navigator.pageSetup.update(profile, selectedValue, showValue);
                return unit;
            }
            case 2 -> {
                Selection selected = (Selection) obj;
                selected.getClass();
                selectedState.setValue(selected);
                Selection selectedValue = (Selection) selectedState.getValue();
                Boolean showValue = (Boolean) showState.getValue();
                navigator.pageSetup.update(profile, selectedValue, showValue);
                return unit;
            }
            default -> {
                Selection selected = (Selection) obj;
                selected.getClass();
                selectedState.setValue(selected);
                Selection selectedValue = (Selection) selectedState.getValue();
                Boolean showValue = (Boolean) showState.getValue();
                navigator.pageSetup.update(profile, selectedValue, showValue);
                return unit;
            }
        }
    }
}
