package unnamed;

import androidx.lifecycle.ViewModelProvider;

/**
 * The factory a lazily taken view model is made by (LayoutCaretHelper kind 2): a lifecycle
 * ViewModelProvider.Factory.
 */
public interface ViewModelFactory extends ViewModelProvider.Factory {
}
