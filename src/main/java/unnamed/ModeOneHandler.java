/*
 * HandlerBase created through the base class's single-byte constructor with mode 1.
 */
package unnamed;

public final class ModeOneHandler extends HandlerBase {
    public ModeOneHandler() {
        super((byte) 1);
    }
}
