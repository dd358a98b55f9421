/*
 * Immutable snapshot of battery state read from a battery-changed broadcast. Instances are
 * compared and hashed by value across their three fields.
 */
package unnamed;

public final class DeviceBattery {
    public final boolean charging;
    public final boolean low;
    public final int percent;

    public DeviceBattery(int percent, boolean charging, boolean low) {
        this.percent = percent;
        this.charging = charging;
        this.low = low;
    }

    /**
     * Reads a battery-changed broadcast: percent is level out of scale, charging is true while
     * charging or full, and low is the system's low-battery flag. A null intent gives null.
     */
    public static DeviceBattery fromIntent(android.content.Intent intent) {
        if (intent == null) {
            return null;
        }
        int level = intent.getIntExtra(android.os.BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(android.os.BatteryManager.EXTRA_SCALE, -1);
        int status = intent.getIntExtra(android.os.BatteryManager.EXTRA_STATUS, -1);
        // Missing extras read as -1, so an absent level, or a zero or absent scale, gives 0.
        // Otherwise integer division floors the result: level 2 of scale 3 gives 66, and level 45
        // of 50 gives 90.
        int percent = level >= 0 && scale > 0 ? level * 100 / scale : 0;
        // Any other status, including an absent one, counts as not charging.
        boolean charging = status == android.os.BatteryManager.BATTERY_STATUS_CHARGING
                || status == android.os.BatteryManager.BATTERY_STATUS_FULL;
        boolean low = intent.getBooleanExtra(android.os.BatteryManager.EXTRA_BATTERY_LOW, false);
        return new DeviceBattery(percent, charging, low);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceBattery)) {
            return false;
        }
        DeviceBattery deviceBattery = (DeviceBattery) obj;
        return this.percent == deviceBattery.percent && this.charging == deviceBattery.charging && this.low == deviceBattery.low;
    }

    public final int hashCode() {
        // Hashes the same three fields that equals compares.
        return Boolean.hashCode(this.low) + Helpers.hashBoolean(Integer.hashCode(this.percent) * 31, 31, this.charging);
    }

    public final String toString() {
        return "DeviceBattery(percent=" + this.percent + ", charging=" + this.charging + ", low=" + this.low + ")";
    }
}
