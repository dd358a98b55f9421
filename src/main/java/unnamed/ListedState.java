/*
 * Abstract TextContainer subclass adding four public, untyped ArrayList fields.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ListedState extends TextContainer {
    public ArrayList pending;
    public ArrayList queue;
    public ArrayList history;
    public ArrayList items2;
}
