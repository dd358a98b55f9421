/*
 * Listens for Android input devices being added, changed or removed, and routes each event by
 * kind. A nonzero kind treats the target as the MainActivity and forwards the device id to its
 * CanvasHost. Zero treats the target as a ColorPicker and refreshes its device list. Removal adds
 * cleanup on both paths, so nothing still refers to the device that left.
 */
package unnamed;

import android.hardware.input.InputManager;
import android.view.KeyEvent;

import art.capycanvas.CanvasHost;
import art.capycanvas.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Pair;

public final class InputDeviceHandler implements InputManager.InputDeviceListener {
    public final byte kind;
    /**
     * Cast on each event to MainActivity or ColorPicker according to kind; a target of the other
     * type makes the cast throw ClassCastException.
     */
    public final KeyEvent.Callback target;

    public InputDeviceHandler(KeyEvent.Callback callback, byte kind) {
        this.kind = kind;
        this.target = callback;
    }


    @Override
    public final void onInputDeviceAdded(int deviceId) {
        byte b = this.kind;
        Object obj = this.target;
        if (b != 0) {
            CanvasHost canvasHost = ((MainActivity) obj).getCanvasHost();
            canvasHost.onInputDevice(deviceId);
            return;
        }
        ColorPicker colorPicker = (ColorPicker) obj;
        colorPicker.refreshDevices();
    }

    @Override
    public final void onInputDeviceChanged(int deviceId) {
        byte b = this.kind;
        Object obj = this.target;
        if (b != 0) {
            CanvasHost canvasHost = ((MainActivity) obj).getCanvasHost();
            canvasHost.onInputDevice(deviceId);
            return;
        }
        ColorPicker colorPicker = (ColorPicker) obj;
        colorPicker.refreshDevices();
    }

    @Override
    public final void onInputDeviceRemoved(int deviceId) {
        byte kind = this.kind;
        Object target = this.target;
        if (kind != 0) {
            MainActivity mainActivity = (MainActivity) target;
            CanvasHost canvasHost = mainActivity.getCanvasHost();
            canvasHost.onInputDevice(deviceId);
            CanvasHost axesHost = mainActivity.getCanvasHost();
            Integer zero = Integer.valueOf(0);
            // Sends the canvas an axes message with pan [0, 0] and zoom 0, so motion from the
            // removed device does not stay applied.
            JSONObject jSONObject = JsonBuilder.buildObject(
                    new Pair("type", "axes"),
                    new Pair("pan", new JSONArray(CollectionUtils.listOf(new Integer[]{zero, zero}))),
                    new Pair("zoom", zero));
            CanvasHost.runOnCanvas(new CanvasQueryTask(axesHost, jSONObject, null, (byte) 0), axesHost);
            // Key codes 96 through 110 are Android's gamepad buttons, KEYCODE_BUTTON_A to
            // KEYCODE_BUTTON_MODE. Each one that has a special name gets a key message with
            // pressed and repeat false, which releases any button left held.
            for (int i = 96; i < 111; i++) {
                String zoomKeyCodeToSpecialName = CanvasHelpers.keyCodeToSpecialName(i);
                if (zoomKeyCodeToSpecialName != null) {
                    CanvasHost keyHost = mainActivity.getCanvasHost();
                    JSONObject jSONObject2 = JsonBuilder.buildObject(
                            new Pair("type", "key"),
                            new Pair("key", zoomKeyCodeToSpecialName),
                            new Pair("pressed", Boolean.FALSE),
                            new Pair("repeat", Boolean.FALSE));
                    CanvasHost.runOnCanvas(new CanvasQueryTask(keyHost, jSONObject2, null, (byte) 0), keyHost);
                }
            }
            return;
        }
        ColorPicker colorPickerVar = (ColorPicker) target;
        Integer num = colorPickerVar.activeDeviceId;
        // Drops the active device only when it is the one removed; other removals just refresh the
        // list.
        if (num != null && num.intValue() == deviceId) {
            colorPickerVar.activeDevice = null;
            colorPickerVar.activeDeviceId = null;
        }
        colorPickerVar.refreshDevices();
    }
}
