/*
 * Compares entries of two lists for a diff, reading both lists at the same offset plus each index.
 */
package unnamed;

public final class ItemChangeChecker {
    public final ModifierChain owner;
    public ModifierNode current;
    public int offset;
    public z01 oldList;
    public z01 newList;
    public boolean checkMoves;

    public ItemChangeChecker(ModifierChain owner, ModifierNode current, int offset, z01 oldList, z01 newList, boolean checkMoves) {
        this.owner = owner;
        this.current = current;
        this.offset = offset;
        this.oldList = oldList;
        this.newList = newList;
        this.checkMoves = checkMoves;
    }

    public final boolean areItemsTheSame(int oldIndex, int newIndex) {
        Evaluable oldItem = (Evaluable)oldList.f(offset + oldIndex);
        Evaluable newItem = (Evaluable)newList.f(offset + newIndex);
        boolean same;
        // Items count as the same when they are equal or merely of the same class, so two
        // different items of one class still match; two unequal items of different classes give
        // false.
        if (!StringUtils.areEqual(oldItem, newItem) && oldItem.getClass() != newItem.getClass()) {
            same = false;
        } else {
            same = true;
        }

        return same;
    }


}
