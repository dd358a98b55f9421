package unnamed;

/**
 * One of the three helper tasks a LayoutCaretHelper of kind 1 (over a ValueVisitor) keeps, told
 * apart by kind (0, 1, 2). Nothing in the first commit builds that kind or runs its tasks.
 */
public final class VisitorTask {
    public final LayoutCaretHelper owner;
    public final byte kind;

    public VisitorTask(LayoutCaretHelper owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
