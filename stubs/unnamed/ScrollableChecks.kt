@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Hand-on to foundation's checkScrollableContainerConstraints, whose Constraints parameter (an inline
// class) gives it a JVM name Java can't call; the constraints come in as their packed long.
package unnamed

import androidx.compose.foundation.checkScrollableContainerConstraints
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Constraints

object ScrollableChecks {
    @JvmStatic fun check(constraints: Long, orientation: Orientation) =
        checkScrollableContainerConstraints(Constraints(constraints), orientation)
}
