package unnamed;

import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlinx.coroutines.CompletableDeferred;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;

/**
 * The ActionHandler2 kinds that no file builds, moved here unchanged (first-commit text): 0, 1, 2, 3, 5,
 * 7, 8, 10, 12, 18, 28 and the default kind, and 4 (built only by ListenerBinding2, the layout-rect
 * listener node copy that nothing builds and that stays out). Built are 13 (HostComposeView), 17
 * (CommandSearchContent), 19 (DialogScreens' dialog stack; back in ActionHandler2), 23 (MainActivity), 24
 * (ContentHolder) and 26 (CanvasJobCoroutine 20's renderer_stats reply); 14, 15 and 16 stay in ActionHandler2, built only by the waiting ColorPickerContent,
 * ValueRowsContent, PanelActionTask and ColorFooter. The kinds here name types and members no file defines. ActionHandler2 throws for them.
 */
public final class ActionHandler2Uncalled implements Transformer {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ActionHandler2Uncalled(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object transform(Object obj) {
        // Every case runs inside this try so that checked exceptions such as JSONException from
        // getString leave through rethrow unchanged, without a throws clause.
        try {
            Unit unit = rb2.a;
            switch (this.kind) {
                // Removes the listener whatever the Throwable is. The argument is never inspected.
                case 4: {
                    ListenerBinding2 strokeSession =
                            (ListenerBinding2) this.first;
                    StrokeNodeElement strokeOverlay =
                            (StrokeNodeElement) this.second;
                    ShapeSegment sample = (ShapeSegment) obj;
                    // Both handles are cleared after use, so a second call finds null and neither
                    // unlinks nor finishes twice.
                    HashChainNode state = (HashChainNode) strokeSession.state;
                    if (state != null) {
                        state.unlink();
                    }
                    strokeSession.state = null;
                    AsyncHandle nodeState = strokeOverlay.nodeState;
                    if (nodeState != null) {
                        nodeState.finish(unit);
                    }
                    strokeOverlay.nodeState = null;
                    return unit;
                }
                case 12: {
                    BubbleGestureController controller =
                            (BubbleGestureController) this.first;
                    DisposableEffectScope router = (DisposableEffectScope) obj;
                    return new CleanupTask3(controller, this.second, (byte) 1);
                }

                case 0: {
                    SharedFlowHolder sharedFlowHolder =
                            (SharedFlowHolder) this.first;
                    FlowListener flowListener =
                            (FlowListener) this.second;
                    Throwable th = (Throwable) obj;
                    sharedFlowHolder.removeListener(flowListener);
                    return unit;
                }

                case 1: {
                    DispatchScope sequentialDispatcher =
                            (DispatchScope) this.first;
                    Repository repository =
                            (Repository) this.second;
                    CoroutineScope coroutineScope = (CoroutineScope) obj;
                    return new DispatchState(sequentialDispatcher, new DispatchCallable(repository, (byte) 0));
                }

                case 2: {
                    LayoutHost layoutHost =
                            (LayoutHost) this.first;
                    ScrollConsumer positionProvider =
                            (ScrollConsumer) this.second;
                    // The provider is set before updatePosition so the update already uses it. The
                    // NoopHandler is the result handed back to the caller.
                    DisposableEffectScope router = (DisposableEffectScope) obj;
                    layoutHost.setPositionProvider(positionProvider);
                    layoutHost.updatePosition();
                    return new NoopHandler((byte) 0);
                }

                case 3: {
                    ModifierDefaults modifierDefaults =
                            (ModifierDefaults) this.first;
                    Modifier composedModifier =
                            (Modifier) this.second;
                    modifierDefaults.setModifier(((Modifier) obj).then(composedModifier));
                    return unit;
                }

                case 5: {
                    tl0 lock =
                            (tl0) this.first;
                    ActionTask suspendPresetCallback =
                            (ActionTask) this.second;
                    DisposableEffectScope router = (DisposableEffectScope) obj;
                    // The callback is registered first, and the returned CleanupTask3 carries the
                    // same lock and callback.
                    lock.k(suspendPresetCallback);
                    return new CleanupTask3(lock, suspendPresetCallback, (byte) 0);
                }

                case 7: {
                    CoroutineScope scope =
                            (CoroutineScope) this.first;
                    NodeApplier context =
                            (NodeApplier) this.second;
                    CompositionHolder ref =
                            (CompositionHolder) obj;
                    zd.O(scope, null, new SuspendPresetTask(context, ref, null, (byte) 14), 3);
                    return unit;
                }

                case 8: {
                    LayoutBox placeable =
                            (LayoutBox) this.first;
                    ce layerModifier =
                            (ce) this.second;
                    rf1.n((rf1) obj, placeable, 0, 0, layerModifier.s, 4);
                    return unit;
                }

                case 10: {
                    CanvasSize canvasSize =
                            (CanvasSize) this.first;
                    PaintBrush brush =
                            (PaintBrush) this.second;
                    DelegatingDrawScope drawScope = (DelegatingDrawScope) obj;
                    // Content is drawn first so the canvas outline is painted over it.
                    drawScope.drawContent2();
                    g40.T(drawScope, canvasSize.canvas, brush, 0.0F, null, 60);
                    return unit;
                }

                case 18: {
                    ToggleState toggleState = (ToggleState) this.first;
                    StringUtils brush = (StringUtils) this.second;

                    DelegatingDrawScope drawScope = (DelegatingDrawScope) obj;
                    drawScope.drawContent2();

                    // The brush overlay is drawn over the content only while either flag is true.
                    if (((Boolean) toggleState.primaryFlag.getValue()).booleanValue()
                            || ((Boolean) toggleState.secondaryFlag.getValue()).booleanValue()) {
                        g40.K0(drawScope, brush, 0L, 0L, 0.0F, null, 0, 126);
                    }

                    return unit;
                }

                case 28: {
                    SharedFlowHolder sharedFlowHolder =
                            (SharedFlowHolder) this.first;
                    FlowCollector2 flowCollector =
                            (FlowCollector2) this.second;

                    Throwable th = (Throwable) obj;
                    sharedFlowHolder.removeListener(flowCollector);
                    return unit;
                }

                default: {
                    AccessibilityActionAdapter accessibilityActionAdapter =
                            (AccessibilityActionAdapter) this.first;
                    DeferredCallback mostRecentEvent =
                            (DeferredCallback) this.second;

                    Throwable th = (Throwable) obj;
                    // Reached by every kind not listed above. The Throwable is not inspected.
                    accessibilityActionAdapter.handler.removeCallbacks(mostRecentEvent);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns. The throw here only tells the compiler this path ends.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
