/*
 * Tracks a start point and a direction built by adding unit vectors; a vector exactly opposite the
 * current direction instead turns it a quarter and sets wrapped.
 */
package unnamed;

public final class DirectedPoint {
    public float dirX = 0.0f;
    public float dirY = 0.0f;
    public boolean wrapped = false;
    public final float startX;
    public final float startY;

    public DirectedPoint(float f, float f2, float f3, float f4) {
        this.startX = f;
        this.startY = f2;
        // A zero direction leaves dirX and dirY at 0; otherwise they become its unit vector, so
        // (3,4) gives (0.6,0.8).
        double dSqrt = Math.sqrt((f4 * f4) + (f3 * f3));
        if (dSqrt != 0.0d) {
            this.dirX = (float) (f3 / dSqrt);
            this.dirY = (float) (f4 / dSqrt);
        }
    }

    public final void addPoint(float f, float f2) {
        float f3 = f - this.startX;
        float f4 = f2 - this.startY;
        double dSqrt = Math.sqrt((f4 * f4) + (f3 * f3));
        if (dSqrt != 0.0d) {
            f3 = (float) (f3 / dSqrt);
            f4 = (float) (f4 / dSqrt);
        }
        // opposite directions would cancel out, so turn by a right angle instead
        if (f3 == (-this.dirX) && f4 == (-this.dirY)) {
            this.wrapped = true;
            // Example: with direction (1,0), a point straight left of the start gives (-1,0), so
            // the direction becomes (0,-1).
            this.dirX = -f4;
            this.dirY = f3;
        } else {
            this.dirX += f3;
            this.dirY += f4;
        }
    }

    public final void merge(DirectedPoint directedPoint) {
        float f = directedPoint.dirX;
        float f2 = this.dirX;
        // Same rule, applied against the other point's direction; the summed direction is not
        // renormalized.
        if (f == (-f2) && directedPoint.dirY == (-this.dirY)) {
            this.wrapped = true;
            this.dirX = -directedPoint.dirY;
            this.dirY = directedPoint.dirX;
        } else {
            this.dirX = f2 + f;
            this.dirY += directedPoint.dirY;
        }
    }

    @Override
    public final String toString() {
        return "(" + this.startX + "," + this.startY + " " + this.dirX + "," + this.dirY + ")";
    }
}
