package unnamed;

public class StrokeRecorder {
}
