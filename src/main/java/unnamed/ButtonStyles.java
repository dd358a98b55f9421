package unnamed;

/** The button defaults the app's buttons start from: material3's content padding (24 dp across, 8 dp up and down). */
public final class ButtonStyles {
    public static final ElementKey defaultPadding = new ElementKey(24.0f, 8.0f, 24.0f, 8.0f);

    /** material3's ButtonDefaults, as the toolbar manager's delete button reads them (ToolbarContent2). */
    public static final androidx.compose.material3.ButtonDefaults defaults = androidx.compose.material3.ButtonDefaults.INSTANCE;

    /**
     * A button colour set of the given container and content colours (packed), disabled as material3 dims them (12% and
     * 38%): the toolbar manager's delete button in the colour scheme's error colours (ToolbarContent2).
     */
    public static ButtonColorSet colors(long container, long content, androidx.compose.runtime.Composer composer, int changed) {
        return TonalButtons.colorSet(container, content);
    }

    private ButtonStyles() {
    }
}
