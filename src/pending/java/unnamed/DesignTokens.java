package unnamed;

/**
 * Token sets for thirty components. Each set has a text style, three packed values and a shape
 * spec. Most fields copy the previous component's field, so changing an early link changes every
 * later field chained to it.
 */
public abstract class DesignTokens {
    public static final TextStyleSpec Comp01Color;
    public static final long Comp01Value1;
    public static final long Comp01Value2;
    public static final long Comp01Value3;
    public static final FontWeight Comp01Shape;
    public static final FontWeight Comp02Shape;
    public static final TextStyleSpec Comp02Color;
    public static final long Comp02Value1;
    public static final long Comp02Value2;
    public static final long Comp02Value3;
    public static final TextStyleSpec Comp03Color;
    public static final long Comp03Value1;
    public static final long Comp03Value2;
    public static final long Comp03Value3;
    public static final FontWeight Comp03Shape;
    public static final TextStyleSpec Comp04Color;
    public static final long Comp04Value1;
    public static final long Comp04Value2;
    public static final long Comp04Value3;
    public static final FontWeight Comp04Shape;
    public static final TextStyleSpec Comp05Color;
    public static final long Comp05Value1;
    public static final long Comp05Value2;
    public static final long Comp05Value3;
    public static final FontWeight Comp05Shape;
    public static final TextStyleSpec Comp06Color;
    public static final long Comp06Value1;
    public static final long Comp06Value2;
    public static final long Comp06Value3;
    public static final FontWeight Comp06Shape;
    public static final TextStyleSpec Comp07Color;
    public static final long Comp07Value1;
    public static final long Comp07Value2;
    public static final long Comp07Value3;
    public static final FontWeight Comp07Shape;
    public static final TextStyleSpec Comp08Color;
    public static final long Comp08Value1;
    public static final long Comp08Value2;
    public static final long Comp08Value3;
    public static final FontWeight Comp08Shape;
    public static final TextStyleSpec Comp09Color;
    public static final long Comp09Value1;
    public static final long Comp09Value2;
    public static final long Comp09Value3;
    public static final FontWeight Comp09Shape;
    public static final TextStyleSpec Comp10Color;
    public static final long Comp10Value1;
    public static final long Comp10Value2;
    public static final long Comp10Value3;
    public static final FontWeight Comp10Shape;
    public static final TextStyleSpec Comp11Color;
    public static final long Comp11Value1;
    public static final long Comp11Value2;
    public static final long Comp11Value3;
    public static final FontWeight Comp11Shape;
    public static final TextStyleSpec Comp12Color;
    public static final long Comp12Value1;
    public static final long Comp12Value2;
    public static final long Comp12Value3;
    public static final FontWeight Comp12Shape;
    public static final TextStyleSpec Comp13Color;
    public static final long Comp13Value1;
    public static final long Comp13Value2;
    public static final long Comp13Value3;
    public static final FontWeight Comp13Shape;
    public static final TextStyleSpec Comp14Color;
    public static final long Comp14Value1;
    public static final long Comp14Value2;
    public static final long Comp14Value3;
    public static final FontWeight Comp14Shape;
    public static final TextStyleSpec Comp15Color;
    public static final long Comp15Value1;
    public static final long Comp15Value2;
    public static final long Comp15Value3;
    public static final FontWeight Comp15Shape;
    public static final TextStyleSpec Comp16Color;
    public static final long Comp16Value1;
    public static final long Comp16Value2;
    public static final long Comp16Value3;
    public static final FontWeight Comp16Shape;
    public static final TextStyleSpec Comp17Color;
    public static final long Comp17Value1;
    public static final long Comp17Value2;
    public static final long Comp17Value3;
    public static final FontWeight Comp17Shape;
    public static final TextStyleSpec Comp18Color;
    public static final long Comp18Value1;
    public static final long Comp18Value2;
    public static final long Comp18Value3;
    public static final FontWeight Comp18Shape;
    public static final TextStyleSpec Comp19Color;
    public static final long Comp19Value1;
    public static final long Comp19Value2;
    public static final long Comp19Value3;
    public static final FontWeight Comp19Shape;
    public static final TextStyleSpec Comp20Color;
    public static final long Comp20Value1;
    public static final long Comp20Value2;
    public static final long Comp20Value3;
    public static final FontWeight Comp20Shape;
    public static final TextStyleSpec Comp21Color;
    public static final long Comp21Value1;
    public static final long Comp21Value2;
    public static final long Comp21Value3;
    public static final FontWeight Comp21Shape;
    public static final TextStyleSpec Comp22Color;
    public static final long Comp22Value1;
    public static final long Comp22Value2;
    public static final long Comp22Value3;
    public static final FontWeight Comp22Shape;
    public static final TextStyleSpec Comp23Color;
    public static final long Comp23Value1;
    public static final long Comp23Value2;
    public static final long Comp23Value3;
    public static final FontWeight Comp23Shape;
    public static final TextStyleSpec Comp24Color;
    public static final long Comp24Value1;
    public static final long Comp24Value2;
    public static final long Comp24Value3;
    public static final FontWeight Comp24Shape;
    public static final TextStyleSpec Comp25Color;
    public static final long Comp25Value1;
    public static final long Comp25Value2;
    public static final long Comp25Value3;
    public static final FontWeight Comp25Shape;
    public static final TextStyleSpec Comp26Color;
    public static final long Comp26Value1;
    public static final long Comp26Value2;
    public static final long Comp26Value3;
    public static final FontWeight Comp26Shape;
    public static final TextStyleSpec Comp27Color;
    public static final long Comp27Value1;
    public static final long Comp27Value2;
    public static final long Comp27Value3;
    public static final FontWeight Comp27Shape;
    public static final TextStyleSpec Comp28Color;
    public static final long Comp28Value1;
    public static final long Comp28Value2;
    public static final long Comp28Value3;
    public static final FontWeight Comp28Shape;
    public static final TextStyleSpec Comp29Color;
    public static final long Comp29Value1;
    public static final long Comp29Value2;
    public static final long Comp29Value3;
    public static final FontWeight Comp29Shape;
    public static final TextStyleSpec Comp30Color;
    public static final long Comp30Value1;
    public static final long Comp30Value2;
    public static final long Comp30Value3;
    public static final FontWeight Comp30Shape;

