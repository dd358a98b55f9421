package unnamed;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import art.capycanvas.CanvasHost;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import org.json.JSONObject;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composition;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * The DelegateFunction kind that nothing builds, moved here unchanged (first-commit text): 8 (a timeline
 * viewport from a draw scope's size, which sets a modifier's height, a member no file defines) and 11
 * (the owner-ready content of CompositionObserver, a WrappedComposition copy nothing builds; it names
 * ViewHost, which no file defines; its lifecycle is the owner's Config). Only kinds 5 (TaskDispatcher2) and 12 (ZIndexModifier)
 * are built; 7 stays in DelegateFunction, built only by the waiting WorkspaceSelector.
 * DelegateFunction throws for 8 and 11.
 */
final class DelegateFunctionUncalled {
    public final byte kind;
    public final Object first;
    public final Object second;

    DelegateFunctionUncalled(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final Object invoke(Object obj) {
            Object result = Unit.INSTANCE;
            switch (this.kind) {
                case 8: {
                    DrawScope2 drawScope2 = (DrawScope2) obj;
                    // The viewport is the rect from the node's origin position and size. The
                    // height passed on is the low 32 bits of the packed size.
                    drawScope2.getClass();
                    ((TimelineState) this.first).viewport = ComposeHelpers.offsetRect(drawScope2.positionAt(0L), ContextUtils.toSize(drawScope2.packedSize()));
                    ((Modifier) this.second).setHeight((int) (drawScope2.packedSize() & 4294967295L));
                    return result;
                }
                case 11: {
                    CompositionObserver compositionObserver = (CompositionObserver) this.first;
                    ComposableLambda content = (ComposableLambda) this.second;
                    ViewHost viewHost = (ViewHost) obj;
                    if (!compositionObserver.disposed) {
                        ConfigProvider configProvider = viewHost.configProvider();
                        View view = viewHost.view;
                        Config config = configProvider.getConfig();
                        compositionObserver.content = content;
                        // The first call only registers the observer. Later calls set content, but
                        // only once the lifecycle state is CREATED or later in enum order.
                        if (compositionObserver.pendingResult == null) {
                            // Registration happens only on the view's looper thread; from any
                            // other thread it is posted to the view and retried there.
                            if (!StringUtils.equals(Looper.myLooper(), view.getHandler().getLooper())) {
                                view.post(new DispatchRunnable2(compositionObserver, config, (byte) 8));
                                return result;
                            }
                            compositionObserver.pendingResult = config;
                            config.addObserver(compositionObserver);
                            return result;
                        }
                        if (config.state.compareTo(LifecycleState.CREATED) >= 0) {
                            Composition host = compositionObserver.host;
                            UiLambda uiLambda = new UiLambda(compositionObserver, viewHost, content, (byte) 14);
                            host.setContent(new ComposableLambda(-1723985096, true, uiLambda));
                            return result;
                        }
                    }
                    break;
                }
            }
            return result;
    }
}
