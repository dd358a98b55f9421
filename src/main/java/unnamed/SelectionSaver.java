package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The save halves of the text savers, picked by kind: 19 saves a TextFieldValue as [its text saved by
 * Adapters.TEXT, its selection saved by Adapters.SELECTION] (TransformDispatcher 19 is the restore),
 * 0 annotated text as [text, ranges], 2 a selection as [start, end], 3 a boxed int value as its int,
 * 25 a scroll position (AnimationDriver) as its value.
 * As a function, kind 1 restores annotated text saved by kind 0, and kind 4 (a ValueAdapter's decoder)
 * runs the restore family of the converter it holds.
 */
public final class SelectionSaver implements BinaryFunction, Transformer {
    public final byte kind;
    public final Transformer restore;

    public SelectionSaver(byte kind) {
        this.kind = kind;
        this.restore = null;
    }

    public SelectionSaver(Transformer restore) {
        this.kind = 4;
        this.restore = restore;
    }

    @Override
    public final Object apply2(Object scope, Object value) {
        switch (this.kind) {
            case 0: {
                AnnotatedString text = (AnnotatedString) value;
                return new ArrayList(Arrays.asList(text.f, text.e));
            }
            case 2: {
                // The bounds as packed (first bound in the high 32 bits), so a reversed selection stays reversed.
                long range = ((SelectionKey) value).packedValue;
                return new ArrayList(Arrays.asList((int) (range >> 32), (int) range));
            }
            case 3:
                return ((FontWeightSpec) value).value;
            case 25:
                // A scroll position (AnimationDriver) is saved as its value; ValueConverter 21 restores it.
                return ((AnimationDriver) value).count.getIntValue();
            case 19: {
                TextFieldValue fieldValue = (TextFieldValue) value;
                SaverScope saverScope = (SaverScope) scope;
                return new ArrayList(Arrays.asList(Adapters.TEXT.save(saverScope, fieldValue.text),
                        Adapters.SELECTION.save(saverScope, new SelectionKey(fieldValue.selection))));
            }
            default:
                throw new IllegalStateException("SelectionSaver kind " + this.kind + " saves nothing");
        }
    }

    @Override
    public final Object transform(Object value) {
        switch (this.kind) {
            case 1: {
                List saved = (List) value;
                return new ma((String) saved.get(0), (List) saved.get(1));
            }
            case 4:
                return this.restore.g(value);
            default:
                throw new IllegalStateException("SelectionSaver kind " + this.kind + " restores nothing");
        }
    }
}
