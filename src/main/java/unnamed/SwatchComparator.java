package unnamed;

import java.util.Comparator;

import org.json.JSONObject;

/**
 * Orders the paint pair's swatches for drawing (kind 3, the one built): the swatch whose slot is the
 * front swatch comes last, so it is drawn over the other; the rest keep their order.
 */
public final class SwatchComparator implements Comparator {
    public final int kind;
    public final String frontSwatch;

    public SwatchComparator(int kind, String frontSwatch) {
        this.kind = kind;
        this.frontSwatch = frontSwatch;
    }

    @Override
    public int compare(Object a, Object b) {
        boolean aFront = frontSwatch.equals(((JSONObject) a).optString("slot"));
        boolean bFront = frontSwatch.equals(((JSONObject) b).optString("slot"));
        return Boolean.compare(aFront, bFront);
    }
}
