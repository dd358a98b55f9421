/*
 * Describes a set of four rulers, with a text form that prints either a named rectangle of rulers
 * or a list of nested specs. The constructor shown builds the named form. It sets kind to 1 and
 * keeps the name. It creates the top and right FloatScalers with 1 and the bottom and left ones
 * with 0.
 */
package unnamed;

import java.io.Serializable;

public final class RulerSpec {
    public final Serializable value;
    public final byte kind;
    public final FloatScaler topRuler;
    public final FloatScaler bottomRuler;
    public final FloatScaler rightRuler;
    public final FloatScaler leftRuler;

    public RulerSpec(String str) {
        kind = 1;
        this.value = str;
        topRuler = new FloatScaler(null, (byte) 1);
        bottomRuler = new FloatScaler(null, (byte) 0);
        rightRuler = new FloatScaler(null, (byte) 1);
        leftRuler = new FloatScaler(null, (byte) 0);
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
        // Kind 1 prints the name, as in RectRulers(safe). Any other kind reads value as a
        // RulerSpec array and lists each element.
        switch (b) {
            case ((byte) 1):
                return CanvasHelpers2.concat3("RectRulers(", (String) s, ")");
            default:
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("innermostOf(");
                int index = 0;
                for (RulerSpec element : (RulerSpec[]) s) {
                    index++;
                    // A separator goes before every element after the first, so two elements print
                    // as innermostOf(A, B), each written by CanvasDialogs.appendValue.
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
