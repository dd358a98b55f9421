/*
 * Renders a ChannelHolder's drawings either as one selector button or as a list of drawing rows,
 * inside a composable that takes a df scope. A remembered Boolean, starting at true, and the
 * drawing count choose the branch. With one or no drawings, or the flag true, the button's content
 * lambda gets the drawing that matches the current id. Otherwise drawingRows gets the host, the
 * sizes and a modifier from the theme block.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class DrawingSelectorContent implements ContentFunction {
    public final CanvasHost host;
    public final float width;
    public final float height;
    public final String drawingName;
    public final ComposeBlock theme;
    public final ChannelHolder panel;

    public DrawingSelectorContent(ChannelHolder channelHolder, CanvasHost canvasHost, ComposeBlock composeBlock, float f, float f2, String str) {
        this.panel = channelHolder;
        this.host = canvasHost;
        this.theme = composeBlock;
        this.width = f;
        this.height = f2;
        this.drawingName = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int changedFlags = (Integer) obj3;
        df scope = (df) obj;
        Composer composer = (Composer) obj2;
        int i = changedFlags;
        // When the caller set neither bit 2 nor bit 4, the scope's change status is recorded here:
        // 4 if composer.changed(scope) is true, else 2. The shift binds tighter than the OR, so
        // this is 2 << 1 = 4 or 2 << 0 = 2.
        if ((changedFlags & 6) == 0) {
            i = changedFlags | 2 << (composer.changed(scope) ? 1 : 0);
        }
        // The body runs unless i masked with 19 equals 18; when it is skipped, skipToGroupEnd
        // keeps the previous output.
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            // The flag is created only when the composer has no stored value (Empty), so it keeps
            // its value across recompositions.
            Object remembered = composer.rememberedValue();
            Object layoutKind = Composer.Companion.getEmpty();
            if (remembered == layoutKind) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState expandedState = (MutableState) remembered;
            float maxHeight = scope.d();
            ChannelHolder channelHolder = this.panel;
            final Integer drawingCount = channelHolder.getDrawings().size();
            // The effect block is rebuilt when the holder instance changes or the scope bits equal
            // 4, the value set above when the scope changed, so the effect gets the current scope
            // and holder.
            boolean invalid = composer.changedInstance(channelHolder) | (i & 14) == 4;
            Object effect = composer.rememberedValue();
            if (invalid || effect == layoutKind) {
                effect = new SuspendTask(scope, expandedState, channelHolder, null, (byte) 25);
                composer.updateRememberedValue(effect);
            }
            // LaunchedEffect restarts its block whenever either key, the i30 wrapping scope.d() or
            // the drawing count, differs from the last composition.
            EffectsKt.LaunchedEffect(new i30(maxHeight), drawingCount, (Function2) effect, composer, 0);
            if (channelHolder.getDrawings().size() <= 1 || ((Boolean) expandedState.getValue()).booleanValue()) {
                composer.startReplaceGroup(192978227);
                // selected stays null when no drawing's id equals the current id, and the button's
                // content lambda then receives null.
                JSONObject selected = null;
                try {
                    Iterator<JSONObject> it = channelHolder.getDrawings().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        JSONObject next = it.next();
                        if (next.getLong("id") == channelHolder.getCurrentDrawingId()) {
                            selected = next;
                            break;
                        }
                    }
                } catch (JSONException e) {
                    // getLong throws JSONException for a missing or non-numeric id. sneakyThrow
                    // rethrows it unchecked, and the throw keyword only satisfies the compiler,
                    // since sneakyThrow always throws.
                    throw sneakyThrow(e);
                }
                boolean panelChanged = composer.changedInstance(channelHolder);
                Object onClick = composer.rememberedValue();
                if (panelChanged || onClick == layoutKind) {
                    onClick = new HistoryActionLambda(channelHolder, (byte) 3);
                    composer.updateRememberedValue(onClick);
                }
                ContextUtils.button((Action) onClick, EmptyValueArray.testTag(SizeModifiers.EMPTY, "drawing-selector-button"), false, null, null, null, CanvasHelpers.composableLambda(2002585766, new SwitchableContentLambda(selected, this.drawingName, channelHolder, (byte) 6), composer), composer, 805306416, 508);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1102136436);
                Modifier elevation = (Modifier) this.theme.invoke(SizeModifiers.EMPTY, composer, 6);
                DrawingList.drawingRows(this.host, false, elevation, this.width, this.height, composer, 48, 0);
                composer.endReplaceGroup();
            }
            return rb2.a;
        }
        composer.skipToGroupEnd();
        return rb2.a;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so a checked exception escapes without a
        // throws clause naming it.
        throw (T) thrown;
    }
}
