/*
 * Composable content with two layouts picked by kind: a nonzero kind shows the "empty_label" text
 * from the JSON, padded by 8 inside a remembered scaling block, while kind 0 emits a row node
 * holding the "category_icon" icon and a bold "category_label" text. Both branches remember a
 * ScaledValueAction keyed only on size. A missing JSON key throws JSONException, which sneakyThrow
 * passes out unwrapped.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

public final class CategoryRenderer implements ComposableContent {
    public final byte kind;
    public final float size;
    public final GestureStateHolder palette;
    public final JSONObject labelJson;
    public final DensityValue labelStyle;

    public CategoryRenderer(float size, GestureStateHolder gestureStateHolder, JSONObject jSONObject, DensityValue densityValue, byte kind) {
        this.kind = kind;
        this.size = size;
        this.palette = gestureStateHolder;
        this.labelJson = jSONObject;
        this.labelStyle = densityValue;
    }

    @Override // unnamed.ComposableContent
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        try {
            Object empty = Composer.Companion.getEmpty();
            Modifier modifier = Modifier.Companion;
            if (this.kind != 0) {
                ContentScope columnScope = (ContentScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                columnScope.getClass();
                // When the masked changed bits equal 16 the composer may skip this body; the skip
                // path calls skipToGroupEnd so the group's stored slots are kept rather than
                // dropped.
                if (composer2.shouldExecute((changed2 & 0x11) != 16, changed2 & 1)) {
                    String string2 = this.labelJson.getString("empty_label");
                    string2.getClass();
                    boolean sizeChanged = composer2.changed(this.size);
                    Object objV = composer2.rememberedValue();
                    // The block is rebuilt only when size changed or nothing was remembered yet
                    // (the empty sentinel), so a different palette with the same size reuses the
                    // old block.
                    if (sizeChanged || objV == empty) {
                        objV = new ScaledValueAction(this.size, this.palette, (byte) 3);
                        composer2.updateRememberedValue(objV);
                    }
                    TextComposables.text(string2, PaddingModifiers.padding(LayoutModifiers.withBlock(modifier, (Fn1) objV), 8.0F), this.labelStyle.textStyle, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer2, 0, 0, 262136);
                    return UnitValue.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            ContentScope scope = (ContentScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                boolean sizeChanged = composer.changed(this.size);
                Object objV = composer.rememberedValue();
                if (sizeChanged || objV == empty) {
                    objV = new ScaledValueAction(this.size, this.palette, (byte) 2);
                    composer.updateRememberedValue(objV);
                }
                Modifier padded = PaddingModifiers.padding(LayoutModifiers.withBlock(modifier, (Fn1) objV), 8.0F);
                Alignment.Vertical verticalAlign = ComposeKeys.CENTER_VERTICALLY;
                MeasurePolicy measurePolicy = RowPolicies.rowPolicy(new Measure(6.0F, new ExceptionThrower((byte) 0)), verticalAlign, composer, 54);
                // The composite key hash is folded to an int with Long.hashCode before being set
                // as a node property.
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                UiNodeFactory.FACTORY.getClass();
                // Emit the row node, reusing an existing one when not inserting
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(NodeConstructors.LAYOUT_NODE);
                } else {
                    composer.useNode();
                }
                // Measure policy, composition locals and key hash are applied in this order, and
                // endNodeSetup closes the property phase before any child is composed.
                RuntimeUtils.setProperty(ComposeKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                RuntimeUtils.setProperty(ComposeKeys.SET_LOCALS, composer, locals);
                Integer integer = keyHash;
                RuntimeUtils.setProperty(ComposeKeys.SET_KEY_HASH, composer, integer);
                RuntimeUtils.endNodeSetup(composer);
                // The helper receives the materialized row modifier with the SET_MODIFIER key plus
                // the JSON and "category_icon", and its result is the icon's first argument.
                IconComposables.icon(CanvasHelpers2.getJsonStringWithLayout(composer, materialized, ComposeKeys.SET_MODIFIER, this.labelJson, "category_icon"), null, null, this.labelStyle.textStyle, composer, 48, 20);
                String string = this.labelJson.getString("category_label");
                string.getClass();
                // In this branch the label is drawn bold with the shared label text style.
                TextComposables.text(string, null, this.labelStyle.textStyle, 0L, FontWeights.BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
