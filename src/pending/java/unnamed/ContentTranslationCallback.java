/*
 * Singleton Android translation callback that drives text substitution on every semantics node
 * tracked by the capture manager. Each callback first writes a translateStatus: 2 for show, 1 for
 * hide and clear. It then walks the manager's node map, reads each node's showing-substitution
 * flag and may invoke a substitution accessibility action. Show acts on nodes whose flag is false
 * and calls SHOW_SUBSTITUTION with TRUE. Hide acts on nodes whose flag is true and calls it with
 * FALSE. Clear calls CLEAR_SUBSTITUTION on any node carrying the flag. All three return true
 * whatever the actions return.
 */
package unnamed;
import androidx.collection.MutableScatterMap;

import android.view.View;
import android.view.translation.ViewTranslationCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ContentTranslationCallback implements ViewTranslationCallback {
    /**
     * The callback holds no fields, so one shared instance serves every view.
     */
    public static final ContentTranslationCallback INSTANCE = new ContentTranslationCallback();

    @Override // android.view.translation.ViewTranslationCallback
    public final boolean onClearTranslation(View view) {
        // The view must be a Pipeline; any other view fails the cast.
        Pipeline owner = (Pipeline) view;
        CaptureManager captureManager = owner.getContentCaptureManager$ui();
        captureManager.translateStatus = 1;
        AbstractMutableMap nodes = captureManager.getNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.control;
        // The control array is read one long per group of 8 slots, and the walk stops at length
        // minus two. A control array shorter than two longs therefore skips the walk entirely.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                // The check below skips any group in which no byte marks an occupied slot, without
                // touching values.
                long word = metadata[index];
                // A metadata byte below 0x80 marks an occupied slot.
                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    // slotCount is 8 for every group before the last and 7 for the last. When
                    // index is below lastIndex the difference is negative, its complement is
                    // non-negative and the shifted sign bit is 0. When index equals lastIndex the
                    // complement of 0 is -1, which shifts to 1.
                    int slotCount = 8 - ((~(index - lastIndex)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((255 & word) < 128) {
                            // Slot s of group g holds its value at g times 8 plus s; for example,
                            // group 2 slot 3 is entry 19.
                            SemanticsConfig config = ((SemanticsEntry) values[(index << 3) + slot]).node.source.config;
                            Object showing = config.getOrNull(Headers.SHOWING_SUBSTITUTION);
                            if (showing == null) {
                                showing = null;
                            }
                            // Clearing applies to any node that carries the flag at all, whether
                            // true or false.
                            if (showing != null) {
                                Object actionValue = config.getOrNull(NodeActions.CLEAR_SUBSTITUTION);
                                AccessibilityAction accessibilityAction = (AccessibilityAction) (actionValue == null ? null : actionValue);
                                if (accessibilityAction != null) {
                                    Action action = (Action) accessibilityAction.action;
                                    if (action != null) {
                                        // The Boolean returned by the action is ignored.
                                        Boolean result = (Boolean) action.invoke();
                                    }
                                }
                            }
                        }
                        // The shift moves the next slot's byte into the low 8 bits read by the
                        // occupancy test.
                        word >>= 8;
                    }
                    // Only the shorter last group ends the walk here. A last group that was
                    // skipped stops at the index check below instead.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        return true;
    }

    @Override // android.view.translation.ViewTranslationCallback
    public final boolean onHideTranslation(View view) {
        Pipeline pipeline = (Pipeline) view;
        CaptureManager captureManager = pipeline.getContentCaptureManager$ui();
        captureManager.translateStatus = 1;
        AbstractMutableMap nodes = captureManager.getNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.control;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                long word = metadata[index];
                // A metadata byte below 0x80 marks an occupied slot.
                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    int slotCount = 8 - ((~(index - lastIndex)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((255 & word) < 128) {
                            SemanticsConfig config = ((SemanticsEntry) values[(index << 3) + slot]).node.source.config;
                            Object showing = config.getOrNull(Headers.SHOWING_SUBSTITUTION);
                            if (showing == null) {
                                showing = null;
                            }
                            // Hiding only touches nodes whose flag is exactly Boolean.TRUE; a
                            // missing flag compares unequal and the node is skipped.
                            if (Intrinsics.areEqual(showing, Boolean.TRUE)) {
                                Object actionValue = config.getOrNull(NodeActions.SHOW_SUBSTITUTION);
                                AccessibilityAction accessibilityAction = (AccessibilityAction) (actionValue == null ? null : actionValue);
                                if (accessibilityAction != null) {
                                    Transformer transformer = (Transformer) accessibilityAction.action;
                                    if (transformer != null) {
                                        // Here the action is a Transformer called with FALSE, and
                                        // its Boolean result is ignored.
                                        Boolean result = (Boolean) transformer.transform(Boolean.FALSE);
                                    }
                                }
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        return true;
    }

    @Override // android.view.translation.ViewTranslationCallback
    public final boolean onShowTranslation(View view) {
        Pipeline pipeline = (Pipeline) view;
        CaptureManager captureManager = pipeline.getContentCaptureManager$ui();
        // Showing records status 2, unlike the 1 written by hide and clear.
        captureManager.translateStatus = 2;
        AbstractMutableMap nodes = captureManager.getNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.control;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                long word = metadata[index];
                // A metadata byte below 0x80 marks an occupied slot.
                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    int slotCount = 8 - ((~(index - lastIndex)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((255 & word) < 128) {
                            SemanticsConfig config = ((SemanticsEntry) values[(index << 3) + slot]).node.source.config;
                            Object showing = config.getOrNull(Headers.SHOWING_SUBSTITUTION);
                            if (showing == null) {
                                showing = null;
                            }
                            // Showing targets only nodes whose flag is exactly FALSE, and it calls
                            // the same action with TRUE.
                            if (Intrinsics.areEqual(showing, Boolean.FALSE)) {
                                Object actionValue = config.getOrNull(NodeActions.SHOW_SUBSTITUTION);
                                AccessibilityAction accessibilityAction = (AccessibilityAction) (actionValue == null ? null : actionValue);
                                if (accessibilityAction != null) {
                                    Transformer transformer = (Transformer) accessibilityAction.action;
                                    if (transformer != null) {
                                        Boolean result = (Boolean) transformer.transform(Boolean.TRUE);
                                    }
                                }
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        return true;
    }
}
