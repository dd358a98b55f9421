/*
 * Handles keyboard navigation for a menu on a canvas host. Kind 0 runs as a disposable-effect
 * body: it installs a kind-1 copy of itself as the host's key handler and returns a cleanup task
 * built from the host and that handler. Kind 1 receives each KeyEvent. On key down it either sends
 * a menu_back action with the route, clicks the enabled hit region for the current title, or moves
 * focus among the options that have a hit region. It returns whether the key is one it handles.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import android.view.KeyEvent;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONObject;
import kotlin.Pair;

public final class KeyEventHandler3 implements Transformer {
    public final byte kind;
    public final CanvasHost canvasHost;
    public final boolean reversed;
    public final JSONObject route;
    public final MenuInputSession state;

    public KeyEventHandler3(CanvasHost canvasHost, boolean z, JSONObject jSONObject, MenuInputSession menuInputSession, byte b) {
        this.kind = b;
        this.canvasHost = canvasHost;
        this.reversed = z;
        this.route = jSONObject;
        this.state = menuInputSession;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 0:
                ((DisposableEffectScope) obj).getClass();
                CanvasHost canvasHost = this.canvasHost;
                KeyEventHandler3 keyEventHandler3 = new KeyEventHandler3(canvasHost, this.reversed, this.route, this.state, (byte) 1);
                canvasHost.keyEventHandler = keyEventHandler3;
                // The cleanup task is given the host and the exact handler just installed, with
                // kind 17.
                return new CleanupTask3(canvasHost, keyEventHandler3, (byte) 17);
            default:
                KeyEvent event = (KeyEvent) obj;
                event.getClass();
                boolean z2 = false;
                // reversed swaps the horizontal arrows. With reversed false, KEYCODE_DPAD_LEFT
                // (21) closes and KEYCODE_DPAD_RIGHT (22) activates; with it true the roles flip.
                // 111 is KEYCODE_ESCAPE.
                boolean z3 = !this.reversed;
                // Back key, or the arrow pointing away from the menu, closes it.
                boolean z4 = event.getKeyCode() == 111 || event.getKeyCode() == (!z3 ? 22 : 21);
                boolean z5 = event.getKeyCode() == (!z3 ? 21 : 22);
                // Up and down arrows (19, 20) and KEYCODE_MOVE_HOME and KEYCODE_MOVE_END (122,
                // 123) move focus.
                Integer[] numArr = {19, 20, 122, 123};
                boolean contains = CollectionUtils.listOf(numArr).contains(Integer.valueOf(event.getKeyCode()));
                // Only ACTION_DOWN (0) acts; any other action changes nothing.
                if (event.getAction() == 0) {
                    if (z4) {
                        JSONObject build = JsonBuilder.build(new Pair("kind", "menu_back"), new Pair("route", this.route));
                        CanvasComposeUtils.sendPhoneAction(this.canvasHost, build);
                    } else {
                        MenuInputSession menuInputSession = this.state;
                        // Activation looks up the region for the current title and clicks it only
                        // if enabled; a missing or disabled region does nothing.
                        if (z5) {
                            HitRegion hitRegion = (HitRegion) menuInputSession.pending.get(menuInputSession.title);
                            if (hitRegion != null) {
                                if (!hitRegion.enabled) {
                                    hitRegion = null;
                                }
                                if (hitRegion != null) {
                                    hitRegion.onClick.invoke();
                                }
                            }
                        } else if (contains) {
                            Iterable options = menuInputSession.options;
                            LinkedHashMap pending = menuInputSession.pending;
                            ArrayList availableKeys = new ArrayList();
                            // Only options that have a pending hit region can take focus, kept in
                            // the options' order.
                            for (Object key : options) {
                                if (pending.containsKey((String) key)) {
                                    availableKeys.add(key);
                                }
                            }
                            if (!availableKeys.isEmpty()) {
                                int indexOf = availableKeys.indexOf(menuInputSession.title);
                                int keyCode = event.getKeyCode();
                                // Up wraps backward, down wraps forward, home picks the first
                                // option and end the last. With three keys and the title at index
                                // 0, up gives (3 + -1) % 3 = 2. With no current title, indexOf is
                                // -1, so down gives (3 + 0) % 3 = 0, the first key.
                                HitRegion hitRegion2 = (HitRegion) pending.get(availableKeys.get(keyCode != 19 ? keyCode != 122 ? keyCode != 123 ? (availableKeys.size() + (indexOf + 1)) % availableKeys.size() : availableKeys.size() - 1 : 0 : (availableKeys.size() + (indexOf - 1)) % availableKeys.size()));
                                if (hitRegion2 != null) {
                                    FocusHelper.requestFocus(hitRegion2.focusRequester);
                                }
                            }
                        }
                    }
                }
                // A handled key returns true on release as well as on press, and even when no
                // option was available to focus.
                if (z4 || z5 || contains) {
                    z2 = true;
                }
                return Boolean.valueOf(z2);
        }
    }
}
