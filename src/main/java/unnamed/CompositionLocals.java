/*
 * Holds, as static fields, the composition locals the composables read: six wrappers built in the
 * static block from spec objects with small byte codes, the Compose UI and Android locals passed
 * through from their own holders, and a density local computed from Compose's density. The static
 * block runs once, when the class is first used, so every wrapper field is set before anything
 * reads it. missingLocal is the failure path for a local that has no value.
 */
package unnamed;

public abstract class CompositionLocals {
    public static final NullableStateCreator localSpecA;
    public static final NullableStateCreator localSpecB;
    public static final StaticLocal localSpecC;
    public static final NullableStateCreator localSpecD;
    public static final NullableStateCreator localSpecE;
    public static final NullableStateCreator localSpecF;

    static {
        // Each spec gets its own byte code and is then wrapped; the wrapper's second argument is 0
        // only for localSpecA, and localSpecC alone is wrapped as a StaticLocal from a
        // StaticLocalSpec.
        LocalSpec LocalSpec = new LocalSpec((byte) 3);
        localSpecA = new NullableStateCreator(LocalSpec, (byte) 0);
        LocalSpec LocalSpec2 = new LocalSpec((byte) 4);
        localSpecB = new NullableStateCreator(LocalSpec2, (byte) 1);
        StaticLocalSpec staticLocalSpec = new StaticLocalSpec((byte) 4);
        localSpecC = new StaticLocal(staticLocalSpec);
        LocalSpec LocalSpec3 = new LocalSpec((byte) 5);
        localSpecD = new NullableStateCreator(LocalSpec3, (byte) 1);
        LocalSpec LocalSpec4 = new LocalSpec((byte) 6);
        localSpecE = new NullableStateCreator(LocalSpec4, (byte) 1);
        LocalSpec LocalSpec5 = new LocalSpec((byte) 7);
        localSpecF = new NullableStateCreator(LocalSpec5, (byte) 1);
    }

    /** The Compose locals the composables read through this holder (the host provides them). */
    public static final androidx.compose.runtime.ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
    /**
     * LocalDensity is the same object as localDensity, so reading either gives the same provided
     * value.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalDensity = localDensity;
    public static final androidx.compose.runtime.ProvidableCompositionLocal localLayoutDirection = androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection();
    public static final androidx.compose.runtime.ProvidableCompositionLocal toolbar = androidx.compose.ui.platform.CompositionLocalsKt.getLocalTextToolbar();
    public static final androidx.compose.runtime.ProvidableCompositionLocal localContext = AndroidLocals.localContext;
    public static final androidx.compose.runtime.ProvidableCompositionLocal localView = AndroidLocals.LOCAL_VIEW;

    /** Compose's LocalWindowInfo (the window's focus and size). */
    public static final androidx.compose.runtime.ProvidableCompositionLocal windowInfo = androidx.compose.ui.platform.CompositionLocalsKt.getLocalWindowInfo();

    /**
     * The density as the app's UnitConverter reads it: computed from Compose's LocalDensity where it is
     * read, so it follows whatever density the host provides.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal density =
            androidx.compose.runtime.CompositionLocalKt.compositionLocalWithComputedDefaultOf(
                    scope -> new DensityConverter((androidx.compose.ui.unit.Density) scope.getCurrentValue(localDensity)));

    /**
     * Always throws and never returns; the message names the local, so passing "LocalFoo" gives
     * "CompositionLocal LocalFoo not present".
     */
    public static final void missingLocal(String str) {
        throw new IllegalStateException(("CompositionLocal " + str + " not present").toString());
    }
}
