package unnamed;

import androidx.compose.ui.graphics.Shape;

/**
 * A panel's shape as PanelComposables.buildPanelModifier takes it (the panel's background and its
 * glass rectangle, ActionDispatcher8 10): a Compose Shape; the app's corner shapes
 * (CornerShape, RoundedRectOutlineShape), which every caller passes, are ones.
 */
public interface PanelParams extends Shape {
}
