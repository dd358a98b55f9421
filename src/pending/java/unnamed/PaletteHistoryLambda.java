/*
 * Builds the palette history area inside a composer. For each index below count - 1 it draws a
 * saved palette swatch, a tinted placeholder wired to a CanvasActionDispatcher, or an empty slot,
 * and then it draws a chevron icon button that flips the history between expanded and collapsed.
 * The six fields are set once in the constructor and read on every composition. The dispatcher and
 * the ToggleAction are kept in the composer's remembered slots and rebuilt only when the values
 * they capture change.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * Draws up to count - 1 palette history rows, then the expand or collapse button.
 */
public final class PaletteHistoryLambda implements BinaryFunction {
    /**
     * Row budget: only indices 0 to count - 2 become rows, so a count of 0 or 1 draws no rows.
     */
    public final int count;
    public final boolean expanded;
    public final CanvasHost canvas;
    public final boolean readOnly;
    public final PaletteState colors;
    /**
     * Entries are read as JSONObject, and each non-null entry must hold a "color" object.
     */
    public final ArrayList palettes;

    public PaletteHistoryLambda(int count, boolean expanded, CanvasHost canvas, boolean readOnly, PaletteState colors, ArrayList palettes) {
        this.count = count;
        this.expanded = expanded;
        this.canvas = canvas;
        this.readOnly = readOnly;
        this.colors = colors;
        this.palettes = palettes;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        try {
            Composer composer = (Composer) obj;
            int intValue = (Integer) obj2;
            // The body runs unless the two low bits of the changed flags equal 2. Otherwise
            // skipToGroupEnd keeps the previous output.
            if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                composer.startReplaceGroup(-1864657409);
                // Example: count 4 gives last 3, so indices 0, 1 and 2 are drawn. count 0 gives
                // -1, and the loop exits at once.
                int last = this.count - 1;
                int index = 0;
                Modifier modifier;
                CanvasHost canvas;
                boolean readOnly;
                PaletteState colors;
                Object empty;
                // The shared values are assigned before the exit check, so they are set for the
                // button below even when count is 0 or 1 and no row is drawn.
                while (true) {
                    modifier = Modifier.Companion;
                    canvas = this.canvas;
                    readOnly = this.readOnly;
                    colors = this.colors;
                    empty = SelectionDefaults.defaultSpec;
                    if (index >= last) {
                        break;
                    }
                    ArrayList palettes = this.palettes;
                    // A null result falls through to the placeholder or empty-slot branch.
                    JSONObject jsonObject = (JSONObject) ListUtils.getOrNull(index, palettes);
                    if (jsonObject != null) {
                        composer.startReplaceGroup(-1400079437);
                        // getJSONObject throws JSONException when the entry has no "color" object.
                        composer.startMovableGroup(-182924379, jsonObject.getJSONObject("color").toString());
                        AnimationMath.paletteSwatch(colors, jsonObject, readOnly, composer, 0);
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    } else if (palettes.isEmpty() && index < 5) {
                        composer.startReplaceGroup(-182919703);
                        // The test tag is "palette-empty-" joined with the index, on a padded,
                        // clipped background that uses the theme text color at 5% alpha.
                        Modifier placeholder = CanvasHelpers2.appendIndexed("palette-empty-", index,
                                Ranges.background(Modifiers.clip(EmptyValueArray.padding(modifier, 3.0F), RoundRectPaths.defaultShape),
                                        ColorValue.withAlpha(0.05F, ((ThemeColors) composer.consume(PanelComposables.LocalTheme)).text), AnimationMath.swatchShape));
                        boolean changed = composer.changedInstance(canvas);
                        Object remembered = composer.rememberedValue();
                        // The dispatcher is rebuilt when the check on canvas returns true or
                        // nothing has been stored yet.
                        if (changed || remembered == empty) {
                            remembered = new CanvasActionDispatcher(canvas, (byte) 8);
                            composer.updateRememberedValue(remembered);
                        }
                        ContentColorsKt.box(ModifierUtils.applyInteractionOption(placeholder, false, (Transformer) remembered), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-182910369);
                        EmptySlot.draw(composer, modifier);
                        composer.endReplaceGroup();
                    }
                    index++;
                }
                // Closes the group opened before the loop. The start and end calls must stay
                // paired.
                composer.endReplaceGroup();
                boolean expanded = this.expanded;
                // The label key and the test tag below both switch on expanded, so each state gets
                // its own text and tag.
                String expandedLabel = CanvasHelpers2.localizedString(canvas, "native_copy", "palettes", expanded ? "collapse_history" : "expand_history");
                Modifier toggleModifier = EmptyValueArray.testTag(modifier, expanded ? "palette-history-collapse" : "palette-history-expand");
                // The button is disabled in read-only mode.
                boolean enabled = !readOnly;
                // ToggleAction captures both colors and expanded, so a change in either rebuilds
                // it.
                boolean changedInstance = composer.changedInstance(colors) | composer.changed(expanded);
                Object remembered = composer.rememberedValue();
                if (changedInstance || remembered == empty) {
                    remembered = new ToggleAction((byte) 2, colors, expanded);
                    composer.updateRememberedValue(remembered);
                }
                AnimationMath.iconButton("chevron-down", expandedLabel, toggleModifier, enabled, 0L, expanded, (Action) remembered, composer, 6, 16);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
