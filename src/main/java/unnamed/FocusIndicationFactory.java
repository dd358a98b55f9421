/*
 * Compose indication factory that carries a single packed color. create builds a
 * ChromeFocusIndicationNode for each interaction source and passes this factory so the node can
 * reach that color. Equality, hashing and the text form depend on the color alone.
 */
package unnamed;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.node.DelegatableNode;

public final class FocusIndicationFactory implements IndicationNodeFactory {
    public final long color;

    public FocusIndicationFactory(long j) {
        this.color = j;
    }

    @Override
    public final DelegatableNode create(InteractionSource source) {
        // getClass() throws NullPointerException on a null source before the node is built.
        source.getClass();
        return new ChromeFocusIndicationNode(source, this);
    }

    @Override
    public final boolean equals(Object obj) {
        // A null or foreign obj returns false here, so the cast below only ever sees a
        // FocusIndicationFactory.
        if (this != obj && !(obj instanceof FocusIndicationFactory)) {
            return false;
        }
        long otherColor = ((FocusIndicationFactory) obj).color;
        return ua2.a(this.color, otherColor);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return y9.k("ChromeFocusIndication(color=", fn.h(this.color), ")");
    }
}
