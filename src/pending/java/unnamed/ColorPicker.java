package unnamed;

public class ColorPicker {
}
