package unnamed;

/**
 * The colours of a menu item row (the app's copy of Compose's MenuItemColors), each a packed
 * Compose colour: text, leading icon and trailing icon, enabled and disabled.
 */
public final class ItemColors implements MenuItemColorSource {
    public final long textColor;
    public final long leadingIconColor;
    public final long trailingIconColor;
    public final long disabledTextColor;
    public final long disabledLeadingIconColor;
    public final long disabledTrailingIconColor;

    public ItemColors(long textColor, long leadingIconColor, long trailingIconColor, long disabledTextColor,
                      long disabledLeadingIconColor, long disabledTrailingIconColor) {
        this.textColor = textColor;
        this.leadingIconColor = leadingIconColor;
        this.trailingIconColor = trailingIconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledLeadingIconColor = disabledLeadingIconColor;
        this.disabledTrailingIconColor = disabledTrailingIconColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemColors o)) {
            return false;
        }
        return textColor == o.textColor && leadingIconColor == o.leadingIconColor
                && trailingIconColor == o.trailingIconColor && disabledTextColor == o.disabledTextColor
                && disabledLeadingIconColor == o.disabledLeadingIconColor
                && disabledTrailingIconColor == o.disabledTrailingIconColor;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(textColor);
        result = 31 * result + Long.hashCode(leadingIconColor);
        result = 31 * result + Long.hashCode(trailingIconColor);
        result = 31 * result + Long.hashCode(disabledTextColor);
        result = 31 * result + Long.hashCode(disabledLeadingIconColor);
        return 31 * result + Long.hashCode(disabledTrailingIconColor);
    }

    @Override
    public long[] packedMenuItemColors() {
        return new long[] {textColor, leadingIconColor, trailingIconColor, disabledTextColor, disabledLeadingIconColor,
                disabledTrailingIconColor};
    }
}
