/*
 * Modifier element whose node runs a semantics block, content, that fills in a SemanticsConfig.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class LambdaModifierElement extends NodeElement implements SemanticsProvider {
    public final Transformer content;

    public LambdaModifierElement(Transformer content) {
        this.content = content;
    }

    @Override
    public final SemanticsConfig getProvider() {
        SemanticsConfig config = new SemanticsConfig();
        config.mergeDescendants = false;
        // The config starts with merging off and clearing on, before content fills it.
        config.clearDescendants = true;
        this.content.transform(config);
        return config;
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two elements are equal only when they hold the same content instance, so a new
            // lambda counts as a change and reaches updateNode.
            if (!(obj instanceof LambdaModifierElement) || this.content != ((LambdaModifierElement) obj).content) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final ModifierNode createNode() {
        // The node is created with the same false, true pair as the config above.
        return new SemanticsBlockNode(false, true, this.content);
    }

    @Override
    public final void updateNode(ModifierNode node) {
        ((SemanticsBlockNode) node).block = this.content;
    }
}
