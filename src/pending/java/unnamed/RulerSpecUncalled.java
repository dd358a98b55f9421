package unnamed;

/**
 * RulerSpec's composite constructor (kind 0, the innermost of several ruler sets), which no file calls,
 * moved here unchanged (first-commit text): it combines the rulers through RulerCombiner, which no file
 * defines. This file stays out of the build; RulerSpec keeps its single named form.
 */
final class RulerSpecUncalled {
    static final class RulerSpec {
    public final java.io.Serializable value;
    public final byte kind;
    public final FloatScaler topRuler;
    public final FloatScaler bottomRuler;
    public final FloatScaler rightRuler;
    public final FloatScaler leftRuler;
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

}
}
