package unnamed;

import androidx.compose.runtime.MutableState;
import android.app.RemoteAction;
import android.os.Bundle;
import android.os.Trace;
import android.view.inputmethod.BaseInputConnection;

import java.util.Arrays;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

/**
 * Runs one small job chosen by kind, casting payload to the type that kind expects. Kinds 13 and
 * 18 return true; the others return their own value or Unit.
 */
public final class DispatchTask implements Action {

    public final byte kind;
    public final Object payload;

    public DispatchTask(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        try {
            switch (kind) {
                case 1:
                    CapyBarController capyBarCtrl = (CapyBarController) payload;
                    JSONObject json = JsonBuilder.jsonOf(new Pair("kind", "capy"));

                    // Nothing is posted once the controller is closed.
                    if (!capyBarCtrl.ended)
                        CanvasComposeUtils.post(capyBarCtrl.host, json);

                    return Unit.INSTANCE;
                case 5:
                    StateEntry controller = (StateEntry) payload;
                    Variant key = controller.stateSaver;

                    if (key != null) {
                        Bundle b = DelayUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        key.saveState(b);

                        // An empty bundle becomes null, so nothing empty is saved.
                        if (!b.isEmpty()) {
                            return b;
                        }
                    }

                    return null;
                case 6:
                    // The payload must be a SelfObservingHost, not just any ObserverHost, or the
                    // cast fails.
                    ObserverHost manager = (SelfObservingHost) payload;
                    manager.getConfig().addObserver(new HostObserverAdapter(manager, (byte) 0));
                    return Unit.INSTANCE;
                case 7:
                    CachedNode cache = (CachedNode) payload;
                    CacheKey key2 = (CacheKey) ContextUtils.currentValueOf(cache, LocalKeys.CACHE);

                    // lastValue is overwritten even with null, and alternate then becomes null
                    // too.
                    cache.lastValue = key2;
                    styled entry = key2 != null
                            ? new styled(key2.context, key2.store, key2.timeoutMillis, key2.config)
                            : null;

                    cache.alternate = entry;

                    return Unit.INSTANCE;
                case 8:
                    return this.payload;
                case 14:

                    RemoteAction action = (RemoteAction) payload;
                    EditorUtils.sendPendingIntent(action.getActionIntent());

                    return Unit.INSTANCE;
                case 15:

                    StyleResolverState currentNode2 = (StyleResolverState) payload;
                    if (currentNode2.enabled) {
                        return CanvasDialogs.createSnapshotFilter(currentNode2);
                    } else {
                        return MenuEntries.EMPTY;
                    }
                case 19:

                    ToggleNode focusableNodeWrapper = (ToggleNode) payload;
                    MutableState v = focusableNodeWrapper.toggle;
                    boolean f = focusableNodeWrapper.checked;
                    // The toggle is set from checked, not from its own previous value.
                    v.setValue(!f);
                    return Unit.INSTANCE;
                case 20:

                    MirroredPainter node1 = (MirroredPainter) payload;
                    Unit unit = Unit.INSTANCE;
                    node1.invalidation.setValue(unit);

                    return unit;
                case 0: case 3: case 4: case 9: case 11: case 12: case 13: case 16: case 17: case 18:
                case 2: case 10:
                    // Built by nothing: their bodies stand in DispatchTaskUncalled.
                    throw new IllegalStateException("DispatchTask kind built by nothing");
                default:
                    ((BubbleGestureController) payload).onUpdate();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
