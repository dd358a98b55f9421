package unnamed;

import kotlin.jvm.internal.Ref;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import art.capycanvas.CanvasHost;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * CleanupTask's kinds that no file builds (built: 4 by SwitchLambda, 7, 8 and 11 (through the default)
 * by TaskDispatcher2, 9 by ColorFilterRegistrar), moved here
 * unchanged (in their first-commit text): 0, 1, 3, 6 and 10; and 2 (built only by SwitchLambda 18,
 * which only ComposeHelpers2Uncalled builds: moved to SwitchLambdaUncalled) and 5 (built only by
 * CanvasSelectionCallback, which nothing builds and which stays out). They name types no file defines and stay
 * out of the build; CleanupTask throws for them.
 */
final class CleanupTaskUncalled {
    public final byte kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    CleanupTaskUncalled(Object target, Object key, Object pool, byte kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = key;
        this.arg2 = pool;
    }

    public final void run() {
        try {
            switch (kind) {
                case 2:

                    final ObserverHost store = (ObserverHost) target;
                    final HostObserver flag = (HostObserver) arg2;
                    store.getConfig().removeObserver(flag);

                    final Ref.ObjectRef ref = (Ref.ObjectRef) arg1;

                    FlagSetter2 flagSetter = (FlagSetter2) ref.element;
                    if (flagSetter != null) flagSetter.apply();

                    break;
                case 5:
                    final PaletteState host = (PaletteState) target;
                    final CanvasHost ns = (CanvasHost) arg1;

                    // Each request slot is cleared only while it still holds this request, so a
                    // newer request that replaced it survives.
                    if (host.pendingRequest == arg2) {
                        host.pendingRequest = null;
                    }

                    if (ns.activeRequest == arg2) {
                        ns.activeRequest = null;
                    }

                    break;
                case 0:

                    final TrackedList log = (TrackedList) target;

                    log.remove(arg2);
                    final ItemOwner e = ((ItemOwner) arg1);
                    e.items.removeItem(arg2);

                    break;
                case 1:

                    final ColorState colorState = (ColorState) target;
                    // The target may be null here. The announcer is removed either way.
                    if (colorState != null) colorState.setActive(false);

                    ((CanvasHost) arg2).announcers.remove((Announcer) arg1);

                    break;
                case 3: // Remove view listeners

                    final View view = (View) target;

                    view.removeOnAttachStateChangeListener((AttachStateListener) arg2);

                    ViewTreeObserver vto = view.getViewTreeObserver();
                    // Most ViewTreeObserver methods throw IllegalStateException on a dead
                    // observer, so the focus listener is only removed while it is alive.
                    if (vto.isAlive()) {
                        vto.removeOnWindowFocusChangeListener((ViewTreeObserver.OnWindowFocusChangeListener) arg1);
                    }

                    break;
                case 6: // Save State
                    StateRegistry reg = (StateRegistry) target;
                    Object o = reg.providers.removeKey(arg2);
                    StateEntry entry = (StateEntry) arg1;

                    // State is written back only if the removed provider is this entry. If another
                    // entry re-registered under the same key, its saved values are left alone.
                    if (o == entry) {
                        Map registryData = reg.savedValues;
                        Map savedState = entry.collectState();

                        // An empty state removes the key instead of storing an empty map.
                        if (savedState.isEmpty()) {
                            registryData.remove(arg2);
                        } else {
                            registryData.put(arg2, savedState);
                        }
                    }

                    break;
                case 10:
                    final ColorState state3 = (ColorState) target;
                    final String nodeID = (String) arg1;

                    // Each map uses its own PrefixMatcher variant, chosen by the byte.
                    CollectionUtils2.removeAllWhere(
                            state3.primaryLinks.keySet(),
                            new PrefixMatcher(nodeID, (byte) 0)
                    );

                    CollectionUtils2.removeAllWhere(
                            state3.secondaryLinks.keySet(),
                            new PrefixMatcher(nodeID, (byte) 1)
                    );

                    GroupModel scopeId = (GroupModel) arg2;
                    // The id is boxed so it is removed as a value and never taken as an index.
                    state3.openGroups.remove(Integer.valueOf(scopeId.id));

                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
