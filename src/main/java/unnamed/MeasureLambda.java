/*
 * Function that reads an Item's width and height, or zeros for a null item, packs them into a
 * PackedSize and returns Unit; both kinds run identical code.
 */
package unnamed;

import kotlin.Unit;

public final class MeasureLambda implements Function {
    public final int kind;
    public final MeasureSource source;
    public final MeasureTarget target;

    public MeasureLambda(MeasureSource source, MeasureTarget target, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int width = 0;
        MeasureTarget target = this.target;
        MeasureSource source = this.source;
        Item item = (Item) obj;
        switch (this.kind) {
            case 0: {
                int height;
                if (item != null) {
                    // getClass throws NullPointerException if target is null, but this check runs
                    // only when an item was passed.
                    target.getClass();
                    width = item.getWidth();
                    height = item.getHeight();
                } else {
                    height = 0;
                }
                long packed = PackedSize.pack(width, height);
                new PackedSize(packed);
                // source is checked for null on every call, after the size has been packed.
                source.getClass();
                return Unit.INSTANCE;
            }
            default: {
                int height;
                if (item != null) {
                    target.getClass();
                    width = item.getWidth();
                    height = item.getHeight();
                } else {
                    height = 0;
                }
                long packed = PackedSize.pack(width, height);
                new PackedSize(packed);
                source.getClass();
                return Unit.INSTANCE;
            }
        }
    }
}
