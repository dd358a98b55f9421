/*
 * Hit-test participant: accepts lets every node through unless an implementation overrides it, and
 * the remaining checks and dispatch are left to implementations.
 */
package unnamed;

import androidx.compose.ui.node.HitTestResult;

public interface HitHandler {
    default boolean accepts(ModifierNode node) {
        return true;
    }
    boolean canHandle(ModifierNode node);
    boolean matches(HitTestResult testResult, ModifierDefaults providers);
    int getPriority();
    void dispatch(ModifierDefaults providers, long position, HitTestResult testResult, int flags, boolean inLayer);
    boolean isConsumed(ModifierDefaults providers);
}
