/*
 * A ShapeBase holding mutable text; getProvider always returns null, and toString prints
 * TextChild: 'text'.
 */
package unnamed;

public final class TextChild extends ShapeBase implements ProviderHolder {
    public String text;

    @Override
    public final TextLayer getProvider() {
        return null;
    }

    @Override
    public final String toString() {
        return JsonHelper.build(new StringBuilder("TextChild: '"), this.text, "'");
    }
}
