/*
 * Text span whose click calls performAction with the stored action on the node's a field, passing
 * a Bundle that carries this span's id under ACCESSIBILITY_CLICKABLE_SPAN_ID.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final h1 node;
    public final int spanId;
    public final int action;

    public AccessibilityClickableSpan(int spanId, h1 node, int action) {
        this.spanId = spanId;
        this.node = node;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.node.a.performAction(this.action, bundle);
    }
}
