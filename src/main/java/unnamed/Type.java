package unnamed;

import android.os.Build;
import android.view.WindowInsets;

/**
 * The window insets types as bits of one mask (1 status bars, 2 navigation bars, 4 caption bar, 8
 * IME, 16 system gestures, 32 mandatory system gestures, 64 tappable element, 128 display cutout,
 * 256 window decor, 512 system overlays) and their platform WindowInsets.Type values.
 */
public final class Type {
    private Type() {
    }

    /** The platform's type mask for a mask of these bits; window decor has no platform type. */
    public static int toPlatformType(int typeMask) {
        int result = 0;
        for (int type = 1; type <= 512; type <<= 1) {
            if ((typeMask & type) == 0) {
                continue;
            }
            switch (type) {
                case 1:
                    result |= WindowInsets.Type.statusBars();
                    break;
                case 2:
                    result |= WindowInsets.Type.navigationBars();
                    break;
                case 4:
                    result |= WindowInsets.Type.captionBar();
                    break;
                case 8:
                    result |= WindowInsets.Type.ime();
                    break;
                case 16:
                    result |= WindowInsets.Type.systemGestures();
                    break;
                case 32:
                    result |= WindowInsets.Type.mandatorySystemGestures();
                    break;
                case 64:
                    result |= WindowInsets.Type.tappableElement();
                    break;
                case 128:
                    result |= WindowInsets.Type.displayCutout();
                    break;
                case 512:
                    if (Build.VERSION.SDK_INT >= 34) {
                        result |= WindowInsets.Type.systemOverlays();
                    }
                    break;
                default:
                    break;
            }
        }
        return result;
    }
}
