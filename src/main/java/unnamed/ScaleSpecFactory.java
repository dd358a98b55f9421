/*
 * Singleton factory whose create always returns a FixedScaleSpec at scale 1 and passes the
 * element-scale flag through.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ScaleSpecFactory {
    public static final ScaleSpecFactory INSTANCE = new ScaleSpecFactory();

    public Modifier create(boolean elementScale) {
        return new FixedScaleSpec(1f, elementScale);
    }
}
