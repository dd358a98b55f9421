package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** The semantics key under which a selection handle tells its HandleInfo. */
public abstract class SelectionSemantics {
    public static final SemanticsPropertyKey<HandleInfo> HANDLE_INFO = new SemanticsPropertyKey<>("SelectionHandleInfo", (parent, child) -> parent);
}
