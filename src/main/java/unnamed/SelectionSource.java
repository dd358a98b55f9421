/*
 * Accessors for a named selection's selected, visible, hidden and locked sets, read as Set and
 * written as HashSet.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public interface SelectionSource {

    Set getSelected();

    void setSelected(HashSet selected);

    void setName(String name);

    void setHidden(HashSet hidden);

    void setVisible(HashSet visible);

    Set getVisible();

    String getName();

    void setLocked(HashSet locked);

    Set getLocked();

    Set getHidden();
}
