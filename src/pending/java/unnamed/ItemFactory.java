/*
 * Creates a new TileDragEvent for the stored drag controller and target each time it is given a
 * DisposableEffectScope. Kind 0 passes 1 to the event and every other kind passes 0; the scope is
 * only null-checked through getClass.
 */
package unnamed;
import androidx.compose.runtime.DisposableEffectScope;

public final class ItemFactory implements Function {
    public final int kind;
    public final Object target;
    public final PanelDragController this$0;

    public ItemFactory(PanelDragController panelDragController, Object obj, int i) {
        this.kind = i;
        this.this$0 = panelDragController;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        DisposableEffectScope eventSource = (DisposableEffectScope) obj;
        switch (i) {
            case 0:
                eventSource.getClass();
                return new TileDragEvent(this.this$0, this.target, 1);
            default:
                eventSource.getClass();
                return new TileDragEvent(this.this$0, this.target, 0);
        }
    }
}
