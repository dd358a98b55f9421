package unnamed;

import android.os.Bundle;

/**
 * What registers with the saved-state registry under a key (androidx.savedstate's
 * SavedStateProvider): the state to keep when the registry saves, as a Bundle.
 */
public interface SavedStateProvider {
    Bundle saveState();
}
