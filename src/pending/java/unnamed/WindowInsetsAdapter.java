/*
 * Converts an inset type mask to the platform type with Type.toPlatformType and stores the pair's
 * Insets on the inherited builder through WindowInsetsHelper.
 */
package unnamed;

import android.graphics.Insets;

public final class WindowInsetsAdapter extends ModifierStateHolder {

    public WindowInsetsAdapter() {
    }

    public WindowInsetsAdapter(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
    }

    @Override // unnamed.ModifierStateHolder
    public void applyInsets(int i, InsetsPair insetsPair) {
        int type = Type.toPlatformType(i);
        Insets insets = insetsPair.getInsets();
        WindowInsetsHelper.setInsets(this.builder, type, insets);
    }
}
