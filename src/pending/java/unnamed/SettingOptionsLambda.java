/*
 * Compose content lambda with two shapes chosen by variant. Variants 0 to 5 each forward the
 * captured fields to ComposeUiUtils.PanelEntry. The ArrayList constructor fixes variant 6, which
 * falls to the default branch and emits one circular, selectable colour swatch per JSON entry in
 * the list. Each swatch remembers its click and semantics callbacks in the composer's slots,
 * builds a Box layout node and may draw a named icon inside it. Checked JSON exceptions escape
 * unwrapped through rethrow.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import android.graphics.Color;

import java.util.ArrayList;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SettingOptionsLambda implements BinaryFunction {
    /**
     * Values 0 to 5 route to PanelEntry; any other value, including the 6 set by the list
     * constructor, runs the swatch branch.
     */
    public final int variant;
    /**
     * The Object-typed fields change meaning with the variant. In the swatch branch, items is the
     * ArrayList of entries, theme the ThemeColors, primary and secondary MutableStates, handler a
     * ParcelableLongState and key the setting key. In the PanelEntry branches they hold
     * JSONObjects, a Modifier and two Callbacks.
     */
    public final Object items;
    /**
     * In the swatch branch this is the position of the selected entry; in the PanelEntry branches
     * it carries the changed flags.
     */
    public final int index;
    public final boolean compact;
    public final Object theme;
    public final boolean enabled;
    public final Object primary;
    public final Object secondary;
    public final Object handler;
    public final CanvasHost host;
    public final Object key;

    public SettingOptionsLambda(ArrayList arrayList, int i, boolean z, ThemeColors themeColors, boolean z2, MutableState mutableState, MutableState mutableState2, ParcelableLongState parcelableLongState, CanvasHost panelActionHost, String str) {
        this.variant = 6;
        this.items = arrayList;
        this.index = i;
        this.compact = z;
        this.theme = themeColors;
        this.enabled = z2;
        this.primary = mutableState;
        this.secondary = mutableState2;
        this.handler = parcelableLongState;
        this.host = panelActionHost;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            switch (this.variant) {
                case 0: {
                    Unit composerUnit = ComposerUnit.INSTANCE;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // The stored flags get their lowest bit set before being passed on; the second
                    // argument is only unboxed, so a null there throws NullPointerException.
                    ComposeUiUtils.PanelEntry(this.host, (JSONObject) this.items, (JSONObject) this.theme, (Modifier) this.secondary, this.compact, this.enabled, (JSONObject) this.primary, (Callback) this.handler, (Callback) this.key, composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                    return composerUnit;
                }
                case 1: {
                    Unit composerUnit2 = ComposerUnit.INSTANCE;
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    ComposeUiUtils.PanelEntry(this.host, (JSONObject) this.items, (JSONObject) this.theme, (Modifier) this.secondary, this.compact, this.enabled, (JSONObject) this.primary, (Callback) this.handler, (Callback) this.key, composer2, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                    return composerUnit2;
                }
                case 2: {
                    Unit composerUnit3 = ComposerUnit.INSTANCE;
                    Composer composer3 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    ComposeUiUtils.PanelEntry(this.host, (JSONObject) this.items, (JSONObject) this.theme, (Modifier) this.secondary, this.compact, this.enabled, (JSONObject) this.primary, (Callback) this.handler, (Callback) this.key, composer3, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                    return composerUnit3;
                }
                case 3: {
                    Unit composerUnit4 = ComposerUnit.INSTANCE;
                    Composer composer4 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    ComposeUiUtils.PanelEntry(this.host, (JSONObject) this.items, (JSONObject) this.theme, (Modifier) this.secondary, this.compact, this.enabled, (JSONObject) this.primary, (Callback) this.handler, (Callback) this.key, composer4, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                    return composerUnit4;
                }
                case 4: {
                    Unit composerUnit5 = ComposerUnit.INSTANCE;
                    Composer composer5 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    ComposeUiUtils.PanelEntry(this.host, (JSONObject) this.items, (JSONObject) this.theme, (Modifier) this.secondary, this.compact, this.enabled, (JSONObject) this.primary, (Callback) this.handler, (Callback) this.key, composer5, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                    return composerUnit5;
                }
                case 5: {
                    Unit composerUnit6 = ComposerUnit.INSTANCE;
                    Composer composer6 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    ComposeUiUtils.PanelEntry(this.host, (JSONObject) this.items, (JSONObject) this.theme, (Modifier) this.secondary, this.compact, this.enabled, (JSONObject) this.primary, (Callback) this.handler, (Callback) this.key, composer6, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                    return composerUnit6;
                }
                default: {
                    ArrayList list = (ArrayList) this.items;
                    ThemeColors themeColors = (ThemeColors) this.theme;
                    MutableState firstState = (MutableState) this.primary;
                    MutableState secondState = (MutableState) this.secondary;
                    ParcelableLongState longState = (ParcelableLongState) this.handler;
                    String str = (String) this.key;
                    Composer composer7 = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // shouldExecute receives whether the low two changed bits differ from 2, plus
                    // the lowest bit. When it returns false, the whole group is skipped with
                    // skipToGroupEnd and nothing below runs.
                    if (composer7.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        int size = list.size();
                        int position = 0;
                        int i = 0;
                        // position walks the list and i counts entries alongside it; the i < 0
                        // check throws through ArrayUtils.throwIndexOverflow if the int counter
                        // ever wrapped negative.
                        while (position < size) {
                            Object next = list.get(position);
                            position++;
                            int i2 = i + 1;
                            if (i < 0) {
                                ArrayUtils.throwIndexOverflow();
                                throw null;
                            }
                            JSONObject jSONObject7 = (JSONObject) next;
                            // Example: with three entries and index 1, only entry 1 is selected.
                            // It gets the border and, if its icon is null, the check icon, while
                            // an unselected entry with a null icon shows none.
                            boolean z2 = i == this.index;
                            // isNull is true for an absent icon or a JSON null; a present icon
                            // string is used as is, whether or not the entry is selected.
                            String string = jSONObject7.isNull("icon") ? z2 ? "check" : null : jSONObject7.getString("icon");
                            float swatchSize = this.compact ? 36.0f : 40.0f;
                            Modifier empty = Modifier.Companion;
                            CornerShape circle = Shapes.CIRCLE;
                            // The modifier chain is order dependent: size, then circular clip,
                            // then the 2-unit selection border in the theme text colour, then the
                            // selectable click handler.
                            Modifier e = UiHelpers.clip(Sizes.size(empty, swatchSize), circle);
                            Modifier selectedBorder;
                            if (z2) {
                                selectedBorder = UiHelpers.border(empty, 2.0f, themeColors.text, circle);
                            } else {
                                selectedBorder = empty;
                            }
                            Modifier d = e.then(selectedBorder);
                            UiRole role = new UiRole(3);
                            // The click action is rebuilt only when one of its seven inputs
                            // changed or the slot is still empty; otherwise the remembered
                            // SwatchClickAction is reused. rememberedValue calls must run in the
                            // same order on every composition, so inserting another remember
                            // before this one shifts every later slot.
                            boolean changed = composer7.changed(firstState) | composer7.changed(i) | composer7.changed(secondState) | composer7.changedInstance(jSONObject7) | composer7.changed(longState);
                            CanvasHost actionHost = this.host;
                            boolean g4 = changed | composer7.changedInstance(actionHost) | composer7.changed(str);
                            Object R = composer7.rememberedValue();
                            Object obj3 = Composer.Companion.getEmpty();
                            if (g4 || R == obj3) {
                                R = new SwatchClickAction(i, jSONObject7, actionHost, str, firstState, secondState, longState);
                                composer7.updateRememberedValue(R);
                            }
                            Modifier X = ModifierFactory.selectable(d, z2, this.enabled, role, (Action) R, 8);
                            // The semantics callback depends only on the entry, so it is keyed on
                            // that alone.
                            boolean i4 = composer7.changedInstance(jSONObject7);
                            Object R2 = composer7.rememberedValue();
                            if (i4 || R2 == obj3) {
                                R2 = new JsonCallback(2, jSONObject7);
                                composer7.updateRememberedValue(R2);
                            }
                            // The test tag reads setting-<key>-swatch-<index>, for example
                            // setting-brush-swatch-2 for key brush and index 2; padding and a
                            // second circular clip follow.
                            Modifier F = UiHelpers.clip(ModifierExtras.padding(ModifierExtras.testTag(SemanticsHelpers.semantics(X, false, (Callback) R2), "setting-" + str + "-swatch-" + i), 4.0f), circle);
                            ColorMath colorMath = null;
                            // Color.parseColor throws IllegalArgumentException for a string it
                            // cannot parse; an absent or null color leaves the background at the
                            // theme text colour with alpha 0.1.
                            if (!jSONObject7.isNull("color")) {
                                colorMath = new ColorMath(UiFunctions.colorFromArgb(Color.parseColor(jSONObject7.getString("color"))));
                            }
                            // The background sits under a 1-unit outline in the theme text colour
                            // at alpha 0.15.
                            Modifier F2 = UiHelpers.border(ModifierFactory.background(F, colorMath != null ? colorMath.value : ColorMath.withAlpha(0.1f, themeColors.text), ModifierFactory.RECTANGLE), 1.0f, ColorMath.withAlpha(0.15f, themeColors.text), circle);
                            MeasurePolicy layoutPolicy = BoxPolicies.measurePolicy(ComposeConstants.CENTER, false);
                            int g5 = Long.hashCode(composer7.getCompositeKeyHashCode());
                            CompositionLocalMap m = composer7.getCurrentCompositionLocalMap();
                            Modifier c = UiFunctions.materialize(composer7, F2);
                            UiNodeDefaults.COMPANION.getClass();
                            // Emits a Box layout node. getInserting is true on first composition
                            // and a node is created; later passes reuse it. The updaters then set
                            // measure policy, composition locals, key hash and materialized
                            // modifier, and endNode below closes the node, so start and end must
                            // stay paired.
                            composer7.startReusableNode();
                            if (composer7.getInserting()) {
                                composer7.createNode(LayoutNodes.CONSTRUCTOR);
                            } else {
                                composer7.useNode();
                            }
                            Updaters.set(ComposeConstants.SET_MEASURE_POLICY, composer7, layoutPolicy);
                            Updaters.set(ComposeConstants.SET_LOCAL_MAP, composer7, m);
                            Updaters.set(ComposeConstants.SET_KEY_HASH, composer7, Integer.valueOf(g5));
                            Updaters.applyKeyHash(composer7);
                            Updaters.set(ComposeConstants.SET_MODIFIER, composer7, c);
                            // The two replace group keys differ so the composer can tell a swatch
                            // without an icon from one with an icon; both paths are closed by the
                            // same endReplaceGroup.
                            if (string == null) {
                                composer7.startReplaceGroup(-352768781);
                            } else {
                                composer7.startReplaceGroup(-352768780);
                                Modifier O = Sizes.size(empty, 16.0f);
                                ColorMath colorMath2 = null;
                                // The icon tint comes from the entry's foreground colour when
                                // present, otherwise the theme text colour; the icon is drawn at
                                // size 16.
                                if (!jSONObject7.isNull("foreground")) {
                                    colorMath2 = new ColorMath(UiFunctions.colorFromArgb(Color.parseColor(jSONObject7.getString("foreground"))));
                                }
                                IconViews.NamedIcon(string, null, O, colorMath2 != null ? colorMath2.value : themeColors.text, composer7, 432, 16);
                            }
                            composer7.endReplaceGroup();
                            composer7.endNode();
                            // i advances only after the node is closed, so tags and remember keys
                            // use the entry's own position.
                            i = i2;
                        }
                    } else {
                        composer7.skipToGroupEnd();
                    }
                    return ComposerUnit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Used for variants 0 to 5; the variant comes from the last argument and index holds the
     * changed flags.
     */
    public SettingOptionsLambda(CanvasHost panelActionHost, JSONObject jSONObject, JSONObject jSONObject2, Modifier modifier, boolean z, boolean z2, JSONObject jSONObject3, Callback function, Callback function2, int i, int i2) {
        this.variant = i2;
        this.host = panelActionHost;
        this.items = jSONObject;
        this.theme = jSONObject2;
        this.secondary = modifier;
        this.compact = z;
        this.enabled = z2;
        this.primary = jSONObject3;
        this.handler = function;
        this.key = function2;
        this.index = i;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
