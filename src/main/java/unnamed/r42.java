package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

import java.util.Objects;

/**
 * A snapshot mutation policy picked by kind. j is the structural one (a write of an equal value is
 * no change), the policy the app's composition locals, long states and derived states use.
 */
public class r42 implements SnapshotMutationPolicy {
    public static final r42 j = new r42(0);

    public final int kind;

    public r42(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }

    @Override
    public String toString() {
        return this.kind == 0 ? "StructuralEqualityPolicy" : "r42(" + this.kind + ")";
    }
}
