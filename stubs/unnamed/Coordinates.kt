// Compose UI's LayoutCoordinates under the name Coordinates, as the app's Java code types the layout
// coordinates it is handed (TaskDispatcher kind 13, ResultAction) or asks a node for (LayerDrawNode):
// DrawScope2, the wrapper the onGloballyPositioned/onPlaced hand-ons give, is one.
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

interface Coordinates : LayoutCoordinates
