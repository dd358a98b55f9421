package unnamed;

/** Another name of ComposeWidgets' text composables. */
public abstract class TextKt extends ComposeWidgets {
}
