package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The activity's own ViewModel: the editor's API client (document tabs and their jobs, run on
 * this model's scope) and the system insets that the host view hands to input interception.
 */
public final class MainViewModel extends ViewModel {
    public final ApiClient apiClient = new ApiClient(this);
    public Object systemInsets;
}
