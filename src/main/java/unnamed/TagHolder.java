/*
 * Syntax node that collects visited shapes into an item list and stores a name plus three optional
 * sets for the selection interfaces it implements.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagHolder extends SyntaxNode implements ItemSource2, SelectionSource {

    /**
     * Starts empty and grows in visit order with duplicates kept; getItems hands out this same
     * list rather than a copy.
     */
    public ArrayList items = new ArrayList();
    public HashSet tags = null;
    public String label = null;
    public HashSet aliases = null;
    public HashSet excludes = null;

    @Override
    public final List getItems() {
        return items;
    }

    @Override
    public final Set getSelected() {
        // Each getter returns what its own setter stored: setSelected feeds getSelected,
        // setHidden feeds getHidden, and setLocked feeds getLocked. All return null until set.
        return excludes;
    }

    @Override
    public final void setSelected(HashSet excludes) {
        this.excludes = excludes;
    }

    @Override
    public final void setName(String label) {
        this.label = label;
    }

    @Override
    public final void setHidden(HashSet aliases) {
        this.aliases = aliases;
    }

    /**
     * The argument is discarded, so getVisible stays null whatever is passed.
     */
    @Override
    public final void setVisible(HashSet set) {
    }

    @Override
    public final Set getVisible() {
        return null;
    }

    @Override
    public final String getName() {
        return label;
    }

    @Override
    public final void setLocked(HashSet tags) {
        this.tags = tags;
    }

    @Override
    public final Set getLocked() {
        return tags;
    }

    /**
     * Not final, so subclasses may change how visited shapes are collected; this body only
     * appends.
     */
    @Override
    public void visit(ShapeBase taggable) throws XmlParseException {
        items.add(taggable);
    }

    @Override
    public final Set getHidden() {
        return aliases;
    }
}
