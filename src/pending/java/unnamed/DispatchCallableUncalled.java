package unnamed;
import androidx.compose.foundation.gestures.Orientation;

import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;
import androidx.compose.runtime.Composer;

/**
 * DispatchCallable's kinds that no file builds (built: 7 HostComposeView, 19 CanvasJobCoroutine;
 * 20, held by DispatchCallable, only by SharedStateUncalled; 0 only by ActionHandler2Uncalled), moved here unchanged (in their first-commit text) with the local only they use. They
 * name types no file defines and stay out of the build; DispatchCallable throws for them.
 */
final class DispatchCallableUncalled {
    public final byte kind;
    public final Object target;

    DispatchCallableUncalled(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    public final Object run() {
        Object result = rb2.a;
        Object target = this.target;
        InputMethodManager imm;
        switch (this.kind) {
            case 0:
                ActivityEntry entry = (ActivityEntry) target;
                ContextUtils.unbind(entry.observer, null);
                return result;
            case 1:
                ComposeHelpers2.dispose((ViewHolder) target);
                return result;
            case 2:
                return ((RenderSource) target).getState();
            case 3:
                return result;
            case 4:
                ((NodeWrapper) target).delegate.getClass();
                throw new ClassCastException();
            case 5:
                return (ma) target;
            case 6:
                return (yl1) target;
            case 8:
                // This is an exact comparison: only a value of exactly 0.0 counts.
                return Boolean.valueOf(((ProgressSource) target).getValue() == 0.0f);
            case 9:
                return LazyListMeasureParams.instance.create((Application) target);
            case 10:
                Iterator it = ((ArrayList) target).iterator();
                return it;
            case 11:
                PlaybackHost playbackHost = (PlaybackHost) target;
                Action onStop = playbackHost.onStop;
                if (onStop != null) {
                    onStop.run();
                }
                return Boolean.TRUE;
            case 12:
                View view = ((ViewWrapper) target).view;
                if (!PackedSize.equalsPacked(0L, 0L)) {
                    return new WindowSizeInfo(0L, CanvasComposeUtils.createDensity(view.getContext())
                            .pxSizeToDp(ContextUtils.toPackedSize(0L)), (byte) 0);
                }
                Context context = view.getContext();
                Context activityContext = null;
                ContextWrapper wrapper;
                // Walk the wrapper chain up to the hosting Activity, InputMethodService or Application
                for (Context context0 = context; context0 instanceof ContextWrapper; context0 = wrapper.getBaseContext()) {
                    if (context0 instanceof Activity || context0 instanceof InputMethodService
                            || context0 instanceof Application) {
                        activityContext = context0;
                        break;
                    }
                    wrapper = (ContextWrapper) context0;
                    // A wrapper with no base context ends the walk and leaves activityContext
                    // null.
                    if (wrapper.getBaseContext() == null)
                        break;
                }
                // Bounds come from window metrics, chosen by API level: 34 and up, 30 to 33, and
                // older.
                if (activityContext != null) {
                    MetricsCalculator calculator = MetricsCalculator.INSTANCE;
                    calculator.getClass();
                    WindowMetricsProvider provider = SharedInstances.secondInstance;
                    provider.getClass();
                    int i = Build.VERSION.SDK_INT;
                    WindowBounds metrics = (i >= 34 ? WindowBoundsResolver.WINDOW_METRICS
                            : i >= 30 ? LegacyBoundsResolver.LEGACY_METRICS : LayoutKind.Vertical)
                            .create(activityContext, provider.windowMetricsCalculator);
                    // Width goes in the high 32 bits and height in the low 32. For example, 1080 x
                    // 2400 packs to 0x0000043800000960.
                    long packed = ((((long) metrics.bounds().width()) & 0xffffffffL) << 32)
                            | (((long) metrics.bounds().height()) & 0xffffffffL);
                    return new WindowSizeInfo(packed, CanvasComposeUtils.createDensity(activityContext)
                            .pxSizeToDp(ContextUtils.toPackedSize(packed)), (byte) 0);
                }
                // Without such a context, the size comes from Configuration in dp and is converted
                // to px.
                Configuration config = context.getResources().getConfiguration();
                wy density = CanvasComposeUtils.createDensity(context);
                long value = ComposeHelpers2.packFloats(config.screenWidthDp,
                        config.screenHeightDp);
                return new WindowSizeInfo(
                        ContextUtils.toWindowSize(density.dpSizeToPx(value)), value, (byte) 0);
            case 13:
                return ((Provider) target).provide();
            case 14:
                return new DividerState((Orientation) target, 0.0f);
            case 15:
                ((CloseableHandle) target).close();
                return result;
            case 16:
                CaptureSession captureSession = (CaptureSession) target;
                // When not visible, the session retries instead of refreshing.
                if (!((Boolean) captureSession.visibleState.getValue())) {
                    captureSession.retry();
                    return result;
                }
                // Refreshes only if the session is idle, enabled, not cancelled and not closed.
                if (captureSession.isLoading() || !captureSession.isEnabled() || captureSession.cancelled
                        || captureSession.closed || !((Boolean) captureSession.visibleState.getValue())) {
                    return result;
                }
                // Flags are set before the task launches, so the session reads as refreshing with
                // no error while the task runs.
                captureSession.setReady(true);
                captureSession.setRefreshing(true);
                captureSession.setError(null);
                zd.O(ScopeUtils.scopeFor(captureSession.host), null, new CanvasSessionTask(captureSession, null, (byte) 0), 3);
                return result;
            case 17:
                ImportController controller = (ImportController) target;
                // Cancels the session only while not ready. A null session is skipped.
                if (!controller.isReady() && controller.session != null) {
                    controller.session.cancel(null);
                }
                return result;
            case 18:
                Component component = (Component) target;
                component.dispose();
                return result;
            case 21:
                Object systemService2 = ((View) ((tl0) target).view).getContext()
                        .getSystemService("input_method");
                // This is the same null check as above. This kind then breaks out and returns the
                // manager after the switch.
                systemService2.getClass();
                imm = (InputMethodManager) systemService2;
                break;
            case 22:
                ModifierDefaults layoutNode = (ModifierDefaults) target;
                ComposeSession session = layoutNode.state;
                // Marks the inner state as detached. A pending state, if present, is flagged too.
                session.inner.detached = true;
                PendingState state = session.pending;
                if (state != null) {
                    state.flagged = true;
                    return result;
                }
                return result;
            case 23:
                ReadyHolder readyHolder = (ReadyHolder) target;
                // Releases the handle only while stateFlag is false and a handle exists.
                if (!((Boolean) readyHolder.stateFlag.getValue()) && readyHolder.handle != null) {
                    readyHolder.handle.release();
                    return result;
                }
                return result;
            case 24:
                return new BaseInputConnection(((InputConnectionSource) target).view, false);
            case 25:
                SlotTableDisposer disposer = (SlotTableDisposer) ((ManagedValuesHolder) target).store.table;
                // A dirty disposer is left alone. Otherwise, pending already being set means a
                // second entry into composition, which fails. Entries are disposed before pending
                // is set.
                if (!disposer.dirty) {
                    if (disposer.pending) {
                        Errors.fail(
                                "ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    disposer.disposeEntries();
                    disposer.pending = true;
                    return result;
                }
                return result;
            case 26:
                ViewStateHolder stateHolder = (ViewStateHolder) target;
                // dirty is cleared first. Both stores then detach their attached nodes and are
                // emptied along with their maps.
                stateHolder.dirty = false;
                HashSet<NodeWrapper> pendingDisposal = new HashSet<>();
                Box primary = stateHolder.primaryStore;
                if (primary != null) {
                    Object[] primaryItems = primary.items;
                    int i3 = primary.count;
                    for (int i4 = 0; i4 < i3; i4++) {
                        ModifierDefaults ownerNode = (ModifierDefaults) primaryItems[i4];
                        Box entries = stateHolder.primaryMap;
                        // The map is created lazily, so an index with no stored key codes yields
                        // null, which detach then receives.
                        if (entries == null) {
                            entries = new Box();
                            stateHolder.primaryMap = entries;
                        }
                        KeyCodes keyCodes = (KeyCodes) entries.get(i4);
                        if (keyCodes != null) {
                            Checks.check(keyCodes.code, 26);
                        }
                        ModifierNode node = ownerNode.nodeRef.node;
                        if (node.attached) {
                            ViewStateHolder.detach(node, keyCodes);
                        }
                    }
                    primary.clear();
                    Box primaryEntries = stateHolder.primaryMap;
                    if (primaryEntries != null) {
                        primaryEntries.clear();
                    }
                }
                Box secondary = stateHolder.secondaryStore;
                if (secondary != null) {
                    Object[] secondaryItems = secondary.items;
                    int i5 = secondary.count;
                    for (int i6 = 0; i6 < i5; i6++) {
                        NodeWrapper nodeWrapper = (NodeWrapper) secondaryItems[i6];
                        Box entries2 = stateHolder.secondaryMap;
                        if (entries2 == null) {
                            entries2 = new Box();
                            stateHolder.secondaryMap = entries2;
                        }
                        KeyCodes keyCodes2 = (KeyCodes) entries2.get(i6);
                        if (keyCodes2 != null) {
                            Checks.check(keyCodes2.code, 26);
                        }
                        if (nodeWrapper.attached) {
                            ViewStateHolder.detach(nodeWrapper, keyCodes2);
                        }
                    }
                    secondary.clear();
                    Box secondaryEntries = stateHolder.secondaryMap;
                    if (secondaryEntries != null) {
                        secondaryEntries.clear();
                    }
                }
                for (NodeWrapper pending : pendingDisposal) {
                    pending.dispose();
                }
                return result;
            case 27:
                return ((NestedFlingSource) target).scope;
            case 28:
                return ((NestedSource) target).resolve();
            default:
                tl0 stateSource = (tl0) target;
                // Each call creates a new holder over the same source.
                return new ObservableStateHolder(stateSource);
        }
        return imm;
    }
}
