package unnamed;

/**
 * The JSON helpers of Jsons, with the battery reads beside them (kept out of Jsons so that
 * the JSON helpers build without DeviceBattery).
 */
public class JsonBuilder extends Jsons {

    protected JsonBuilder() {
    }

    // A battery-changed broadcast read into the battery state (a null intent gives null).
    public static DeviceBattery parseBattery(android.content.Intent intent) {
        return DeviceBattery.fromIntent(intent);
    }

    public static DeviceBattery batteryInfo(android.content.Intent intent) {
        return DeviceBattery.fromIntent(intent);
    }
}
