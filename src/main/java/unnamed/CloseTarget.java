package unnamed;

/**
 * What a lifecycle listener closes when its owner stops or is disposed (CloseHandler).
 */
public interface CloseTarget {
    void close();
}
