package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function1;

/**
 * One of the text savers (a Compose Saver made of a save and a restore function): save turns a value
 * into what the saved state holds, restore turns that back. The restore half is also read as decoder,
 * a function that runs the restore family (g) of the converter it holds.
 */
public final class ValueAdapter implements ValueSaver {
    public final BinaryFunction save;
    public final Transformer restore;
    public final Function1 decoder;

    public ValueAdapter(BinaryFunction save, Transformer restore) {
        this.save = save;
        this.restore = restore;
        this.decoder = new SelectionSaver(restore);
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return this.save.apply2(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return this.restore.g(value);
    }
}
