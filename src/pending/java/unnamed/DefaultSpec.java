/*
 * Measurer operation with no int arguments and one object argument, shared as the DEFAULT
 * singleton.
 */
package unnamed;

import androidx.compose.runtime.composer.gapbuffer.SlotWriter;

public final class DefaultSpec extends BaseMeasurer {
    public static final DefaultSpec DEFAULT = new DefaultSpec(0, 1, 1);

    @Override // unnamed.BaseMeasurer
    public final void execute(ReadCursor scope, ListEditor publisher, SlotWriter env, LayoutConstraints constraints, ItemSource3 options) {
        // The single object slot holds the holder, which is moved out of the abandoning set into
        // the remembering set.
        IndexedHolder holder = (IndexedHolder) scope.objectAt(0);
        constraints.abandoning.remove(holder);
        constraints.remembering.add(holder);
    }

    public DefaultSpec(int intArgs, int objectArgs, int code) {
        super(intArgs, objectArgs, code);
    }
}
