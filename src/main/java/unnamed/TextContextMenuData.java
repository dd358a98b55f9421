/*
 * Holds a list of menu components, with EMPTY wrapping Kotlin's EmptyList. toString starts each
 * component after the first on its own tab-indented line.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

public final class TextContextMenuData {
  public final List components;

  public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyList.INSTANCE);

  public TextContextMenuData(List components) {
    this.components = components;
  }

  @Override
  public final String toString() {
    return JsonHelper.concat("TextContextMenuData(components=",
        CollectionStrings.joinToString(components,
            "\n\t", null, 56), ")");
  }
}
