package unnamed;

/**
 * One button of a dialog's button row, as DialogScreens.sectionRow (showActionButton) shows it.
 * The dialogs read its values under these names, in showActionButton's order: the label as title
 * or heading, the test tag as icon, selected as subtitle or label, enabled as onClick or detail,
 * primary as enabled or trailing, and the action as shortcut or action.
 */
public class SectionItem {
    public final String title;
    public final String heading;
    public final String icon;
    public final boolean subtitle;
    public final boolean label;
    public final boolean onClick;
    public final boolean detail;
    public final boolean enabled;
    public final boolean trailing;
    public final Action shortcut;
    public final Action action;

    /**
     * The form the dialogs make: label, test tag, whether the button is enabled, and its action.
     * Bits 4 and 16 of defaults mark selected and primary as left out: both are false.
     */
    public SectionItem(String label, String tag, boolean enabled, Action onClick, int defaults) {
        this.title = label;
        this.heading = label;
        this.icon = tag;
        this.subtitle = false;
        this.label = false;
        this.onClick = enabled;
        this.detail = enabled;
        this.enabled = false;
        this.trailing = false;
        this.shortcut = onClick;
        this.action = onClick;
    }
}
