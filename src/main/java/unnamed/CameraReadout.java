package unnamed;

/**
 * The camera readout of the canvas info (ComposeUtilsKt.showCameraReadout, "125% · 30°"): the
 * engine camera's zoom in percent and its rotation in degrees, both rounded. The readout checks
 * its kind, 1.
 */
public final class CameraReadout {
    public final byte kind = 1;
    public final int zoomPercent;
    public final int rotationDegrees;

    public CameraReadout(int zoomPercent, int rotationDegrees) {
        this.zoomPercent = zoomPercent;
        this.rotationDegrees = rotationDegrees;
    }
}
