/*
 * Two-argument composable callback that the composer invokes with itself and an Integer. The kind
 * byte picks which renderer receives the two captured objects, first and second. Most kinds pass
 * xf1.K of flags or-ed with 1 as the renderer's flags. Kind 6 draws its own tagged icon instead,
 * and kinds 5 and 7 throw. Every branch that does not throw returns rb2.a.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Composer;

import java.util.List;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalKt;

public final class ComposableAction2 implements BinaryFunction {

    public final Object first;
    public final Object second;
    public final int flags;
    public final byte kind;

    public ComposableAction2(byte b, int i, Object obj, Object obj2) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.flags = i;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        // Each case casts first and second to the types its renderer expects. A kind built with
        // mismatched objects fails with ClassCastException.
        switch (this.kind) {
            case 0:
                ma annotatedString = (ma) this.first;
                List list = (List) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PaletteList.renderItems(annotatedString, list, composer, xf1.K(this.flags | 1));
                return rb2.a;
            case 1:
                Modifier elevation = (Modifier) this.first;
                Transformer transformer = (Transformer) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeHelpers2.DrawSurface(elevation, transformer, composer2, xf1.K(this.flags | 1));
                return rb2.a;
            case 2:
                ComposableLambda composableLambda = (ComposableLambda) this.first;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other cases, this one or-s 1 onto the result of xf1.K(flags) rather
                // than onto flags before the call.
                composableLambda.invoke(this.second, composer3, xf1.K(this.flags) | 1);
                return rb2.a;
            case 3:
                // Kinds 3 and 4 differ only in that first is an array of ProvidedValue or a single
                // one.
                CompositionLocalKt.CompositionLocalProvider((ProvidedValue[]) this.first, (Function2) this.second, (Composer) obj, xf1.K(this.flags | 1));
                return rb2.a;
            case 4:
                CompositionLocalKt.CompositionLocalProvider((ProvidedValue) this.first, (Function2) this.second, (Composer) obj, xf1.K(this.flags | 1));
                return rb2.a;
            case 6:
                String str = (String) this.first;
                String str2 = (String) this.second;
                Composer composer4 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits compared against 2 let the composer skip the icon when nothing
                // changed. In that case only the group's end is skipped to.
                if (composer4.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The test tag joins the second string and flags. For example, second "theme"
                    // with flags 2 gives "setting-choice-icon-theme-2".
                    CanvasDialogs.drawIcon(str, null, EmptyValueArray.withTag(SizeModifiers.size(Modifier.Companion, 20.0f), "setting-choice-icon-" + str2 + "-" + this.flags), 0L, composer4, 48, 24);
                } else {
                    composer4.skipToGroupEnd();
                }
                return rb2.a;
            case 5:
            case 7:
                // Built by nothing: their bodies stand in ComposableAction2Uncalled.
                throw new IllegalStateException("ComposableAction2 kind built by nothing");
            case 8:
                TransitionNode transitionNode = (TransitionNode) this.first;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                transitionNode.renderState(this.second, composer5, xf1.K(this.flags | 1));
                return rb2.a;
            default:
                // Kind 9 and any other kind not listed above land here, casting first to a
                // JSONObject and second to a CanvasState.
                CanvasComposeUtils.observeCanvas((JSONObject) this.first, (CanvasState) this.second, (Composer) obj, xf1.K(this.flags | 1));
                return rb2.a;
        }
    }
}
