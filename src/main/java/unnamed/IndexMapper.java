package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * One abstract method, so a lambda can supply it.
 */
public interface IndexMapper {
   int mapIndex(int index, LayoutDirection flags);
}
