package unnamed;

/**
 * The pen-button editor's two commands under the name the settings page (SettingsPage) builds them
 * by: selector 13 the per-tool flag's command, 14 the command that opens a category's action picker,
 * as ActionFunction kinds 15 and 16 make them for the other settings page (SettingsPanel).
 */
public final class TriggerCallback implements Transformer {
    public final ActionFunction command;

    public TriggerCallback(String trigger, int selector) {
        this.command = new ActionFunction(trigger, (byte) (selector + 2));
    }

    @Override
    public Object transform(Object value) {
        return command.transform(value);
    }
}
