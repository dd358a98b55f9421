package unnamed;

public class OutputPreview {
}
