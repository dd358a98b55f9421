package unnamed;

/**
 * One action of a canvas notice (the actions of the host's status, CanvasStateHolder kind 3), as the
 * notice's action list draws it (NoticeListContent): its id and label, whether it is enabled (and why
 * not) and whether it shows selected.
 */
public final class Notice {
    public final Object id;
    public final String label;
    public final boolean enabled;
    public final String disabledReason;
    public final boolean selected;

    public Notice(Object id, String label, boolean enabled, String disabledReason, boolean selected) {
        this.id = id;
        this.label = label;
        this.enabled = enabled;
        this.disabledReason = disabledReason;
        this.selected = selected;
    }
}
