package unnamed;

/** The compact tool-setting row sizes (see SliderConfig) as ToolSettingComposable reads them: rowHeight. */
public class SettingSizing extends SliderConfig {
    public final float rowHeight;

    public SettingSizing(float rowHeight, float spacing) {
        super(rowHeight, spacing);
        this.rowHeight = rowHeight;
    }
}
