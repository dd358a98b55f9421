/*
 * An immutable value made of an optional group, bounds and tab. Each of the three may be null, and
 * equality, hashing and the string form all accept null fields.
 */
package unnamed;

public final class WorkspaceGeometry {
    public final Integer group;
    public final Rect2 bounds;
    public final WorkspaceTab tab;

    public WorkspaceGeometry(Integer n, Rect2 rect32, WorkspaceTab workspaceTab) {
        this.group = n;
        this.bounds = rect32;
        this.tab = workspaceTab;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof WorkspaceGeometry)) {
            return false;
        }
        WorkspaceGeometry other = (WorkspaceGeometry)object;
        if (!StringUtils.equalsNullable(this.group, other.group)) {
            return false;
        }
        if (!StringUtils.equalsNullable(this.bounds, other.bounds)) {
            return false;
        }
        return StringUtils.equalsNullable(this.tab, other.tab);
    }

    @Override
    public final int hashCode() {
        Integer group = this.group;
        // A null field adds 0. For example, group 1 with null bounds and tab hashes to (1 * 31 +
        // 0) * 31 + 0 = 961, and all-null hashes to 0.
        int n = (group == null ? 0 : group.hashCode()) * 31;
        Rect2 bounds = this.bounds;
        int n2 = (n + (bounds == null ? 0 : bounds.hashCode())) * 31;
        WorkspaceTab tab = this.tab;
        return n2 + (tab != null ? tab.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "WorkspaceGeometry(group=" + this.group + ", bounds=" + this.bounds + ", tab=" + this.tab + ")";
    }
}
