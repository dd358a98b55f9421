/*
 * Runs one of two callbacks chosen by mode. Mode 0 reacts to a changed text value by sending an
 * edit command to the CanvasHost; any other mode places a measured LayoutBox at a point shifted by
 * an alignment. The untyped payload, target and fieldId fields hold different types in each mode,
 * so each constructor call must pair them with the matching mode.
 */
package unnamed;

import art.capycanvas.CanvasHost;
import kotlin.Unit;
import kotlin.Pair;

public final class EditHandler implements Transformer {

    public final byte mode;

    /**
     * In mode 0 this is only compared with offsetY; in placement mode it is the target x, from
     * which the box's centerX is subtracted.
     */
    public final int offsetX;

    public final int offsetY;

    public final Object payload;

    public final Object target;

    public final Object fieldId;

    public EditHandler(final byte mode, final int offsetX, final int offsetY, final Object payload, final Object target, final Object fieldId) {
        this.mode = mode;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.payload = payload;
        this.target = target;
        this.fieldId = fieldId;
    }

    @Override
    public final Object transform(Object it) {
        final Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                final String current = (String) this.payload;
                final CanvasHost host = (CanvasHost) this.target;
                final String id = (String) this.fieldId;
                final String value = (String) it;
                value.getClass();
                // Sends only when offsetX equals offsetY and the trimmed text differs from the
                // current value, and the untrimmed text is what gets sent. With current "abc", the
                // input "abc " sends nothing, while "abd" is sent.
                if (this.offsetX == this.offsetY && !StringUtils.areEqual(Texts.trim(value).toString(), current)) {
                    host.sendCanvasCommand(JsonBuilder.build(new Pair("type", "edit"), new Pair("id", id), new Pair("value", value)));
                }
                break;
            }
            default: {
                final AlignmentHolder holder = (AlignmentHolder) this.payload;
                final LayoutBox result = (LayoutBox) this.fieldId;
                final LayoutDirectionScope $this$Layout = (LayoutScope2) this.target;
                final PlacementScope scope = (PlacementScope) it;
                final BinaryFunction alignment = holder.alignment;
                // Packs x minus centerX into the high 32 bits and y minus centerY into the low 32
                // bits; the mask keeps a negative y from sign-extending over x. For offsetX 100,
                // centerX 40, offsetY 50 and centerY 20 this packs (60, 30).
                final long packed = (long) (this.offsetX - result.centerX) << 32 | this.offsetY - result.centerY & 0xFFFFFFFFL;
                // The alignment turns the packed size and the layout direction into a packed
                // offset, and result is placed there.
                PlacementScope.placeAtPacked(scope, result, ((PackedOffset) alignment.apply2(new PackedSize(packed), $this$Layout.getLayoutDirection())).packed);
            }
        }
        return unit;
    }
}
