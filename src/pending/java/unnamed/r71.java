/*
 * The shared instance c, built with zero ints and two objects, reads a uk from object slot 0 and
 * an optional qm0 from slot 1. It then calls X on the uk with the applier, writer, remember
 * manager and an optional error wrapper.
 */
package unnamed;

public final class r71 extends w81 {
    public static final r71 c = new r71(0, 2, 1);

    @Override
    public final void a(y81 args, cb applier, my1 writer, jm1 rememberManager, x81 errorContext) {
        qm0 offsetHolder = (qm0) args.b(1);
        int offset;
        // A missing holder gives offset 0. Only a positive offset wraps the applier in s61, and
        // tl0 is built only when errorContext is non-null.
        if (offsetHolder != null) {
            offset = offsetHolder.a;
        } else {
            offset = 0;
        }
        ((uk) args.b(0)).X(offset > 0 ? new s61(applier, offset) : applier, writer, rememberManager,
                errorContext != null ? new tl0(writer, errorContext, (byte) 29) : null);
    }

    public r71(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
