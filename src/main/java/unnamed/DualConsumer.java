/*
 * Feeds one input to two transformers, `first` and `second`, and returns the shared result rb2.a.
 * The `kind` value decides how the input is split between them. Kind 0 treats the input as a Float
 * width: `first` gets a new PanelContentSize built from it, and `second` gets the Float. Kinds 1
 * to 3 expect a PanelContentSize: `first` gets the whole object and `second` gets its height. Any
 * other kind passes the same object to both.
 */
package unnamed;

import kotlin.Unit;

public final class DualConsumer implements Transformer {

    /**
     * Values 0 to 3 choose a split. Every other value, 4 included, passes the input through
     * unchanged to both transformers.
     */
    public final byte kind;
    public final Transformer first;
    public final Transformer second;

    public DualConsumer(Transformer first, Transformer second, byte kind) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object transform(Object object) {
        Transformer transformer = first;
        Unit unit = rb2.a;
        Transformer transformer2 = second;
        byte b = kind;
        if (b != 0) {
            if (b != 1) {
                if (b != 2) {
                    if (b != 3) {
                        if (b != 4) {
                            transformer.transform(object);
                            transformer2.transform(object);
                            return unit;
                        } else {
                            transformer.transform(object);
                            transformer2.transform(object);
                            return unit;
                        }
                    } else {
                        PanelContentSize size2 = (PanelContentSize) object;
                        // getClass() throws NullPointerException on a null input, so neither
                        // transformer runs.
                        size2.getClass();
                        transformer.transform(size2);
                        Float f2 = size2.height;
                        transformer2.transform(f2);
                        return unit;
                    }
                } else {
                    PanelContentSize size3 = (PanelContentSize) object;
                    size3.getClass();
                    transformer.transform(size3);
                    Float f3 = size3.height;
                    transformer2.transform(f3);
                    return unit;
                }
            } else {
                PanelContentSize size4 = (PanelContentSize) object;
                size4.getClass();
                transformer.transform(size4);
                Float f4 = size4.height;
                transformer2.transform(f4);
                return unit;
            }
        } else {
            Float f5 = (Float) object;
            float width = f5.floatValue();
            // For example, a Float of 120 reaches `first` as PanelContentSize(120, 0, 0).
            transformer.transform(new PanelContentSize(width, 0.0f, 0.0f));
            transformer2.transform(f5);
            return unit;
        }
    }
}
