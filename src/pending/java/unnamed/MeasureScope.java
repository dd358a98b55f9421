package unnamed;

/**
 * A LayoutScope2 under the name that some measure policies take it by.
 */
public interface MeasureScope extends LayoutScope2 {

    /** roundToPx under the name the button rows call. */
    default int dpToRoundedPx(float dp) {
        return roundToPx(dp);
    }
}
