package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * HostServiceLookup's kinds 0 (the text input repository) and 2 (a focus move request), moved here
 * unchanged (in their first-commit text): no file builds a HostServiceLookup at all (others only
 * hold or cast one). They name types no file defines and stay out of the build; HostServiceLookup
 * throws for them.
 */
final class HostServiceLookupUncalled {
    public final byte kind;
    public final Pipeline host;

    public final Object transform(Object obj) {
        Unit unit = Unit.INSTANCE;
        Pipeline pipeline = this.host;
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return new Repository(pipeline, pipeline.getTextInputService(), coroutineScope);
            case 2:
                FocusRequest focusRequest = (FocusRequest) obj;
                if (focusRequest != null) {
                    FocusDirections.matches(focusRequest.code, 0);
                }
                FocusController focusOwner = pipeline.getFocusOwner();
                byte direction = focusRequest.direction;
                ((FocusController) focusOwner).requestFocusChange(direction, false);
                return unit;
        }
    }
}
