/*
 * Value object for a blur with two radii. It is compared and hashed by radiusX and radiusY only,
 * and the renderEffect field takes no part in equals, hashCode or toString, whose text always
 * prints renderEffect=null.
 */
package unnamed;

import android.graphics.RenderEffect;

public class BlurEffect {
    public final float radiusX;
    public final float radiusY;
    public RenderEffect renderEffect;

    public BlurEffect(float radiusX, float radiusY) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BlurEffect) {
            BlurEffect blurEffect = (BlurEffect) obj;
            if (this.radiusX != blurEffect.radiusX || this.radiusY != blurEffect.radiusY) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the radiusX hash times 31 with radiusY through HashUtils2.mixHash, then adds the
        // hash of the constant 3, so equal radii always give equal hashes.
        return Integer.hashCode(3) + HashUtils2.mixHash(this.radiusY, Float.hashCode(this.radiusX) * 31, 31);
    }

    @Override
    public final String toString() {
        String edgeTreatment = ComposeUtils.edgeTreatmentName(3);
        return ComposerHelper.append(HashUtils2.describe("BlurEffect(renderEffect=null, radiusX=", this.radiusX, ", radiusY=", this.radiusY, ", edgeTreatment="), edgeTreatment, ")");
    }
}
