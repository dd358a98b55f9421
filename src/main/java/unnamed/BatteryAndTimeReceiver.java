/*
 * Receives broadcasts and writes the result into one of two Compose states. A battery-changed
 * intent is parsed into the battery state. Any other action, and also a null intent, replaces the
 * time state with the current time, formatted with the device's time format.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateFormat;

import java.util.Date;

public final class BatteryAndTimeReceiver extends BroadcastReceiver {
    public final MutableState batteryState;
    public final Context context;
    public final MutableState timeState;

    public BatteryAndTimeReceiver(MutableState mutableState, Context context, MutableState mutableState2) {
        this.batteryState = mutableState;
        this.context = context;
        this.timeState = mutableState2;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (StringUtils.equals(intent != null ? intent.getAction() : null, "android.intent.action.BATTERY_CHANGED")) {
            this.batteryState.setValue(JsonBuilder.parseBattery(intent));
        } else {
            // This uses the context stored at construction, not the one passed to onReceive, so
            // the time format follows the constructor's context.
            this.timeState.setValue(DateFormat.getTimeFormat(this.context).format(new Date()));
        }
    }
}
