// Hand-on to the root of a layout's coordinates (findRootCoordinates), asked for a layout's bounds in it,
// under the holder name the drawer's offset updater calls (OffsetUpdater2; the same as ey0.c0).
package unnamed

object CoordinateUtils {
    @JvmStatic fun toRenderer(coordinates: Any?): GestureHelpersLibrary.RootBounds = GestureHelpersLibrary.c0(coordinates)
}
