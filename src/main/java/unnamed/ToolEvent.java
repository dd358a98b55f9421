package unnamed;

/** An event on a tool row: active when it selects the tool (SelectionSetter kind 1). */
public interface ToolEvent {
    boolean isActive();
}
