/*
 * Insets object that holds a WindowInsetsCompat2 and answers most queries with neutral values:
 * NONE insets, a null cutout, not consumed, not round and every type visible. Its setters do
 * nothing, and the three insets getters return the held instance. CONSUMED is built once at class
 * load from a builder chosen by SDK level. g, q, setRootWindowInsets and setRootView forward to
 * the long-named methods, so overriding one of those also changes its alias.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.Objects;

public class WindowInsetsCompat {
    /**
     * Computed once in the static block below; inset returns this instance whatever the amounts.
     */
    public static final WindowInsetsCompat2 CONSUMED;
    public final WindowInsetsCompat2 insets;

    public void applyToView(View view) {
    }

    public WindowInsetsCompat2 getCompatInsets() {
        return this.insets;
    }

    public WindowInsetsCompat2 getConsumedInsets() {
        return this.insets;
    }

    public DisplayCutoutInfo getDisplayCutout() {
        return null;
    }

    public WindowInsetsCompat2 getInsets() {
        return this.insets;
    }

    public InsetValues getInsetsAt(int i) {
        return InsetValues.NONE;
    }

    /**
     * Mandatory, stable and gesture insets all delegate to getSystemInsets, so overriding that one
     * method changes all four answers.
     */
    public InsetValues getMandatoryInsets() {
        return getSystemInsets();
    }

    public InsetValues getMaxInsets(int i) {
        // Masks without bit 8 get NONE. Any mask with bit 8 set goes to Errors.fail with an IME
        // message, and null is returned if that call returns.
        if ((i & 8) == 0) {
            return InsetValues.NONE;
        }
        Errors.fail("Unable to query the maximum insets for IME");
        return null;
    }

    public InsetValues getStableInsets() {
        return getSystemInsets();
    }

    public InsetValues getSystemGestureInsets() {
        return getSystemInsets();
    }

    public InsetValues getSystemInsets() {
        return InsetValues.NONE;
    }

    public InsetValues getTappableInsets() {
        return InsetValues.NONE;
    }

    /**
     * The four amounts are ignored; every call returns the shared CONSUMED instance.
     */
    public WindowInsetsCompat2 inset(int left, int top, int right, int bottom) {
        return CONSUMED;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isVisible(int i) {
        return true;
    }

    public void onConsumed(WindowInsetsCompat2 windowInsets) {
    }

    public void setInsetsArray(InsetValues[] insetsArray) {
    }

    public void setRootInsets(WindowInsetsCompat2 windowInsets) {
    }

    /** getInsetsAt under the short name the insets nodes call, as InsetsPair. */
    public InsetsPair g(int typeMask) {
        InsetValues insets = getInsetsAt(typeMask);
        // An InsetsPair result is reused as it is; any other InsetValues is rebuilt as a pair from
        // its left, top, right and bottom.
        return insets instanceof InsetsPair ? (InsetsPair) insets : InsetsPair.of(insets.left, insets.top, insets.right, insets.bottom);
    }

    /** isVisible under the short name the insets nodes call. */
    public boolean q(int typeMask) {
        return isVisible(typeMask);
    }

    /** setRootInsets under the name the wrapper calls it by. */
    public void setRootWindowInsets(WindowInsetsCompat2 windowInsets) {
        setRootInsets(windowInsets);
    }

    /** applyToView (the root view's bounds) under the name the wrapper calls it by. */
    public void setRootView(View view) {
        applyToView(view);
    }

    public void setSystemInsets(InsetValues insetValues) {
    }

    public void setVisibility(int i) {
    }

    static {
        // Checks from the newest level down: 34 and above, 31 to 33, exactly 30, and the legacy
        // builder below 30.
        int i = Build.VERSION.SDK_INT;
        // The built insets are passed through getInsets, getCompatInsets and getConsumedInsets on
        // each step's impl to reach the consumed form.
        CONSUMED = (i >= 34 ? new InsetsBuilder34() : i >= 31 ? new BaseInterceptor() : i >= 30 ? new InsetsBuilder30() : new InsetsBuilderLegacy()).build().impl.getInsets().impl.getCompatInsets().impl.getConsumedInsets();
    }

    public WindowInsetsCompat(WindowInsetsCompat2 insets) {
        this.insets = insets;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsCompat)) {
            return false;
        }
        WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) obj;
        // Compares the same five answers that hashCode hashes. The held insets field itself is not
        // compared.
        return isConsumed() == windowInsetsCompat.isConsumed() && isRound() == windowInsetsCompat.isRound() && Objects.equals(getSystemInsets(), windowInsetsCompat.getSystemInsets()) && Objects.equals(getTappableInsets(), windowInsetsCompat.getTappableInsets()) && Objects.equals(getDisplayCutout(), windowInsetsCompat.getDisplayCutout());
    }

    @Override
    public int hashCode() {
        return Objects.hash(Boolean.valueOf(isConsumed()), Boolean.valueOf(isRound()), getSystemInsets(), getTappableInsets(), getDisplayCutout());
    }
}
