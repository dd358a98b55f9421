package unnamed;

/**
 * {@link WindowInsetsApi20Impl} under the name {@link WindowInsetsImplApi28} extends, which reads the
 * platform insets as insets (here they hide the host wrapper the base class keeps under that name).
 */
public class WindowInsetsImplBase extends WindowInsetsApi20Impl {
    public final android.view.WindowInsets insets;

    public WindowInsetsImplBase(WindowInsetsCompat2 host, android.view.WindowInsets insets) {
        super(host, insets);
        this.insets = insets;
    }

    public WindowInsetsImplBase(WindowInsetsCompat2 host, WindowInsetsImplBase other) {
        super(host, other);
        this.insets = this.platformInsets;
    }
}
