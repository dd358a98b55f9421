package unnamed;

import androidx.compose.foundation.gestures.Orientation;
public interface OrientedItem extends NamedItem {
    Orientation orientation();
}
