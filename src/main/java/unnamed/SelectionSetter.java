/*
 * Handles an event in one of two modes chosen by isToolOnly. A nonzero value casts the event to
 * ToolEvent and, while it is active, makes index the owner's selected index. Zero sets the owner's
 * hover state to the event if it is a JSONObject, or to null otherwise.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.Unit;

public final class SelectionSetter implements Transformer {
    public final byte isToolOnly;
    public final DragController owner;
    public final int index;

    public SelectionSetter(DragController owner, int toolIndex, byte isToolOnly) {
        super();
        this.isToolOnly = isToolOnly;
        this.owner = owner;
        this.index = toolIndex;
    }

    @Override
    public final Object transform(Object event) {
        Unit unit = rb2.a;
        int index = this.index;
        byte isToolOnly = this.isToolOnly;
        DragController owner = this.owner;
        if(isToolOnly != 0) {
            ToolEvent toolEvent = (ToolEvent)event;
            if(toolEvent.isActive()) {
                owner.selectedIndex.setValue(Integer.valueOf(index));
            }
        }
        else if(owner.dragRevision == index && owner.getActivePointer() != null) {
            JSONObject hovered;
            if(event instanceof JSONObject) {
                hovered = ((JSONObject)event);
            }
            else {
                hovered = null;
            }

            owner.hoverState.setValue(hovered);
        }

        return unit;
    }
}
