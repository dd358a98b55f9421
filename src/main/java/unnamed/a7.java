package unnamed;

import android.graphics.Path;

/**
 * The drawing path (PathHolder) under the short names some draw blocks use: a is the android Path,
 * l resets it, i moves to a point and h draws a line to one. PathUtils makes its paths as a7.
 */
public class a7 extends PathHolder {
    public final Path a;

    public a7(Path path) {
        super(path);
        this.a = path;
    }

    public final void l() {
        reset();
    }

    public final void i(float x, float y) {
        moveTo(x, y);
    }

    public final void h(float x, float y) {
        lineTo(x, y);
    }
}
