/*
 * Abstract content node whose subclasses must supply their content as a QuadValues value.
 */
package unnamed;

public abstract class ContentSource implements ContentNode {
    public abstract QuadValues getContent();
}
