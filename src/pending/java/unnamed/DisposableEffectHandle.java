/*
 * Takes owner.c() once at construction and hands that same resource back to owner.a from both e()
 * and f(). d() does nothing.
 */
package unnamed;

public final class DisposableEffectHandle implements lw1 {
    public final fn0 owner;
    public final hn0 resource;

    public DisposableEffectHandle(fn0 owner) {
        this.owner = owner;
        this.resource = owner.c();
    }

    @Override
    public final void d() {}

    @Override
    public final void e() {
        this.owner.a(this.resource);
    }

    @Override
    public final void f() {
        this.owner.a(this.resource);
    }
}
