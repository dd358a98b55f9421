package unnamed;

/**
 * The text editor's default that DrawingCopy's mode 1 reads (EditorDefaults.DEFAULT) as it puts a text
 * into a field's state and moves focus into it; it carries no value of its own.
 */
public class EditorDefault {
    public static final EditorDefault DEFAULT = new EditorDefault();
}
