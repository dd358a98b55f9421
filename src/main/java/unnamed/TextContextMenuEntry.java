/*
 * Context-menu entry whose toString describes one of two item kinds by variant: 0 prints a label
 * item, and any other value prints a text-classification item with its icon. The key comes from
 * the base class constructor.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

public final class TextContextMenuEntry extends ContextMenuItemBase {
    public final byte variant;
    public final Object value;
    public final int index;
    public final Object icon;

    public TextContextMenuEntry(byte b, int i, Object obj, Object obj2, Object obj3) {
        super(obj);
        this.variant = b;
        this.value = obj2;
        this.index = i;
        this.icon = obj3;
    }

    @Override
    public final String toString() {
        int i = this.index;
        Object obj = this.value;
        byte b = this.variant;
        Object obj2 = this.key;
        switch (b) {
            case 0:
                // Variant 0 expects value to be the label String and prints index under the name
                // leadingIcon.
                return "TextContextMenuItem(key=" + obj2 + ", label=\"" + ((String) obj) + "\", leadingIcon=" + i + ')';
            default:
                return "TextContextMenuTextClassificationItem(key=" + obj2 + ", textClassification=" + ((TextClassification) obj) + ", index=" + i + ", icon=" + ((Drawable) this.icon) + ')';
        }
    }
}
