/*
 * Callback that takes two focus target modifier nodes in one call and returns nothing.
 */
package unnamed;

import androidx.compose.ui.focus.FocusTargetModifierNode;

public interface PairConsumer {
   void accept(FocusTargetModifierNode first, FocusTargetModifierNode second);
}
