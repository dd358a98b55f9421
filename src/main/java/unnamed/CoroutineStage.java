package unnamed;

/**
 * The pass of a pointer event through the node tree, as Compose's PointerEventPass: Initial from
 * the root down, Main from the touched node up, Final from the root down again.
 */
public enum CoroutineStage {
    Initial,
    Main,
    Final
}
