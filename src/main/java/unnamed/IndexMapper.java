package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * One abstract method, so a lambda can supply it.
 */
public interface IndexMapper extends kotlin.jvm.functions.Function2<Integer, LayoutDirection, Integer> {
   int mapIndex(int index, LayoutDirection flags);

   /** As the alignment lambda an arrangement takes: (free space, layout direction) -> offset. */
   @Override
   default Integer invoke(Integer index, LayoutDirection flags) {
      return mapIndex(index, flags);
   }
}
