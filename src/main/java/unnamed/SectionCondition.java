package unnamed;

/**
 * The condition a ConditionalSection (ComposeHelpers2) is shown under: a key that, when it
 * changes, makes the section take the current config values again.
 */
public class SectionCondition {
}
