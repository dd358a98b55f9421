package unnamed;

/**
 * A handle whose run cancels what it stands for (RemoveCallbackAction removes a posted block from its handler).
 */
public interface CancelHandle {
    void run();
}
