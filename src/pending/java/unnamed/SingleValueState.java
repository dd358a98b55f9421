/*
 * Exposes one value kept in a DerivedState behind the state field; it can be read only while
 * Composables.token is BackgroundModifier.defaultToken, the one token matchesToken accepts.
 */
package unnamed;
import androidx.compose.runtime.DerivedState;

public final class SingleValueState extends CanvasHelpers {
    public StateHolderBase state;

    @Override
    public final Object readValue() {
        ColorProvider token = Composables.token;
        // Reading is allowed only while Composables.token is the default token; otherwise
        // Preconditions.fail is called.
        if (token != BackgroundModifier.defaultToken) {
            Preconditions.fail("Check failed.");
        }
        // The delegate must be a DerivedState, or this cast throws ClassCastException.
        return ((DerivedState) this.state.delegate).getValue();
    }

    @Override
    public final boolean matchesToken(ColorProvider colorProvider) {
        // A reference comparison, so a distinct but equal ColorProvider does not match.
        return colorProvider == BackgroundModifier.defaultToken;
    }

    public SingleValueState(byte b) {
        super(b);
    }
}
