package unnamed;

public interface ListEditor {

    /**
     * Optional hook; does nothing by default.
     */
    default void reset() {}

    void insert(int i, Object element);

    void add2(Object element);

    void clear2();

    void set2(int i, Object obj);

    void move(int from, int to, int count);

    Object current();

    void remove(int i, int count);

    void flush();

    /**
     * Default implementation of dispatch that simply invokes the provided
     * function with the current object and argument.
     * @param operation The function to apply.
     * @param arg The argument for the function.
     */
    default void dispatch(BinaryFunction operation, Object arg) {
        // current() is read at dispatch time, and the result of apply2 is discarded.
        operation.apply2(current(), arg);
    }
}
