package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stores the incoming value in the selected state and pushes the current selection and flag to
 * the navigator's page setup.
 */
public final class StateBinding implements Transformer {

    public final int index;
    public final NodeHost navigator;
    public final Releaser profile;
    public final MutableState selectedState;
    public final MutableState showState;

    public StateBinding(NodeHost navigator, Releaser profile, MutableState selectedState,
                        MutableState showState, int index) {
        this.index = index;
        this.navigator = navigator;
        this.profile = profile;
        this.selectedState = selectedState;
        this.showState = showState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Nothing builds a StateBinding of this form: its body stands in StateBindingUncalled.
        throw new IllegalStateException("StateBinding " + this.index + " is built by nothing");
    }
}
