package art.capycanvas;

import android.app.Application;

import org.json.JSONObject;

public final class CanvasHost {
    public CanvasHost(Application application, JSONObject displayMetrics) {
    }
}
