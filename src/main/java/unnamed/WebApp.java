package unnamed;

/** CanvasDialogs' engine message helpers under the holder name the timeline key handler calls (sendWorkspaceType). */
public abstract class WebApp extends CanvasDialogs {
}
