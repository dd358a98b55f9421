package unnamed;

/** Another name of ComposeWidgets' text composables. */
public abstract class s52 extends ComposeWidgets {
}
