package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Composer;

import java.util.List;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalKt;


/**
 * ComposableAction2's kinds 5 and 7, which no file builds (built: 0 PaletteList, 1 ComposeHelpers2, 6
 * SettingChoiceComposable, 8 TransitionNode, 9 CanvasComposeUtils), moved here unchanged (in their first-commit text). They restart AnimationMath
 * renderPalette and renderElevated, composables no file holds, and stay out of the build; ComposableAction2
 * throws for them.
 */
final class ComposableAction2Uncalled {
    public final Object first;
    public final Object second;
    public final int flags;
    public final byte kind;

    ComposableAction2Uncalled(byte b, int i, Object obj, Object obj2) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.flags = i;
    }

    public final Object apply2(Object obj, Object obj2) {
        switch (this.kind) {
            case 5:
                AnimationMath.renderPalette((PaletteState) this.first, (String) this.second, (Composer) obj, xf1.K(this.flags | 1));
                return rb2.a;
            case 7:
                AnimationMath.renderElevated((Modifier) this.first, (BinaryFunction) this.second, (Composer) obj, xf1.K(this.flags | 1));
                return rb2.a;
            default:
                throw new IllegalStateException();
        }
    }
}
