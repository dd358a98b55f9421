package unnamed;

import android.view.MotionEvent;

import java.util.HashMap;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * The ViewActionHandler members that nothing reaches, moved here unchanged (first-commit text): its
 * view holder field, constructor and bodies (store a callback on an embedded Android view, detach it
 * from the views handler, forward a motion event). Nothing builds a ViewActionHandler; it names
 * EmbeddedViewHolder and ViewHolderBase, which no file defines. ViewActionHandler.invoke throws.
 */
final class ViewActionHandlerUncalled {
public final class ViewActionHandler implements Function1 {
    public final byte kind;
    public final EmbeddedViewHolder view;

    public ViewActionHandler(EmbeddedViewHolder view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.view.callback = (Function1) obj;
                break;
            case 1:
                Pipeline pipeline = (Pipeline) obj;
                // With no pipeline, only the children are removed. Otherwise the view leaves the
                // handler and both maps, so holder-to-node and node-to-holder stay in step.
                if (pipeline != null) {
                    pipeline.getAndroidViewsHandler$ui().removeViewInLayout(this.view);
                    HashMap<ComposerConstants, ViewHolderBase> layoutNodeToHolder =
                            pipeline.getAndroidViewsHandler$ui().getLayoutNodeToHolder();
                    Object remove = pipeline.getAndroidViewsHandler$ui().getHolderToLayoutNode()
                            .remove(this.view);
                    EmptyValueArray.asMutableMap(layoutNodeToHolder).remove(remove);
                    this.view.setImportantForAccessibility(0);
                }
                this.view.removeAllViewsInLayout();
                break;
            default:
                MotionEvent motionEvent = (MotionEvent) obj;
                // Masked actions 0 to 6 (DOWN, UP, MOVE, CANCEL, OUTSIDE, POINTER_DOWN,
                // POINTER_UP) go to touch dispatch. All others, such as hover or scroll, go to
                // generic motion dispatch.
                switch (motionEvent.getActionMasked()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        return Boolean.valueOf(this.view.dispatchTouchEvent(motionEvent));
                    default:
                        return Boolean.valueOf(this.view.dispatchGenericMotionEvent(motionEvent));
                }
        }
        return Unit.INSTANCE;
    }
}
}
