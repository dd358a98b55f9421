/*
 * A callback taking an action name, an enabled flag, a shape, a click handler, an icon, a Composer
 * and change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface ActionHandler extends PanelOptions {
    Object invoke(String action, Boolean enabled, ShapeSpec shape, Object onClick, Object icon,
                 Composer currentComposer, Integer $changed);
}
