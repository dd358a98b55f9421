/*
 * A node host that can also create another node host from a coroutine context and two counts.
 */
package unnamed;

public interface ScopedModifierFactory extends NodeHost {
    NodeHost createModifier(kotlin.coroutines.CoroutineContext context, int numberOfComposedCalls, int conditionCount);
}
