package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

/**
 * Five composable bodies share this class, chosen by caseIndex. Each constructor sets caseIndex
 * and decides which field holds which object, and d casts the fields back by that same layout. A
 * constructor and its case must change together. Field names do not match their contents in every
 * case.
 */
public final class DrawingPanelLambda implements ContentFunction {
    public final int caseIndex;
    public final Object extra;
    public final Object options;
    public final Object extraList;
    public final Object scope;
    public final JSONObject settings;
    public final Object theme;
    public final Object state;

    @Override
    public final Object invoke(Object p0, Object p1, Object changedInt) {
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
                        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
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
                case 1: {
                    ColorTheme colorTheme2 = (ColorTheme) this.theme;
                    Analytics analytics = (Analytics) this.state;
                    ArrayList tabs = (ArrayList) this.options;
                    CanvasHost actionHost2 = (CanvasHost) this.scope;
                    JSONObject json3 = (JSONObject) this.extra;
                    List checkedRenditionIds = (List) this.extraList;
                    Composer composer2 = (Composer) p1;
                    int changed4 = (Integer) changedInt;
                    if (!composer2.shouldExecute((changed4 & 17) != 16, changed4 & 1)) {
                        composer2.skipToGroupEnd();
                        return uo2.a;
                    }
                    JSONObject template = this.settings;
                    Modifier modifier3 = c51.i0(h61.a, "new-drawing-tabs");

                    // The tab row and the preset list come first; the optional empty text is added
                    // below them.
                    ym.f(modifier3, new pc(4.0f, new lc(0)), new pc(4.0f, new lc(0)), null, 0, 0,
                            ComposableLambdaKt.rememberComposableLambda(917337933, true, new TabsContent(template, colorTheme2, analytics, 9), composer2, 54), composer2, 1573302, 56);
                    Modifier modifier4 = c51.i0(e92.e(h61.a, 1.0f), "new-drawing-presets");
                    of.b(modifier4, null,
                            ComposableLambdaKt.rememberComposableLambda(-805284996, true, new DrawingSettingsContent(tabs, actionHost2, json3, checkedRenditionIds, analytics), composer2, 54),
                            composer2, 3078, 6);
                    // isNull is also true for a missing key, so the text shows only when "empty"
                    // holds a value. Otherwise an empty group is started, and the q(false) below
                    // closes either branch.
                    if (!template.isNull("empty")) {
                        String emptyText = ComposerHelper.string(composer2, 562902890, template, "empty");
                        Modifier modifier5 = c51.i0(h61.a, "new-drawing-empty");
                        long color = colorTheme2.textMuted;
                        long fontSize = NewDrawingUi.bodyFontSize(composer2);
                        ni2.b(emptyText, modifier5, color, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 48, 0, 262120);
                    } else {
                        composer2.startReplaceGroup(231933616);
                    }
                    composer2.endReplaceGroup();
                    return uo2.a;
                }
                case 2: {
                    JSONObject defaults = (JSONObject) this.extra;
                    JSONObject values = (JSONObject) this.state;
                    Analytics analytics2 = (Analytics) this.options;
                    CanvasHost actionHost3 = (CanvasHost) this.scope;
                    JSONObject json5 = (JSONObject) this.extraList;
                    ColorTheme colorTheme3 = (ColorTheme) this.theme;
                    Composer composer3 = (Composer) p1;
                    int changed5 = (Integer) changedInt;
                    if (!composer3.shouldExecute((changed5 & 17) != 16, changed5 & 1)) {
                        composer3.skipToGroupEnd();
                        return uo2.a;
                    }
                    JSONObject template2 = this.settings;
                    // Row filling the full width with children 6 apart; the q(true) at the end of
                    // this case closes it.
                    Modifier fillWidth = e92.e(h61.a, 1.0f);
                    my1 rowPolicy = ly1.a(new pc(6.0f, new lc(0)), x2.o, composer3, 6);
                    int hash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized = fg.P(composer3, fillWidth);
                    ax.c.getClass();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(hy0.W);
                    } else {
                        composer3.useNode();
                    }
                    cp1.G(x2.B, composer3, rowPolicy);
                    cp1.G(x2.A, composer3, locals);
                    Integer hashValue = hash;
                    cp1.G(x2.C, composer3, hashValue);
                    cp1.B(composer3);
                    cp1.G(x2.z, composer3, materialized);
                    // A missing or null "texture" in settings leaves textureOverride null, and
                    // "relief" in defaults is optional in the same way. "texture", "paper" and
                    // both "paper_color" keys are required.
                    String textureOverride = template2.isNull("texture") ? null : template2.getString("texture");
                    String relief = !defaults.isNull("relief") ? defaults.getString("relief") : null;
                    String texture = defaults.getString("texture");
                    String paper = values.getString("paper");

                    // The weight is fixed at 1, which passes this check and stays below the
                    // Float.MAX_VALUE cap.
                    if (!(1.0f > 0.0)) {
                        sr0.a("invalid weight; must be greater than zero");
                    }
                    xy0 textureWeight = new xy0(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                    boolean changed7 = composer3.changedInstance(analytics2);
                    Object onTexture = composer3.rememberedValue();
                    if (changed7 || onTexture == gx.a) {
                        onTexture = new PresetDrawerCommand(analytics2, 14);
                        composer3.updateRememberedValue(onTexture);
                    }
                    // The texture row is always enabled. The paper-color row below follows
                    // "paper_color_enabled" from json5, which must be present.
                    NewDrawingUi.settingRow(texture, relief, paper, "new-drawing-texture", textureWeight, true, (Function0) onTexture,
                            ComposableLambdaKt.rememberComposableLambda(-1933563524, true, new TexturePreviewContent(actionHost3, textureOverride, colorTheme3, 12), composer3, 54),
                            composer3, 12782592);
                    // The accent handed to the color preview is derived from the "color" object in
                    // settings.
                    long accent = ((xp) rp.N0(NewDrawingUi.rememberColors(actionHost3, ArrayUtils.colorValues(template2.getJSONObject("color")), composer3))).a;
                    String paperColor = defaults.getString("paper_color");
                    String paperColorValue = values.getString("paper_color");

                    if (!(1.0f > 0.0)) {
                        sr0.a("invalid weight; must be greater than zero");
                    }
                    xy0 paperWeight = new xy0(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                    boolean paperColorEnabled = json5.getBoolean("paper_color_enabled");
                    boolean changed8 = composer3.changedInstance(analytics2);
                    Object onPaperColor = composer3.rememberedValue();
                    if (changed8 || onPaperColor == gx.a) {
                        onPaperColor = new PresetDrawerCommand(analytics2, 15);
                        composer3.updateRememberedValue(onPaperColor);
                    }
                    NewDrawingUi.settingRow(paperColor, null, paperColorValue, "new-drawing-paper-color", paperWeight, paperColorEnabled,
                            (Function0) onPaperColor, ComposableLambdaKt.rememberComposableLambda(67877797, true, new ColorPreviewContent(template2, accent), composer3, 54), composer3, 12586032);
                    composer3.endNode();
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
    public DrawingPanelLambda(TextureDialogState contentState, JSONObject messageJson, CanvasHost actionContext, JSONObject row, TextureChoice dialogState, TextureTarget textureTarget, Long drawingId) {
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
    public DrawingPanelLambda(JSONObject timerJson, ColorTheme theme, CanvasHost actionContext, JSONObject row2, JSONObject row, Function1 onToggle, Navigator navigator) {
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
     * Case 1: analytics is stored in state, and templates is stored in extraList and read back as
     * checkedRenditionIds.
     */
    public DrawingPanelLambda(JSONObject settings, ColorTheme theme, Analytics analytics, ArrayList tabs, CanvasHost actionContext, JSONObject template, List templates) {
        this.caseIndex = 1;

        this.settings = settings;

        this.theme = theme;

        this.state = analytics;

        this.options = tabs;

        this.scope = actionContext;

        this.extra = template;

        this.extraList = templates;
    }

    /**
     * Case 2: the argument named prefix is stored in extraList and must carry
     * "paper_color_enabled".
     */
    public DrawingPanelLambda(JSONObject settings, JSONObject defaults, JSONObject values, Analytics analytics, CanvasHost actionContext, JSONObject prefix, ColorTheme theme) {
        this.caseIndex = 2;

        this.settings = settings;

        this.extra = defaults;

        this.state = values;

        this.options = analytics;

        this.scope = actionContext;

        this.extraList = prefix;

        this.theme = theme;
    }

    /**
     * Case 3: defaults are the field descriptors and descriptors supply "min" and "max". The three
     * w81 states become rangeState, downs and holding, in that order.
     */
    public DrawingPanelLambda(ArrayList defaults, String label, String prefix, JSONObject descriptors, MutableState suffix, MutableState extra, MutableState timerId) {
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
