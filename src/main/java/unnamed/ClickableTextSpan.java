/*
 * Text span whose click handler only dereferences the stored action, so a click with a null action
 * throws NullPointerException.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableTextSpan extends ClickableSpan {
    public final ContentSource action;

    public ClickableTextSpan(ContentSource action) {
        this.action = action;
    }

    @Override
    public void onClick(View widget) {
        this.action.getClass();
    }
}
