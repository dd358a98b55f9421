/*
 * Renders one swatch box for each JSON option in a list, as a Compose content lambda called with a
 * Composer and change flags. Each swatch is sized, clipped round, ringed when its position equals
 * the selected index, and made selectable. It gets a remembered click action that captures the
 * shared selection, hover and record state, the host and the setting id. It is then tagged for
 * tests, filled from the option's colour, and emitted as a layout node that may hold a tinted
 * icon. Exceptions thrown while reading or parsing options, including checked JSONException,
 * escape through the sneakyThrow helper.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.Composer;

import android.graphics.Color;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

public final class SwatchOptionsContent implements BinaryFunction {
    /**
     * Elements are read as JSONObject, with optional "icon", "color" and "foreground" string keys.
     */
    public final ArrayList options;
    /**
     * Compared against each option's zero-based position, so a value matching no position leaves
     * every swatch unselected.
     */
    public final int selectedIndex;
    public final boolean compact;
    public final ThemeColors colors;
    public final boolean enabled;
    public final MutableState selectionState;
    public final MutableState hoverState;
    public final ParcelableMutableLong recordState;
    public final CanvasHost host;
    public final String settingId;

    public SwatchOptionsContent(ArrayList options, int selectedIndex, boolean compact, ThemeColors colors, boolean enabled,
                                MutableState selectionState, MutableState hoverState,
                                ParcelableMutableLong recordState, CanvasHost host,
                                String settingId) {
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.compact = compact;
        this.colors = colors;
        this.enabled = enabled;
        this.selectionState = selectionState;
        this.hoverState = hoverState;
        this.recordState = recordState;
        this.host = host;
        this.settingId = settingId;
    }

    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        try {
            Composer composer = (Composer) composerArg;
            int changedFlags = ((Integer) changedArg).intValue();
            // The low bits of the change flags tell whether inputs changed; when the composer says
            // nothing needs to run, the whole block is skipped.
            if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                Iterator it = this.options.iterator();
                int i = 0;
                while (it.hasNext()) {
                    int next = i + 1;
                    // The position counter is an int, so it goes negative only after wrapping past
                    // Integer.MAX_VALUE; the helper reports that as an index overflow.
                    if (i < 0) {
                        ComposeHelpers2.throwIndexOverflow();
                        throw null;
                    }
                    JSONObject option = (JSONObject) it.next();
                    boolean selected = i == this.selectedIndex;
                    String icon;
                    // isNull is true both for a missing key and an explicit JSON null, so an
                    // option without an icon shows "check" only while selected.
                    if (option.isNull("icon")) {
                        icon = selected ? "check" : null;
                    } else {
                        icon = option.getString("icon");
                    }
                    Modifier empty = Modifier.Companion;
                    // Compact mode gives 28-unit swatches instead of 32.
                    Modifier modifierSize = SizeModifiers.size(empty, this.compact ? 28.0f : 32.0f);
                    CornerShape colors = Colors.roundShape;
                    Modifier modifierBackground = DelayUtils.clip(modifierSize, colors);
                    ThemeColors themeColors = this.colors;
                    Modifier modifierBorder;
                    if (selected) {
                        // The 2-unit ring uses the theme text colour and the same round shape as
                        // the clip so the ring follows the swatch outline.
                        modifierBorder = ContextUtils.border(empty, 2.0f, themeColors.text, colors);
                    } else {
                        modifierBorder = empty;
                    }
                    Modifier modifierThen = modifierBackground.then(modifierBorder);
                    SemanticRole role = new SemanticRole(3);
                    MutableState selectionState = this.selectionState;
                    // The click action is rebuilt whenever any captured value changes, including
                    // the position i; otherwise the remembered instance from an earlier
                    // composition is reused.
                    boolean changed = composer.changed(selectionState) | composer.changed(i);
                    MutableState mutableState = this.hoverState;
                    boolean changed2 = changed | composer.changed(mutableState) | composer.changedInstance(option);
                    ParcelableMutableLong parcelableMutableLong = this.recordState;
                    boolean changed3 = changed2 | composer.changed(parcelableMutableLong);
                    CanvasHost canvasHost = this.host;
                    boolean changed4 = changed3 | composer.changedInstance(canvasHost);
                    String str = this.settingId;
                    boolean changed5 = changed4 | composer.changed(str);
                    Object remembered = composer.rememberedValue();
                    if (changed5 || remembered == ComposerStatics.EMPTY) {
                        // The lambda captures the option, setting id, host, position and all three
                        // shared states, which is why each one takes part in the change check
                        // above.
                        remembered = new SwatchClickLambda(option, str, canvasHost, i, selectionState, parcelableMutableLong, mutableState, (byte) 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Action action = (Action) remembered;
                    Modifier modifierSelectable = ClickableComposables.selectable(modifierThen, selected, this.enabled, role, action, 8);
                    boolean changed6 = composer.changedInstance(option);
                    Object remembered2 = composer.rememberedValue();
                    // This handler depends only on the option, so it is recreated only when a
                    // different option instance arrives.
                    if (changed6 || remembered2 == ComposerStatics.EMPTY) {
                        remembered2 = new ToolActionHandler2(option, (byte) 6);
                        composer.updateRememberedValue(remembered2);
                    }
                    Modifier modifierSemantics = ModifierUtils.applyInteractionOption(modifierSelectable, false, (Function1) remembered2);
                    // Produces tags such as "setting-brush-swatch-2" for settingId "brush" at
                    // position 2, then pads by 4 and clips again so the fill sits inside the outer
                    // ring.
                    Modifier modifierTagged = DelayUtils.clip(EmptyValueArray.padding(EmptyValueArray.testTag(modifierSemantics, "setting-" + str + "-swatch-" + i), 4.0f), colors);
                    androidx.compose.ui.graphics.Color swatchColor;
                    if (option.isNull("color")) {
                        swatchColor = null;
                    } else {
                        // Color.parseColor throws IllegalArgumentException for an unrecognised
                        // colour string, which aborts composition of this block.
                        swatchColor = ColorValue.box(ColorKt.Color(Color.parseColor(option.getString("color"))));
                    }
                    Modifier modifierFilled;
                    if (swatchColor != null) {
                        modifierFilled = BackgroundModifier.background(modifierTagged, ColorValue.unbox(swatchColor), ClickableComposables.defaultShape);
                    } else {
                        // Options without a colour get a faint fill of the text colour at 10%
                        // alpha, keeping them visible as placeholders.
                        modifierFilled = BackgroundModifier.background(modifierTagged, ColorValue.withAlpha(0.1f, themeColors.text), ClickableComposables.defaultShape);
                    }
                    // The 1-unit outline at 15% alpha is drawn on every swatch, selected or not.
                    Modifier modifierOutlined = ContextUtils.border(modifierFilled, 1.0f, ColorValue.withAlpha(0.15f, themeColors.text), colors);
                    MeasurePolicy2 measurePolicy = ContentColorsKt.colorFor(LayoutKeys.boxAlignment, false);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialized = DelayUtils.materialize(composer, modifierOutlined);
                    ComposeRuntime.runtime.getClass();
                    // The node steps keep a fixed order: start the node, then create it when
                    // inserting or reuse it otherwise. Next set measure policy, locals and key
                    // hash, then complete, then set the modifier, emit children and end the node.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(LayoutNodes.constructor);
                    } else {
                        composer.useNode();
                    }
                    StateFactory.set(LayoutKeys.measurePolicyKey, composer, measurePolicy);
                    StateFactory.set(LayoutKeys.compositionRefKey, composer, localValues);
                    StateFactory.set(LayoutKeys.hashKey, composer, Integer.valueOf(compositeKeyHash));
                    StateFactory.complete(composer);
                    StateFactory.set(LayoutKeys.modifierKey, composer, modifierMaterialized);
                    // Distinct group keys for the no-icon and icon branches let the composer
                    // replace the group's contents when an option switches between them.
                    if (icon == null) {
                        composer.startReplaceGroup(-352768781);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-352768780);
                        Modifier modifierIconSize = SizeModifiers.size(empty, 16.0f);
                        androidx.compose.ui.graphics.Color foreground;
                        if (option.isNull("foreground")) {
                            foreground = null;
                        } else {
                            // A "foreground" value that fails to parse throws the same way as a
                            // bad swatch colour.
                            foreground = ColorValue.box(ColorKt.Color(Color.parseColor(option.getString("foreground"))));
                        }
                        // The icon is drawn 16 units wide, tinted with the option's foreground
                        // colour or, failing that, the theme text colour.
                        CanvasDialogs.renderTintedIcon(icon, null, modifierIconSize, foreground != null ? ColorValue.unbox(foreground) : themeColors.text, composer, 432, 16);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    i = next;
                }
            } else {
                // Reached when the composer reports nothing to execute; skipping to the group end
                // keeps the previously emitted swatches.
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the exact throwable, checked or not, so JSONException from getString
            // reaches callers unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
