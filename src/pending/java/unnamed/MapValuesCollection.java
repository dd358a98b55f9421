/*
 * Live view of fe1's values: size reads the map's j, contains and clear go to the map, and add is
 * unsupported. Each iterator receives a fresh array of eight da2 nodes.
 */
package unnamed;

import java.util.Iterator;

public final class MapValuesCollection extends z {
    public final fe1 map;

    public MapValuesCollection(fe1 map) {
        super();
        this.map = map;
    }

    @Override
    public int a() {
        return this.map.j;
    }

    @Override
    public boolean add(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object value) {
        return this.map.containsValue(value);
    }

    @Override
    public Iterator iterator() {
        ca2[] nodes = new ca2[8];
        for(int i = 0; i < 8; ++i) {
            nodes[i] = new da2(((byte)2));
        }

        return new je1(this.map, nodes);
    }
}
