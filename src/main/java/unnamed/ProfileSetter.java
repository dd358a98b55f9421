package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;

/**
 * The proof profile picker's choice (ControlPanelLambda 3, the picker's body): the profile chosen in its
 * editor becomes the print session's "profile" setting, which renders the proof again, and the picker,
 * open while its state holds true, closes.
 */
public final class ProfileSetter implements Transformer<Object, Object> {
    public final PrintSession session;
    public final State pickerState;

    public ProfileSetter(PrintSession session, State pickerState) {
        this.session = session;
        this.pickerState = pickerState;
    }

    @Override
    public Object invoke(Object profile) {
        this.session.put("profile", profile);
        ((MutableState) this.pickerState).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
