/*
 * Row content with two layouts, chosen by the constructor that built it. Mode 0 draws a chip: a
 * padded, offset row with 6 units between children that holds an icon and the category_label text.
 * Mode 1 draws only the empty_label text with the same kind of offset and padding. Both layouts
 * read their strings from the JSONObject, tint with resources.contentColor, and offset by a
 * remembered ScaledValueAction built from sizeDp and theme. JSON lookups can throw checked
 * exceptions; invoke catches every Throwable and rethrows it unchanged through sneakyThrow.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

public final class CategoryChipContent implements ContentFunction {
    /**
     * 0 selects the chip layout and 1 the empty-label layout. The value is fixed by which
     * constructor is called, and any non-zero value takes the default branch.
     */
    public final int mode;
    public final float sizeDp;
    public final GestureStateHolder theme;
    public final JSONObject strings;
    public final ThemeColors resources;

    public CategoryChipContent(float sizeDp, GestureStateHolder theme, JSONObject strings, ThemeColors resources) {
        this.mode = 0;
        this.sizeDp = sizeDp;
        this.theme = theme;
        this.strings = strings;
        this.resources = resources;
    }

    /**
     * Differs from the first constructor only in parameter order, and that order is what selects
     * mode 1.
     */
    public CategoryChipContent(JSONObject strings, float sizeDp, ThemeColors resources, GestureStateHolder theme) {
        this.mode = 1;
        this.strings = strings;
        this.sizeDp = sizeDp;
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            switch (this.mode) {
                case 0: {
                    RowContentScope scope = (RowContentScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = ((Integer) obj3).intValue();
                    scope.getClass();
                    if (!composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                        composer.skipToGroupEnd();
                    } else {
                        float f = this.sizeDp;
                        boolean sizeChanged = composer.changed(f);
                        Object offsetLambda = composer.rememberedValue();
                        // The offset lambda is cached in the composition and rebuilt only when
                        // sizeDp changes; the theme it holds is the one from the call that built
                        // it.
                        if (sizeChanged || offsetLambda == Composer.Companion.getEmpty()) {
                            offsetLambda = new ScaledValueAction(f, this.theme, (byte) 2);
                            composer.updateRememberedValue(offsetLambda);
                        }
                        Modifier rowModifier = ModifierExtensions.padding(DrawModifiers.offset(Spacing.INSTANCE, (Function) offsetLambda), 8.0f);
                        // Children are spaced 6 apart and centered vertically.
                        MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(6.0f, new EasingAndChecks(0)), ComposeConstants.centerVertically, composer, 54);
                        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(NodeFactories.layoutNode);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(ComposeConstants.setMeasurePolicy, composer, rowPolicy);
                        ComposeHelpers.set(ComposeConstants.setLocalMap, composer, localMap);
                        ComposeHelpers.set(ComposeConstants.setCompositeKeyHash, composer, Integer.valueOf(hash));
                        ComposeHelpers.commit(composer);
                        // The helper receives the composer, the materialized row modifier, the
                        // modifier setter, the strings object and the category_icon key. Its
                        // result is passed as the icon's first argument, and the icon is tinted
                        // with contentColor.
                        SwitcherComposables.icon(CanvasHelpers2.getJsonStringWithLayout(composer, materialized, ComposeConstants.setModifier, this.strings, "category_icon"), null, null, this.resources.contentColor, composer, 48, 20);
                        // getString throws when category_label is missing, and the catch below
                        // rethrows that exception unchanged.
                        String label = this.strings.getString("category_label");
                        label.getClass();
                        BasicText.text(label, null, this.resources.contentColor, 0L, ThemeColors2.medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                        // Closes the row node opened above, after both children are emitted.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    RowContentScope scope = (RowContentScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = ((Integer) obj3).intValue();
                    scope.getClass();
                    if (!composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                        composer.skipToGroupEnd();
                    } else {
                        // Read before any composer call in this branch, so a missing empty_label
                        // fails before composition state is touched.
                        String emptyLabel = this.strings.getString("empty_label");
                        emptyLabel.getClass();
                        float f = this.sizeDp;
                        boolean sizeChanged = composer.changed(f);
                        Object offsetLambda = composer.rememberedValue();
                        if (sizeChanged || offsetLambda == Composer.Companion.getEmpty()) {
                            // Uses the same caching rule as mode 0, but builds the lambda with tag
                            // 3 instead of 2.
                            offsetLambda = new ScaledValueAction(f, this.theme, (byte) 3);
                            composer.updateRememberedValue(offsetLambda);
                        }
                        BasicText.text(emptyLabel, ModifierExtensions.padding(DrawModifiers.offset(Spacing.INSTANCE, (Function) offsetLambda), 8.0f), this.resources.contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every failure, including a checked JSON exception, leaves invoke as the same object
            // that was thrown.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the original throwable is thrown as it is;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
