package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import art.capycanvas.CanvasHost;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The DrawingPanelLambda cases that nothing builds, with their constructors, moved here unchanged
 * (first-commit text): case 0 (a tile grid with a navigator), case 3 (a list of timed keys) and the
 * default case 4 (a texture dialog's row), on types no file defines (Navigator, TextureDialogState,
 * TextureChoice, TextureTarget, TabsContent, ...). NewDrawingUi builds cases 1 and 2 only;
 * DrawingPanelLambda throws for these.
 */
/**
 * Five composable bodies share this class, chosen by caseIndex. Each constructor sets caseIndex
 * and decides which field holds which object, and d casts the fields back by that same layout. A
 * constructor and its case must change together. Field names do not match their contents in every
 * case.
 */
final class DrawingPanelLambdaUncalled implements kl0 {
    public final int caseIndex;
    public final Object extra;
    public final Object options;
    public final Object extraList;
    public final Object scope;
    public final JSONObject settings;
    public final Object theme;
    public final Object state;

    @Override
    public final Object d(Object p0, Object p1, Object changedInt) {
        // Checked JSONExceptions from getString, getLong and getJSONObject pass through rethrow
        // unchanged. A missing required key ends this body with that exception.
        try {
            switch (this.caseIndex) {
                case 0: {
                    ColorTheme colorTheme = (ColorTheme) this.theme;
                    CanvasHost actionHost = (CanvasHost) this.scope;
                    JSONObject json = (JSONObject) this.extra;
                    JSONObject json2 = (JSONObject) this.state;
                    Function1 valueCallback = (Function1) this.options;
                    Navigator navigator = (Navigator) this.extraList;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) changedInt;
                    // When the composer reports that this body may be skipped, X() skips it and
                    // nothing below runs. Every case opens with the same check.
                    if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        composer.skipToGroupEnd();
                        return uo2.a;
                    }
                    JSONObject jsonObject = this.settings;
                    ArrayList array = ComposerHelper.objectList(composer, -1852664159, jsonObject, "tiles");
                    int length = array.size();
                    int i = 0;
                    while (i < length) {
                        JSONObject tile = (JSONObject) array.get(i);
                        i++;
                        // Tiles are drawn in the order of the "tiles" array.
                        ColorSheet.tile(tile, "color-sheet-tile", 40.0f, valueCallback, composer, 432);
                    }
                    composer.endReplaceGroup();
                    // The add button appears only when "can_add" is true; a missing key counts as
                    // false. Each branch starts its own group key, and the q(false) after the if
                    // closes whichever group was opened.
                    if (jsonObject.optBoolean("can_add")) {
                        composer.startReplaceGroup(-1597868317);
                        Modifier modifier = dz2.A(xe.F(c51.S(e92.m(h61.a, 40.0f), 3.0f), wb2.b), xp.c(0.06f, colorTheme.text), dz2.w);
                        boolean changed2 = composer.changedInstance(actionHost) | composer.changedInstance(jsonObject) | composer.changedInstance(json);
                        Object onAdd = composer.rememberedValue();
                        // gx.a marks an empty slot. The click handler is therefore built on first
                        // composition and rebuilt only when actionHost, jsonObject or json change.
                        if (changed2 || onAdd == gx.a) {
                            onAdd = new DispatchTask(actionHost, jsonObject, json, navigator, 2);
                            composer.updateRememberedValue(onAdd);
                        }
                        Modifier modifier2 = u4.E(modifier, false, null, null, (Function0) onAdd, 15);
                        boolean changed3 = composer.changedInstance(json2);
                        Object semantics = composer.rememberedValue();
                        if (changed3 || semantics == gx.a) {
                            semantics = new ProfileJsonAction(7, json2);
                            composer.updateRememberedValue(semantics);
                        }
                        // "palette" is required, and a missing key throws. Palette 7 gives the
                        // test tag "color-add-7".
                        Modifier linkModifier = c51.i0(i62.b(modifier2, false, (Function1) semantics), "color-add-" + jsonObject.getLong("palette"));
                        j51 boxPolicy = tg.c(x2.j, false);
                        // Inline box node. On insertion a new node is created, otherwise the
                        // current one is reused. Then policy, locals, compound hash and modifier
                        // are written in this order, and the q(true) after the icon closes the
                        // node.
                        int hash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = fg.P(composer, linkModifier);
                        ax.c.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(hy0.W);
                        } else {
                            composer.useNode();
                        }
                        cp1.G(x2.B, composer, boxPolicy);
                        cp1.G(x2.A, composer, locals);
                        Integer hashValue = hash;
                        cp1.G(x2.C, composer, hashValue);
                        cp1.B(composer);
                        cp1.G(x2.z, composer, materialized);
                        SwitcherComposables.icon("plus", null, e92.m(h61.a, 16.0f), 0L, composer, 438, 24);
                        composer.endNode();
                    } else {
                        composer.startReplaceGroup(-1635351006);
                    }
                    composer.endReplaceGroup();
                    return uo2.a;
                }
                case 3: {
                    ArrayList keys = (ArrayList) this.extra;
                    String contextId = (String) this.state;
                    String keyPrefix = (String) this.theme;
                    MutableState rangeState = (MutableState) this.scope;
                    MutableState downs = (MutableState) this.options;
                    MutableState holding = (MutableState) this.extraList;
                    int index = (Integer) p0;
                    Composer composer4 = (Composer) p1;
                    int changedSize = (Integer) changedInt;
                    // When the caller has not said whether index changed, it is compared here: 4
                    // marks changed, 2 unchanged. The callback below is rebuilt when index changed
                    // or rangeState differs.
                    if ((changedSize & 6) == 0) {
                        changedSize |= !composer4.changed(index) ? 2 : 4;
                    }
                    if (!composer4.shouldExecute((changedSize & 19) != 18, changedSize & 1)) {
                        composer4.skipToGroupEnd();
                        return uo2.a;
                    }
                    // index selects both the field descriptor in keys and the handle value in
                    // downs, so downs must hold at least two values.
                    JSONObject field = (JSONObject) keys.get(index);
                    String id = field.getString("id");
                    // For example, label "Size" and contextId "brush" give "Size — brush".
                    String label = field.getString("label") + " \u2014 " + contextId;
                    float value = ((Number) ((List) downs.getValue()).get(index)).floatValue();
                    JSONObject numeric = field.getJSONObject("numeric");
                    // Prefix "brush" and id "size" give the test tag "brush-setting-size" and the
                    // tag "brush-size".
                    Modifier m = c51.i0(h61.a, keyPrefix + "-setting-" + id);
                    String tag = keyPrefix + "-" + id;
                    // The first handle is bounded by the minimum and the second value, the second by the first value and the maximum.
                    float start;
                    // With min 0, max 100 and values [20, 70], handle 0 ranges from 0 to 70 and
                    // handle 1 from 20 to 100. Any index other than 0 is treated as the second
                    // handle.
                    if (index == 0) {
                        start = JsonUtils.getFloat("min", this.settings);
                    } else {
                        start = ((Number) ((List) downs.getValue()).get(0)).floatValue();
                    }
                    float end;
                    if (index == 0) {
                        end = ((Number) ((List) downs.getValue()).get(1)).floatValue();
                    } else {
                        end = JsonUtils.getFloat("max", this.settings);
                    }
                    lp range = new lp(start, end);
                    boolean z = composer4.changed(rangeState) | (changedSize & 14) == 4;
                    Object onChange = composer4.rememberedValue();
                    if (z || onChange == gx.a) {
                        onChange = new BranchTask(index, holding, rangeState, 8);
                        composer4.updateRememberedValue(onChange);
                    }
                    xe.n(label, value, numeric, m, false, null, false, tag, true, true, false, false, true,
                            range, null, null, null, null, null, null, 0L, (Function1) onChange, composer4, 905969664, 438, 2080880);
                    return uo2.a;
                }
                default: {
                    TextureDialogState state = (TextureDialogState) this.state;
                    CanvasHost actionHost4 = (CanvasHost) this.scope;
                    JSONObject css = (JSONObject) this.extra;
                    TextureChoice json6 = (TextureChoice) this.theme;
                    TextureTarget options = (TextureTarget) this.options;
                    Long drawingId = (Long) this.extraList;
                    RowScope ny = (RowScope) p0;
                    Composer composer5 = (Composer) p1;
                    int changedVal = (Integer) changedInt;
                    // Same changed-bit rule as case 3, here for the row scope ny.
                    if ((changedVal & 6) == 0) {
                        changedVal |= composer5.changed(ny) ? 4 : 2;
                    }
                    if (!composer5.shouldExecute((changedVal & 19) != 18, changedVal & 1)) {
                        composer5.skipToGroupEnd();
                        return uo2.a;
                    }
                    JSONObject errorText = this.settings;
                    JSONObject preview = state.preview;
                    // The import button appears only when a preview exists; otherwise an empty
                    // group is started. The q(false) below closes either branch.
                    if (preview == null) {
                        composer5.startReplaceGroup(-64810581);
                    } else {
                        String labelText = ComposerHelper.string(composer5, -64810580, preview, "label");
                        boolean changedVal1 = composer5.changedInstance(actionHost4) | composer5.changedInstance(preview);
                        Object preview2 = composer5.rememberedValue();
                        if (changedVal1 || preview2 == gx.a) {
                            preview2 = new ActionRunnable(actionHost4, preview, 20);
                            composer5.updateRememberedValue(preview2);
                        }
                        Theme.button(labelText, "texture-import", false, false, (Function0) preview2, composer5, 48, 12);
                    }
                    composer5.endReplaceGroup();
                    // Weight 1 with fill takes the row's free space, pushing the cancel and use
                    // buttons to the end.
                    SwitcherComposables.spacer(composer5, ny.weight(h61.a, 1.0f, true));
                    String cancel = errorText.getString("cancel");
                    boolean changedCancel = composer5.changedInstance(actionHost4);
                    Object actionCancel = composer5.rememberedValue();
                    if (changedCancel || actionCancel == gx.a) {
                        actionCancel = new ActionCallback(actionHost4, 28);
                        composer5.updateRememberedValue(actionCancel);
                    }
                    Theme.button(cancel, "texture-cancel", false, false, (Function0) actionCancel, composer5, 48, 12);
                    String use = css.getString("use_texture");
                    boolean acChanged = composer5.changedInstance(actionHost4) | composer5.changed(json6) | composer5.changed(options);
                    Object useAction = composer5.rememberedValue();
                    if (acChanged || useAction == gx.a) {
                        useAction = new DispatchTask(actionHost4, json6, drawingId, options, 10);
                        composer5.updateRememberedValue(useAction);
                    }
                    Theme.button(use, "texture-use", true, false, (Function0) useAction, composer5, 432, 8);
                    return uo2.a;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Case 4, reached through the default branch of d.
     */
    DrawingPanelLambdaUncalled(TextureDialogState contentState, JSONObject messageJson, CanvasHost actionContext, JSONObject row, TextureChoice dialogState, TextureTarget textureTarget, Long drawingId) {
        this.caseIndex = 4;
        this.state = contentState;
        this.settings = messageJson;
        this.scope = actionContext;
        this.extra = row;
        this.theme = dialogState;
        this.options = textureTarget;
        this.extraList = drawingId;
    }

    /**
     * Case 0: timerJson holds "tiles", "can_add" and "palette". onToggle becomes the tile value
     * callback, row2 feeds the add action and row the add-button semantics.
     */
    DrawingPanelLambdaUncalled(JSONObject timerJson, ColorTheme theme, CanvasHost actionContext, JSONObject row2, JSONObject row, Function1 onToggle, Navigator navigator) {
        this.caseIndex = 0;

        this.settings = timerJson;

        this.theme = theme;

        this.scope = actionContext;

        this.extra = row2;

        this.state = row;

        this.options = onToggle;

        this.extraList = navigator;
    }



    /**
     * Case 3: defaults are the field descriptors and descriptors supply "min" and "max". The three
     * MutableState states become rangeState, downs and holding, in that order.
     */
    DrawingPanelLambdaUncalled(ArrayList defaults, String label, String prefix, JSONObject descriptors, MutableState suffix, MutableState extra, MutableState timerId) {
        this.caseIndex = 3;

        this.extra = defaults;

        this.state = label;

        this.theme = prefix;

        this.settings = descriptors;

        this.scope = suffix;

        this.options = extra;

        this.extraList = timerId;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
