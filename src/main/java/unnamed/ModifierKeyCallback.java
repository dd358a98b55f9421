package unnamed;

import org.json.JSONObject;

/**
 * The modifier-key editor's two commands under the name the settings page (SettingsPage) builds them
 * by: selector 0 the per-tool flag's command, 1 the command that opens a category's action picker,
 * as ToolActionHandler2 kinds 4 and 5 make them for the other settings page (SettingsPanel).
 */
public final class ModifierKeyCallback implements Transformer {
    public final ToolActionHandler2 command;

    public ModifierKeyCallback(int selector, JSONObject key) {
        this.command = new ToolActionHandler2(key, (byte) (selector + 4));
    }

    @Override
    public Object transform(Object value) {
        return command.transform(value);
    }
}