    static {
        FontWeight easingStandard = EasingSpecs.slowSpec;
        // Every ColorN field ends up holding TextStyleSpec.c, because each one copies the field
        // before it.
        Comp01Color = TextStyleSpec.c;
        // Value1 is built with packDoublePair and Value2 with packIntPair. Consumers read the
        // packed longs, not these literals.
        Comp01Value1 = CanvasDialogs.packDoublePair(24.0d);
        Comp01Value2 = CanvasDialogs.packIntPair(16);
        Comp01Value3 = CanvasDialogs.packDoublePair(0.5d);
        // Shape chain: Comp01 to Comp09 resolve to fastSpec, Comp10 to Comp12 to mediumSpec,
        // Comp13 to fastSpec through Comp09, Comp14 to Comp24 to mediumSpec through Comp12, Comp25
        // to Comp27 to slowSpec, Comp28 to mediumSpec through Comp24, and Comp29 and Comp30 to
        // slowSpec through Comp27.
        Comp01Shape = EasingSpecs.fastSpec;
        Comp02Color = Comp01Color;
        Comp02Value1 = CanvasDialogs.packDoublePair(20.0d);
        Comp02Value2 = CanvasDialogs.packIntPair(14);
        Comp02Value3 = CanvasDialogs.packDoublePair(0.2d);
        Comp02Shape = Comp01Shape;
        Comp03Color = Comp02Color;
        Comp03Value1 = CanvasDialogs.packDoublePair(16.0d);
        Comp03Value2 = CanvasDialogs.packIntPair(12);
        Comp03Value3 = CanvasDialogs.packDoublePair(0.4d);
        Comp03Shape = Comp02Shape;
        Comp04Color = Comp03Color;
        Comp04Value1 = CanvasDialogs.packDoublePair(64.0d);
        Comp04Value2 = CanvasDialogs.packIntPair(57);
        // Comp04Value3 is the only computed entry. It packs 0.2, checks it, then negates its raw
        // float and recombines the result with the bits of v3 kept by the mask, giving -0.2 in the
        // same packing. The check runs before the raw float is read.
        long v3 = CanvasDialogs.packDoublePair(0.2d);
        CanvasDialogs.checkUnspecifiedType(v3);
        Comp04Value3 = CanvasDialogs.combineFloatBits(-TextUnit.getRawFloat(v3), 1095216660480L & v3);
        Comp04Shape = Comp03Shape;
        Comp05Color = Comp04Color;
        Comp05Value1 = CanvasDialogs.packDoublePair(52.0d);
        Comp05Value2 = CanvasDialogs.packIntPair(45);
        // Comp05 to Comp09 and Comp13 use packDoublePair(0.0) for Value3, while Comp19 to Comp24
        // and Comp28 use packIntPair(0). They are interchangeable only if both calls return the
        // same long.
        Comp05Value3 = CanvasDialogs.packDoublePair(0.0d);
        Comp05Shape = Comp04Shape;
        Comp06Color = Comp05Color;
        Comp06Value1 = CanvasDialogs.packDoublePair(44.0d);
        Comp06Value2 = CanvasDialogs.packIntPair(36);
        Comp06Value3 = CanvasDialogs.packDoublePair(0.0d);
        Comp06Shape = Comp05Shape;
        Comp07Color = Comp06Color;
        Comp07Value1 = CanvasDialogs.packDoublePair(40.0d);
        Comp07Value2 = CanvasDialogs.packIntPair(32);
        Comp07Value3 = CanvasDialogs.packDoublePair(0.0d);
        Comp07Shape = Comp06Shape;
        Comp08Color = Comp07Color;
        Comp08Value1 = CanvasDialogs.packDoublePair(36.0d);
        Comp08Value2 = CanvasDialogs.packIntPair(28);
        Comp08Value3 = CanvasDialogs.packDoublePair(0.0d);
        Comp08Shape = Comp07Shape;
        Comp09Color = Comp08Color;
        Comp09Value1 = CanvasDialogs.packDoublePair(32.0d);
        Comp09Value2 = CanvasDialogs.packIntPair(24);
        Comp09Value3 = CanvasDialogs.packDoublePair(0.0d);
        Comp09Shape = Comp08Shape;
        Comp10Color = Comp09Color;
        Comp10Value1 = CanvasDialogs.packDoublePair(20.0d);
        Comp10Value2 = CanvasDialogs.packIntPair(14);
        Comp10Value3 = CanvasDialogs.packDoublePair(0.1d);
        // mediumSpec first appears here and carries through Comp12.
        Comp10Shape = EasingSpecs.mediumSpec;
        Comp11Color = Comp10Color;
        Comp11Value1 = CanvasDialogs.packDoublePair(16.0d);
        Comp11Value2 = CanvasDialogs.packIntPair(12);
        Comp11Value3 = CanvasDialogs.packDoublePair(0.5d);
        Comp11Shape = Comp10Shape;
        Comp12Color = Comp11Color;
        Comp12Value1 = CanvasDialogs.packDoublePair(16.0d);
        Comp12Value2 = CanvasDialogs.packIntPair(11);
        Comp12Value3 = CanvasDialogs.packDoublePair(0.5d);
        Comp12Shape = Comp11Shape;
        Comp13Color = Comp12Color;
        Comp13Value1 = CanvasDialogs.packDoublePair(28.0d);
        Comp13Value2 = CanvasDialogs.packIntPair(22);
        Comp13Value3 = CanvasDialogs.packDoublePair(0.0d);
        // This shape reads Comp09's fastSpec, not Comp12's mediumSpec, so Comp13 breaks the medium
        // run.
        Comp13Shape = Comp09Shape;
        Comp14Color = Comp13Color;
        Comp14Value1 = CanvasDialogs.packDoublePair(24.0d);
        Comp14Value2 = CanvasDialogs.packIntPair(16);
        Comp14Value3 = CanvasDialogs.packDoublePair(0.2d);
        // This shape reads Comp12 rather than Comp13, which returns the chain to mediumSpec for
        // Comp14 to Comp24.
        Comp14Shape = Comp12Shape;
        Comp15Color = Comp14Color;
        Comp15Value1 = CanvasDialogs.packDoublePair(20.0d);
        Comp15Value2 = CanvasDialogs.packIntPair(14);
        Comp15Value3 = CanvasDialogs.packDoublePair(0.1d);
        Comp15Shape = Comp14Shape;
        Comp16Color = Comp15Color;
        Comp16Value1 = CanvasDialogs.packDoublePair(24.0d);
        Comp16Value2 = CanvasDialogs.packIntPair(16);
        Comp16Value3 = CanvasDialogs.packDoublePair(0.15d);
        Comp16Shape = Comp15Shape;
        Comp17Color = Comp16Color;
        Comp17Value1 = CanvasDialogs.packDoublePair(20.0d);
        Comp17Value2 = CanvasDialogs.packIntPair(14);
        Comp17Value3 = CanvasDialogs.packDoublePair(0.25d);
        Comp17Shape = Comp16Shape;
        Comp18Color = Comp17Color;
        Comp18Value1 = CanvasDialogs.packDoublePair(16.0d);
        Comp18Value2 = CanvasDialogs.packIntPair(12);
        Comp18Value3 = CanvasDialogs.packDoublePair(0.4d);
        Comp18Shape = Comp17Shape;
        Comp19Color = Comp18Color;
        // Comp19 to Comp24 repeat the Value1 and Value2 of Comp04 to Comp09, from 64/57 down to
        // 32/24. Their Value3 comes from packIntPair(0), and their shape is mediumSpec.
        Comp19Value1 = CanvasDialogs.packDoublePair(64.0d);
        Comp19Value2 = CanvasDialogs.packIntPair(57);
        Comp19Value3 = CanvasDialogs.packIntPair(0);
        Comp19Shape = Comp18Shape;
        Comp20Color = Comp19Color;
        Comp20Value1 = CanvasDialogs.packDoublePair(52.0d);
        Comp20Value2 = CanvasDialogs.packIntPair(45);
        Comp20Value3 = CanvasDialogs.packIntPair(0);
        Comp20Shape = Comp19Shape;
        Comp21Color = Comp20Color;
        Comp21Value1 = CanvasDialogs.packDoublePair(44.0d);
        Comp21Value2 = CanvasDialogs.packIntPair(36);
        Comp21Value3 = CanvasDialogs.packIntPair(0);
        Comp21Shape = Comp20Shape;
        Comp22Color = Comp21Color;
        Comp22Value1 = CanvasDialogs.packDoublePair(40.0d);
        Comp22Value2 = CanvasDialogs.packIntPair(32);
        Comp22Value3 = CanvasDialogs.packIntPair(0);
        Comp22Shape = Comp21Shape;
        Comp23Color = Comp22Color;
        Comp23Value1 = CanvasDialogs.packDoublePair(36.0d);
        Comp23Value2 = CanvasDialogs.packIntPair(28);
        Comp23Value3 = CanvasDialogs.packIntPair(0);
        Comp23Shape = Comp22Shape;
        Comp24Color = Comp23Color;
        Comp24Value1 = CanvasDialogs.packDoublePair(32.0d);
        Comp24Value2 = CanvasDialogs.packIntPair(24);
        Comp24Value3 = CanvasDialogs.packIntPair(0);
        Comp24Shape = Comp23Shape;
        Comp25Color = Comp24Color;
        Comp25Value1 = CanvasDialogs.packDoublePair(20.0d);
        Comp25Value2 = CanvasDialogs.packIntPair(14);
        Comp25Value3 = CanvasDialogs.packDoublePair(0.1d);
        // Comp25 to Comp27 repeat the values of Comp10 to Comp12 (20/14/0.1, 16/12/0.5 and
        // 16/11/0.5) but use slowSpec.
        Comp25Shape = EasingSpecs.slowSpec;
        Comp26Color = Comp25Color;
        Comp26Value1 = CanvasDialogs.packDoublePair(16.0d);
        Comp26Value2 = CanvasDialogs.packIntPair(12);
        Comp26Value3 = CanvasDialogs.packDoublePair(0.5d);
        Comp26Shape = Comp25Shape;
        Comp27Color = Comp26Color;
        Comp27Value1 = CanvasDialogs.packDoublePair(16.0d);
        Comp27Value2 = CanvasDialogs.packIntPair(11);
        Comp27Value3 = CanvasDialogs.packDoublePair(0.5d);
        Comp27Shape = Comp26Shape;
        Comp28Color = Comp27Color;
        Comp28Value1 = CanvasDialogs.packDoublePair(28.0d);
        Comp28Value2 = CanvasDialogs.packIntPair(22);
        Comp28Value3 = CanvasDialogs.packIntPair(0);
        // Comp28 has the same 28/22 as Comp13 but takes its shape from Comp24, which is
        // mediumSpec.
        Comp28Shape = Comp24Shape;
        Comp29Color = Comp28Color;
        Comp29Value1 = CanvasDialogs.packDoublePair(24.0d);
        Comp29Value2 = CanvasDialogs.packIntPair(16);
        Comp29Value3 = CanvasDialogs.packDoublePair(0.15d);
        // Comp29 takes slowSpec from Comp27, and its values match Comp16. Comp30 matches Comp15.
        Comp29Shape = Comp27Shape;
        Comp30Color = Comp29Color;
        Comp30Value1 = CanvasDialogs.packDoublePair(20.0d);
        Comp30Value2 = CanvasDialogs.packIntPair(14);
        Comp30Value3 = CanvasDialogs.packDoublePair(0.1d);
        Comp30Shape = Comp29Shape;
    }
}
