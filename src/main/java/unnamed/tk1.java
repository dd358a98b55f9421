package unnamed;

import art.capycanvas.editor.R;

/**
 * The attributes of a colour state list item, in the order the parser reads them: 0 android:color,
 * 1 android:alpha, 2 android:lStar (API 31), 3 the app's alpha, 4 the app's lStar.
 */
public final class tk1 {
    public static final int[] a = {
            android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, R.attr.alpha, R.attr.lStar};

    private tk1() {
    }
}
