package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.Alignment;

import art.capycanvas.CanvasHost;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.focus.FocusManager;

/**
 * Renders one of six panel bodies chosen by kind. The five Object slots hold different types for
 * each kind, so a slot of the wrong type fails its cast with a ClassCastException.
 */
/**
 * FilterPanelContent's bodies that no file builds (kinds 0, 1, 4, 5 and the saved-layout default), moved here
 * unchanged in their first-commit text. Only kinds 2 (DialogScreens) and 3 (the filter tile, ToolSettingHandler 0)
 * are built. This file
 * stays out of the build; FilterPanelContent throws for the others.
 */
public final class FilterPanelContentUncalled {
    public final byte kind;
    public final CanvasHost host;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public FilterPanelContentUncalled(CanvasHost host, Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.kind = kind;
        this.host = host;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }


    public final Object apply2(Object composerObj, Object flagsObj) {
        try {
            Float footerGripHeight;
            JSONObject savedState;
            Unit unit = rb2.a;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            Object fifth = this.fifth;
            Object fourth = this.fourth;
            boolean fallback = false;
            // Each variant renders a different composable body from the captured values.
            byte variant = this.kind;
            // Kind 0 is the final else, 1 the branch after it, 2 to 5 the chained ifs; any other
            // value, negatives included, reaches the saved-layout body.
            if (variant != 0) {
                if (variant != 1) {
                    Function0 nodeFactory = ModifierDefaults.Y;
                    Modifier modifier = Modifier.Companion;
                    Object emptySlot = SelectionDefaults.defaultSpec;
                    if (variant == 4) {
                        ImportController importController = (ImportController) first;
                        SharedFlowHolder flowHolder = (SharedFlowHolder) second;
                        Action onImport = (Action) third;
                        String label = (String) fourth;
                        State busyState = (MutableState) fifth;
                        Composer composer = (Composer) composerObj;
                        int flags = ((Integer) flagsObj).intValue();
                        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                            Modifier fillWidth = SizeModifiers.e(modifier, 1.0f);
                            boolean changed = composer.changedInstance(importController);
                            Object cached = composer.rememberedValue();
                            if (changed || cached == emptySlot) {
                                cached = new PropertyWriter(importController, (byte) 5);
                                composer.updateRememberedValue(cached);
                            }
                            // The whole column carries the test tag "new-drawing-paper-import".
                            Modifier importModifier = EmptyValueArray.d0(ClickableComposables.k0(ClickableComposables.u0(ClickableComposables.z0(fillWidth, (Transformer) cached), flowHolder), flowHolder, null, false, new ComponentType(0), onImport, 12), "new-drawing-paper-import");
                            Alignment.Horizontal alignment = LayoutKeys.s;
                            MeasurePolicy columnPolicy = ColumnPolicies.a(new ScrollParams(6.0f, new ExceptionThrower((byte) 0)), alignment, composer, 54);
                            int hash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = DelayUtils.J(composer, importModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            StateFactory.M(LayoutKeys.B, composer, columnPolicy);
                            StateFactory.M(LayoutKeys.A, composer, locals);
                            StateFactory.M(LayoutKeys.C, composer, Integer.valueOf(hash));
                            StateFactory.C(composer);
                            StateFactory.M(LayoutKeys.z, composer, materialized);
                            // The busy flag is read fresh on every pass; a null value would throw
                            // while unboxing.
                            boolean busy = ((Boolean) busyState.getValue()).booleanValue();
                            ScopeUtils.s(this.host, null, label, "plus", busy, false, composer, 199728);
                            composer.endNode();
                        } else {
                            composer.skipToGroupEnd();
                        }
                    } else {
                        CanvasHost canvasHost = this.host;
                        if (variant == 5) {
                            JSONArray flat = (JSONArray) first;
                            JSONArray elements = (JSONArray) second;
                            Set blocked = (Set) third;
                            Map showTooltips = (Map) fourth;
                            CanvasState state = (CanvasState) fifth;
                            Composer composer = (Composer) composerObj;
                            // flagsObj is not read here, and the changed flags come from a fixed
                            // constant.
                            int changedFlags = ResultUtil.K(1);
                            ElementListUi.d(canvasHost, flat, elements, blocked, showTooltips, state, composer, changedFlags);
                        } else {
                            JSONObject layoutOpt = (JSONObject) fourth;
                            JSONObject node = (JSONObject) fifth;
                            Map descSigils = (Map) first;
                            CanvasState state = (CanvasState) second;
                            Modifier canvasSigils = (Modifier) third;
                            Composer composer = (Composer) composerObj;
                            int flags = ((Integer) flagsObj).intValue();
                            // fallback is always false, so this is the same test as (flags & 3) !=
                            // 2.
                            if (composer.shouldExecute((flags & 3) != 2 ? true : fallback, flags & 1)) {
                                JSONObject saved = canvasHost.savedLayout();
                                // A saved layout's "state" object replaces the captured layoutOpt;
                                // getJSONObject throws when the saved layout has no "state" key.
                                if (saved != null && (savedState = saved.getJSONObject("state")) != null) {
                                    layoutOpt = savedState;
                                }
                                int id = node.getInt("id");
                                String stateKey = node.getString("active");
                                JSONArray panels = JsonBuilder.l("panels", node);
                                boolean tabsVisible = node.getBoolean("tabs_visible");
                                float minBodyHeight = JsonBuilder.P("min_body_height", node);
                                JSONObject tiles = node.optJSONObject("tiles");
                                boolean vertical = StringUtils.v(node.optString("axis"), "vertical");
                                JSONObject footerGrip = node.optJSONObject("footer_grip");
                                // The height is null without a footer grip. Because it takes part
                                // in the change check, gaining or losing a grip rebuilds the
                                // model.
                                if (footerGrip != null) {
                                    footerGripHeight = Float.valueOf(JsonBuilder.P("height", footerGrip));
                                } else {
                                    footerGripHeight = null;
                                }
                                JSONArray tabPresentations = JsonBuilder.l("tab_presentations", node);
                                // Bitwise | runs all nine comparisons on every pass rather than
                                // stopping at the first change.
                                boolean changed = composer.changed(id) | composer.changed(stateKey) | composer.changed(panels) | composer.changed(tabsVisible) | composer.changed(minBodyHeight)
                                        | composer.changed(tiles) | composer.changed(vertical) | composer.changed(footerGripHeight) | composer.changed(tabPresentations);
                                Object cached = composer.rememberedValue();
                                if (changed || cached == emptySlot) {
                                    // The GroupModel is rebuilt only when one of the nine
                                    // node-derived inputs differs from the previous pass.
                                    cached = new GroupModel(id, Objects.requireNonNull(stateKey), panels, tabsVisible, minBodyHeight, tiles, vertical, footerGripHeight, tabPresentations);
                                    composer.updateRememberedValue(cached);
                                }
                                ScopeUtils.g(this.host, layoutOpt, (GroupModel) cached, descSigils, state, canvasSigils, composer, 0);
                            } else {
                                composer.skipToGroupEnd();
                            }
                        }
                    }
                } else {
                    JSONObject panel = (JSONObject) fourth;
                    JSONObject controls = (JSONObject) fifth;
                    Transformer firstTransform = (Transformer) first;
                    Transformer secondTransform = (Transformer) second;
                    Action onChange = (Action) third;
                    Composer composer = (Composer) composerObj;
                    int changedFlags = ResultUtil.K(196609);
                    ControlEditors.m(this.host, panel, controls, firstTransform, secondTransform, onChange, composer, changedFlags);
                }
            } else {
                ScopeData palette = (ScopeData) first;
                FocusManager layoutSpec = (FocusManager) second;
                EnumLike mode = (EnumLike) third;
                JSONObject entry = (JSONObject) fourth;
                JSONObject state = (JSONObject) fifth;
                Composer composer = (Composer) composerObj;
                int flags = ((Integer) flagsObj).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    CanvasHost canvasHost = this.host;
                    CanvasComposeKt.g(canvasHost, composer, 0);
                    ClickableComposables.B(canvasHost, composer, 0);
                    JsonBuilder.f(canvasHost, composer, 0);
                    LoadingGuard.A(canvasHost, composer, 0);
                    CanvasHelpers.a(SizeModifiers.c, null, CanvasHelpers.X(1686566313, new ControlPanelLambda(canvasHost, layoutSpec, entry, palette, state, mode, (byte) 1), composer), composer, 3078, 6);
                } else {
                    composer.skipToGroupEnd();
                }
            }
            return unit;
        } catch (Throwable thrown) {
            // Anything thrown, including JSONException and a cast failure from a mismatched kind,
            // leaves with its original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
