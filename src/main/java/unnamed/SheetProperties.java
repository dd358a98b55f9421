package unnamed;

/**
 * The properties of the popup a sheet shows in (Compose's PopupProperties), as DialogContainer
 * names them. An immutable value whose equals and hashCode cover all six fields.
 */
public final class SheetProperties {
    public final int flags;
    public final boolean inheritSecurity;
    public final boolean drawsSystemBars;
    public final boolean clipsToOutline;
    public final boolean handlesInsets;
    public final int version;

    public SheetProperties(boolean usePlatformDefault, WindowSecurity securePolicy, boolean clippingEnabled,
            int defaultsMask) {
        int baseFlags;
        if (!usePlatformDefault) {
            baseFlags = 262152;
        } else {
            baseFlags = 262144;
        }
        // SecureOn adds 0x2000 to the flags; Inherit sets inheritSecurity instead. Example:
        // platform default on, SecureOn and clipping off give 262144 | 0x2000 | 0x200 = 270848.
        if (securePolicy == WindowSecurity.SecureOn) {
            baseFlags |= 0x2000;
        }
        boolean inherit = securePolicy == WindowSecurity.Inherit;
        // Turning clipping off adds 0x200.
        int windowFlags = !clippingEnabled ? baseFlags | 0x200 : baseFlags;
        this.flags = windowFlags;
        inheritSecurity = inherit;
        drawsSystemBars = true;
        clipsToOutline = true;
        handlesInsets = true;
        this.version = 1002;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SheetProperties) {
                SheetProperties other = (SheetProperties) obj;
                int otherFlags = other.flags;
                if (this.flags == otherFlags && inheritSecurity == other.inheritSecurity
                        && drawsSystemBars == other.drawsSystemBars && clipsToOutline == other.clipsToOutline
                        && handlesInsets == other.handlesInsets && version == other.version) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant false is folded in between handlesInsets and version, so equal objects always
        // hash alike.
        return (HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(
                HashUtils.combine(flags * 31, 31, inheritSecurity), 31, drawsSystemBars), 31, clipsToOutline), 31,
                handlesInsets), 31, false) + version) * 31;
    }

    public SheetProperties(int mask, boolean usePlatformDefault) {
        // Bit 0 of the mask forces usePlatformDefault to false, whatever the argument is.
        this((mask & 1) != 0 ? false : usePlatformDefault, WindowSecurity.Inherit, true, 0);
    }

    public SheetProperties(boolean usePlatformDefault) {
        this(usePlatformDefault, WindowSecurity.Inherit, true, 0);
    }
}
