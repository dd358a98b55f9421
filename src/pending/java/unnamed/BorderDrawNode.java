/*
 * Draw node holding a brush, a border shape and a visible state that starts false. S0 launches a
 * CoroutineBlock over the brush and this node in the O0() scope. W calls scope.a() and, while
 * visible holds true, calls pf.v with the shape's fill and an fd2 built from scope.A(2.0f).
 */
package unnamed;

public final class BorderDrawNode extends j61 implements i90 {
    public final a81 brush;
    public final BorderIndication shape;
    public final tl1 visible = ps2.u(Boolean.FALSE);

    public BorderDrawNode(a81 brush, BorderIndication shape) {
        super();
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public final void C0() {
    }

    @Override
    public final void S0() {
        yf.q0(this.O0(), null, new CoroutineBlock(this.brush, this, null, 10), 3);
    }

    @Override
    public final void W(jy0 scope) {
        scope.a();
        if (((Boolean) this.visible.getValue()).booleanValue()) {
            pf.v(scope, wb2.b.a(scope.e.d(), scope.getLayoutDirection(), scope), this.shape.fill, new fd2(scope.A(2.0f), 0.0f, 0, 0, null, 30), 52);
        }
    }
}
