/*
 * Maps an index to one of the 48 long fields of a SnapshotState2. readFieldFrom reads from the
 * instance provided through saverPrimary, and createSnapshot builds a SnapshotState2 from
 * ShortcutKeys values. Both creators are built once, when the class loads.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class ObfuscatedSnapshotTable {

    /**
     * Passed to composer.consume in readFieldFrom; it differs from saverSecondary only in the
     * SaverFactory kind byte.
     */
    public static final NullableStateCreator saverPrimary = new NullableStateCreator(new SaverFactory((byte) 19), (byte) 1);

    public static final NullableStateCreator saverSecondary = new NullableStateCreator(new SaverFactory((byte) 20), (byte) 1);

    // Returns the value of the snapshot slot selected by the given key.
    /** readField under the name the workspace panel's footer reads its button colours by (WorkspacePanel). */
    public static final long colorFor(SnapshotState2 snapshot, int index) {
        // Delegates unchanged, so colorFor and readField always agree for the same arguments.
        return readField(snapshot, index);
    }

    public static final long readField(SnapshotState2 snapshot, int index) {
        // The switch keys on previousIndex(index), not on index itself; only results 0 through 47
        // select a field.
        switch (CanvasHelpers2.previousIndex(index)) {
            case 0: return snapshot.n;
            case 1: return snapshot.w;
            case 2: return snapshot.y;
            case 3: return snapshot.v;
            case 4: return snapshot.e;
            case 5: return snapshot.u;
            case 6: return snapshot.o;
            case 7: return snapshot.x;
            case 8: return snapshot.z;
            case 9: return snapshot.b;
            case 10: return snapshot.d;
            case 11: return snapshot.M;
            case 12: return snapshot.N;
            case 13: return snapshot.g;
            case 14: return snapshot.i;
            case 15: return snapshot.Q;
            case 16: return snapshot.R;
            case 17: return snapshot.q;
            case 18: return snapshot.s;
            case 19: return snapshot.k;
            case 20: return snapshot.m;
            case 21: return snapshot.U;
            case 22: return snapshot.V;
            case 23: return snapshot.A;
            case 24: return snapshot.B;
            case 25: return snapshot.a;
            case 26: return snapshot.c;
            case 27: return snapshot.K;
            case 28: return snapshot.L;
            case 29: return snapshot.C;
            case 30: return snapshot.f;
            case 31: return snapshot.h;
            case 32: return snapshot.O;
            case 33: return snapshot.P;
            case 34: return snapshot.p;
            case 35: return snapshot.D;
            case 36: return snapshot.F;
            case 37: return snapshot.G;
            case 38: return snapshot.H;
            case 39: return snapshot.I;
            case 40: return snapshot.J;
            case 41: return snapshot.E;
            case 42: return snapshot.t;
            case 43: return snapshot.r;
            case 44: return snapshot.j;
            case 45: return snapshot.l;
            case 46: return snapshot.S;
            case 47: return snapshot.T;
            default: {
                // If throwKsPlain returns, the method returns 0.
                ExceptionThrower.throwKsPlain();
                return 0L;
            }
        }
    }

    // Reads the slot from the snapshot currently provided through the composer.
    public static final long readFieldFrom(int index, Composer composer) {
        // The provided value is cast to SnapshotState2, so any other type provided for
        // saverPrimary fails with ClassCastException.
        return readField((SnapshotState2) composer.consume(saverPrimary), index);
    }

    // Builds a snapshot from the default key values.
    public static SnapshotState2 createSnapshot() {
        // Values are positional: their order decides which field each one fills, and
        // ShortcutKeys.z is passed at two positions.
        return new SnapshotState2(
                ShortcutKeys.z, ShortcutKeys.j, ShortcutKeys.A, ShortcutKeys.k,
                ShortcutKeys.e, ShortcutKeys.E, ShortcutKeys.n, ShortcutKeys.F,
                ShortcutKeys.o, ShortcutKeys.R, ShortcutKeys.t, ShortcutKeys.S,
                ShortcutKeys.u, ShortcutKeys.a, ShortcutKeys.g, ShortcutKeys.I,
                ShortcutKeys.r, ShortcutKeys.Q, ShortcutKeys.s, ShortcutKeys.z,
                ShortcutKeys.f, ShortcutKeys.d, ShortcutKeys.b, ShortcutKeys.h,
                ShortcutKeys.c, ShortcutKeys.i, ShortcutKeys.x, ShortcutKeys.y,
                ShortcutKeys.D, ShortcutKeys.J, ShortcutKeys.P, ShortcutKeys.K,
                ShortcutKeys.L, ShortcutKeys.M, ShortcutKeys.N, ShortcutKeys.O,
                ShortcutKeys.B, ShortcutKeys.C, ShortcutKeys.l, ShortcutKeys.m,
                ShortcutKeys.G, ShortcutKeys.H, ShortcutKeys.p, ShortcutKeys.q,
                ShortcutKeys.T, ShortcutKeys.U, ShortcutKeys.v, ShortcutKeys.w
        );
    }
}
