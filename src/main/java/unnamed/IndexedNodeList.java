/*
 * Holds a list of selectors and an offset that grows in steps of 1000. toString prints each item
 * followed by a space, then the offset in brackets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class IndexedNodeList {
    public ArrayList items = null;
    public int offset = 0;

    public final void advanceOffset(){
        offset += 1000;
    }

    @Override
    public final String toString(){
        StringBuilder sb = new StringBuilder();
        // items starts as null, so it has to be set before toString is called.
        Iterator it = items.iterator();

        while(it.hasNext()){
            Object element = it.next();
            // Each element is cast to Selector, so a non-Selector item throws ClassCastException.
            sb.append((Selector)element).append(' ');
        }
        sb.append('[').append(offset).append(']');
        return sb.toString();
    }

}
