package unnamed;

/**
 * Nothing builds a FrameCallbackAdapter: the frame callback it was stands in FrameCallbackAdapterUncalled.
 */
public final class FrameCallbackAdapter {
}
