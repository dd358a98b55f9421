/*
 * Composable content lambda that shows a text label built from a CanvasHost and a JSON object
 * inside a row scope. Only kind 1 has a body. It reads the Compose changed bits and then either
 * computes the label with DrawingUtils.label and emits it through ni2.b, or skips the group when
 * the composer allows it. Every other kind throws IllegalStateException. Any Throwable raised in
 * the body is rethrown unchanged, including checked JSON exceptions.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class ShortcutPanelContent implements ContentFunction {

    public final int kind;

    public final CanvasHost host;

    public final JSONObject json;

    public ShortcutPanelContent(CanvasHost host, JSONObject json, int kind) {

        this.kind = kind;

        this.host = host;

        this.json = json;

    }

    @Override // unnamed.kl0

    public final Object invoke(final Object $this$OverlayScaffold, final Object p1, final Object changed) {

        try {

            int $dirty2 = ((Integer) changed).intValue();

            switch (this.kind) {

                case 1:

                    RowScope $this$RowScope = (RowScope) $this$OverlayScaffold;

                    Composer $composer2 = (Composer) p1;

                    // Calling getClass dereferences the receiver, so a null scope fails here with
                    // NullPointerException before anything is drawn.
                    $this$RowScope.getClass();

                    // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear, as
                    // with changed = 16. In that case shouldExecute may return false and the group
                    // is skipped, while 17 or 0 pass true.
                    if ($composer2.shouldExecute(($dirty2 & 17) != 16, $dirty2 & 1)) {

                        String text = DrawingUtils.label(this.host, this.json, $composer2);

                        // Emits the label through ni2.b, with every other argument null, zero or
                        // false.
                        ni2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);

                    } else {

                        $composer2.skipToGroupEnd();

                    }

                    return uo2.a;

                case 0: case 2: case 3:
                default:
                    // Built by nothing (ProfilePickerContent builds kind 1): their bodies stand in
                    // ShortcutPanelContentUncalled.
                    throw new IllegalStateException("ShortcutPanelContent kind built by nothing");

            }

        } catch (Throwable thrown) {

            // Going through sneakyThrow keeps the original exception type, so the
            // IllegalStateException from unsupported kinds reaches callers as is.
            throw sneakyThrow(thrown);

        }

    }

    /**
     * Takes the JSON before the host but otherwise sets the same three fields as the first
     * constructor.
     */
    public ShortcutPanelContent(JSONObject json, CanvasHost host, int kind) {

        this.kind = kind;

        this.json = json;

        this.host = host;

    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {

        throw (T) thrown;

    }

}
