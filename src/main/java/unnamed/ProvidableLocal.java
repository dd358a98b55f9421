package unnamed;

/**
 * A composition local of the app that values can be provided for (Compose's
 * ProvidableCompositionLocal, through ReusableState), made from its default getter.
 */
public abstract class ProvidableLocal extends ReusableState {

    public ProvidableLocal(Action getter) {
        super(getter);
    }
}
