/*
 * Resolves a key through a wrapped factory and pairs the result with a fixed delay in an
 * OverscrollEffectConfig. Two instances are equal when their delays match and their factories
 * compare equal through StringUtils.isEqual.
 */
package unnamed;

public final class DelayedFactory implements Resolver {
    public final BaseMarker factory;
    public final long delayMillis;

    public DelayedFactory(BaseMarker factory, long delayMillis) {
        this.factory = factory;
        this.delayMillis = delayMillis;
    }

    @Override
    public final TimedAnimation resolve(Variant key) {
        return new OverscrollEffectConfig(this.factory.resolve(key), this.delayMillis);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof DelayedFactory)
                && ((DelayedFactory) obj).delayMillis == this.delayMillis
                && StringUtils.isEqual(((DelayedFactory) obj).factory, this.factory);
    }

    @Override
    public final int hashCode() {
        // Factory hash times 31 plus the delay's hash; for example, factory hash 1 and delay 0
        // give 31.
        return Long.hashCode(this.delayMillis) + (this.factory.hashCode() * 31);
    }
}
