package unnamed;

/**
 * The sizes in dp of a compact tool-setting row as ToolSettingLambda reads them: its height (the panel's
 * control height) and the spacing between its items. SettingSizing and PanelMetrics are the same sizes
 * under the names their readers use.
 */
public class SliderConfig {
    public final float height;
    public final float spacing;

    public SliderConfig(float height, float spacing) {
        this.height = height;
        this.spacing = spacing;
    }
}
