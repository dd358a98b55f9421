/*
 * Composes the new-drawing dialog from the JSON the host model holds under state.new_drawing.
 * newDrawingPanel makes one Analytics controller per host and hands the section to colorDrawer,
 * which opens a dialog. Inside it, toolbarText draws the preview and caption, and panelPreviews
 * draws the name field and the size, colour and paper blocks. The file also holds the panels
 * tagged as colour drawer, paper drawer and browser, plus the rows, cards and fields they use.
 * Labels come from each section's "copy" object, number fields are formatted and their typed
 * expressions evaluated through Native.number, and swatch colours are resolved in batches through
 * Native.colorUi. Every composable has the same shape: slot flags in a dirty word decide whether
 * its body runs or is skipped, remembered values are read in a fixed order, and the group
 * registers a restart object carrying the caller's original flags so it can rerun alone.
 */
package unnamed;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import art.capycanvas.CanvasHost;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import art.capycanvas.Native;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;

public abstract class NewDrawingUi {
    /**
     * ym.d is given 232 and 250. Only colorDrawerBody's wide layout reads the result, taking it
     * apart with o70.b and o70.a to size the two modifiers it passes to toolbarText.
     */
    public static final long DefaultPanelSize = ym.d(232.0F, 250.0F);
    /**
     * Built by ym.d from 348 and 140. colorDrawerBody's narrow layout sizes the preview card from
     * it: o70.b of it goes to e92.s and o70.a of it goes to e92.g.
     */
    public static final long CardSize = ym.d(348.0F, 140.0F);
    public static final float IconSize;
    /**
     * Threshold for colorDrawer's wide layout. The width min(720, screenWidthDp - 32) is compared
     * with it through l70.a, and the layout is wide when that gives zero or more. For example, a
     * 700 dp screen gives 668 to compare against 600.
     */
    public static final float MaxWidth;
    public static final float PreviewSize;
    public static final float SmallGap;
    public static final float ItemHeight;
    public static final float ItemMinHeight;
    public static final float ColorSize;
    public static final float ButtonWidth;
    public static final long PreviewBox;
    public static final float RowHeight;
    /**
     * SummaryCard makes its thumbnail box TileSize across and passes TileSize - 2 to previewImage
     * as both limits. With 36, the preview must fit in 34 by 34.
     */
    public static final float TileSize;
    /**
     * browserPanel adds 8 to this value for each setting row, so every row's modifier is given 44
     * through e92.g.
     */
    public static final float TileGap;
    public static final float IconSmall;
    /** The width of a number field's box beside its label, as the resolution field's box is sized. */
    public static final float fieldWidth = 124.0F;
    /** The width a preset card takes in the preset grid (the preview box's), which sets how many cards a row holds. */
    public static final float CARD_WIDTH = 116.0F;

    static {
        // These are assigned once by the static initializer when the class loads, before any
        // composable here can read them. fieldWidth and CARD_WIDTH are plain constant initializers
        // instead.
        IconSize = 36.0F;
        MaxWidth = 600.0F;
        PreviewSize = 96.0F;
        SmallGap = 26.0F;
        ItemHeight = 76.0F;
        ItemMinHeight = 76.0F;
        ColorSize = 70.0F;
        ButtonWidth = 120.0F;
        // Built from 116 and 86 the same way CardSize is. CARD_WIDTH repeats the first of the two
        // numbers.
        PreviewBox = ym.d(116.0F, 86.0F);
        RowHeight = 74.0F;
        TileSize = 36.0F;
        TileGap = 36.0F;
        IconSmall = 44.0F;
    }

    /**
     * Turns colour JSON values into a list of xp values and caches the result in one remembered
     * slot. The key handed to composer.changed is the value rp.S0 builds from the list with a ","
     * separator. So a new list with the same content keeps the cached result, and Native.colorUi
     * runs only when that key changes or nothing is stored yet. Malformed JSON from the native
     * side surfaces as JSONException, which the method declares.
     */
    public static final List rememberPreviewColors(CanvasHost host, List colors, Composer composer) throws JSONException {
        boolean changed = composer.changed(rp.S0(colors, ",", null, null, null, 62));
        Object remembered = composer.rememberedValue();
        if (changed || remembered == gx.a) {
            // An empty list skips the native call and stores ce0.e, so callers still receive a
            // stored value rather than a fresh computation each pass.
            if (colors.isEmpty()) {
                remembered = ce0.e;
            } else {
                // The request is {"type":"preview","colors":[...]} with the colours in list order.
                // The host's locale tag goes to Native.colorUi as the second argument.
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair("type", "preview");
                JSONArray array = new JSONArray(colors);
                pairs[1] = new Pair("colors", array);
                String request = JsonUtils.jsonObjectOf(pairs).toString();
                String response = Native.colorUi(request, host.getLocaleTag());
                // The reply must be a JSON array of objects. Each object goes through
                // PanelColorUtils.parseColor, so the output follows the reply's order and length.
                // For example, a two-object reply yields two xp values, first to second.
                ArrayList results = JsonUtils.objectList(new JSONArray(response));
                int capacity = sp.G0(results);
                ArrayList previewColors = new ArrayList<>(capacity);
                int size = results.size();
                int index = 0;
                while (index < size) {
                    Object result = results.get(index);
                    index++;
                    long color = PanelColorUtils.parseColor((JSONObject) result);
                    previewColors.add(new xp(color));
                }
                remembered = previewColors;
            }
            // The slot is written only on this path. When the key is unchanged, the list stored by
            // an earlier composition is returned as is.
            composer.updateRememberedValue(remembered);
        }
        return (List) remembered;
    }

