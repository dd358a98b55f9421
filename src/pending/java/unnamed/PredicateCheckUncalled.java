package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The PredicateCheck modes that nothing builds, moved here unchanged (first-commit text): 0 (ColorState.D)
 * and 2 and the others (ScopeProvider.A); only mode 1, the ColorPicker hit test of ModeTransformer, is
 * built. They name ScopeProvider.A and ColorState.D, which no file defines. PredicateCheck throws for them.
 */
final class PredicateCheckUncalled {
    public final byte mode;
    public final ColorState state;

    PredicateCheckUncalled(ColorState state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    public final Object invoke(Object first, Object second) {
        byte mode = this.mode;
        Object result = rb2.a;
        ColorState state = this.state;
        if (mode != 0) {
            if (mode != 1) {
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                if (mode != 2) {
                    ScopeProvider.A(state, composer, ResultUtil.K(1));
                    return result;
                }
        
                ScopeProvider.A(state, composer, ResultUtil.K(1));
                return result;
            }
        } else {
            Composer composer = (Composer)first;
            ((Integer)second).getClass();
            state.D(ResultUtil.K(1), composer);
        }

        return result;
    }
}
