package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import android.app.Activity;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import art.capycanvas.CanvasSessionManager;
import art.capycanvas.Native;

import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;

/**
 * Each kind selects an unrelated action. The types of target and obj depend on kind, so a mismatch
 * throws ClassCastException.
 */
/**
 * ActionDispatcher6's bodies that no file builds (kinds 0, 3, 4, 5, 6, 8, 9, 10, default), moved here unchanged in their first-commit
 * text. Only kinds 1 (BoxMeasurePolicy), 2 (SwapStateContent) and 7 (CanvasSessionManager.syncHeld's restore task) are built. This file stays out of the build; ActionDispatcher6 throws for the others.
 */
public final class ActionDispatcher6Uncalled implements Transformer {
    public final byte kind;
    public final Object target;
    public final boolean enabled;

    public ActionDispatcher6Uncalled(byte b, Object obj, boolean z) {
        this.kind = b;
        this.target = obj;
        this.enabled = z;
    }

    @Override
    public final Object transform(Object obj) {
        // These two locals are used only by kind 10.
        float currentRate = 0.0f;
        int index = 1;
        Object result = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                FlagTarget controller = (FlagController) this.target;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // The flag is set at once. The returned FlagSetter2 is the disposal result.
                controller.setFlag(this.enabled);
                result = new FlagSetter2(controller, (byte) 0);
                break;
            }
            case 3: {
                String s = (String) this.target;
                SemanticsPropertyReceiver sink = (SemanticsPropertyReceiver) obj;
                sink.getClass();
                Keys.setLabel(sink, s);
                Keys.setSelected(sink, this.enabled);
                break;
            }
            case 4: {
                MenuInputSession session = (MenuInputSession) this.target;
                NodeConfig config = (NodeConfig) obj;
                config.getClass();
                config.setEnabled(true);
                config.setHandler(new HandlerWrapper(new ComposableBlock((byte) 3, session, this.enabled), (byte) 0));
                break;
            }
            case 5: {
                FlagHolder holder = (FlagHolder) this.target;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                holder.setFlag(this.enabled);
                result = new FlagSetter2(holder, (byte) 1);
                break;
            }
            case 6: {
                Throwable exception = (Exception) this.target;
                long sessionId = (Long) obj;
                String message = exception.getMessage();
                // A null exception message is sent as an empty string.
                result = Native.sessionFailure(sessionId, message == null ? "" : message, this.enabled);
                break;
            }
            case 8: {
                Transformer function1 = (Transformer) this.target;
                JSONObject jsonObject = (JSONObject) obj;
                if (this.enabled) {
                    function1.transform(jsonObject);
                    // Both paths return Unit. The function is called only when enabled.
                    return result;
                }
                break;
            }
            case 9: {
                List list = (List) this.target;
                PlacementScope placementScope = (PlacementScope) obj;
                placementScope.getClass();
                if (this.enabled) {
                    for (LayoutBox box : (Iterable<LayoutBox>) list) {
                        placementScope.g(box, 0, 0, 0.0f);
                    }
                }
                break;
            }
            case 10: {
                Activity activity = (Activity) this.target;
                ((DisposableEffectScope) obj).getClass();
                Float maxRate = null;
                Window window;
                if (activity != null) {
                    window = activity.getWindow();
                } else {
                    window = null;
                }
                // Keeps the current preferred rate, or 0 with no window or attributes, so the
                // returned setter can put it back.
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (attributes != null) {
                        currentRate = attributes.preferredRefreshRate;
                    }
                }
                if (this.enabled && window != null) {
                    Display display = window.getDecorView().getDisplay();
                    float preferredRate;
                    if (display != null) {
                        Display.Mode[] supportedModes = display.getSupportedModes();
                        if (supportedModes != null) {
                            int length = supportedModes.length;
                            if (length != 0) {
                                // Takes the highest supported rate. Example: modes 60, 90 and 144
                                // give 144, which is capped at 120.
                                float refreshRate = supportedModes[0].getRefreshRate();
                                int last = length - 1;
                                if (1 <= last) {
                                    while (true) {
                                        refreshRate = Math.max(refreshRate, supportedModes[index].getRefreshRate());
                                        if (index == last) {
                                            break;
                                        }
                                        index++;
                                    }
                                }
                                maxRate = refreshRate;
                            }
                            if (maxRate != null) {
                                preferredRate = maxRate;
                                if (preferredRate > 120.0f) {
                                    preferredRate = 120.0f;
                                }
                            } else {
                                // No display, no mode array or an empty array falls back to 60.
                                preferredRate = 60.0f;
                            }
                        } else {
                            preferredRate = 60.0f;
                        }
                    } else {
                        preferredRate = 60.0f;
                    }
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.preferredRefreshRate = preferredRate;
                    window.setAttributes(attributes);
                }
                // Built even when disabled, and it always carries the previous rate.
                return new PreferredRefreshRateSetter(this.enabled, window, currentRate);
            }
            default: {
                CanvasState state = (CanvasState) this.target;
                ((DisposableEffectScope) obj).getClass();
                // A null state is tolerated. It is only activated when enabled.
                if (this.enabled && state != null) {
                    state.setActive(true);
                }
                return new DisableStateCallback((byte) 1, state, this.enabled);
            }
        }
        return result;
    }
}
