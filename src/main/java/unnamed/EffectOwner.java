package unnamed;

/** What owns an effect and lets it go when the effect leaves the composition (SwitchFunction kind 10). */
public interface EffectOwner {
    void release();
}
