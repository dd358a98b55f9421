/*
 * Declares a render callback taking an object, content slot, composer and int.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface ComposableSlot {
    void render(Object obj, ContentSlot contentSlot, Composer composer, int i);
}
