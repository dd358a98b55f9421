/*
 * An Element with tag name use, carrying a label and four mutable so1 fields.
 */
package unnamed;

public final class UseShape extends Element {
    public String label;
    public so1 startPoint, endPoint, fillPaint, strokePaint;

    @Override
    public final String getTagName() {
        return "use";
    }
}
