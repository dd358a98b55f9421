package unnamed;

/**
 * The scope that BoxWithConstraints hands its content, under the name the dialog and settings
 * lambdas cast it to: the largest width and height in dp (ConstraintsScope).
 * BoxWithConstraintsScopeImpl is the one kind.
 */
public interface BoxScope extends ConstraintsScope {
    /** The child's modifier aligned in the box (Compose's BoxScope.align). */
    androidx.compose.ui.Modifier align(androidx.compose.ui.Modifier modifier, Alignment2 alignment);

    /** The child sized to the box after the other children are measured (BoxScope.matchParentSize). */
    androidx.compose.ui.Modifier matchParentSize(androidx.compose.ui.Modifier modifier);

    /** The scope of a plain Box, which gives its content no constraints: its largest width and height are unbounded. */
    BoxScope instance = new PlainBoxScope();

    /** The child's modifier aligned in the box by a Compose alignment. */
    default androidx.compose.ui.Modifier align(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment) {
        return modifier.then(new BoxChildData(alignment, false));
    }
}
