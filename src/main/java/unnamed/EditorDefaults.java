package unnamed;

/** EditorDefault under the holder name that DrawingCopy reads its DEFAULT through. */
public final class EditorDefaults extends EditorDefault {
}
