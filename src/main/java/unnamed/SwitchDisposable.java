package unnamed;

/**
 * What the DisposableEffect blocks of SwitchFunction (kinds 10, 11, 14, 15 and 16) hand back: the
 * kind byte chooses what leaving the composition lets go of.
 */
public final class SwitchDisposable implements Disposable {
    public final Object target;
    public final byte kind;

    public SwitchDisposable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 4:
                ((EffectOwner) this.target).release();
                break;
            case 6:
                // The flag tells the remembered block that its effect is still in the composition.
                ((boolean[]) this.target)[0] = false;
                break;
            case 7:
                ((SnapshotHandle) this.target).dispose();
                break;
            case 8:
                // The colour-field request channel is closed (no cause).
                ((kotlinx.coroutines.channels.SendChannel) this.target).close(null);
                break;
            default:
                // Kind 5 holds the draw context, which has nothing to free.
                break;
        }
    }
}
