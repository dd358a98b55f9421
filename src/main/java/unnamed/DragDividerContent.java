/*
 * Composable content for one draggable divider: it builds a modifier chain and renders an empty
 * box with it. The chain sizes and positions the box from the divider JSON, tags it with the
 * divider id and draws a drop indicator behind it. It then attaches a host action handler, a
 * position callback, and a drag modifier whose payload is a drag_divider JSON carrying the same
 * id. Each lambda is cached with remember and rebuilt only when the inputs it captures change, so
 * recomposition does not allocate fresh callbacks.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;

public final class DragDividerContent implements BinaryFunction {
    public final JSONObject $dividerJson;
    public final MutableState $dragState;
    public final JSONObject $dividerData;
    public final CanvasHost $host;
    public final boolean $isVertical;
    public final int $index;
    public final CanvasState $colors;
    public final ThemeColors $palette;
    public final float $size;

    public DragDividerContent(JSONObject $dividerJson, float $size, JSONObject $dividerData, MutableState $dragState, ThemeColors $palette, CanvasHost $host, int $index, CanvasState $colors, boolean $isVertical) {
        super();
        this.$dividerJson = $dividerJson;
        this.$size = $size;
        this.$dividerData = $dividerData;
        this.$dragState = $dragState;
        this.$palette = $palette;
        this.$host = $host;
        this.$index = $index;
        this.$colors = $colors;
        this.$isVertical = $isVertical;
    }

    @Override
    public final Object apply2(final Object composerArg, final Object changedArg) {
        try {
            final Composer composer = (Composer) composerArg;
            final int changed = (Integer) changedArg;
            // Runs the body unless the changed flags show the inputs unchanged and the composer
            // can skip. A skip reuses the group's earlier output.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                final Modifier sized = ContextView.withExtent(ScopeUtils.boundsModifier(Modifier.Companion, this.$dividerJson, this.$size), 170.0f);
                final JSONObject $dividerData = this.$dividerData;
                final Modifier appendIndexed = CanvasHelpers2.appendIndexed("divider-", $dividerData.getInt("id"), sized);
                final MutableState $dragState = this.$dragState;
                // The drop indicator captures the drag state and the palette, so a change to
                // either, or an empty slot, replaces the remembered lambda.
                final boolean h = composer.changed($dragState);
                final ThemeColors $palette = this.$palette;
                final boolean j = h | composer.changedInstance($palette);
                // Remembered values are read in slot order, so these three reads and updates must
                // keep the same sequence on every composition.
                Object v = composer.rememberedValue();
                final Object empty = Composer.Companion.getEmpty();
                if (j || v == empty) {
                    composer.updateRememberedValue(v = new DropIndicatorLambda($palette, $dragState, (byte) 2));
                }
                final Modifier decorated = EmptyValueArray.drawBehindWith(appendIndexed, (Transformer) v);
                final CanvasHost $host = this.$host;
                final boolean j2 = composer.changedInstance($host);
                Object v2 = composer.rememberedValue();
                if (j2 || v2 == empty) {
                    composer.updateRememberedValue(v2 = new CanvasActionHandler($host, (byte) 3));
                }
                final Modifier applyInteractionOption = ModifierUtils.applyInteractionOption(decorated, false, (Transformer) v2);
                // The position callback captures drag state, host and index, so a change in any of
                // the three rebuilds it.
                final boolean h2 = composer.changed($dragState) | composer.changedInstance($host);
                final int $index = this.$index;
                final boolean f = h2 | composer.changed($index);
                Object v3 = composer.rememberedValue();
                if (f || v3 == empty) {
                    composer.updateRememberedValue(v3 = new TaskDispatcher((byte) 15, $index, $host, $dragState));
                }
                final Modifier wrapped = in0.B(AnimationMath.onPositioned(applyInteractionOption, (Transformer) v3), false, 3);
                final Pair[] pairs = new Pair[2];
                pairs[0] = new Pair("type", "drag_divider");
                // The id is read again from the same dividerData, so the tag and the drag payload
                // carry the same value.
                final Integer id = $dividerData.getInt("id");
                pairs[1] = new Pair("id", id);
                final JSONObject payload = JsonBuilder.jsonObjectOf(pairs);
                // Vertical and horizontal dividers pass different drag kinds; this is the only
                // place isVertical is used here.
                final int dragKind = this.$isVertical ? 1014 : 1015;
                // applyDragModifier takes the modifier as a parameter, not as its receiver, so the
                // defaults mask (snapEdges and snap) moves up one bit.
                AlignmentHelper.emptyBox(DragDropModifiersKt.applyDragModifier(wrapped, this.$colors, payload, 4, null, dragKind, false, composer, 3072, 40 << 1), composer, 0);
            }
            else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
