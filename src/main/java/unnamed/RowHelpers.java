package unnamed;

import androidx.compose.runtime.Composer;

/** The colour of a colour-table token as the composition provides the table (ObfuscatedSnapshotTable). */
public abstract class RowHelpers extends ObfuscatedSnapshotTable {
    public static long getNegative(int token, Composer composer) {
        return readFieldFrom(token, composer);
    }
}
