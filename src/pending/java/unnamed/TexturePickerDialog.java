/*
 * Composable content of the texture picker: a padded column with an optional title and a weighted
 * box that hosts TextureGridContent, plus a LaunchedEffect running TextureGridEffect. When
 * animated is true, the column fills the available space and has no title. When animated is false,
 * the box gets a fixed height made from two estimates. One estimate comes from screen width and
 * label heights, the other from three caption-sized cells, and PaintStyle.pick combines them.
 */
package unnamed;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.runtime.Composer;

import android.content.res.Configuration;

import art.capycanvas.CanvasHost;

import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public final class TexturePickerDialog implements ContentFunction {
    public final CanvasHost host;
    public final Selection selection;
    public final float scale;
    public final boolean animated;
    public final Announcer scope;
    public final MutableState state;
    public final AnimationDriver tag;
    public final DrawScope2[] tools;
    public final Transformer onSelect;
    public final JSONObject strings;
    public final Grid grid;

    public TexturePickerDialog(boolean z, DrawScope2[] drawScope2Arr, AnimationDriver animationDriver, float f, JSONObject jSONObject, Grid grid, Selection selection, CanvasHost canvasHost, Announcer announcer, Transformer transformer, MutableState mutableState) {
        this.animated = z;
        this.tools = drawScope2Arr;
        this.tag = animationDriver;
        this.scale = f;
        this.strings = jSONObject;
        this.grid = grid;
        this.selection = selection;
        this.host = canvasHost;
        this.scope = announcer;
        this.onSelect = transformer;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ElementKey elementKey = (ElementKey) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        elementKey.getClass();
        // The first argument is false only when bit 4 of the flags is set and bit 0 is clear; when
        // shouldExecute declines, the whole group is skipped.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            boolean z = this.animated;
            Modifier sized = Modifier.Companion;
            // Animated mode fills the available space; both modes get the paddings 20, 20, 20 and
            // 0.
            Modifier move = PaddingModifiers.padding(z ? SizeModifiers.FILL : sized, 20.0f, 20.0f, 20.0f, 0.0f, 8);
            ColumnPolicy policy = Columns.policy(new Spacing(16.0f, new ExceptionThrower((byte) 0)), LayoutDefaults.START, composer, 6);
            int i = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rMoveModifier = DelayUtils.resolveModifier(composer, move);
            // Emits the column's layout node by reusing or creating it, then sets policy, locals,
            // hash and modifier; endNode after the box child closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            StateFactory.set(LayoutDefaults.SET_POLICY, composer, policy);
            StateFactory.set(LayoutDefaults.SET_LOCALS, composer, compositionLocalMap);
            StateFactory.set(LayoutDefaults.SET_HASH, composer, Integer.valueOf(i));
            StateFactory.updateHash(composer);
            StateFactory.set(LayoutDefaults.SET_MODIFIER, composer, rMoveModifier);
            // Only the non-animated dialog shows the title; the animated branch opens a group that
            // the endReplaceGroup below closes.
            if (!z) {
                TitleText.render(CanvasHelpers2.getJsonString(composer, -2008581840, this.strings, "choose"), "texture-dialog-title", null, composer, 48, 4);
            } else {
                composer.startReplaceGroup(-2146763985);
            }
            composer.endReplaceGroup();
            Modifier weighted = new LayoutWeightElement(1.0f, z);
            // Animated mode keeps sized as Modifier.Companion, so the box's size comes from the
            // weight alone.
            if (z) {
                composer.startReplaceGroup(-2008577477);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2008576674);
                List items = EmptyLists.items;
                composer.startReplaceGroup(916886283);
                // The base estimate is 232 on screens at least 744 wide, otherwise 208, plus both
                // side gaps and twice the top gap.
                float heightIn = (((Configuration) composer.consume(AndroidLocals.LOCAL_CONFIGURATION)).screenWidthDp >= 744 ? 232.0f : 208.0f) + EmptyLists.gapStart + EmptyLists.gapEnd;
                float baseHeight = EmptyLists.gapTop * 2.0f + heightIn;
                if (((Configuration) composer.consume(AndroidLocals.LOCAL_CONFIGURATION)).screenWidthDp >= 744) {
                    composer.endReplaceGroup();
                } else {
                    // Narrow screens also reserve room for the label rows
                    CanvasStateHolder measurer = StateFactory.rememberMeasurer(composer, 0, 1);
                    TextStyle baseStyle = (TextStyle) composer.consume(ComposeWidgets.sharedLocal);
                    Density density = (Density) composer.consume(MainDispatcher.LOCAL_DENSITY);
                    // The low 32 bits of the measured size are converted with intToDp to give a
                    // line height; the second measurement uses an 11 sp copy of the style.
                    float labelHeight = density.intToDp((int) (CanvasStateHolder.measureText(measurer, "", baseStyle, 1020).size & 0xffffffffL));
                    float smallLabelHeight = density.intToDp((int) (CanvasStateHolder.measureText(measurer, "",
                            TextStyle.copyWith(baseStyle, 0L, TextUnits.fromInt(11), null, null, null, 0L, 0, 0L, null, null, 0, 16777213), 1020).size
                            & 0xffffffffL));
                    // For example, pick returning 28, smallLabelHeight 15 and baseHeight 232 give
                    // 84 + 50 + 15 + 14 + 232 + 14 + 4 = 413.
                    baseHeight = ((Dp) PaintStyle.pick(new Dp(labelHeight + 12.0f), new Dp(28.0f))).value * 3.0f + (50.0f + smallLabelHeight + 14.0f + baseHeight + 14.0f)
                            + 4.0f;
                    composer.endReplaceGroup();
                }
                Dp inputDP = new Dp(baseHeight);
                TextStyle style = (TextStyle) composer.consume(ComposeWidgets.sharedLocal);
                CanvasStateHolder measurer = StateFactory.rememberMeasurer(composer, 0, 1);
                long fontSize = style.span.fontSize;
                TextUnits.requireValid(fontSize);
                // Font size and line height are scaled by 0.83333, keeping the bits masked by
                // 0xff00000000L from each original value.
                long scaledFontSize = ComposerHelper.scaleUnit(0.83333f, fontSize, fontSize & 0xff00000000L);
                long lineHeight = style.paragraph.lineHeight;
                TextUnits.requireValid(lineHeight);
                int captionHeight = (int) (CanvasStateHolder.measureText(measurer, "",
                        TextStyle.copyWith(style, 0L, scaledFontSize, null, null, null, 0L, 0, ComposerHelper.scaleUnit(0.83333f, lineHeight, lineHeight & 0xff00000000L), null, null, 0,
                        16646141), 1020).size & 0xffffffffL);
                // Three rows of 108 plus the caption height, plus 28; a caption of 14 gives 3 ×
                // 122 + 28 = 394.
                float cellHeight = (((Density) composer.consume(MainDispatcher.LOCAL_DENSITY)).intToDp(captionHeight) + 108.0f) * 3.0f + 28.0f;
                // The fixed height is the Dp that pick returns from the two estimates, plus 20.
                sized = SizeModifiers.withSize(sized, ((Dp) PaintStyle.pick(inputDP, new Dp(cellHeight))).value + 20.0f);
                composer.endReplaceGroup();
            }
            ComposableContent.box(weighted.then(sized), null,
                    ComposableLambdaKt.rememberComposableLambda(1050384157, true, new TextureGridContent(this.tools, this.tag, this.grid, this.selection, this.host, this.scope, this.onSelect, this.state), composer, 54),
                    composer, 3072, 6);
            composer.endNode();
            // The effect is rebuilt when the tools array instance, tag or scale changes, or when
            // nothing has been remembered yet.
            boolean ch0 = composer.changedInstance(this.tools) | composer.changed(this.tag);
            float scale = this.scale;
            boolean ch1 = ch0 | composer.changed(scale);
            Object crrn = composer.rememberedValue();
            if (ch1 || crrn == ComposerStatics.EMPTY) {
                TextureGridEffect effect = new TextureGridEffect(this.tools, this.tag, scale, this.scope, null);
                composer.updateRememberedValue(effect);
                crrn = effect;
            }
            // Keyed on Unit.INSTANCE, so Compose starts the effect when it enters composition and
            // does not restart it on recomposition.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) crrn, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
