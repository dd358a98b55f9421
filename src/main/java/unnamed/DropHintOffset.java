package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;

/**
 * The graphics layer of the switcher's drop hint: the 2dp line moves down to the drop place (offset
 * px below the container's top), centred on it.
 */
public final class DropHintOffset implements Callback1 {
    public final float offset;
    public final float density;

    public DropHintOffset(float offset, float density) {
        this.offset = offset;
        this.density = density;
    }

    @Override
    public Object invoke(Object scope) {
        ((GraphicsLayerScope) scope).setTranslationY(offset - density);
        return Unit.INSTANCE;
    }
}
