package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * The box-with-constraints scope as some content lambdas take it: df's members (b matchParentSize,
 * c maxHeight, d maxWidth) and a, which aligns a child within the box.
 */
public interface zg extends df {
    Modifier a(Modifier modifier, Alignment alignment);
}
