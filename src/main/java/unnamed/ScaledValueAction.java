/*
 * Turns a PackedSize into a float by taking its low 32 bits as an int and dividing by scale. It
 * pushes that value into the target GestureStateHolder and returns the Unit value.
 */
package unnamed;

import kotlin.Unit;

public final class ScaledValueAction implements Transformer {
    public final byte mode;
    public final float scale;
    public final GestureStateHolder target;

    public ScaledValueAction(float scale, GestureStateHolder target, byte mode) {
        this.mode = mode;
        this.scale = scale;
        this.target = target;
    }

    @Override
    public final Object transform(Object obj) {
        byte b = this.mode;
        Unit unit = rb2.a;
        GestureStateHolder gestureStateHolder = this.target;
        float f = this.scale;
        PackedSize packedSize = (PackedSize) obj;
        // The mode byte picks a case, but every case, including default, makes the same update
        // call.
        switch (b) {
            case 0:
                // The mask keeps bits 0-31, and the int cast happens before the division: low bits
                // 200 with scale 2.0 give 100.0, and low bits 0xFFFFFFFF become -1 before
                // dividing.
                gestureStateHolder.update((int) (packedSize.value & 4294967295L) / f);
                break;
            case 1:
                gestureStateHolder.update((int) (packedSize.value & 4294967295L) / f);
                break;
            case 2:
                gestureStateHolder.update((int) (packedSize.value & 4294967295L) / f);
                break;
            case 3:
                gestureStateHolder.update((int) (packedSize.value & 4294967295L) / f);
                break;
            case 4:
                gestureStateHolder.update((int) (packedSize.value & 4294967295L) / f);
                break;
            case 5:
                gestureStateHolder.update((int) (packedSize.value & 4294967295L) / f);
                break;
            case 6:
                gestureStateHolder.update((int) (packedSize.value & 4294967295L) / f);
                break;
            default:
                gestureStateHolder.update((int) (packedSize.value & 4294967295L) / f);
                break;
        }
        return unit;
    }
}
