package unnamed;

/** Another name of ComposeWidgets' text composables. */
public abstract class LabelRenderer extends ComposeWidgets {
}
