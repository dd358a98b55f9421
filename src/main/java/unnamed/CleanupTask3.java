/*
 * Undoes one earlier registration when dispose is called, picking the action by the byte kind
 * given at construction and taking its two operands from first and second. Several kinds remove
 * second from a collection owned by first. The kinds that clear a field first check that the field
 * still holds the registered value, so a newer registration is left in place. Kinds with no body
 * throw IllegalStateException. Any kind not in the case list, including values above 28, takes the
 * default CanvasHost canvasState branch.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.view.View;

import art.capycanvas.CanvasHost;

import java.util.LinkedHashMap;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each instance is single-use data: the three final fields fix what dispose will undo, and nothing
 * else is stored.
 */
public final class CleanupTask3
        implements DisposeHandle
{
    /**
     * Selects the branch in dispose; its value also decides the runtime types that first and
     * second are cast to, so a wrong pairing throws ClassCastException only at dispose time.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * The byte comes last, so call sites pass the owner of the registration, then the registered
     * value, then the kind.
     */
    public CleanupTask3(Object obj, Object obj2, byte b)
    {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Every branch reads only the fields captured at construction, so calling dispose twice
     * repeats the same removal, which a second time finds nothing to remove or clear.
     */
    @Override
    public final void dispose()
    {
        Object localObject1 = first;
        Object localObject2 = second;
        switch (kind) {
            default:
                // Clears canvasState only when it is still the very instance this task was made
                // for, compared by identity; if another state was installed after it, that one is
                // kept.
                if (((CanvasHost) localObject1).canvasState == (CanvasState) localObject2) {
                    ((CanvasHost) localObject1).canvasState = null;
                }
                break;
            // The same String key is dropped from both entries and pendingKeys, so neither map
            // keeps a half-removed entry.
            case 28:
                ((CanvasState) localObject1).entries.remove((String) localObject2);
                ((CanvasState) localObject1).pendingKeys.remove((String) localObject2);
                break;
            case 27:
                ((Context)localObject1).unregisterComponentCallbacks((MemoryTrimCallbacks) localObject2);
                break;
            // Gestures are cancelled before the lists are emptied, so a running gesture cannot act
            // on lists that are already empty; the same empty instance is passed for all three
            // lists.
            case 26: {
                ((BubbleGestureController) localObject1).cancelAll();
                EmptyItems empty = EmptyItems.INSTANCE;
                ((CanvasHost) localObject2).applyLists(empty, empty, empty);
                break;
            }
            case 24:
                ((TransitionNode) localObject1).animations.remove((TransitionAnimation) localObject2);
                break;
            case 22:
                ((TransitionNode) localObject1).childNodes.remove((TransitionNode) localObject2);
                break;
            case 18:
                ((MenuInputSession) localObject1).pending.remove((String) localObject2);
                // The key is always removed from pending, but title is cleared only when it equals
                // the key, so another menu's title is not lost.
                if (ValueChecks.areEqual(((MenuInputSession) localObject1).title, localObject2))
                {
                    ((MenuInputSession) localObject1).title = null;
                }
                break;
            case 17:
                // Identity check, as in the default branch: a handler installed later by someone
                // else survives this dispose.
                if (((CanvasHost) localObject1).keyEventHandler == localObject2) {
                    ((CanvasHost) localObject1).keyEventHandler = null;
                }
                break;
            case 16:
                if (((CanvasHost) localObject1).layerHandle == (LayerHandle) localObject2) {
                    ((CanvasHost) localObject1).layerHandle = null;
                }
                break;
            case 14:
                ((BinaryFunction) localObject1).apply2((Announcer) localObject2, null);
                break;
            case 13:
                // Here the roles swap: first is the updater, which may be null, and second is the
                // host; a null updater clears nothing.
                if (localObject1 != null) {
                    if (((CanvasHost) localObject2).activeUpdater == (ValueUpdater) localObject1) {
                        ((CanvasHost) localObject2).activeUpdater = null;
                    }
                }
                break;
            case 12:
                localObject1 = (ScopeData)localObject1;
                localObject2 = (Announcer)localObject2;
                ((LinkedHashMap) ((ScopeData) localObject1).announcers).remove(localObject2);
                break;
            case 10:
                // Resets the toggle only while its current value is still the one registered,
                // compared by identity on the state's getValue.
                if (((ToggleState) localObject1).current.getValue() == localObject2) {
                    ((ToggleState) localObject1).reset();
                }
                break;
            case 9:
                ((CacheStore) localObject1).entriesByKey.remove(localObject2);
                break;
            case 8:
                localObject2 = (AnimatedFloatState) localObject2;
                ((GestureStateHolder) localObject1).gestureQueue.remove((AnimatedFloatState) localObject2);
                break;
            case 7:
                // Releases the coroutine scope before the state is cleared to null, so nothing the
                // scope runs can write the state after it was cleared.
                CompatHelpers.release((CoroutineScope) localObject1, 1);
                ((MutableState) localObject2).setValue(null);
                break;
            case 6:
                localObject1 = (DragController) localObject1;
                ((DragController) localObject1).pointerMap.remove(localObject2);
                // The pointer entry is always removed; the whole drag is reset only when the
                // released key is the active drag key.
                if (ValueChecks.areEqual(((DragController) localObject1).dragKey, localObject2)) {
                    ((DragController) localObject1).reset();
                }
                break;
            case 5:
                // First holds a Boolean state and second holds a state whose value is a
                // Transformer; the transformer is told false only when the flag is still true.
                if (((Boolean) ((MutableState) localObject1).getValue()).booleanValue()) {
                    ((Transformer) ((MutableState) localObject2).getValue()).transform(Boolean.valueOf(false));
                }
                break;
            // notifyChanged runs after the removal, so listeners see the registry without the
            // entry.
            case 4:
                ((EntryRegistry) localObject1).entries.remove(localObject2);
                ((EntryRegistry) localObject1).notifyChanged();
                break;
            case 3:
                ((SnapshotStateList) localObject1).remove((BinaryFunction) localObject2);
                break;
            case 2:
                ((CanvasHost) localObject1).touchListeners.remove((ValueUpdater) localObject2);
                break;
            case 25:
            case 23:
            case 19:
            case 15:
            case 11:
            case 1:
            case 0:
            case 20:
            case 21:
                // Built by nothing or only by Uncalled code: these bodies stand in CleanupTask3Uncalled.
                throw new IllegalStateException("CleanupTask3 kind " + kind + " is built by nothing");
        }
    }
}
