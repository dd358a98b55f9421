package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

/**
 * The app's part of the holder BaseEntry (its library part is BaseEntryLibrary): a failed action's
 * error line, under the names the screens call it by.
 */
public class BaseEntry extends BaseEntryLibrary {

    /**
     * Shows error, when there is one, as one line in the theme's error colour: the text a dialog
     * shows for it (ModalDialogs.errorMessage). Bits 4 and 8 of defaults leave retryable and visible
     * to their defaults (null, false).
     */
    public static void showError(CanvasHost host, Exception error, Boolean retryable, boolean visible, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(error == null ? -1306012318 : -1306012317);
        if (error != null) {
            String message = ModalDialogs.errorMessage(host, error, (defaults & 4) != 0 ? null : retryable,
                    (defaults & 8) == 0 && visible);
            if (message != null) {
                long color = ((ThemeColors) composer.consume(PanelComposables.localMetrics)).error;
                BaseEntryLibrary.errorText(message, color, composer, 0);
            }
        }
        composer.endReplaceGroup();
    }

    public static void errorBanner(CanvasHost host, Exception error, Boolean retryable, boolean visible, Composer composer,
            int changed, int defaults) {
        showError(host, error, retryable, visible, composer, changed, defaults);
    }

    public static void exceptionItem(CanvasHost host, Exception error, Boolean retryable, boolean visible, Composer composer,
            int changed, int defaults) {
        showError(host, error, retryable, visible, composer, changed, defaults);
    }
}
