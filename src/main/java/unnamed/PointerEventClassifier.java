/*
 * Wraps a list of pointer changes and an optional source event, and at construction derives
 * classification, button state, meta state and a small event-type code from the platform
 * MotionEvent. The MotionEvent is fetched again through getMotionEvent for each value. When there
 * is no event, the three numeric fields are 0 and the type comes from scanning the pointer changes
 * instead. Everything derived is fixed once the constructor ends, except pointerType, which stays
 * writable.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class PointerEventClassifier {
    public final List pointers;
    public final InternalPointerEvent eventSource;
    /**
     * This is zero when no MotionEvent is available, as are buttonState and metaState.
     */
    public final int classification;
    public final int buttonState;
    public final int metaState;
    public byte pointerType;

    /** The pointer changes of this event, under the name Compose's PointerEvent gives them. */
    public final List getChanges() {
        return this.pointers;
    }

    public PointerEventClassifier(List pointers, InternalPointerEvent eventSource) {
        this.pointers = pointers;
        this.eventSource = eventSource;

        MotionEvent event = this.getMotionEvent();
        this.classification = event != null ? event.getClassification() : 0;

        event = this.getMotionEvent();
        this.buttonState = event != null ? event.getButtonState() : 0;

        event = this.getMotionEvent();
        this.metaState = event != null ? event.getMetaState() : 0;

        int type;
        event = this.getMotionEvent();

        if (event == null) {
            // Without a motion event the type is taken from the first matching pointer change.
            type = 3;
            // The scan stops at the first change for which isEndOnly gives 2 or isEndHandle gives
            // 1, with isEndOnly tested first on each change. With no match, including an empty
            // list, the type stays 3.
            int count = pointers.size();
            for (int idx = 0; idx < count; idx++) {
                PointerInputChange change = (PointerInputChange) pointers.get(idx);
                if (EditorUtils.isEndOnly(change)) {
                    type = 2;
                    break;
                }
                if (EditorUtils.isEndHandle(change)) {
                    type = 1;
                    break;
                }
            }
        } else {
            boolean isStylus = false;
            // The classification checks run only on API 34 and above. On older devices both flags
            // stay false and only the plain codes 1, 2 and 3 come out.
            if (Build.VERSION.SDK_INT >= 34) {
                if (event.getClassification() == 3) isStylus = true;
            }
            boolean isEraser = false;
            if (Build.VERSION.SDK_INT >= 34) {
                if (event.getClassification() == 5) isEraser = true;
            }
            // Masked actions follow the MotionEvent constants: 0 down, 1 up, 2 move, 5 pointer
            // down, 6 pointer up, 7 hover move, 8 scroll, 9 hover enter, 10 hover exit. Down-like,
            // up-like and move-like actions give 1, 2 and 3. Classification 3 shifts these to 10,
            // 12 and 11, and classification 5 shifts them to 7, 9 and 8.
            int action = event.getActionMasked();
            switch (action) {
                case 0:
                    if (isStylus) {
                        type = 10;
                    } else if (isEraser) {
                        type = 7;
                    } else {
                        type = 1;
                    }
                    break;
                case 1:
                    if (isStylus) {
                        type = 12;
                    } else if (isEraser) {
                        type = 9;
                    } else {
                        type = 2;
                    }
                    break;
                case 2:
                case 7:
                    if (isStylus) {
                        type = 11;
                    } else if (isEraser) {
                        type = 8;
                    } else {
                        type = 3;
                    }
                    break;
                // A pointer going down gets the same codes as the first down, so an extra finger
                // landing is not told apart from a fresh press.
                case 5:
                    if (isStylus) {
                        type = 10;
                    } else if (isEraser) {
                        type = 7;
                    } else {
                        type = 1;
                    }
                    break;
                case 6:
                    if (isStylus) {
                        type = 12;
                    } else if (isEraser) {
                        type = 9;
                    } else {
                        type = 2;
                    }
                    break;
                case 8:
                    type = 6;
                    break;
                case 9:
                    type = 4;
                    break;
                case 10:
                    type = 5;
                    break;
                // Any other action, such as ACTION_CANCEL, yields 0.
                default:
                    type = 0;
                    break;
            }
        }
        this.pointerType = (byte) type;
    }

    public final MotionEvent getMotionEvent() {
        InternalPointerEvent source = this.eventSource;
        // Reads the event from the source holder's cache, which must be a ViewStateHolder whose
        // cache is a MotionEvent. A null source gives null.
        return source != null ? (MotionEvent) ((ViewStateHolder) source.holder).cache : null;
    }
}
