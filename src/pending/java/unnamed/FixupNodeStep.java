/*
 * Applies a batch of recorded fixups to a separate insert table, then moves the result into env.
 * The scope supplies the anchor at argument 0, the table at 1 and the fixups at 2. The writer
 * closes with true only after every operation succeeds.
 */
package unnamed;

public final class FixupNodeStep extends BaseSpec {
    public static final FixupNodeStep instance = new FixupNodeStep(0, 3, 1);

    @Override
    public final void layout(Scope scope, Publisher publisher, Env env, Ctx ctx, Options options) {
        SlotStore insertTable = (SlotStore) scope.getArgument(1);
        SlotAnchor anchor = (SlotAnchor) scope.getArgument(0);
        FixupBundle fixups = (FixupBundle) scope.getArgument(2);
        Env writer = insertTable.openWriter();
        try {
            // A listener is created only when options is non-null; otherwise executeAndFlush
            // receives null.
            ScopedListener listener = options != null ? new ScopedListener(env, options, (byte) 29) : null;
            // Every insertNode must have been matched by endNodeInsert before the operations are
            // flushed.
            if (!fixups.pending.isEmpty()) {
                Errors.fail("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            fixups.operations.executeAndFlush(publisher, writer, ctx, listener);
        } catch (Throwable e) {
            // Closing with false on failure comes before the rethrow, so the writer is never left
            // open.
            writer.close(false);
            throw e;
        }
        writer.close(true);
        env.beginInsert();
        // The move starts at the anchor's current index in the insert table.
        env.moveFrom(insertTable, insertTable.indexOf(anchor));
        env.endInsert();
    }

    public FixupNodeStep(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
