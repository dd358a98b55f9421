package unnamed;

/**
 * TransformDispatcher's bodies under the name DividerState.SAVER builds its restore step by (kind 17: a text
 * field scroller position back from its saved offset and orientation); each call hands on to that kind.
 */
public final class ContextFlag implements Transformer {
    public final TransformDispatcher dispatcher;

    public ContextFlag(byte kind) {
        this.dispatcher = new TransformDispatcher(kind);
    }

    @Override
    public final Object transform(Object value) {
        return this.dispatcher.transform(value);
    }
}
