// The short name the files give a Column's vertical arrangement (Compose foundation's Arrangement.Vertical):
// nc hands every call on to the arrangement it wraps, so hu.a (the column measure policy) takes it.
package unnamed

import androidx.compose.foundation.layout.Arrangement

class nc(arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement
