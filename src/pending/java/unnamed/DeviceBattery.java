package unnamed;

/**
 * Immutable battery snapshot. equals compares percent, charging and low, and hashCode is built
 * from the same three, so equal values hash alike.
 */
public final class DeviceBattery {
    public final boolean charging;
    public final boolean low;
    public final int percent;

    public DeviceBattery(int percent, boolean charging, boolean low) {
        this.percent = percent;
        this.charging = charging;
        this.low = low;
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
        return Boolean.hashCode(this.low) + Helpers.hashBoolean(Integer.hashCode(this.percent) * 31, 31, this.charging);
    }

    public final String toString() {
        return "DeviceBattery(percent=" + this.percent + ", charging=" + this.charging + ", low=" + this.low + ")";
    }
}
