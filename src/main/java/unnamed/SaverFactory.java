package unnamed;

import kotlin.random.Random;

/**
 * One Action that makes several defaults; kind picks which. Kind 0 draws an activity-result request
 * code (ActionDispatcher8 draws until it finds one not yet in use), kind 2 is the default of
 * PaperButtonsKt.DefaultCornerShape (no value: it must be provided), kinds 19 and 20 are the defaults
 * of the colour-table locals of ObfuscatedSnapshotTable.
 */
public final class SaverFactory implements Action {
    /** Request codes start above the ones an activity uses for itself. */
    private static final int INITIAL_REQUEST_CODE = 0x10000;

    public final byte kind;

    public SaverFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object provideValue() {
        switch (this.kind) {
            case 0:
                return Random.Default.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE + 1) + INITIAL_REQUEST_CODE;
            case 19:
            case 20:
                return ObfuscatedSnapshotTable.createSnapshot();
            default:
                return null;
        }
    }
}
