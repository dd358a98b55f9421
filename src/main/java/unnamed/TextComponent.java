package unnamed;

/** Another name of the text composables (BasicText), with their local text style. */
public abstract class TextComponent extends BasicText {
    public static final NullableStateCreator localStyle = sharedLocal;
}
