package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The activity's own ViewModel: the editor's API client (document tabs and their jobs, run on
 * this model's scope) and the system insets that the host view hands to input interception. The
 * activity's instance is its SplashScreenController, which extends this class: the host view reads
 * it under this name and the splash's draw step under that one.
 */
public class MainViewModel extends ViewModel {
    public final ApiClient apiClient = new ApiClient(this);
    public Object systemInsets;
}
