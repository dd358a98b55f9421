/*
 * The shared instance c, built with one int and no objects, removes count slots from the end of
 * the writer's group v. It first passes each sg0 found in that range to rememberManager.e and
 * calls c() on each jl1.
 */
package unnamed;

public final class r81 extends w81 {
    public static final r81 c = new r81(1, 0, 2);

    @Override
    public final void a(y81 args, cb applier, my1 writer, jm1 rememberManager, x81 errorContext) {
        int count = args.a(0);
        int group = writer.v;
        int start = writer.O(writer.b, writer.q(group));
        int end = writer.f(writer.b, writer.q(group + 1));
        // Math.max keeps the walk inside the group. With start 10, end 14 and count 6, indexes 10
        // to 13 are visited.
        for (int index = Math.max(start, end - count); index < end; index++) {
            Object slot = writer.c[writer.g(index)];
            if (slot instanceof sg0) {
                rememberManager.e((sg0) slot);
            } else if (slot instanceof jl1) {
                ((jl1) slot).c();
            }
        }
        // count must be positive, and the removal must not begin before the group's first slot;
        // otherwise wt.a receives "Check failed".
        if (count <= 0) {
            wt.a("Check failed");
        }
        int parent = writer.v;
        int parentStart = writer.O(writer.b, writer.q(parent));
        int removeStart = writer.f(writer.b, writer.q(parent + 1)) - count;
        if (removeStart < parentStart) {
            wt.a("Check failed");
        }
        writer.K(removeStart, count, parent);
        // An index at or past the group start drops by count, so with i at 15 and count 3 it
        // becomes 12.
        int current = writer.i;
        if (current >= parentStart) {
            writer.i = current - count;
        }
    }

    public r81(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
