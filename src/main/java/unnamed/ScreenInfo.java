package unnamed;

/**
 * The display facts last sent to the engine: the display's name, whether the screen and the
 * display have a wide colour gamut, whether any HDR type is reported, and the desired maximum
 * luminance. Equal facts are not sent again.
 */
public final class ScreenInfo {
    public final String name;
    public final boolean screenWideColorGamut;
    public final boolean displayWideColorGamut;
    public final boolean hasHdrTypes;
    public final float desiredMaxLuminance;

    public ScreenInfo(String name, boolean screenWideColorGamut, boolean displayWideColorGamut, boolean hasHdrTypes, float desiredMaxLuminance) {
        this.name = name;
        this.screenWideColorGamut = screenWideColorGamut;
        this.displayWideColorGamut = displayWideColorGamut;
        this.hasHdrTypes = hasHdrTypes;
        this.desiredMaxLuminance = desiredMaxLuminance;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenInfo)) {
            return false;
        }
        ScreenInfo info = (ScreenInfo) other;
        return this.name.equals(info.name) && this.screenWideColorGamut == info.screenWideColorGamut
                && this.displayWideColorGamut == info.displayWideColorGamut && this.hasHdrTypes == info.hasHdrTypes
                && Float.compare(this.desiredMaxLuminance, info.desiredMaxLuminance) == 0;
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode();
        result = result * 31 + Boolean.hashCode(this.screenWideColorGamut);
        result = result * 31 + Boolean.hashCode(this.displayWideColorGamut);
        result = result * 31 + Boolean.hashCode(this.hasHdrTypes);
        return result * 31 + Float.hashCode(this.desiredMaxLuminance);
    }
}
