/*
 * Builds composable content for the new-drawing screen, with one body chosen by caseIndex. Case 1
 * lays out the tab row, a presets panel and an optional empty-state text. Case 2 lays out a
 * full-width row with a texture setting and a paper color setting. The generic fields hold
 * different types in each case, so the constructor that set caseIndex decides which casts in
 * invoke are valid. Checked exceptions, such as JSONException from a missing key, are rethrown
 * unchanged through rethrow.
 */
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

public final class DrawingPanelLambda implements ContentFunction {
    /**
     * Set only by the constructors, to 1 or 2. Any other value reaches the throwing default
     * branch.
     */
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
        try {
            switch (this.caseIndex) {
                case 1: {
                    ColorTheme colorTheme2 = (ColorTheme) this.theme;
                    Analytics analytics = (Analytics) this.state;
                    ArrayList tabs = (ArrayList) this.options;
                    CanvasHost actionHost2 = (CanvasHost) this.scope;
                    JSONObject json3 = (JSONObject) this.extra;
                    List checkedRenditionIds = (List) this.extraList;
                    Composer composer2 = (Composer) p1;
                    int changed4 = (Integer) changedInt;
                    // When the low changed bits masked by 17 equal 16, the composer may skip the
                    // body and jump to the group end, returning uo2.a without reading any field.
                    if (!composer2.shouldExecute((changed4 & 17) != 16, changed4 & 1)) {
                        composer2.skipToGroupEnd();
                        return uo2.a;
                    }
                    JSONObject template = this.settings;
                    Modifier modifier3 = c51.i0(h61.a, "new-drawing-tabs");

                    // The tab row's content is a SwitchableContentLambda built from the template,
                    // theme and analytics with variant 10.
                    ym.f(modifier3, new pc(4.0f, new lc(0)), new pc(4.0f, new lc(0)), null, 0, 0,
                            ComposableLambdaKt.rememberComposableLambda(917337933, true, new SwitchableContentLambda(template, colorTheme2, analytics, (byte) 10), composer2, 54), composer2, 1573302, 56);
                    Modifier modifier4 = c51.i0(e92.e(h61.a, 1.0f), "new-drawing-presets");
                    // The presets panel receives the tabs list, host, JSON and checked rendition
                    // ids captured by the case-1 constructor.
                    CanvasHelpers.renderPanel(modifier4, null,
                            ComposableLambdaKt.rememberComposableLambda(-805284996, true, new DrawingSettingsContent(tabs, actionHost2, json3, checkedRenditionIds, analytics), composer2, 54),
                            composer2, 3078, 6);
                    // The muted empty-state text is shown only when "empty" is present and
                    // non-null. Its font size is read from the text style consumed from ni2.a.
                    if (!template.isNull("empty")) {
                        String emptyText = ComposerHelper.string(composer2, 562902890, template, "empty");
                        Modifier modifier5 = c51.i0(h61.a, "new-drawing-empty");
                        long color = colorTheme2.textMuted;
                        long fontSize = ((TextStyle) composer2.consume(ni2.a)).spanStyle.fontSize;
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
                    Modifier fillWidth = e92.e(h61.a, 1.0f);
                    // Creates the row layout node by hand. The measure policy, composition locals,
                    // composite key hash and materialized modifier are each written into the node
                    // through cp1.G after it is created or reused.
                    my1 rowPolicy = ly1.a(new pc(6.0f, new lc(0)), x2.o, composer3, 6);
                    int hash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized = fg.P(composer3, fillWidth);
                    ax.c.getClass();
                    composer3.startReusableNode();
                    // A new node is created only while the composer is inserting; otherwise the
                    // existing node is reused. Either way, endNode at the end of this case must
                    // pair with startReusableNode.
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
                    // "texture" in the template is optional and becomes null when absent. "relief"
                    // in the defaults is optional too, but defaults "texture" and values "paper"
                    // are required and throw JSONException when missing.
                    String textureOverride = template2.isNull("texture") ? null : template2.getString("texture");
                    String relief = !defaults.isNull("relief") ? defaults.getString("relief") : null;
                    String texture = defaults.getString("texture");
                    String paper = values.getString("paper");

                    if (!(1.0f > 0.0)) {
                        sr0.a("invalid weight; must be greater than zero");
                    }
                    // The weight value resolves to 1.0, because 1.0 is below Float.MAX_VALUE. The
                    // paper color row gets the same value.
                    xy0 textureWeight = new xy0(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                    // The click command is rebuilt only when the analytics instance changed or the
                    // remembered slot equals gx.a. Otherwise the stored command is reused across
                    // recompositions. Texture uses command variant 14 and paper color uses variant
                    // 15.
                    boolean changed7 = composer3.changedInstance(analytics2);
                    Object onTexture = composer3.rememberedValue();
                    if (changed7 || onTexture == gx.a) {
                        onTexture = new PresetDrawerCommand(analytics2, 14);
                        composer3.updateRememberedValue(onTexture);
                    }
                    // The texture row is always enabled, while the paper color row's enabled flag
                    // comes from "paper_color_enabled".
                    NewDrawingUi.settingRow(texture, relief, paper, "new-drawing-texture", textureWeight, true, (Function0) onTexture,
                            ComposableLambdaKt.rememberComposableLambda(-1933563524, true, new UiLambda(actionHost3, textureOverride, colorTheme3, (byte) 5), composer3, 54),
                            composer3, 12782592);
                    // The accent comes from the preview colors for the template's "color" object,
                    // and it is passed to the paper color row's content together with the
                    // template.
                    long accent = ((xp) rp.N0(NewDrawingUi.rememberPreviewColors(actionHost3, yf.r0(template2.getJSONObject("color")), composer3))).a;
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
                            (Function0) onPaperColor, ComposableLambdaKt.rememberComposableLambda(67877797, true, new ShownStatusContent((byte) 1, accent, template2), composer3, 54), composer3, 12586032);
                    composer3.endNode();
                    return uo2.a;
                }
                case 0:
                case 3:
                default:
                    // Built by nothing: these bodies and their constructors stand in DrawingPanelLambdaUncalled.
                    throw new IllegalStateException("DrawingPanelLambda case " + this.caseIndex + " is built by nothing");
            }
        } catch (Throwable thrown) {
            // Exceptions reach the caller as thrown, with no wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * Case 1: theme, analytics, tabs, host, template and the template list go into theme, state,
     * options, scope, extra and extraList.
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
     * Case 2 reuses the same fields with other types: defaults into extra, values into state,
     * analytics into options and prefix into extraList.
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

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