    /**
     * Describes a display as a JSON object with "extent" (width and height in pixels) and "ppi".
     * It returns null when there is no display or when the real metrics report a non-positive
     * width or height. ppi is the mean of xdpi and ydpi passed through c51.f0, or null when that
     * mean is not usable. For example, xdpi 400 and ydpi 420 give a mean of 410.
     */
    public static final JSONObject displayInfo(Display display) {
        Integer missing = null;
        if (display == null) {
            return null;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics fills in the whole display's size, including areas outside the app
        // window, so the extent describes the full screen.
        display.getRealMetrics(metrics);
        if (metrics.widthPixels > 0 && metrics.heightPixels > 0) {
            Float density = (metrics.xdpi + metrics.ydpi) / 2.0F;
            float densityValue = density.floatValue();
            // Math.abs(x) <= Float.MAX_VALUE is false for NaN and for both infinities. Together
            // with the > 0 test, only a finite positive mean is kept.
            if (!(Math.abs(densityValue) <= Float.MAX_VALUE) || !(densityValue > 0.0F)) {
                density = null;
            }
            Integer ppi = density != null ? Integer.valueOf(c51.f0(density.floatValue())) : missing;
            Pair[] pairs = new Pair[2];
            JSONArray extent = new JSONArray(yf.s0(new Integer[]{Integer.valueOf(metrics.widthPixels),
                    Integer.valueOf(metrics.heightPixels)}));
            pairs[0] = new Pair("extent", extent);
            pairs[1] = new Pair("ppi", ppi);
            return JsonUtils.jsonObjectOf(pairs);
        }
        return null;
    }

    /**
     * Reads fontSize from the TextStyle consumed through ni2.a and passes it to wp1.v. It then
     * hands ig0.a the factor 0.9, the size, and the size's bits kept by 0xff00000000L, so the
     * result follows whatever text style the caller is inside. numberField's prefix and suffix and
     * SummaryCard's size and details lines use it.
     */
    public static final long smallFontSize(Composer composer) {
        long fontSize = ((TextStyle) composer.consume(ni2.a)).spanStyle.fontSize;
        wp1.v(fontSize);
        return ig0.a(0.9F, fontSize, 0xff00000000L & fontSize);
    }

    /** labeledGroup under the short name the colour section (ComposeCaseLambda kind 3) calls. */
    public static final void a(String label, Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        labeledGroup(label, modifier, content, composer, changed);
    }

    /**
     * Lays out a caption above caller content in a column: first the label, in the theme's
     * secondaryContent colour at tinyFontSize, then content invoked with flag 6. Only label and
     * modifier are compared here. The content lambda is never compared, so a new content lambda
     * alone does not force this group to run.
     */
    public static final void labeledGroup(String label, Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1962244126);
        // Slot 0 (label) gets 4 when changed and 2 when the same; slot 1 (modifier) gets 32 or 16.
        // 0x93 keeps bits 0x80, 0x10, 0x2 and 0x1, and 146 is 0x92. Skipping therefore needs label
        // at 2 and modifier at 16. It also needs the caller's changed to carry 128 for content,
        // whose slot is not computed here.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ju column = hu.a(new pc(2.0F, new lc(0)), x2.r, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = fg.P(composer, modifier);
            // Emits one layout node. A new node is created while inserting, otherwise the current
            // one is reused. Then the x2.B, x2.A, x2.C and x2.z values (the measure policy,
            // locals, key hash and modifier that later methods name as setters) are written in
            // that order. endNode closes the node after its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(hy0.W);
            } else {
                composer.useNode();
            }
            cp1.G(x2.B, composer, column);
            cp1.G(x2.A, composer, locals);
            cp1.G(x2.C, composer, Integer.valueOf(keyHash));
            cp1.B(composer);
            cp1.G(x2.z, composer, materialized);
            // dirty & 0xe hands label's own slot flags on, because the label is also ni2.b's first
            // argument and can be skipped there when unchanged.
            ni2.b(label, null, ((ColorTheme) composer.consume(Flows.LocalColors)).secondaryContent, tinyFontSize(composer), null,
                    0L, null, 0L, 2, false, 1, 0, null, composer, dirty & 0xe, 24960, 241642);
            // content runs inside the column node, after the label text, so it is laid out below
            // the label. endNode must follow it to close the column.
            content.invoke(composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object carries variant 9 and the caller's original changed, not dirty. A
            // lone rerun therefore recompares label and modifier itself.
            scope.updateScope(new NewDrawingPartRestart(9, changed, label, modifier, content));
        }
    }

    /**
     * Wraps a picker in Flows.tooltip. The un content lambda receives options, the selected index,
     * description, label, the enabled flag, the tooltip text, a remembered expanded state and
     * onSelect. Bits 0x10, 0x20 and 0x40 of defaults mark modifier, enabled and tooltip as
     * omitted. They are replaced by h61.a, true and null only on the executing path, so a skipped
     * pass keeps the caller's values.
     */
    public static final void optionPicker(ArrayList options, int selected, String label, String description, Modifier modifier,
            boolean enabled, String tooltip, Function1 onSelect, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1689450621);
        // Slot flags for options (4/2), selected (32/16) and description (2048/1024) are
        // recomputed on every pass, whatever the caller put in changed. For modifier, the caller's
        // own bits are used when nonzero.
        int dirty = (composer.changedInstance(options) ? 4 : 2) | changed | (composer.changed(selected) ? 32 : 16)
                | (composer.changed(description) ? 2048 : 1024);
        int modifierDefault = defaults & 0x10;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            // An omitted modifier gets 0x6000 in its slot. That includes the "same" bit 0x2000, so
            // an omitted modifier never counts as changed in the skip test.
            dirty |= 0x6000;
            actualModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = defaults & 0x20;
        int dirtyEnabled;
        if (enabledDefault != 0) {
            dirtyEnabled = dirty | 0x30000;
        } else {
            dirtyEnabled = dirty | (composer.changed(enabled) ? 131072 : 65536);
        }
        int tooltipDefault = defaults & 0x40;
        int dirtyTooltip;
        String actualTooltip;
        if (tooltipDefault != 0) {
            dirtyTooltip = dirtyEnabled | 0x180000;
            actualTooltip = tooltip;
        } else {
            actualTooltip = tooltip;
            dirtyTooltip = dirtyEnabled | (composer.changed(tooltip) ? 1048576 : 524288);
        }
        int dirtyAll = dirtyTooltip | (composer.changedInstance(onSelect) ? 8388608 : 4194304);
        // 0x492493 keeps bit 0 and the low "same" bit of slots 0 to 7, and 4793490 is 0x492492.
        // The body can be skipped only when every slot reports "same" and the force bit is clear.
        // Slot 2 (label) is not computed here, so it depends on the caller's changed.
        if (composer.shouldExecute((0x492493 & dirtyAll) != 4793490, dirtyAll & 1)) {
            if (modifierDefault != 0) {
                actualModifier = h61.a;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (tooltipDefault != 0) {
                actualTooltip = null;
            }
            composer.consume(Flows.LocalColors);
            Object remembered = composer.rememberedValue();
            if (remembered == gx.a) {
                // expanded has no keys. It survives recomposition and starts again at false only
                // when this group leaves and re-enters the composition.
                remembered = ps2.u(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState expanded = (MutableState) remembered;
            // dirtyAll >> 9 & 0x70 moves the modifier's flags from bits 13-15 down to bits 4-6,
            // the slot of Flows.tooltip's second argument, which is the modifier. 0x30000 fills
            // the sixth slot, the content lambda, with 3. A null tooltip gives empty text and
            // false as the fourth argument.
            Flows.tooltip(actualTooltip == null ? "" : actualTooltip, actualModifier, null, actualTooltip != null, 0,
                    ComposableLambdaKt.rememberComposableLambda(-138607476, true, new un(enabled, description, options, selected, actualTooltip, label, expanded,
                            onSelect), composer, 54),
                    composer, dirtyAll >> 9 & 0x70 | 0x30000, 20);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart copies actualModifier and actualTooltip. On the skipped path these still
            // hold the caller's arguments, so defaults are resolved again on the next run.
            scope.updateScope(new DrawCommand2(options, selected, label, description, actualModifier, enabled, actualTooltip, (Transformer) onSelect,
                    changed, defaults));
        }
    }

    /**
     * Text field for one numeric control whose text and number both come from Native.number
     * through formatValue. It remembers, always in the same order: a focus requester, the
     * formatted reply, the focused, edited and invalid flags, a committed holder and the text
     * state. It then builds focus, key, IME-done and text-change handlers that all receive those
     * same states. Bits 0x100, 0x200 and 0x400 of defaults mark width, enabled and trailing as
     * omitted. changed carries slots 0 to 9 and changed1 carries trailing and onValueChange.
     */
    public static final void numberField(Analytics controller, double value, JSONObject control, String label,
            String prefix, String suffix, String tag, Modifier modifier, float width, boolean enabled, Function3 trailing,
            Function1 onValueChange, Composer composer, int changed, int changed1, int defaults) {
        try {
            composer.startRestartGroup(-445402856);
            int dirty;
            // A slot is compared only when the caller left its bits zero. Nonzero caller bits are
            // copied into dirty as they stand, which lets a caller declare a value unchanged or
            // static.
            if ((changed & 6) == 0) {
                dirty = (composer.changedInstance(controller) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            // unchangedFlag is the "same" value for slot 1 of the second flag word, used for
            // onValueChange when its instance is unchanged.
            int unchangedFlag = 16;
            if ((changed & 0x30) == 0) {
                dirty |= composer.changed(value) ? 32 : 16;
            }
            if ((changed & 0x180) == 0) {
                dirty |= composer.changedInstance(control) ? 256 : 128;
            }
            if ((changed & 0xc00) == 0) {
                dirty |= composer.changed(label) ? 2048 : 1024;
            }
            if ((changed & 0x6000) == 0) {
                dirty |= composer.changed(prefix) ? 16384 : 8192;
            }
            if ((0x30000 & changed) == 0) {
                dirty |= composer.changed(suffix) ? 131072 : 65536;
            }
            if ((0x180000 & changed) == 0) {
                dirty |= composer.changed(tag) ? 1048576 : 524288;
            }
            if ((0xc00000 & changed) == 0) {
                dirty |= composer.changed(modifier) ? 8388608 : 4194304;
            }
            int widthDefault = defaults & 0x100;
            if (widthDefault != 0) {
                // An omitted width puts 0x6000000 in its slot, which includes the "same" bit
                // 0x2000000. The executing path then uses 36 for width.
                dirty |= 0x6000000;
            } else if ((changed & 0x6000000) == 0) {
                dirty |= composer.changed(width) ? 67108864 : 33554432;
            }
            int enabledDefault = defaults & 0x200;
            if (enabledDefault != 0) {
                dirty |= 0x30000000;
            } else if ((changed & 0x30000000) == 0) {
                dirty |= composer.changed(enabled) ? 536870912 : 268435456;
            }
            int trailingDefault = defaults & 0x400;
            int dirty1;
            if (trailingDefault != 0) {
                // An omitted trailing sets dirty1 to 6 for its slot. That includes the "same" bit
                // 2 that the 0x13 test below checks.
                dirty1 = 6;
            } else {
                dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.changedInstance(trailing) ? 4 : 2) : changed1;
            }
            int dirtyAll1 = dirty1 | (composer.changedInstance(onValueChange) ? 32 : unchangedFlag);
            Function3 actualTrailing;
            // The body runs when any of the ten slots in dirty (controller through enabled) lacks
            // its "same" bit, or when either slot in dirtyAll1 does. The targets are 306783378
            // (0x12492492) under mask 0x12492493, and 18 (0x12) under mask 0x13. dirty & 1 forces
            // a run.
            if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirtyAll1 & 0x13) != 18, dirty & 1)) {
                width = widthDefault != 0 ? 36.0F : width;
                enabled = enabledDefault != 0 ? true : enabled;
                // actualTrailing is also what the restart receives, so a rerun after this pass
                // passes dz2.k explicitly when trailing was omitted.
                actualTrailing = trailingDefault != 0 ? dz2.k : trailing;
                CanvasHost host = (CanvasHost) composer.consume(Flows.LocalHost);
                ColorTheme colors = (ColorTheme) composer.consume(Flows.LocalColors);
                FocusManager focusManager = (FocusManager) composer.consume(vx.i);
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The focus requester uses the first remembered slot. When that slot is empty,
                // ig0.c(composer) supplies the requester; otherwise the stored one is reused, so
                // focus requests keep reaching the same field.
                FocusRequester focusRequester = (FocusRequester) (remembered == empty ? ig0.c(composer) : remembered);
                String controlText = control.toString();
                String config = host.getLocaleTag();
                int valueFlags = dirty & 0x70;
                // valueFlags == 32 means value's slot carries its "changed" bit. Comparing
                // control.toString() with changed, rather than the object itself, means a new but
                // equal control JSON does not trigger a reformat.
                boolean controlChanged = valueFlags == 32 | composer.changed(controlText);
                // The non-short-circuit | makes every composer.changed call happen on every pass.
                // Each call uses a slot, so skipping one would shift every later comparison. A
                // change to the locale tag, the control text or the value reformats.
                boolean formatChanged = composer.changed(config) | controlChanged;
                Object rememberedFormat = composer.rememberedValue();
                if (formatChanged || rememberedFormat == empty) {
                    // The format request carries operation {"type":"format"}. The reply must hold
                    // "text", which seeds the text state, and "value", which commitNumber reads.
                    rememberedFormat = formatValue(control, host, value, JsonBuilder.build(new Pair("type", "format")));
                    composer.updateRememberedValue(rememberedFormat);
                }
                JSONObject formatted = (JSONObject) rememberedFormat;
                // focused, edited and invalid start false, and committed starts null. None has
                // keys, so they persist while formatted is refreshed beside them, and every
                // handler below shares these same instances.
                Object rememberedFocused = composer.rememberedValue();
                if (rememberedFocused == empty) {
                    rememberedFocused = ps2.u(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedFocused);
                }
                MutableState focused = (MutableState) rememberedFocused;
                Object rememberedEdited = composer.rememberedValue();
                if (rememberedEdited == empty) {
                    rememberedEdited = ps2.u(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedEdited);
                }
                MutableState edited = (MutableState) rememberedEdited;
                Object rememberedInvalid = composer.rememberedValue();
                if (rememberedInvalid == empty) {
                    rememberedInvalid = ps2.u(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedInvalid);
                }
                MutableState invalid = (MutableState) rememberedInvalid;
                Object rememberedCommitted = composer.rememberedValue();
                if (rememberedCommitted == empty) {
                    rememberedCommitted = ps2.u(null);
                    composer.updateRememberedValue(rememberedCommitted);
                }
                MutableState committed = (MutableState) rememberedCommitted;
                Object rememberedText = composer.rememberedValue();
                if (rememberedText == empty) {
                    // The text state is seeded from formatted's "text" only on first composition.
                    // Later reformatting reaches it only through the jh effect below, which
                    // receives textValue.
                    rememberedText = ps2.u(new ai2(0L, 6, formatted.getString("text")));
                    composer.updateRememberedValue(rememberedText);
                }
                MutableState textValue = (MutableState) rememberedText;
                String formattedText = formatted.toString();
                Boolean isFocused = (Boolean) focused.getValue();
                boolean formattedChanged = composer.changedInstance(formatted);
                Object syncEffect = composer.rememberedValue();
                if (formattedChanged || syncEffect == empty) {
                    // jh (variant 2) is rebuilt whenever the formatted instance changes. It
                    // receives formatted, edited, committed, focused and textValue. yt0.l gets it
                    // together with the formatted JSON text and the focus flag as its first two
                    // arguments.
                    syncEffect = new jh(formatted, edited, committed, focused, textValue, null, 2);
                    composer.updateRememberedValue(syncEffect);
                }
                yt0.l(formattedText, isFocused, (Function2) syncEffect, composer);
                // The commit callback is rebuilt when control, host, formatted, value or
                // onValueChange changes; callbackFlags == 32 is onValueChange's "changed" bit.
                // This way it does not keep an old value or callback.
                boolean commitChanged = composer.changedInstance(control) | composer.changedInstance(host) | composer.changedInstance(formatted) | valueFlags == 32;
                int callbackFlags = dirtyAll1 & 0x70;
                boolean commitKeysChanged = commitChanged | callbackFlags == 32;
                Object commit = composer.rememberedValue();
                if (commitKeysChanged || commit == empty) {
                    commit = new DialogNumberCommit(value, (Transformer) onValueChange, textValue, edited, invalid, focused,
                            committed, host, formatted, control);
                    composer.updateRememberedValue(commit);
                }
                // ps2.x receives the commit object as ul0, and the MutableState it returns, not
                // the commit object, becomes a key of focusEffect below.
                MutableState commitState = ps2.x((ul0) commit, composer);
                Object editedReader = composer.rememberedValue();
                if (editedReader == empty) {
                    // editedReader is stored once with no keys. It holds only the edited state,
                    // whose identity never changes here, so it needs no rebuilding.
                    editedReader = new BooleanStateAction(edited, (byte) 10);
                    composer.updateRememberedValue(editedReader);
                }
                MutableState editedState = ps2.x((Function0) editedReader, composer);
                boolean focusEffectChanged = composer.changedInstance(controller) | composer.changed(editedState) | composer.changed(commitState)
                        | composer.changedInstance(host);
                Object focusEffect = composer.rememberedValue();
                if (focusEffectChanged || focusEffect == empty) {
                    // vg variant 3 receives the controller, the focus requester, editedState,
                    // commitState, host and focused. yt0.b takes it with focusRequester as its
                    // first argument.
                    focusEffect = new vg(controller, focusRequester, editedState, commitState, host, focused, 3);
                    composer.updateRememberedValue(focusEffect);
                }
                yt0.b(focusRequester, (Function1) focusEffect, composer);
                // The box is built in this order: e92.g with width (36 unless given), clipping by
                // xe.F to wb2.b, then a background of fieldBackground. The border and tag are
                // added after these.
                Modifier sized = e92.g(modifier, width);
                Shape shape = wb2.b;
                Modifier background = dz2.A(xe.F(sized, shape), fieldBackground(composer), dz2.w);
                boolean isInvalid = (Boolean) invalid.getValue();
                h61 base = h61.a;
                Modifier border;
                // While invalid is true, the box gains a border of 1.5 in the w colour read from
                // vt.a. Each branch has its own replace group, so the two cases keep separate slot
                // layouts.
                if (isInvalid) {
                    composer.startReplaceGroup(1464664405);
                    border = xe.A(base, 1.5F, ((tt) composer.consume(vt.a)).w, shape);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1464666496);
                    composer.endReplaceGroup();
                    border = base;
                }
                // c51.i0 receives the tag after the background and border are chained, so the tag
                // applies to the whole decorated box.
                Modifier tagged = c51.i0(background.then(border), tag);
                androidx.compose.ui.Alignment.Vertical centerVertically = x2.p;
                my1 row = ly1.a(c51.b, centerVertically, composer, 48);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = fg.P(composer, tagged);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(hy0.W);
                } else {
                    composer.useNode();
                }
                cp1.G(x2.B, composer, row);
                cp1.G(x2.A, composer, locals);
                cp1.G(x2.C, composer, Integer.valueOf(keyHash));
                cp1.B(composer);
                cp1.G(x2.z, composer, materialized);
                // Without a prefix, an empty replace group holds the position. With one, the
                // prefix text is padded by 10 at the start and drawn in colors.content passed
                // through xp.c with 0.62, at smallFontSize.
                if (prefix == null) {
                    composer.startReplaceGroup(-1044050138);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1044050137);
                    ni2.b(prefix, c51.W(base, 10.0F, 0.0F, 0.0F, 0.0F, 14), xp.c(0.62F, colors.content),
                            smallFontSize(composer), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 48, 24576, 245736);
                    composer.endReplaceGroup();
                }
                ai2 currentText = (ai2) textValue.getValue();
                oy1 rowScope = oy1.a;
                // The text takes weight 1 in the row and start padding 4. Its end padding is 10
                // with no suffix and 2 when a suffix follows, which keeps the suffix close to the
                // text.
                Modifier fieldModifier = mn2.v(c51.W(rowScope.a(base, 1.0F, true), 4.0F, 0.0F, suffix == null ? 10.0F : 2.0F,
                        0.0F, 10), focusRequester);
                boolean focusChangeKeys = composer.changedInstance(control) | composer.changedInstance(host) | composer.changedInstance(formatted) | valueFlags == 32
                        | callbackFlags == 32;
                Object focusChange = composer.rememberedValue();
                if (focusChangeKeys || focusChange == empty) {
                    // NumberFieldHandler is built here with host first. The IME action below uses
                    // the constructor with value first. Both receive the same states and
                    // formatted, so each acts on the one set of flags.
                    focusChange = new NumberFieldHandler(host, focusRequester, focused, committed, formatted, value, onValueChange,
                            textValue, edited, control, invalid);
                    composer.updateRememberedValue(focusChange);
                }
                Modifier withFocus = yt0.L(fieldModifier, (Function1) focusChange);
                boolean keyKeys = composer.changedInstance(host) | composer.changedInstance(formatted) | composer.changedInstance(focusManager) | composer.changedInstance(control)
                        | valueFlags == 32 | callbackFlags == 32;
                Object keyHandler = composer.rememberedValue();
                if (keyKeys || keyHandler == empty) {
                    // KeyEventHandler4 takes focusManager as well as the value, callback and
                    // states, so a new focus manager instance also rebuilds it.
                    keyHandler = new KeyEventHandler4(value, host, focusManager, onValueChange, edited, invalid, committed, textValue,
                            focused, formatted, control);
                    composer.updateRememberedValue(keyHandler);
                }
                Modifier withKeys = SharedUi.onKey(withFocus, (Function1) keyHandler);
                // (dirty & 0x1c00) == 2048 holds only when label's slot carries its "changed" bit.
                // Only then, or on first composition, is a new ActionFunction built with the
                // label.
                int labelChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object semantics = composer.rememberedValue();
                if (labelChanged != 0 || semantics == empty) {
                    semantics = new ActionFunction(label, (byte) 9);
                    composer.updateRememberedValue(semantics);
                }
                Modifier described = i62.b(withKeys, false, (Function1) semantics);
                TextStyle textStyle = hj2.a((TextStyle) composer.consume(ni2.a), colors.content, 0L, null, null, 0L, 6, 0L, null, null,
                        16744382);
                ib2 cursorBrush = new ib2(colors.accent);
                // TextFieldStyle(9, 7, 115) is passed as the field's keyboard options. Only onDone
                // is set in KeyboardActions, to the handler built below; the other five are null.
                TextFieldStyle keyboardOptions = new TextFieldStyle(9, 7, 115);
                boolean actionKeys = composer.changedInstance(control) | composer.changedInstance(host) | composer.changedInstance(formatted) | valueFlags == 32
                        | callbackFlags == 32 | composer.changedInstance(focusManager);
                Object action = composer.rememberedValue();
                if (actionKeys || action == empty) {
                    action = new NumberFieldHandler(value, host, focusManager, onValueChange, textValue, edited, invalid, focused,
                            committed, formatted, control);
                    composer.updateRememberedValue(action);
                }
                Function1 onDone = (Function1) action;
                KeyboardActions keyboardActions = new KeyboardActions(onDone, null, null, null, null, null);
                boolean hostChanged = composer.changedInstance(host);
                Object onTextChange = composer.rememberedValue();
                if (hostChanged || onTextChange == empty) {
                    // The text-change handler is keyed on host only. The states it receives keep
                    // their identity, so they need no keys of their own.
                    onTextChange = new vg(host, focusRequester, textValue, edited, invalid, focused, 4);
                    composer.updateRememberedValue(onTextChange);
                }
                qe.a(currentText, (Function1) onTextChange, described, enabled, textStyle, keyboardOptions, keyboardActions, true,
                        0, 0, null, null, cursorBrush, null, composer, dirty >> 18 & 0x1c00 | 0x6180000, 0, 48656);
                // Both branches open a replace group, and the single endReplaceGroup after them
                // closes whichever one opened. A return or throw between them would leave that
                // group open.
                if (suffix == null) {
                    composer.startReplaceGroup(-1042240606);
                } else {
                    composer.startReplaceGroup(-1042240605);
                    ni2.b(suffix, c51.U(base, 3.0F, 0.0F, 2), xp.c(0.62F, colors.content), smallFontSize(composer), null,
                            0L, null, 0L, 0, false, 1, 0, null, composer, 48, 24576, 245736);
                }
                composer.endReplaceGroup();
                // trailing is placed in the row after the suffix. dirtyAll1 << 3 & 0x70 lifts
                // trailing's slot from bits 1-3 to bits 4-6, the slot after the row scope
                // argument.
                actualTrailing.invoke(rowScope, composer, 6 | dirtyAll1 << 3 & 0x70);
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
                // On the skipped path trailing stays as given, so the restart passes the caller's
                // value, not a resolved default.
                actualTrailing = trailing;
            }
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new ExtendedRenderFunction(controller, value, control, label, prefix, suffix, tag, modifier, width, enabled,
                        actualTrailing, (Transformer) onValueChange, changed, changed1, defaults));
            }
        } catch (Throwable thrown) {
            // The JSON getters throw the checked JSONException. sneakyThrow lets it leave this
            // method unchanged even though the method declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /** The number field's Enter key: the typed expression is committed as {@link #commitNumber} does. */
    public static final boolean submit(JSONObject formatted, double value, Function1 onValueChange, MutableState textValue,
            MutableState edited, JSONObject control, CanvasHost host, MutableState invalid, MutableState focused, MutableState committed) {
        return commitNumber(formatted, value, onValueChange, textValue, edited, control, host, invalid, focused, committed);
    }

    /**
     * Commits the field's typed text. It returns false when the text state's c field is set or
     * when evaluation fails, and true otherwise. Only an edited field is sent to Native.number as
     * {"type":"expression","text":...}. Afterwards edited and invalid are cleared and the text is
     * replaced by the reply. For example: with value 300, if the reply's value is 300, only the
     * text is refreshed. If the reply's value is 320, committed gets formatted's JSON and
     * onValueChange receives 320.0.
     */
    public static final boolean commitNumber(JSONObject formatted, double value, Function1 onValueChange, MutableState textValue,
            MutableState edited, JSONObject control, CanvasHost host, MutableState invalid, MutableState focused, MutableState committed) {
        String textKey = "text";
        // A non-null c field on the current text state blocks the commit entirely: no state
        // changes and the result is false.
        if (((ai2) textValue.getValue()).c != null) {
            return false;
        }
        boolean isEdited = (Boolean) edited.getValue();
        try {
            if (isEdited) {
                // The expression is evaluated against formatted's "value", the last formatted
                // number, not against the value argument.
                double previous = formatted.getDouble("value");
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair("type", "expression");
                String text = ((ai2) textValue.getValue()).a.f;
                pairs[1] = new Pair("text", text);
                JSONObject result = formatValue(control, host, previous, JsonUtils.jsonObjectOf(pairs));
                Boolean no = Boolean.FALSE;
                edited.setValue(no);
                invalid.setValue(no);
                // A focused field shows the reply's "edit" string and an unfocused one its "text".
                // The same number can therefore appear in two forms depending on focus.
                textValue.setValue(new ai2(0L, 6,
                        result.getString(((Boolean) focused.getValue()).booleanValue() ? "edit" : textKey)));
                // committed receives formatted's JSON from before this commit, and it is set
                // before onValueChange runs. An equal number skips both steps.
                if (result.getDouble("value") != value) {
                    committed.setValue(formatted.toString());
                    onValueChange.invoke(result.getDouble("value"));
                    return true;
                }
            }
            // An unedited field counts as committed and returns true without calling
            // Native.number.
            return true;
        } catch (Exception e) {
            // Any exception sets invalid and returns false. If formatValue itself throws, edited
            // is still true and the typed text stays in place for correction.
            invalid.setValue(Boolean.TRUE);
            return false;
        }
    }

    /**
     * Sends one request to Native.number, {"control", "value", "operation"}, together with the
     * host's locale tag, and parses the reply as a JSONObject. numberField passes
     * {"type":"format"} to render a value, and commitNumber passes
     * {"type":"expression","text":...} to evaluate typed text. A malformed reply throws
     * JSONException.
     */
    public static final JSONObject formatValue(JSONObject control, CanvasHost host, double value, JSONObject operation)
            throws JSONException {
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair("control", control);
        Double boxedValue = value;
        pairs[1] = new Pair("value", boxedValue);
        pairs[2] = new Pair("operation", operation);
        String request = JsonUtils.jsonObjectOf(pairs).toString();
        String response = Native.number(request, host.getLocaleTag());
        return new JSONObject(response);
    }

    /**
     * Reads copy, setup, values, numeric and linked from section before drawing anything, so a
     * missing key throws before any node is emitted and leaves through sneakyThrow. All five go to
     * a jb1 content lambda, along with the controller, section and theme colours, and
     * CanvasHelpers.renderPanel draws it with e92.e(h61.a, 1.0F).
     */
    public static final void dimensionsGroup(JSONObject section, Analytics controller, Composer composer, int changed) {
        try {
            composer.startRestartGroup(1709975739);
            int dirty = (composer.changedInstance(section) ? 4 : 2) | changed | (composer.changedInstance(controller) ? 32 : 16);
            // 0x13 with target 18 (0x12) checks only slots 0 and 1, section and controller. Each
            // is compared by instance, so a new but equal section JSON still runs the body.
            if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                ColorTheme colors = (ColorTheme) composer.consume(Flows.LocalColors);
                JSONObject copy = section.getJSONObject("copy");
                JSONObject setup = section.getJSONObject("setup");
                JSONArray values = section.getJSONArray("values");
                JSONObject numeric = section.getJSONObject("numeric");
                boolean linked = section.getBoolean("linked");
                CanvasHelpers.renderPanel(e92.e(h61.a, 1.0F), null,
                        ComposableLambdaKt.rememberComposableLambda(-429747803, true, new jb1(numeric, controller, values, copy, linked, section, colors, setup), composer, 54), composer, 3078, 6);
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                // Variant 20 of NewDrawingPanelRestart replays this group with nulls for the host
                // and copy it does not take.
                scope.updateScope(new NewDrawingPanelRestart(null, null, section, controller, changed, 20));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a panel column of header, scrolling body and footer on the theme's panelBackground,
     * tagged with tag. It computes no comparisons of its own, so skipping depends entirely on the
     * caller's changed. Every caller here passes 3510, and 3510 & 0x493 equals 1170 (0x492). So
     * the body can be skipped whenever the composer does not force it.
     */
    public static final void panelSection(String tag, ComposableLambda header, ComposableLambda footer, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-278968566);
        if (composer.shouldExecute((changed & 0x493) != 1170, changed & 1)) {
            Modifier background = dz2.A(e92.c, ((ColorTheme) composer.consume(Flows.LocalColors)).panelBackground, dz2.w);
            Object remembered = composer.rememberedValue();
            // bo0.c is stored once with no keys and handed to he2.a along with the background and
            // uo2.a, so the handler instance never changes between passes.
            if (remembered == gx.a) {
                remembered = bo0.c;
                composer.updateRememberedValue(remembered);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) remembered;
            Modifier panel = c51.i0(he2.a(background, uo2.a, handler), tag);
            nc top = c51.d;
            androidx.compose.ui.Alignment.Horizontal start = x2.r;
            ju column = hu.a(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = fg.P(composer, panel);
            composer.startReusableNode();
            tx factory = hy0.W;
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            lw setMeasurePolicy = x2.B;
            cp1.G(setMeasurePolicy, composer, column);
            lw setLocals = x2.A;
            cp1.G(setLocals, composer, locals);
            lw setKeyHash = x2.C;
            cp1.G(setKeyHash, composer, Integer.valueOf(keyHash));
            cp1.B(composer);
            lw setModifier = x2.z;
            cp1.G(setModifier, composer, materialized);
            // The header box has padding of 20 at the sides and 18 at the top, with none at the
            // bottom. The body below adds its own 10 of top padding.
            Modifier headerPadding = c51.W(h61.a, 20.0F, 18.0F, 20.0F, 0.0F, 8);
            j51 box = tg.c(x2.f, false);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = fg.P(composer, headerPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            cp1.G(setMeasurePolicy, composer, box);
            cp1.G(setLocals, composer, headerLocals);
            ig0.s(headerKeyHash, composer, setKeyHash, composer);
            cp1.G(setModifier, composer, headerMaterialized);
            // The header node must close before the body node opens. Otherwise the body would be
            // nested inside the header box instead of following it in the column.
            header.invoke(composer, 6);
            composer.endNode();
            // The body is given xy0(1.0F, true), a ScrollState from c51.c0 through c51.g0, and
            // padding of 20, 10, 20, 16. Its column uses pc(14) from x2.r's alignment.
            Modifier bodyModifier = c51.V(c51.g0(new xy0(1.0F, true), c51.c0(composer), true), 20.0F, 10.0F, 20.0F, 16.0F);
            ju bodyColumn = hu.a(new pc(14.0F, new lc(0)), start, composer, 6);
            int bodyKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
            Modifier bodyMaterialized = fg.P(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            cp1.G(setMeasurePolicy, composer, bodyColumn);
            cp1.G(setLocals, composer, bodyLocals);
            ig0.s(bodyKeyHash, composer, setKeyHash, composer);
            cp1.G(setModifier, composer, bodyMaterialized);
            // content receives the ku.a scope and flag 54, so its children are placed inside the
            // scrolling body column.
            content.invoke(ku.a, composer, Integer.valueOf(54));
            composer.endNode();
            // The footer follows the body inside the outer column and gets the same tag. The last
            // endNode closes the outer column only after the footer.
            SharedUi.footer(tag, footer, composer, 54);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NewDrawingPartRestart(30, changed, tag, header, footer, content));
        }
    }

    /**
     * Draws the editable part of the dialog. The first row shows copy's "name" label beside a text
     * field bound to section's "name". Below it come the size, colour and paper blocks, each
     * titled from copy. Host, section and controller are compared by instance. modifier is
     * compared only when the caller's bits for it are zero.
     */
    public static final void panelPreviews(CanvasHost host, JSONObject section, Analytics controller, Modifier modifier,
            Composer composer, int changed) {
        try {
            composer.startRestartGroup(1968480497);
            int dirty = (composer.changedInstance(host) ? 4 : 2) | changed | (composer.changedInstance(section) ? 32 : 16)
                    | (composer.changedInstance(controller) ? 256 : 128);
            if ((changed & 0xc00) == 0) {
                dirty |= composer.changed(modifier) ? 2048 : 1024;
            }
            if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
                ColorTheme colors = (ColorTheme) composer.consume(Flows.LocalColors);
                JSONObject copy = section.getJSONObject("copy");
                JSONObject setup = section.getJSONObject("setup");
                JSONObject page = section.getJSONObject("page");
                JSONObject sheet = section.getJSONObject("sheet");
                ju column = hu.a(new pc(14.0F, new lc(0)), x2.r, composer, 6);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = fg.P(composer, modifier);
                composer.startReusableNode();
                tx factory = hy0.W;
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                lw setMeasurePolicy = x2.B;
                cp1.G(setMeasurePolicy, composer, column);
                lw setLocals = x2.A;
                cp1.G(setLocals, composer, locals);
                lw setKeyHash = x2.C;
                cp1.G(setKeyHash, composer, Integer.valueOf(keyHash));
                cp1.B(composer);
                lw setModifier = x2.z;
                cp1.G(setModifier, composer, materialized);
                androidx.compose.ui.Alignment.Vertical centerVertically = x2.p;
                my1 row = ly1.a(new pc(10.0F, new lc(0)), centerVertically, composer, 54);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = fg.P(composer, h61.a);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                cp1.G(setMeasurePolicy, composer, row);
                cp1.G(setLocals, composer, rowLocals);
                ig0.s(rowKeyHash, composer, setKeyHash, composer);
                // Here the row's modifier goes to ig0.l together with its setter, instead of a
                // separate cp1.G call. The string ig0.l returns becomes the row's first text.
                ni2.b(ig0.l(composer, rowMaterialized, setModifier, copy, "name"), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142);
                String name = section.getString("name");
                boolean controllerChanged = composer.changedInstance(controller);
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (controllerChanged || remembered == empty) {
                    // onNameChange is rebuilt only when the controller instance changes. The
                    // field's text itself comes from section on every pass.
                    remembered = new PropertyWriter(controller, (byte) 8);
                    composer.updateRememberedValue(remembered);
                }
                Function1 onNameChange = (Function1) remembered;
                xy0 weight = new xy0(1.0F, true);
                boolean copyChanged = composer.changedInstance(copy);
                Object semantics = composer.rememberedValue();
                if (copyChanged || semantics == empty) {
                    semantics = new ProfileJsonAction(24, copy);
                    composer.updateRememberedValue(semantics);
                }
                Modifier nameModifier = c51.i0(i62.b(weight, false, (Function1) semantics), "new-drawing-name");
                ComposableLambda placeholder = ComposableLambdaKt.rememberComposableLambda(-1937618038, true, new oq(23, section), composer, 54);
                Shape shape = wb2.b;
                long background = fieldBackground(composer);
                // The field gets the name, the callback, the tagged and weighted modifier, the oq
                // placeholder, 36 as an extent, the wb2.b shape and fieldBackground wrapped in xp.
                Flows.textField(name, onNameChange, nameModifier, null, placeholder, null, null, 36.0F, false, 0L, null,
                        shape, null, 0, false, new xp(background), null, composer, 12607488, 48, 96104);
                composer.endNode();
                String sizeLabel = copy.getString("size");
                // The three blocks come in fixed order: size, colour, paper. Each lambda has its
                // own key, and moving a call would move its composition position and with it any
                // remembered state inside.
                sectionLabel(sizeLabel, ComposableLambdaKt.rememberComposableLambda(-562165392, true, new DrawingSettingsContent(section, controller, copy, page, colors, 0), composer, 54),
                        composer, 48);
                String colorLabel = copy.getString("color");
                sectionLabel(colorLabel, ComposableLambdaKt.rememberComposableLambda(1509091687, true, new ComposeCaseLambda(setup, copy, section, controller, 3), composer, 54),
                        composer, 48);
                String paperLabel = copy.getString("paper");
                sectionLabel(paperLabel, ComposableLambdaKt.rememberComposableLambda(805228712, true, new DrawingPanelLambda(sheet, page, copy, controller, host, section, colors), composer, 54), composer, 48);
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new NewDrawingPanelRestart(host, null, section, controller, modifier, false, changed, 22));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Tooltip-wrapped control labelled label. It remembers an interaction source and a pressed
     * state read from it, runs an na1 effect keyed on the controller, and hands all of these with
     * onClick, host and label to an xw2 content lambda.
     */
    public static final void paperDrawer(CanvasHost host, String label, Modifier modifier, Analytics controller,
            Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(119923606);
        int dirty = changed | (composer.changedInstance(host) ? 4 : 2) | (composer.changed(label) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128)
                | (composer.changedInstance(controller) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The interaction source uses the first remembered slot. When the slot is empty,
            // ig0.f(composer) supplies one, so presses keep feeding the same source.
            MutableInteractionSource interactions = (MutableInteractionSource) (remembered == empty ? ig0.f(composer) : remembered);
            MutableState pressed = of.t(interactions, composer);
            boolean controllerChanged = composer.changedInstance(controller);
            Object effect = composer.rememberedValue();
            if (controllerChanged || effect == empty) {
                effect = new na1(controller, 0);
                composer.updateRememberedValue(effect);
            }
            yt0.b(controller, (Function1) effect, composer);
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-2283547, true, new xw2(controller, interactions, onClick, host, label, pressed), composer, 54);
            int shifted = dirty >> 3;
            // dirty >> 3 moves label's flags (bits 3-5, which include the 32/16 slot) to bits 0-2
            // and modifier's to bits 3-5, to match Flows.tooltip's argument order. For example,
            // label's "changed" 32 becomes 4.
            Flows.tooltip(label, modifier, null, false, 0, content, composer, shifted & 0x70 | (shifted & 0xe | 0x30000), 28);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsSectionLambda(host, label, modifier, controller, onClick, changed, 1));
        }
    }

    /**
     * Fills the dialog body: a scrolling column with a heading from copy's "title", then
     * toolbarText and panelPreviews. When wide they sit side by side in a row; otherwise they are
     * stacked. The two layouts sit in separate replace groups, so switching between them rebuilds
     * the inner nodes rather than reusing them.
     */
    public static final void colorDrawerBody(CanvasHost host, JSONObject section, Analytics controller, boolean wide,
            Composer composer, int changed) throws JSONException {
        composer.startRestartGroup(-771563982);
        int dirty = changed | (composer.changedInstance(host) ? 4 : 2) | (composer.changedInstance(section) ? 32 : 16)
                | (composer.changedInstance(controller) ? 256 : 128) | (composer.changed(wide) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ScrollState scroll = c51.c0(composer);
            h61 base = h61.a;
            // Padding of 20, 18, 20, 16 surrounds the scrolling content. The ScrollState comes
            // from c51.c0, so the scroll position is held by the composition.
            Modifier scrolling = c51.V(c51.g0(base, scroll, true), 20.0F, 18.0F, 20.0F, 16.0F);
            pc spacing = new pc(14.0F, new lc(0));
            androidx.compose.ui.Alignment.Horizontal start = x2.r;
            ju column = hu.a(spacing, start, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = fg.P(composer, scrolling);
            composer.startReusableNode();
            tx factory = hy0.W;
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            lw setMeasurePolicy = x2.B;
            cp1.G(setMeasurePolicy, composer, column);
            lw setLocals = x2.A;
            cp1.G(setLocals, composer, locals);
            lw setKeyHash = x2.C;
            cp1.G(setKeyHash, composer, Integer.valueOf(keyHash));
            cp1.B(composer);
            lw setModifier = x2.z;
            cp1.G(setModifier, composer, materialized);
            String title = section.getJSONObject("copy").getString("title");
            SharedUi.heading(title, "new-drawing-title", composer, 48);
            if (wide) {
                composer.startReplaceGroup(-1043229421);
                my1 row = ly1.a(new pc(24.0F, new lc(0)), x2.o, composer, 6);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = fg.P(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                cp1.G(setMeasurePolicy, composer, row);
                cp1.G(setLocals, composer, rowLocals);
                ig0.s(rowKeyHash, composer, setKeyHash, composer);
                cp1.G(setModifier, composer, rowMaterialized);
                // In the wide row, the preview's width and box both come from DefaultPanelSize, so
                // the preview keeps a fixed size beside the previews, which take weight 1.
                long previewSize = NewDrawingUi.DefaultPanelSize;
                toolbarText(host, section, controller, e92.q(base, o70.b(previewSize)),
                        e92.n(base, o70.b(previewSize), o70.a(previewSize)), composer,
                        dirty & 0x380 | (dirty & 0xe | 0x6c00 | dirty & 0x70));
                // dirty & 0x3fe keeps host, section and controller flags and leaves modifier's
                // slot zero. panelPreviews therefore compares the new xy0 modifier itself.
                panelPreviews(host, section, controller, new xy0(1.0F, true), composer, dirty & 0x3fe);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1043221640);
                ju innerColumn = hu.a(new pc(14.0F, new lc(0)), start, composer, 6);
                int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                Modifier innerMaterialized = fg.P(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                cp1.G(setMeasurePolicy, composer, innerColumn);
                cp1.G(setLocals, composer, innerLocals);
                ig0.s(innerKeyHash, composer, setKeyHash, composer);
                cp1.G(setModifier, composer, innerMaterialized);
                Modifier fullWidth = e92.e(base, 1.0F);
                long previewSize = NewDrawingUi.CardSize;
                // The narrow preview is sized from CardSize: o70.b of it goes to e92.s with 0.0F
                // before it, then e92.e gives it 1.0, then e92.g uses o70.a of it.
                Modifier preview = e92.g(e92.e(e92.s(base, 0.0F, o70.b(previewSize), 1), 1.0F), o70.a(previewSize));
                int hostFlags = dirty & 0xe;
                int sectionFlags = dirty & 0x70;
                int controllerFlags = dirty & 0x380;
                toolbarText(host, section, controller, fullWidth, preview, composer,
                        hostFlags | 0x6c00 | sectionFlags | controllerFlags);
                // 0xc00 puts 3 into slot 3, modifier, so panelPreviews neither compares the fresh
                // e92.e modifier nor reruns just because it was rebuilt.
                panelPreviews(host, section, controller, e92.e(base, 1.0F), composer,
                        hostFlags | 0xc00 | sectionFlags | controllerFlags);
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LayoutRelayInvoker(host, section, controller, wide, changed, (byte) 0));
        }
    }

    /**
     * Root of the dialog. It tracks section's optional "drawer", decides between wide and narrow
     * layouts, and opens SharedUi.dialog tagged "new-drawing-dialog" with three content lambdas.
     * The skip test 0x93 against 146 covers host and section. The controller slot's bit 0x80 is in
     * the mask, so a changed controller also runs the body.
     */
    public static final void colorDrawer(CanvasHost host, JSONObject section, Analytics controller, Composer composer,
            int changed) throws JSONException {
        composer.startRestartGroup(1134859120);
        int dirty = changed | (composer.changedInstance(host) ? 4 : 2) | (composer.changedInstance(section) ? 32 : 16)
                | (composer.changedInstance(controller) ? 256 : 128);
        boolean wide = false;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            JSONObject copy = section.getJSONObject("copy");
            JSONObject drawer = section.optJSONObject("drawer");
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new DrawerTracker();
                composer.updateRememberedValue(remembered);
            }
            // The tracker is stored once with no keys and mutated during composition. Its fields
            // are plain, so changing them does not by itself schedule a recomposition.
            DrawerTracker tracker = (DrawerTracker) remembered;
            // Counts each time a drawer opens and keeps the last one shown while it closes.
            if (drawer != null) {
                if (!tracker.open) {
                    tracker.key++;
                }
                tracker.spec = drawer;
            }
            // open is written after the check, so a drawer present on consecutive passes raises
            // key only once. For example, present, present, absent, present raises it twice.
            tracker.open = drawer != null;
            // The width used is the configuration's screenWidthDp less 32, capped at 720. Any
            // screen wider than 752 dp therefore compares as 720.
            if (l70.a(Math.min(720, ((Configuration) composer.consume(AndroidLocals.LOCAL_CONFIGURATION)).screenWidthDp - 32), MaxWidth) >= 0) {
                wide = true;
            }
            // Dismissal is rebuilt when drawer, host, controller or section changes, so it always
            // acts on the drawer currently shown.
            boolean dismissKeys = composer.changedInstance(drawer) | composer.changedInstance(host) | composer.changedInstance(controller) | composer.changedInstance(section);
            Object onDismiss = composer.rememberedValue();
            if (dismissKeys || onDismiss == empty) {
                onDismiss = new ActionDispatcher8(drawer, host, controller, section, null, (byte) 7);
                composer.updateRememberedValue(onDismiss);
            }
            Function1 dismiss = (Function1) onDismiss;
            boolean controllerChanged = composer.changedInstance(controller);
            Object onBack = composer.rememberedValue();
            if (controllerChanged || onBack == empty) {
                onBack = new PresetDrawerCommand(controller, 4);
                composer.updateRememberedValue(onBack);
            }
            // ColorMenuContent gets the current drawer and the wide flag. DrawingSaveContent gets
            // the drawer, the tracker, host, copy, controller and wide. NewDrawingContent gets
            // controller, copy and section. dirty & 0xe forwards the host slot.
            SharedUi.dialog(host, false, "new-drawing-dialog", dismiss, (Function0) onBack,
                    ComposableLambdaKt.rememberComposableLambda(-963349361, true, new ColorMenuContent(drawer, host, section, controller, wide, 3), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(-1437375344, true, new DrawingSaveContent(drawer, tracker, host, copy, controller, wide), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(-659319070, true, new NewDrawingContent(controller, copy, section), composer, 54), composer, dirty & 0xe | 0xdb01b0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NewDrawingPanelRestart(host, null, section, controller, changed, 10));
        }
    }

    /**
     * Entry point for the dialog. It reads the host model's state.new_drawing, makes or reuses one
     * Analytics for the host, and places colorDrawer in a box sized by
     * SharedUi.safePadding(e92.c). It throws JSONException from the sections, and newDrawingDialog
     * rethrows that unchecked.
     */
    public static final void newDrawingPanel(CanvasHost host, Composer composer, int changed) throws JSONException {
        composer.startRestartGroup(-1922921825);
        int dirty = (composer.changedInstance(host) ? 4 : 2) | changed;
        ScopeUpdateScope scope;
        NewDrawingPanelRestart restart;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            JSONObject snapshot = host.getModel();
            JSONObject state;
            JSONObject newDrawing;
            // With no model, state or new_drawing, the method ends the restart group itself and
            // returns, registering variant 16. Returning without endRestartGroup would leave the
            // group open.
            if (snapshot == null || (state = snapshot.optJSONObject("state")) == null
                    || (newDrawing = state.optJSONObject("new_drawing")) == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new NewDrawingPanelRestart(host, changed, 16);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            boolean hostChanged = composer.changed(host);
            Object remembered = composer.rememberedValue();
            // composer.changed compares by equals, so a new Analytics is made only for a different
            // host or on first composition. colorDrawer and every section below share that
            // instance.
            if (hostChanged || remembered == gx.a) {
                remembered = new Analytics(host);
                composer.updateRememberedValue(remembered);
            }
            Analytics controller = (Analytics) remembered;
            Modifier fill = SharedUi.safePadding(e92.c);
            j51 box = tg.c(x2.f, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = fg.P(composer, fill);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(hy0.W);
            } else {
                composer.useNode();
            }
            cp1.G(x2.B, composer, box);
            cp1.G(x2.A, composer, locals);
            cp1.G(x2.C, composer, Integer.valueOf(keyHash));
            cp1.B(composer);
            cp1.G(x2.z, composer, materialized);
            // Only the host slot, dirty & 0xe, is forwarded. colorDrawer compares section and
            // controller itself.
            colorDrawer(host, newDrawing, controller, composer, dirty & 0xe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new NewDrawingPanelRestart(host, changed, 17);
        scope.updateScope(restart);
    }

    /**
     * Paper-colour drawer. It keeps a swatch session for section's "color", forwards the swatch's
     * "value" to the controller when it changes, and shows a colour sheet with the palette's
     * preview colours and a footer. When rememberSwatch gives null, it only runs a WorkerTask with
     * the controller and returns early.
     */
    public static final void colorPanel(CanvasHost host, JSONObject copy, JSONObject section, Analytics controller,
            Composer composer, int changed) {
        try {
            composer.startRestartGroup(-1717421059);
            int dirty = changed | (composer.changedInstance(host) ? 4 : 2) | (composer.changedInstance(copy) ? 32 : 16)
                    | (composer.changedInstance(section) ? 256 : 128) | (composer.changedInstance(controller) ? 2048 : 1024);
            ScopeUpdateScope scope;
            NewDrawingPanelRestart restart;
            if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
                ColorTheme colors = (ColorTheme) composer.consume(Flows.LocalColors);
                JSONObject color = section.getJSONObject("color");
                int hostFlags = dirty & 0xe;
                ColorUiSession swatch = PanelColorSheet.rememberSwatch(host, null, color, true, composer);
                Unit unit = uo2.a;
                Object empty = Composer.Companion.getEmpty();
                // The null branch opens and closes its own replace group, then ends the restart
                // group before returning (variant 2). This keeps the composer's groups balanced on
                // the early exit.
                if (swatch == null) {
                    composer.startReplaceGroup(-2040033148);
                    boolean controllerChanged = composer.changedInstance(controller);
                    Object close = composer.rememberedValue();
                    if (controllerChanged || close == empty) {
                        close = new WorkerTask(controller, null, 6);
                        composer.updateRememberedValue(close);
                    }
                    // yt0.k gets the WorkerTask (variant 6) with uo2.a as key, so the task is tied
                    // to the constant uo2.a plus the controller used to build it.
                    yt0.k((Function2) close, composer, unit);
                    composer.endReplaceGroup();
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restart = new NewDrawingPanelRestart(host, copy, section, controller, changed, 2);
                        scope.updateScope(restart);
                        return;
                    }
                    return;
                }
                // This empty replace group keeps the non-null path's slot layout distinct from the
                // null branch above.
                composer.startReplaceGroup(-2086991483);
                composer.endReplaceGroup();
                // value is the JSON text of the swatch's "value" object. Comparing strings lets an
                // equal colour from a new object count as unchanged.
                String value = swatch.toJson().getJSONObject("value").toString();
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    // lastSent is a one-element array seeded with the first value. It is a shared
                    // mutable cell handed to the send effect, the body and the footer, and
                    // commitPaperColor treats that seeded value as already sent.
                    remembered = new String[]{value};
                    composer.updateRememberedValue(remembered);
                }
                String[] lastSent = (String[]) remembered;
                // The send effect is rebuilt for a new value, a new lastSent array or a new
                // controller, and yt0.k gets it keyed by value.
                boolean sendKeys = composer.changed(value) | composer.changedInstance(lastSent) | composer.changedInstance(controller);
                Object send = composer.rememberedValue();
                if (sendKeys || send == empty) {
                    send = new CanvasActionCoroutine(value, lastSent, controller, null, 15);
                    composer.updateRememberedValue(send);
                }
                yt0.k((Function2) send, composer, value);
                boolean transparent = section.getBoolean("transparent");
                JSONArray palette = section.getJSONArray("palette");
                // Each palette entry must be an object with a "color" object. The colours are
                // collected in palette order for one batched preview request.
                ArrayList entries = JsonUtils.objectList(palette);
                ArrayList paletteColors = new ArrayList<>(sp.G0(entries));
                int size = entries.size();
                int index = 0;
                while (index < size) {
                    Object entry = entries.get(index);
                    index++;
                    paletteColors.add(((JSONObject) entry).getJSONObject("color"));
                }
                List previewColors = rememberPreviewColors(host, paletteColors, composer);
                Modifier background = dz2.A(e92.c, colors.panelBackground, dz2.w);
                Object rememberedHandler = composer.rememberedValue();
                if (rememberedHandler == empty) {
                    rememberedHandler = bo0.d;
                    composer.updateRememberedValue(rememberedHandler);
                }
                Modifier drawerModifier = c51.i0(he2.a(background, unit, (PointerInputEventHandler) rememberedHandler),
                        "new-drawing-color-drawer");
                ju column = hu.a(c51.d, x2.r, composer, 0);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = fg.P(composer, drawerModifier);
                composer.startReusableNode();
                tx factory = hy0.W;
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                lw setMeasurePolicy = x2.B;
                cp1.G(setMeasurePolicy, composer, column);
                lw setLocals = x2.A;
                cp1.G(setLocals, composer, locals);
                lw setKeyHash = x2.C;
                cp1.G(setKeyHash, composer, Integer.valueOf(keyHash));
                cp1.B(composer);
                lw setModifier = x2.z;
                cp1.G(setModifier, composer, materialized);
                xy0 weight = new xy0(1.0F, true);
                j51 box = tg.c(x2.f, false);
                int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = fg.P(composer, weight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                cp1.G(setMeasurePolicy, composer, box);
                cp1.G(setLocals, composer, boxLocals);
                ig0.s(boxKeyHash, composer, setKeyHash, composer);
                // The row's modifier goes to ig0.l with its setter, and the string it returns,
                // looked up with "paper_color", becomes the sheet's title.
                String title = ig0.l(composer, boxMaterialized, setModifier, copy, "paper_color");
                // The transparent label is shown only when section's "transparent" is true.
                // Otherwise null goes to colorSheet.
                String transparentLabel = transparent ? copy.getString("transparent") : null;
                ComposableLambda trailing = ComposableLambdaKt.rememberComposableLambda(1664654122, true, new ColorModeContentLambda((byte) 0, copy, colors, controller, transparent), composer, 54);
                PaperColorsContent body = new PaperColorsContent(section, copy, (ThemeColors) colors, entries, value, lastSent, controller, previewColors, swatch, (byte) 1);
                // colorSheet gets the swatch, title, the tag "new-drawing-color-title", the
                // trailing ColorModeContentLambda, the optional transparent label and a
                // PaperColorsContent body. hostFlags forwards host's slot.
                PanelColorSheet.colorSheet(host, swatch, title, "new-drawing-color-title", null, false, true, trailing,
                        transparentLabel, ComposableLambdaKt.rememberComposableLambda(1079761724, true, body, composer, 54), composer, hostFlags | 0x30db0c00, 16);
                composer.endNode();
                // The footer shares the drawer's tag and receives the swatch, value and lastSent
                // through DrawingSettingsContent variant 2.
                SharedUi.footer("new-drawing-color-drawer",
                        ComposableLambdaKt.rememberComposableLambda(-351517336, true, new DrawingSettingsContent(copy, controller, swatch, value, lastSent, 2), composer, 54), composer, 54);
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            restart = new NewDrawingPanelRestart(host, copy, section, controller, changed, 0);
            scope.updateScope(restart);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends "paper_color_value" with the colour JSON only when value differs from lastSent[0], and
     * records it first. For example, with lastSent holding A: value A sends nothing, while value B
     * stores B and sends {"color": B}. lastSent is updated before the send, so a failing send
     * still marks B as sent.
     */
    public static final void commitPaperColor(String value, String[] lastSent, Analytics controller) {
        try {
            if (!value.equals(lastSent[0])) {
                lastSent[0] = value;
                Pair[] pairs = new Pair[1];
                // A value that is not valid JSON object text throws here after lastSent[0] has
                // already changed, and leaves through sneakyThrow.
                JSONObject color = new JSONObject(value);
                pairs[0] = new Pair("color", color);
                controller.send("paper_color_value", pairs);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Paper drawer, tagged "new-drawing-paper-drawer". It reads section's "tiles" and "relief", a
     * failure message from the host config's "action_failed", and a launcher for
     * FilePickContract(0), and lays these out with panelSection. The oq header gets copy, the
     * footer gets relief, and the content lambda gets tiles, host, copy, controller, the launcher
     * and the failure text.
     */
    public static final void errorPanel(CanvasHost host, JSONObject copy, JSONObject section, Analytics controller,
            Composer composer, int changed) {
        try {
            composer.startRestartGroup(-614082058);
            int dirty = changed | (composer.changedInstance(host) ? 4 : 2) | (composer.changedInstance(copy) ? 32 : 16)
                    | (composer.changedInstance(section) ? 256 : 128) | (composer.changedInstance(controller) ? 2048 : 1024);
            if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
                JSONObject strings = host.getConfig();
                String failure = strings.getString("action_failed");
                FilePickContract contract = new FilePickContract(0);
                boolean hostChanged = composer.changedInstance(host);
                Object remembered = composer.rememberedValue();
                if (hostChanged || remembered == gx.a) {
                    remembered = new CanvasActionDispatcher(host, (byte) 7);
                    composer.updateRememberedValue(remembered);
                }
                // The launcher callback CanvasActionDispatcher (variant 7) is rebuilt only when
                // the host instance changes. The contract itself is created anew on every pass.
                Renderer launcher = ContractLauncher.remember(contract, (Function1) remembered, composer, 0);
                JSONArray tilesArray = section.getJSONArray("tiles");
                ArrayList tiles = JsonUtils.objectList(tilesArray);
                JSONObject relief = section.getJSONObject("relief");
                panelSection("new-drawing-paper-drawer", ComposableLambdaKt.rememberComposableLambda(1503300824, true, new oq(19, copy), composer, 54),
                        ComposableLambdaKt.rememberComposableLambda(229884623, true, new NewDrawingContent(relief, copy, controller), composer, 54),
                        ComposableLambdaKt.rememberComposableLambda(-1160497018, true, new DrawingPapersPanel(tiles, host, copy, controller, launcher, failure, (byte) 0), composer, 54),
                        composer, 3510);
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new NewDrawingPanelRestart(host, copy, section, controller, changed, 1));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * One colour tile with a tooltip and a long-press style menu. It keeps its own menuOpen state,
     * starting false. The CanvasPaperContent lambda gets that state with the colour, label, index,
     * selection and onSelect, and the r6.a menu shows pt2 with onMenuAction and menuLabel. Seven
     * slots are compared; 0x92493 against 599186 (0x92492) needs each to report "same".
     */
    public static final void paperPreview(long color, String label, boolean selected, int index, String menuLabel,
            Function0 onSelect, Function0 onMenuAction, Composer composer, int changed) {
        composer.startRestartGroup(357580980);
        int dirty = changed | (composer.changed(color) ? 4 : 2) | (composer.changed(label) ? 32 : 16) | (composer.changed(selected) ? 256 : 128)
                | (composer.changed(index) ? 2048 : 1024) | (composer.changed(menuLabel) ? 16384 : 8192)
                | (composer.changedInstance(onSelect) ? 131072 : 65536) | (composer.changedInstance(onMenuAction) ? 1048576 : 524288);
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            ColorTheme colors = (ColorTheme) composer.consume(Flows.LocalColors);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = ps2.u(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState menuOpen = (MutableState) remembered;
            j51 box = tg.c(x2.f, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = fg.P(composer, h61.a);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(hy0.W);
            } else {
                composer.useNode();
            }
            cp1.G(x2.B, composer, box);
            cp1.G(x2.A, composer, locals);
            cp1.G(x2.C, composer, Integer.valueOf(keyHash));
            cp1.B(composer);
            cp1.G(x2.z, composer, materialized);
            // dirty >> 3 & 0xe moves label's flags into slot 0, because label is Flows.tooltip's
            // first argument. 0x30000 fills the content lambda's slot with 3.
            Flows.tooltip(label, null, null, false, 0,
                    ComposableLambdaKt.rememberComposableLambda(-617670211, true, new CanvasPaperContent(selected, colors, onSelect, label, index, menuOpen, color, (byte) 0), composer, 54),
                    composer, dirty >> 3 & 0xe | 0x30000, 30);
            boolean isMenuOpen = (Boolean) menuOpen.getValue();
            Object onDismiss = composer.rememberedValue();
            if (onDismiss == empty) {
                // BooleanStateAction variant 4 is stored once, holding menuOpen. The same kind of
                // object closes the menus in selectionItem and resolutionPanel.
                onDismiss = new BooleanStateAction(menuOpen, (byte) 4);
                composer.updateRememberedValue(onDismiss);
            }
            r6.a(isMenuOpen, (Function0) onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(1037230697, true, new pt2(onMenuAction, menuLabel, menuOpen, 8), composer, 54), composer, 48, 2044);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CanvasPaperContent(selected, menuLabel, onSelect, label, index, onMenuAction, color, (byte) 2));
        }
    }

    /** browserPanel under the name the new-drawing settings rows (DrawingPanelLambda 2: texture, paper colour) call. */
    public static final void settingRow(String title, String subtitle, String description, String tag, Modifier modifier,
            boolean enabled, Function0 onClick, ComposableLambda leading, Composer composer, int changed) {
        browserPanel(title, subtitle, description, tag, modifier, enabled, onClick, leading, composer, changed);
    }

    /**
     * One clickable setting row: leading content, then a column with title and an optional
     * subtitle. The row is tagged with tag, and its semantics are built from description, title
     * and subtitle. Title, description, modifier and onClick are always compared, subtitle and
     * enabled only when the caller's bits are zero, while tag and leading are not compared at all.
     */
    public static final void browserPanel(String title, String subtitle, String description, String tag, Modifier modifier,
            boolean enabled, Function0 onClick, ComposableLambda leading, Composer composer, int changed) {
        composer.startRestartGroup(454331784);
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changed(subtitle) ? 32 : 16) : dirty)
                | (composer.changed(description) ? 256 : 128) | (composer.changed(modifier) ? 16384 : 8192);
        int dirty3 = ((changed & 0x30000) == 0 ? dirty2 | (composer.changed(enabled) ? 131072 : 65536) : dirty2)
                | (composer.changedInstance(onClick) ? 1048576 : 524288);
        if (composer.shouldExecute((0x492493 & dirty3) != 4793490, dirty3 & 1)) {
            // The row is sized by e92.g with TileGap + 8 (44), clipped to wb2.b, filled with
            // fieldBackground and passed through dz2.z with 1.0 when enabled and 0.5 when not.
            // u4.E then gets enabled and onClick.
            Modifier clickable = u4.E(dz2.z(dz2.A(xe.F(e92.g(modifier, TileGap + 8.0F), wb2.b), fieldBackground(composer),
                    dz2.w), enabled ? 1.0F : 0.5F), enabled, null, new cy1(0), onClick, 10);
            int titleFlags = dirty3 & 0xe;
            // The semantics are rebuilt only when title (4), description (256) or subtitle (32)
            // carries its "changed" value in its slot, or on first composition.
            int semanticsChanged = (titleFlags == 4 ? 1 : 0) | ((dirty3 & 0x380) == 256 ? 1 : 0)
                    | ((dirty3 & 0x70) == 32 ? 1 : 0);
            Object semantics = composer.rememberedValue();
            if (semanticsChanged != 0 || semantics == gx.a) {
                semantics = new h9(description, title, subtitle, 20);
                composer.updateRememberedValue(semantics);
            }
            // c51.W receives start padding 4 and end padding 12. The tag is attached before the
            // padding, through c51.i0 inside it.
            Modifier rowModifier = c51.W(c51.i0(i62.b(clickable, false, (Function1) semantics), tag), 4.0F, 0.0F, 12.0F, 0.0F, 10);
            androidx.compose.ui.Alignment.Vertical centerVertically = x2.p;
            my1 row = ly1.a(new pc(10.0F, new lc(0)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = fg.P(composer, rowModifier);
            composer.startReusableNode();
            tx factory = hy0.W;
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            lw setMeasurePolicy = x2.B;
            cp1.G(setMeasurePolicy, composer, row);
            lw setLocals = x2.A;
            cp1.G(setLocals, composer, locals);
            lw setKeyHash = x2.C;
            cp1.G(setKeyHash, composer, Integer.valueOf(keyHash));
            cp1.B(composer);
            lw setModifier = x2.z;
            cp1.G(setModifier, composer, materialized);
            leading.invoke(composer, 6);
            xy0 weight = new xy0(1.0F, true);
            ju column = hu.a(new pc(1.0F, new lc(0)), x2.r, composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = fg.P(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            cp1.G(setMeasurePolicy, composer, column);
            cp1.G(setLocals, composer, columnLocals);
            ig0.s(columnKeyHash, composer, setKeyHash, composer);
            cp1.G(setModifier, composer, columnMaterialized);
            ni2.b(title, null, 0L, 0L, nk0.j, 0L, null, 0L, 2, false, 1, 0, null, composer, titleFlags | 0x180000, 24960,
                    241598);
            if (subtitle == null) {
                composer.startReplaceGroup(-2099902404);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2099902403);
                // The subtitle text is tagged with tag + "-relief". For example, tag "texture"
                // gives "texture-relief".
                String subtitleTag = tag.concat("-relief");
                ni2.b(subtitle, c51.i0(h61.a, subtitleTag), ((ColorTheme) composer.consume(Flows.LocalColors)).secondaryContent,
                        tinyFontSize(composer), null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241640);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // Two endNode calls close the text column first, then the row, the reverse of their
            // opening order.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NewDrawingPartRestart(31, changed, title, subtitle, description, tag, modifier, enabled, onClick, leading));
        }
    }

    /** The new drawing summary card under the name the settings panel calls it by. */
    public static final void renderPanel(CanvasHost host, JSONObject section, Modifier modifier, Composer composer, int changed) {
        SummaryCard(host, section, modifier, composer, changed);
    }

    /**
     * Compact summary row. A thumbnail of summary_sheet, drawn by previewImage with its colour
     * resolved through rememberPreviewColors, sits beside a column of name, size and details texts
     * from "summary". Each text carries its own tag under "new-drawing-summary-". modifier is
     * compared only when the caller's bits for it are zero.
     */
    public static final void SummaryCard(CanvasHost host, JSONObject section, Modifier modifier, Composer composer, int changed) {
        try {
            composer.startRestartGroup(-471956029);
            int dirty = (composer.changedInstance(host) ? 4 : 2) | changed | (composer.changedInstance(section) ? 32 : 16);
            if ((changed & 0x180) == 0) {
                dirty |= composer.changed(modifier) ? 256 : 128;
            }
            if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                ColorTheme colors = (ColorTheme) composer.consume(Flows.LocalColors);
                JSONObject summary = section.getJSONObject("summary");
                JSONObject summarySheet = section.getJSONObject("summary_sheet");
                List sheetColors = yf.r0(summarySheet.getJSONObject("color"));
                int hostFlags = dirty & 0xe;
                // The one-colour list goes through the same cached native lookup as the palettes.
                // rp.N0 takes an element of the result, whose .a is the colour handed to
                // previewImage.
                long sheetColor = ((xp) rp.N0(rememberPreviewColors(host, sheetColors, composer))).a;
                androidx.compose.ui.Alignment.Vertical centerVertically = x2.p;
                my1 row = ly1.a(new pc(10.0F, new lc(0)), centerVertically, composer, 54);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = fg.P(composer, modifier);
                composer.startReusableNode();
                tx factory = hy0.W;
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                lw setMeasurePolicy = x2.B;
                cp1.G(setMeasurePolicy, composer, row);
                lw setLocals = x2.A;
                cp1.G(setLocals, composer, locals);
                lw setKeyHash = x2.C;
                cp1.G(setKeyHash, composer, Integer.valueOf(keyHash));
                cp1.B(composer);
                lw setModifier = x2.z;
                cp1.G(setModifier, composer, materialized);
                h61 base = h61.a;
                float thumbnailSize = NewDrawingUi.TileSize;
                Modifier thumbnailModifier = e92.m(base, thumbnailSize);
                j51 box = tg.c(x2.j, false);
                int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = fg.P(composer, thumbnailModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                cp1.G(setMeasurePolicy, composer, box);
                cp1.G(setLocals, composer, boxLocals);
                ig0.s(boxKeyHash, composer, setKeyHash, composer);
                cp1.G(setModifier, composer, boxMaterialized);
                float inner = thumbnailSize - 2.0F;
                // 0x36c00 puts 3 into slots 3, 4 and 5 (maxSize, textureSize, small).
                // previewImage's mask 0x12493 needs bits 0x400, 0x2000 and 0x10000, which this
                // supplies, so only host, sheet and color can make it run. previewImage also skips
                // its own maxSize comparison because slot 3 is nonzero.
                previewImage(host, summarySheet, sheetColor, ym.d(inner, inner), 14.0F, true, composer, hostFlags | 0x36c00);
                composer.endNode();
                oy1 rowScope = oy1.a;
                Modifier textWeight = rowScope.a(base, 1.0F, true);
                ju column = hu.a(new pc(1.0F, new lc(0)), x2.r, composer, 6);
                int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = fg.P(composer, textWeight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                cp1.G(setMeasurePolicy, composer, column);
                cp1.G(setLocals, composer, columnLocals);
                ig0.s(columnKeyHash, composer, setKeyHash, composer);
                cp1.G(setModifier, composer, columnMaterialized);
                my1 titleRow = ly1.a(new pc(6.0F, new lc(0)), centerVertically, composer, 54);
                int titleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
                Modifier titleMaterialized = fg.P(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                cp1.G(setMeasurePolicy, composer, titleRow);
                cp1.G(setLocals, composer, titleLocals);
                ig0.s(titleKeyHash, composer, setKeyHash, composer);
                // As in other rows, the title row's modifier goes to ig0.l, and the string it
                // returns for "name" becomes the bold name text.
                String name = ig0.l(composer, titleMaterialized, setModifier, summary, "name");
                Modifier nameModifier = c51.i0(rowScope.a(base, 1.0F, false), "new-drawing-summary-name");
                nk0 weight = nk0.i;
                long fontSize = ((TextStyle) composer.consume(ni2.a)).spanStyle.fontSize;
                wp1.v(fontSize);
                // The name uses 0.93 of the current fontSize, larger than smallFontSize's 0.9, so
                // it stands above the size text beside it.
                ni2.b(name, nameModifier, 0L, ig0.a(0.93F, fontSize, fontSize & 0xff00000000L), weight, 0L, null, 0L, 2,
                        false, 1, 0, null, composer, 1572864, 24960, 241580);
                String size = summary.getString("size");
                ni2.b(size, c51.i0(rowScope.a(base, 1.0F, false), "new-drawing-summary-size"), colors.secondaryContent,
                        smallFontSize(composer), null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241640);
                composer.endNode();
                String details = summary.getString("details");
                ni2.b(details, c51.i0(base, "new-drawing-summary-details"), colors.secondaryContent,
                        smallFontSize(composer), null, 0L, null, 0L, 2, false, 1, 0, null, composer, 48, 24960, 241640);
                composer.endNode();
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new NewDrawingPanelRestart(host, null, section, null, modifier, false, changed, 23));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * One preset card with a tooltip and a context menu. It reads "own", "selected", "name",
     * "dimensions" and "details" from item. It builds a select callback for index and an open
     * callback, which c51.b0 combines with the composer, and hands them with the colours and
     * states to an hb1 content lambda. The menu is a PresetOptionsLambda over section and index.
     */
    public static final void selectionItem(CanvasHost host, JSONObject section, JSONObject item, long color, int index,
            Analytics controller, Modifier modifier, Composer composer, int changed) {
        try {
            composer.startRestartGroup(-1162478092);
            int dirty = changed | (composer.changedInstance(host) ? 4 : 2) | (composer.changedInstance(section) ? 32 : 16)
                    | (composer.changedInstance(item) ? 256 : 128) | (composer.changed(color) ? 2048 : 1024) | (composer.changed(index) ? 16384 : 8192)
                    | (composer.changedInstance(controller) ? 131072 : 65536) | (composer.changed(modifier) ? 1048576 : 524288);
            if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
                ColorTheme colors = (ColorTheme) composer.consume(Flows.LocalColors);
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The interaction source uses the first remembered slot, and pressed is read from
                // it. The content lambda gets both, so its press feedback and clicks share one
                // source.
                MutableInteractionSource interactions = (MutableInteractionSource) (remembered == empty ? ig0.f(composer) : remembered);
                MutableState pressed = of.t(interactions, composer);
                Object rememberedMenu = composer.rememberedValue();
                if (rememberedMenu == empty) {
                    rememberedMenu = ps2.u(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedMenu);
                }
                MutableState menuOpen = (MutableState) rememberedMenu;
                boolean own = item.getBoolean("own");
                boolean selected = item.getBoolean("selected");
                String name = item.getString("name");
                FocusManager focusManager = (FocusManager) composer.consume(vx.i);
                // (dirty & 0xe000) == 16384 is index's "changed" value. A new index or controller
                // rebuilds TabAnalyticsEvent so the card selects its current position.
                boolean selectKeys = composer.changedInstance(controller) | (dirty & 0xe000) == 16384;
                Object onSelect = composer.rememberedValue();
                if (selectKeys || onSelect == empty) {
                    onSelect = new TabAnalyticsEvent(controller, index, (byte) 1);
                    composer.updateRememberedValue(onSelect);
                }
                Function0 select = (Function0) onSelect;
                boolean controllerChanged = composer.changedInstance(controller);
                Object onOpen = composer.rememberedValue();
                if (controllerChanged || onOpen == empty) {
                    onOpen = new PresetDrawerCommand(controller, 12);
                    composer.updateRememberedValue(onOpen);
                }
                Function0 click = c51.b0(select, (Function0) onOpen, composer);
                j51 box = tg.c(x2.f, false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = fg.P(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(hy0.W);
                } else {
                    composer.useNode();
                }
                cp1.G(x2.B, composer, box);
                cp1.G(x2.A, composer, locals);
                cp1.G(x2.C, composer, Integer.valueOf(keyHash));
                cp1.B(composer);
                cp1.G(x2.z, composer, materialized);
                // The tooltip is two lines: the name, then dimensions and details joined by " · ".
                // For example, "Sketch", "2048×1536" and "RGB" give "Sketch" over "2048×1536 ·
                // RGB".
                Flows.tooltip(name + "\n" + item.getString("dimensions") + " \u00b7 " + item.getString("details"),
                        e92.e(h61.a, 1.0F), null, false, 0,
                        ComposableLambdaKt.rememberComposableLambda(24925323, true, new hb1(item, selected, index, own, interactions, click, menuOpen, colors, name,
                                pressed, host, color), composer, 54), composer,
                        196656, 28);
                boolean isMenuOpen = (Boolean) menuOpen.getValue();
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new BooleanStateAction(menuOpen, (byte) 4);
                    composer.updateRememberedValue(onDismiss);
                }
                r6.a(isMenuOpen, (Function0) onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                        ComposableLambdaKt.rememberComposableLambda(-1906380961, true, new PresetOptionsLambda(new SwitchAction(null, focusManager, (byte) 18), controller, section, index, menuOpen, (byte) 2), composer, 54), composer,
                        48, 2044);
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new ScriptInvoker(host, section, item, color, index, controller, modifier));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Browser panel, tagged "new-drawing-browser". It collects every tile's sheet colour in tile
     * order and resolves them in one rememberPreviewColors call. It lays out a t8 header, a
     * SettingsContentLambda footer with section's optional "save", and a DrawingPanelLambda body
     * with the tiles and their preview colours. A missing "tiles", "sheet" or "color" throws
     * JSONException, which the method declares.
     */
    public static final void browserPanelList(CanvasHost host, JSONObject copy, JSONObject section, Analytics controller,
            boolean wide, Composer composer, int changed) throws JSONException {
        composer.startRestartGroup(879067266);
        int dirty = changed | (composer.changedInstance(host) ? 4 : 2) | (composer.changedInstance(copy) ? 32 : 16) | (composer.changedInstance(section) ? 256 : 128)
                | (composer.changedInstance(controller) ? 2048 : 1024) | (composer.changed(wide) ? 16384 : 8192);
        int index = 0;
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ColorTheme colors = (ColorTheme) composer.consume(Flows.LocalColors);
            JSONArray tilesArray = section.getJSONArray("tiles");
            ArrayList tiles = JsonUtils.objectList(tilesArray);
            ArrayList tileColors = new ArrayList<>(sp.G0(tiles));
            int size = tiles.size();
            while (index < size) {
                Object tile = tiles.get(index);
                index++;
                tileColors.add(((JSONObject) tile).getJSONObject("sheet").getJSONObject("color"));
            }
            List previewColors = rememberPreviewColors(host, tileColors, composer);
            // optJSONObject gives null when "save" is absent, and the footer receives that null.
            JSONObject save = section.optJSONObject("save");
            FocusManager focusManager = (FocusManager) composer.consume(vx.i);
            panelSection("new-drawing-browser", ComposableLambdaKt.rememberComposableLambda(-137789212, true, new t8(section, copy, controller, 11), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(575467035, true, new SettingsContentLambda(save, wide, host, section, copy, controller, focusManager), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(-593827054, true, new DrawingPanelLambda(section, colors, controller, tiles, host, copy, previewColors), composer, 54),
                    composer, 3510);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NewDrawingPanelRestart(host, copy, section, controller, null, wide, changed, 24));
        }
    }

    /**
     * Resolution input. A numberField shows setup's "resolution" using the "resolution_numeric"
     * control, with copy's "resolution" label and "resolution_unit" suffix. A pt2 trailing lambda
     * opens a remembered menu, and r6.a shows the menu, tagged "new-drawing-resolution-menu", with
     * ComposeCaseLambda variant 4.
     */
    public static final void resolutionPanel(JSONObject section, Analytics controller, Composer composer, int changed) {
        try {
            composer.startRestartGroup(-1130632640);
            int dirty = changed | (composer.changedInstance(section) ? 4 : 2) | (composer.changedInstance(controller) ? 32 : 16);
            if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                ColorTheme colors = (ColorTheme) composer.consume(Flows.LocalColors);
                JSONObject copy = section.getJSONObject("copy");
                FocusManager focusManager = (FocusManager) composer.consume(vx.i);
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (remembered == empty) {
                    remembered = ps2.u(Boolean.FALSE);
                    composer.updateRememberedValue(remembered);
                }
                MutableState menuOpen = (MutableState) remembered;
                j51 box = tg.c(x2.f, false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                h61 base = h61.a;
                Modifier materialized = fg.P(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(hy0.W);
                } else {
                    composer.useNode();
                }
                cp1.G(x2.B, composer, box);
                cp1.G(x2.A, composer, locals);
                cp1.G(x2.C, composer, Integer.valueOf(keyHash));
                cp1.B(composer);
                cp1.G(x2.z, composer, materialized);
                double resolution = section.getJSONObject("setup").getDouble("resolution");
                JSONObject numeric = section.getJSONObject("resolution_numeric");
                String label = copy.getString("resolution");
                String unit = copy.getString("resolution_unit");
                // The field's box is given 124 through e92.q, the fieldWidth value, independent of
                // numberField's own width argument.
                Modifier fieldModifier = e92.q(base, 124.0F);
                ComposableLambda trailing = ComposableLambdaKt.rememberComposableLambda(-1771470989, true, new pt2(focusManager, copy, menuOpen, 10), composer, 54);
                boolean controllerChanged = composer.changedInstance(controller);
                Object onChange = composer.rememberedValue();
                if (controllerChanged || onChange == empty) {
                    onChange = new PropertyWriter(controller, (byte) 4);
                    composer.updateRememberedValue(onChange);
                }
                // dirty >> 3 & 0xe moves the controller's flags into numberField's slot 0.
                // 0xd86000 puts 3 into the prefix, tag and modifier slots. changed1 6 marks
                // trailing. defaults 768 (0x300) sets both the width and enabled bits, so
                // numberField uses width 36 and enabled true in place of the 0.0F and false given
                // here.
                numberField(controller, resolution, numeric, label, null, unit, "new-drawing-resolution", fieldModifier,
                        0.0F, false, trailing, (Function1) onChange, composer, dirty >> 3 & 0xe | 0xd86000, 6, 768);
                boolean isMenuOpen = (Boolean) menuOpen.getValue();
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new BooleanStateAction(menuOpen, (byte) 4);
                    composer.updateRememberedValue(onDismiss);
                }
                r6.a(isMenuOpen, (Function0) onDismiss, c51.i0(base, "new-drawing-resolution-menu"), 0L, null, null, null, 0L,
                        0.0F, ComposableLambdaKt.rememberComposableLambda(1168827051, true, new ComposeCaseLambda(section, colors, controller, menuOpen, 4), composer, 54), composer, 432,
                        2040);
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new NewDrawingPanelRestart(null, null, section, controller, changed, 21));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A titled block: label text with weight nk0.j, then content in the ku.a scope, in a column
     * built with pc(6). Only label is compared. Content's slot bit 0x10 must already come from the
     * caller, as panelPreviews' 48 supplies.
     */
    public static final void sectionLabel(String label, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1271763360);
        int dirty = changed | (composer.changed(label) ? 4 : 2);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ju column = hu.a(new pc(6.0F, new lc(0)), x2.r, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = fg.P(composer, h61.a);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(hy0.W);
            } else {
                composer.useNode();
            }
            cp1.G(x2.B, composer, column);
            cp1.G(x2.A, composer, locals);
            cp1.G(x2.C, composer, Integer.valueOf(keyHash));
            cp1.B(composer);
            cp1.G(x2.z, composer, materialized);
            ni2.b(label, null, 0L, 0L, nk0.j, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x180000, 0,
                    262078);
            content.invoke(ku.a, composer, Integer.valueOf(54));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NewDrawingPartRestart(18, changed, label, content));
        }
    }

    /**
     * Draws a sheet outline scaled to fit maxSize. Each side of the extent is clamped to at least
     * 1 and scaled by one factor, and each side of the frame is then kept at 4 or more. When
     * "texture" is set, it loads the texture through an effect, reads it from host.textures, and
     * builds a repeating shader brush that tiles it every textureSize. nb1 draws with "shown",
     * color, the theme and the brush.
     */
    public static final void previewImage(CanvasHost host, JSONObject sheet, long color, long maxSize, float textureSize,
            boolean small, Composer composer, int changed) {
        try {
            composer.startRestartGroup(542241299);
            int dirty = (composer.changedInstance(host) ? 4 : 2) | changed | (composer.changedInstance(sheet) ? 32 : 16) | (composer.changed(color) ? 256 : 128);
            if ((changed & 0xc00) == 0) {
                dirty |= composer.changed(maxSize) ? 2048 : 1024;
            }
            if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
                ColorTheme colors = (ColorTheme) composer.consume(Flows.LocalColors);
                JSONArray extent = sheet.getJSONArray("extent");
                double width = extent.getDouble(0);
                if (width < 1.0) {
                    width = 1.0;
                }
                double height = extent.getDouble(1);
                if (height < 1.0) {
                    height = 1.0;
                }
                float maxWidth = o70.b(maxSize);
                l70 maxWidthDp = new l70(maxWidth);
                float maxHeight = o70.a(maxSize);
                l70 maxHeightDp = new l70(maxHeight);
                // Fits the sheet's extent into the available box, limited by its shorter side.
                double scale = Math.min((maxWidthDp.compareTo(maxHeightDp) > 0 ? maxHeightDp : maxWidthDp).e
                        / Math.max(width, height), Math.min(o70.b(maxSize) / width, o70.a(maxSize) / height));
                String texture;
                if (sheet.isNull("texture")) {
                    texture = null;
                } else {
                    texture = sheet.getString("texture");
                }
                Object empty = Composer.Companion.getEmpty();
                if (texture != null) {
                    composer.startReplaceGroup(1402864565);
                    // The load effect wb1 is rebuilt and relaunched only when the host or the
                    // texture name changes. yt0.l gets both as its first two arguments.
                    boolean loadKeys = composer.changedInstance(host) | composer.changed(texture);
                    Object load = composer.rememberedValue();
                    if (loadKeys || load == empty) {
                        load = new wb1(host, texture, null, 0);
                        composer.updateRememberedValue(load);
                    }
                    yt0.l(host, texture, (Function2) load, composer);
                } else {
                    composer.startReplaceGroup(525444847);
                }
                composer.endReplaceGroup();
                g6 image;
                if (texture != null) {
                    ke textures = host.textures;
                    // The texture is looked up by name in host.textures.c on every pass. Until it
                    // is present the lookup gives null, and the frame is drawn with a null brush.
                    image = (g6) ((cb2) textures.c).get(texture);
                } else {
                    image = null;
                }
                float tilePx = a30.toPx(composer.consume(vx.h), textureSize);
                // The brush is rebuilt when the image or the pixel tile size changes. A density
                // change therefore rebuilds it through tilePx.
                boolean brushKeys = composer.changed(image) | composer.changed(tilePx);
                Object rememberedBrush = composer.rememberedValue();
                if (brushKeys || rememberedBrush == empty) {
                    if (image != null) {
                        Shader shader = new BitmapShader(xt0.P(image), yt0.Y(1), yt0.Y(1));
                        Matrix matrix = new Matrix();
                        Bitmap bitmap = image.a;
                        // The matrix scales one bitmap to tilePx in each direction. For example,
                        // tilePx 28 with a 256 by 256 bitmap scales by 28/256 ≈ 0.109, so the
                        // texture repeats every 28 px.
                        matrix.setScale(tilePx / bitmap.getWidth(), tilePx / bitmap.getHeight());
                        shader.setLocalMatrix(matrix);
                        rememberedBrush = new sh(shader);
                    } else {
                        rememberedBrush = null;
                    }
                    composer.updateRememberedValue(rememberedBrush);
                }
                l72 brush = (l72) rememberedBrush;
                boolean shown = sheet.getBoolean("shown");
                double scaledWidth = width * scale;
                // The floor of 4 keeps a very thin sheet visible. For example, 10000 by 10 in a 34
                // box scales to 34 by 0.034, which is drawn as 34 by 4.
                float frameWidth = (float) (scaledWidth < 4.0 ? 4.0 : scaledWidth);
                double scaledHeight = height * scale;
                float frameHeight = (float) (scaledHeight < 4.0 ? 4.0 : scaledHeight);
                // qp1.F gets 1 for small previews and 3 otherwise, with dz2.w.
                Modifier frame = qp1.F(e92.n(h61.a, frameWidth, frameHeight), small ? 1.0F : 3.0F, dz2.w);
                // (dirty & 0x380) == 256 is color's "changed" value. Together with shown, the
                // theme and the brush, it rebuilds the draw lambda.
                boolean drawKeys = composer.changed(shown) | (dirty & 0x380) == 256 | composer.changedInstance(colors) | composer.changed(brush);
                Object draw = composer.rememberedValue();
                if (drawKeys || draw == empty) {
                    draw = new nb1(shown, color, colors, brush);
                    composer.updateRememberedValue(draw);
                }
                ym.a(frame, (Function1) draw, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new CanvasJsonDrawer(host, sheet, color, maxSize, textureSize, small, changed));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The preview column: a clickable rounded box on previewBackground, tagged
     * "new-drawing-preview", whose ab1 content draws the sheet in its resolved colour. Below it
     * come a caption with page's preset in bold and " · " plus the orientation label in a muted
     * colour, then the memory text with an oq tooltip. Clicking builds PresetDrawerCommand variant
     * 9.
     */
    public static final void toolbarText(CanvasHost host, JSONObject section, Analytics controller, Modifier modifier,
            Modifier previewModifier, Composer composer, int changed) throws JSONException {
        composer.startRestartGroup(1170140557);
        int dirty = changed | (composer.changedInstance(host) ? 4 : 2) | (composer.changedInstance(section) ? 32 : 16)
                | (composer.changedInstance(controller) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ColorTheme colors = (ColorTheme) composer.consume(Flows.LocalColors);
            JSONObject copy = section.getJSONObject("copy");
            JSONObject page = section.getJSONObject("page");
            JSONObject sheet = section.getJSONObject("sheet");
            long sheetColor = ((xp) rp.N0(rememberPreviewColors(host, yf.r0(sheet.getJSONObject("color")), composer))).a;
            androidx.compose.ui.Alignment.Horizontal center = x2.s;
            ju column = hu.a(new pc(8.0F, new lc(0)), center, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = fg.P(composer, modifier);
            composer.startReusableNode();
            tx factory = hy0.W;
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            lw setMeasurePolicy = x2.B;
            cp1.G(setMeasurePolicy, composer, column);
            lw setLocals = x2.A;
            cp1.G(setLocals, composer, locals);
            lw setKeyHash = x2.C;
            cp1.G(setKeyHash, composer, Integer.valueOf(keyHash));
            cp1.B(composer);
            lw setModifier = x2.z;
            cp1.G(setModifier, composer, materialized);
            // wb2.b gets 22 for all four corners, and the previewBackground fill is applied after
            // the clip.
            Modifier background = dz2.A(xe.F(previewModifier, wb2.b(22.0F, 22.0F, 22.0F, 22.0F)), colors.previewBackground,
                    dz2.w);
            cy1 role = new cy1(0);
            boolean controllerChanged = composer.changedInstance(controller);
            Object onClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (controllerChanged || onClick == empty) {
                onClick = new PresetDrawerCommand(controller, 9);
                composer.updateRememberedValue(onClick);
            }
            // u4.E gets false and PresetDrawerCommand before the semantics and tag are added, so
            // the semantics and tag wrap the clickable box.
            Modifier clickable = u4.E(background, false, null, role, (Function0) onClick, 11);
            boolean copyChanged = composer.changedInstance(copy);
            Object semantics = composer.rememberedValue();
            if (copyChanged || semantics == empty) {
                semantics = new ProfileJsonAction(21, copy);
                composer.updateRememberedValue(semantics);
            }
            CanvasHelpers.renderPanel(c51.i0(i62.b(clickable, false, (Function1) semantics), "new-drawing-preview"), x2.j,
                    ComposableLambdaKt.rememberComposableLambda(-2055244711, true, new ab1(sheetColor, host, sheet), composer, 54), composer, 3120, 4);
            ju captionColumn = hu.a(new pc(2.0F, new lc(0)), center, composer, 54);
            int captionKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap captionLocals = composer.getCurrentCompositionLocalMap();
            h61 base = h61.a;
            Modifier captionMaterialized = fg.P(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            cp1.G(setMeasurePolicy, composer, captionColumn);
            cp1.G(setLocals, composer, captionLocals);
            ig0.s(captionKeyHash, composer, setKeyHash, composer);
            cp1.G(setModifier, composer, captionMaterialized);
            qb caption = new qb();
            StringBuilder text = caption.e;
            // Each style caption.e opens is closed by caption.d in a finally block. A
            // JSONException from getString therefore still leaves the builder's styles paired
            // before it propagates.
            int boldStyle = caption.e(new qb2(0L, 0L, nk0.i, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65531));
            StringBuilder builder;
            try {
                String preset = page.getString("preset");
                builder = text.append(preset);
            } finally {
                caption.d(boldStyle);
            }
            // The muted style uses colors.content passed through xp.c with 0.6, so the orientation
            // reads fainter than the bold preset.
            int mutedStyle = caption.e(new qb2(xp.c(0.6F, colors.content), 0L, null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, 65534));
            try {
                builder.append(" \u00b7 " + page.getString("orientation_label"));
            } finally {
                caption.d(mutedStyle);
            }
            ni2.c(caption.f(), c51.i0(base, "new-drawing-caption"), 0L, 0L, 0L, new xf2(3), 0L, 2, false, 1, 0, null,
                    null, null, composer, 48, 24960, 502780);
            String memory = page.getString("memory");
            // The memory text is both the tooltip's label and inside the oq lambda built from
            // page. 196608 is 0x30000, which fills the content slot with 3.
            Flows.tooltip(memory, null, null, false, 0, ComposableLambdaKt.rememberComposableLambda(100679306, true, new oq(21, page), composer, 54), composer, 196608, 30);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsSectionLambda(host, section, controller, modifier, previewModifier, changed, 2));
        }
    }

    /**
     * Same pattern as smallFontSize but with the factor 0.82. Captions (labeledGroup) and
     * subtitles (browserPanel) use it.
     */
    public static final long tinyFontSize(Composer composer) {
        long fontSize = ((TextStyle) composer.consume(ni2.a)).spanStyle.fontSize;
        wp1.v(fontSize);
        return ig0.a(0.82F, fontSize, 0xff00000000L & fontSize);
    }

    /**
     * Every field and row background here, in numberField, panelPreviews and browserPanel, uses
     * this one value: the theme's content colour through xp.c with 0.07, so it follows the theme.
     */
    public static final long fieldBackground(Composer composer) {
        return xp.c(0.07F, ((ColorTheme) composer.consume(Flows.LocalColors)).content);
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, so the cast is unchecked and the
        // original throwable leaves unchanged. The declared return type only lets callers write
        // throw sneakyThrow(...) so that the compiler sees the branch end.
        throw (T) thrown;
    }

    /** The new-drawing dialog the root shows over the canvas: see {@link #newDrawingPanel}. */
    public static final void newDrawingDialog(CanvasHost host, Composer composer, int changed) {
        try {
            // newDrawingPanel declares JSONException. Catching and rethrowing it unchecked lets
            // this entry point be called from code without a throws clause.
            newDrawingPanel(host, composer, changed);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** The size section's width and height fields, under the name its content lambda calls: see {@link #dimensionsGroup}. */
    public static final void header(JSONObject section, Analytics controller, Composer composer, int changed) {
        dimensionsGroup(section, controller, composer, changed);
    }

    /** The size section's resolution field, under the name its content lambda calls: see {@link #resolutionPanel}. */
    public static final void separator(JSONObject section, Analytics controller, Composer composer, int changed) {
        resolutionPanel(section, controller, composer, changed);
    }

    /** One preset card of the preset grid, under the name the grid calls: see {@link #selectionItem}. */
    public static final void presetCard(CanvasHost host, JSONObject section, JSONObject item, long color, int index,
            Analytics controller, Modifier modifier, Composer composer, int changed) {
        // changed is forwarded as is, so the caller's slot flags must follow selectionItem's
        // parameter order, with color at 2048/1024 and index at 16384/8192.
        selectionItem(host, section, item, color, index, controller, modifier, composer, changed);
    }

    /** The number field under the name the paper settings call: see {@link #numberField}. */
    public static final void numericField(Analytics controller, double value, JSONObject control, String label,
            String prefix, String suffix, String tag, Modifier modifier, float width, boolean enabled, Function3 trailing,
            Function1 onValueChange, Composer composer, int changed, int changed1, int defaults) {
        // All three flag words are forwarded unchanged. Bits 0x100, 0x200 and 0x400 of defaults
        // still select the omitted width, enabled and trailing.
        numberField(controller, value, control, label, prefix, suffix, tag, modifier, width, enabled, trailing, onValueChange,
                composer, changed, changed1, defaults);
    }
}
