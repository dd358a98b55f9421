/*
 * Android ClickableSpan that carries a Paragraph, set once in the constructor and read when the
 * span is clicked.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLinkSpan extends ClickableSpan {
    public final Paragraph action;

    public ClickableLinkSpan(Paragraph action) {
        this.action = action;
    }

    @Override
    public final void onClick(View paramView) {
        this.action.getClass();
    }
}
