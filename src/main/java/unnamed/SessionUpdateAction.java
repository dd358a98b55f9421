/*
 * Serves three roles, chosen by kind. Kind 0 returns a CleanupTask2 of kind 16 for a
 * DisposableEffectScope. Kind 1 stores the draw scope it receives in holder.cache. Any other kind
 * draws the content and then an overlay oval over the Rect2 held in holder.state. Kinds other than
 * 0 return Unit.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class SessionUpdateAction implements Transformer {
    public final byte kind;
    public final ViewStateHolder holder;

    public SessionUpdateAction(ViewStateHolder viewStateHolder, byte b) {
        this.kind = b;
        this.holder = viewStateHolder;
    }

    @Override
    public final Object transform(Object obj) {
        ViewStateHolder viewStateHolder = this.holder;
        byte b = this.kind;
        Object result;
        if (b != 0) {
            result = Unit.INSTANCE;
            if (b != 1) {
                androidx.compose.ui.graphics.drawscope.ContentDrawScope delegatingDrawScope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
                delegatingDrawScope.getClass();
                // Drawing the content first puts the oval on top of it.
                delegatingDrawScope.drawContent();
                // Assumes holder.state holds a MutableState of Rect2 or null.
                Rect2 rect2 = (Rect2) ((MutableState) viewStateHolder.state).getValue();
                // When no rectangle is set, only the content is drawn.
                if (rect2 != null) {
                    DrawScope.drawOvalDefaults(delegatingDrawScope, ColorValue.overlay, rect2.topLeft(), rect2.size(), null, 0, 56);
                }
            } else {
                DrawScope2 drawScope2 = (DrawScope2) obj;
                drawScope2.getClass();
                // Each call replaces the previously cached scope.
                viewStateHolder.cache = drawScope2;
            }
        } else {
            ((DisposableEffectScope) obj).getClass();
            result = new CleanupTask2(viewStateHolder, (byte) 16);
        }
        return result;
    }
}
