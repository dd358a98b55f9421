/*
 * Immutable value holding a screen's name, two width flags, an HDR flag and a peak float, with
 * value-based equality, hashing and a labelled string form.
 */
package unnamed;

public final class ao0 {
    public final String name;
    public final boolean wide;
    public final boolean panelWide;
    public final boolean hdrEnabled;
    public final float peak;

    public ao0(String name, boolean wide, boolean panelWide, boolean hdr, float peak) {
        this.name = name;
        this.wide = wide;
        this.panelWide = panelWide;
        this.hdrEnabled = hdr;
        this.peak = peak;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ao0) {
                ao0 panel = (ao0)object;
                // Peak is compared with Float.compare, so two NaN peaks count as equal while 0.0
                // and -0.0 do not. A null name in this object makes equals throw.
                if (this.name.equals(panel.name) && this.wide == panel.wide && this.panelWide == panel.panelWide && this.hdrEnabled == panel.hdrEnabled && Float.compare(this.peak, panel.peak) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the name and the three flags, in declaration order, through HashUtils2.combine
        // with multiplier 31, then adds the peak's Float.hashCode.
        return Float.hashCode(this.peak) + HashUtils2.combine(
                HashUtils2.combine(
                        HashUtils2.combine(this.name.hashCode() * 31, 31, this.wide),
                        31, this.panelWide), 31, this.hdrEnabled);
    }

    @Override
    public final String toString() {
        // The label reads hdr rather than the field name hdrEnabled.
        return "Screen(name=" + this.name + ", wide=" + this.wide + ", panelWide=" + this.panelWide + ", hdr=" + this.hdrEnabled + ", peak=" + this.peak + ")";
    }
}
