package unnamed;

import java.io.Serializable;

/**
 * Either a single named ruler set (kind 1, value a String) or a combination of others (kind 0,
 * value the array).
 */
public final class RulerSpec {
    public final Serializable value;
    public final byte kind;
    public final FloatScaler topRuler;
    public final FloatScaler bottomRuler;
    public final FloatScaler rightRuler;
    public final FloatScaler leftRuler;

    /**
     * Top and right use mode 1, while bottom and left use mode 0, matching the composite form.
     */
    public RulerSpec(String str) {
        kind = 1;
        this.value = str;
        topRuler = new FloatScaler(null, (byte) 1);
        bottomRuler = new FloatScaler(null, (byte) 0);
        rightRuler = new FloatScaler(null, (byte) 1);
        leftRuler = new FloatScaler(null, (byte) 0);
    }

    /**
     * Child rulers are read now into fresh arrays. A null element therefore throws here, and later
     * changes to the array affect only toString.
     */
    public RulerSpec(RulerSpec[] rulers) {
        kind = ((byte) 0);
        this.value = rulers;
        int i = 0;
        int size = ((RulerSpec[]) this.value).length;
        FloatScaler[] tops = new FloatScaler[size];
        int i2 = 0;
        int size2 = tops.length;
        while (i2 < size2) {
            tops[i2] = (((RulerSpec[]) this.value)[i2]).getTopRuler();
            i2++;
        }
        // Top and right combine through RulerCombiner, while bottom and left use
        // FilterApplyFunction, each with its own mode byte.
        topRuler = new FloatScaler(new RulerCombiner(tops, (byte) 1), (byte) 1);
        int i3 = ((RulerSpec[]) this.value).length;
        FloatScaler[] bottoms = new FloatScaler[i3];
        int i4 = 0;
        int size3 = bottoms.length;
        while (i4 < size3) {
            bottoms[i4] = (((RulerSpec[]) this.value)[i4]).getBottomRuler();
            i4++;
        }
        bottomRuler = new FloatScaler(new FilterApplyFunction(bottoms, (byte) 1), (byte) 0);
        int i5 = ((RulerSpec[]) this.value).length;
        FloatScaler[] rights = new FloatScaler[i5];
        int i6 = 0;
        int size4 = rights.length;
        while (i6 < size4) {
            rights[i6] = (((RulerSpec[]) this.value)[i6]).getRightRuler();
            i6++;
        }
        rightRuler = new FloatScaler(new RulerCombiner(rights, (byte) 0), (byte) 1);
        int i7 = ((RulerSpec[]) this.value).length;
        FloatScaler[] lefts = new FloatScaler[i7];
        while (i < size) {
            lefts[i] = (((RulerSpec[]) this.value)[i]).getLeftRuler();
            i++;
        }
        leftRuler = new FloatScaler(new FilterApplyFunction(lefts, (byte) 0), (byte) 0);
    }

    public final FloatScaler getLeftRuler() {
        return this.leftRuler;
    }

    public final FloatScaler getTopRuler() {
        return this.topRuler;
    }

    public final FloatScaler getRightRuler() {
        return this.rightRuler;
    }

    public final FloatScaler getBottomRuler() {
        return this.bottomRuler;
    }

    @Override
    public final String toString() {
        byte b = this.kind;
        Serializable s = this.value;
        switch (b) {
            case ((byte) 1):
                return CanvasHelpers2.concat3("RectRulers(", (String) s, ")");
            // The composite form prints like innermostOf(a, b). An empty array prints
            // innermostOf().
            default:
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("innermostOf(");
                int index = 0;
                for (RulerSpec element : (RulerSpec[]) s) {
                    index++;
                    if (index > 1) {
                        stringBuilder.append((CharSequence) ", ");
                    }
                    CanvasDialogs.appendValue(stringBuilder, element, null);
                }
                stringBuilder.append((CharSequence) ")");
                return stringBuilder.toString();
        }
    }
}
