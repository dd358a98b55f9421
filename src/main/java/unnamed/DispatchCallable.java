/*
 * Runs one of several small lookups on a stored target, picked by the byte kind fixed at
 * construction. Kind 7 reports whether a host's launch status says the launch finished, kind 19
 * reads a scale factor from a coroutine scope's context, and kind 20 fetches the input method
 * manager through a view's context. Every other kind throws IllegalStateException, so whoever
 * creates it must pair the target with a matching kind.
 */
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

public final class DispatchCallable implements Action {
    public final byte kind;
    /**
     * Its runtime type must match kind: a HostComposeView for 7, a CoroutineScope for 19, or a
     * SharedState whose first is a View for 20; a mismatch fails with ClassCastException in run.
     */
    public final Object target;

    public DispatchCallable(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object run() {
        InputMethodManager imm;
        Object result = rb2.a;
        Object target = this.target;
        switch (this.kind) {
            case 7:
                JSONObject status = ((HostComposeView) target).host.launchStatus();
                if (status != null) {
                    // A null status, an absent "launch" object or an absent "finished" all give
                    // false; for example {"launch":{"finished":true}} gives true and {"launch":{}}
                    // gives false.
                    JSONObject launch = status.optJSONObject("launch");
                    return Boolean.valueOf(launch != null && launch.optBoolean("finished"));
                }
                return false;
            case 19:
                return ComposeHelpers.getScaleFactor(((CoroutineScope) target).getCoroutineContext());
            case 20:
                Object systemService = ((View) ((SharedState) target).first).getContext()
                        .getSystemService("input_method");
                // Calling getClass throws NullPointerException when the service lookup returns
                // null, so this branch never returns null.
                systemService.getClass();
                return (InputMethodManager) systemService;
            case 0:
            case 1: case 2: case 3: case 4: case 5: case 6: case 8: case 9: case 10: case 11: case 12: case 13: case 14:
            case 15: case 16: case 17: case 18: case 21: case 22: case 23: case 24: case 25: case 26: case 27: case 28:
            default:
                // Built by nothing: their bodies stand in DispatchCallableUncalled.
                throw new IllegalStateException("DispatchCallable kind built by nothing");
        }
    }
}
