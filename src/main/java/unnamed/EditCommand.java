package unnamed;

/**
 * A command that an input connection hands to the text field's editing buffer. TextInput and the
 * two-int TextRange commands are ones.
 */
public interface EditCommand {
}
