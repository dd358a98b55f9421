package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * ActionLambda2's kinds that no file builds (built by no built line now: 3, the action row, held by
 * ActionLambda2, only by the waiting TitleBarContent and ShortcutPanelContentUncalled), moved here
 * unchanged (in their first-commit text) with their constructors: 0 checkbox row, 1 gradient button, 2
 * drawing item, 4 tool action, 5 section, 6 menu hover (default). They name types no file defines and
 * stay out of the build; ActionLambda2 throws for them.
 */
final class ActionLambda2Uncalled {
    /** The constructors, as they stood in ActionLambda2. */
    static final class ActionLambda2 {
    public final int kind;
    public final Object context;
    public final Object style;
    public final Object json;
    public final Object owner;
    public final boolean isEnabled;

    public ActionLambda2(String gradientId, boolean enabled, Function0 onClick, String iconName, String description) {
        this.kind = 1;
        this.context = gradientId;
        this.isEnabled = enabled;
        this.json = onClick;
        this.style = iconName;
        this.owner = description;
    }

    /**
     * Kind 2 stores paramsJson in style and itemJson in json.
     */
    public ActionLambda2(CanvasHost host, JSONObject itemJson, JSONObject paramsJson, Elements elements, boolean enabled, int flags) {
        this.kind = 2;
        this.context = host;
        this.json = itemJson;
        this.style = paramsJson;
        this.owner = elements;
        this.isEnabled = enabled;
    }

    /**
     * Kind 6: isEnabled carries suppressed.
     */
    public ActionLambda2(boolean suppressed, CanvasHost host, MutableState hoveredState, MutableState menuState, MutableState openState) {
        this.kind = 6;
        this.isEnabled = suppressed;
        this.context = host;
        this.style = hoveredState;
        this.json = menuState;
        this.owner = openState;
    }

    /**
     * Kind 4: actionId is stored in context and toolStyle in style, the reverse of kinds 0 and 3.
     */
    public ActionLambda2(CanvasHost host, ToolStyle toolStyle, String actionId, JSONObject action, boolean selected) {
        this.kind = 4;
        this.style = toolStyle;
        this.context = actionId;
        this.isEnabled = selected;
        this.json = action;
        this.owner = host;
    }

    public ActionLambda2(aq1 data, ComposableLambda options, am2 state, Modifier sectionModifier, boolean enabled, int flags) {
        this.kind = 5;
        this.context = data;
        this.style = options;
        this.json = state;
        this.owner = sectionModifier;
        this.isEnabled = enabled;
    }

    /**
     * Kind 0: onSelect is stored in owner and called through SelectHandler.
     */
    public ActionLambda2(String groupId, String actionId, JSONObject action, boolean enabled, Function1 onSelect) {
        this.kind = 0;
        this.context = groupId;
        this.style = actionId;
        this.json = action;
        this.isEnabled = enabled;
        this.owner = onSelect;
    }

    }

    public final int kind;
    public final Object context;
    public final Object style;
    public final Object json;
    public final Object owner;
    public final boolean isEnabled;

    ActionLambda2Uncalled(ActionLambda2 lambda) {
        this.kind = lambda.kind;
        this.context = lambda.context;
        this.style = lambda.style;
        this.json = lambda.json;
        this.owner = lambda.owner;
        this.isEnabled = lambda.isEnabled;
    }

    public final Object invoke(Object first, Object second) {
        try {
            tx nodeFactory = hy0.W;
            Object empty = Composer.Companion.getEmpty();
            h61 modifier = h61.a;
            Unit unit = uo2.a;
            switch (this.kind) {
                case 0: {
                    String groupId = (String) context;
                    String actionId = (String) style;
                    JSONObject action = (JSONObject) json;
                    Function1 onSelect = (Function1) owner;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // The body runs only when composer.U accepts bit 0 and the (changed & 3) != 2
                    // test. Otherwise composer.X runs and nothing is emitted.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The test tag joins both ids, e.g. groupId "g" and actionId "a" give
                        // "g-action-a".
                        Modifier tagged = c51.i0(e92.c, groupId + "-action-" + actionId);
                        boolean selected = action.getBoolean("selected");
                        cy1 role = new cy1(1);
                        // Bitwise | runs both composer.g calls every time. With || the second call
                        // would be skipped whenever the first returns true.
                        boolean invalid = composer.changed(onSelect) | composer.changed(actionId);
                        Object onValueChange = composer.rememberedValue();
                        // The cached handler is rebuilt only when an input changed or the slot
                        // still holds gx.a. Otherwise the stored instance is reused.
                        if (invalid || onValueChange == empty) {
                            onValueChange = new SelectHandler(onSelect, actionId, 0);
                            composer.updateRememberedValue(onValueChange);
                        }
                        Function1 selectCallback = (Function1) onValueChange;
                        boolean enabled = this.isEnabled;
                        // The row is selectable on the same "selected" key that the checkbox reads
                        // again below, so both show one state.
                        Modifier selectable = dz2.Z(tagged, selected, enabled, role, selectCallback, 8);
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = x2.p;
                        my1 rowPolicy = ly1.a(c51.b, verticalAlignment, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = fg.P(composer, selectable);
                        // Opens a node: composer.l with hy0.W when composer.S is set, otherwise
                        // composer.p0. The cp1.G/cp1.B sequence that follows matches kinds 1 and
                        // 4, and composer.q(true) closes it at the end of the branch.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        cp1.G(x2.B, composer, rowPolicy);
                        cp1.G(x2.A, composer, locals);
                        Integer boxedHash = keyHash;
                        cp1.G(x2.C, composer, boxedHash);
                        cp1.B(composer);
                        cp1.G(x2.z, composer, materialized);
                        boolean checked = action.getBoolean("selected");
                        String label = action.getString("label");
                        Object semantics = composer.rememberedValue();
                        // No inputs, so this lambda is created once, when the slot holds gx.a.
                        if (semantics == empty) {
                            semantics = new StatelessLambda(24);
                            composer.updateRememberedValue(semantics);
                        }
                        Modifier checkboxModifier = i62.a(modifier, (Function1) semantics);
                        boolean invalid2 = composer.changed(onSelect) | composer.changed(actionId);
                        Object onCheckedChange = composer.rememberedValue();
                        if (invalid2 || onCheckedChange == empty) {
                            // Same inputs as the row handler but built with kind 1, giving the
                            // checkbox its own callback.
                            onCheckedChange = new SelectHandler(onSelect, actionId, 1);
                            composer.updateRememberedValue(onCheckedChange);
                        }
                        AppTheme.checkbox(checked, label, checkboxModifier, enabled, (Function1) onCheckedChange, composer, 0, 0);
                        String text = action.getString("label");
                        ni2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 27648, 237566);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 1: {
                    String gradientId = (String) context;
                    Function0 onClick = (Function0) json;
                    String iconName = (String) style;
                    String description = (String) owner;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The tag prefixes gradientId, e.g. "blue" gives "gradient-blue". Clicks
                        // follow isEnabled.
                        Modifier clickable = u4.E(c51.i0(xe.F(e92.m(modifier, AppTheme.dimensions(composer).outerPadding), wb2.b),
                                "gradient-".concat(gradientId)), this.isEnabled, null, null, onClick, 14);
                        j51 boxPolicy = tg.c(x2.j, false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = fg.P(composer, clickable);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        cp1.G(x2.B, composer, boxPolicy);
                        cp1.G(x2.A, composer, locals);
                        Integer boxedHash = keyHash;
                        cp1.G(x2.C, composer, boxedHash);
                        cp1.B(composer);
                        cp1.G(x2.z, composer, materialized);
                        IconViews.icon(iconName, description, e92.m(modifier, AppTheme.dimensions(composer).innerPadding), 0L,
                                composer, 0, 24);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 2: {
                    CanvasHost host = (CanvasHost) context;
                    JSONObject itemJson = (JSONObject) json;
                    JSONObject paramsJson = (JSONObject) style;
                    Elements elements = (Elements) owner;
                    Composer composer = (Composer) first;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    NewDrawingUi.render(host, itemJson, paramsJson, elements, this.isEnabled, composer, flags);
                    return unit;
                }
                case 4: {
                    ToolStyle toolStyle = (ToolStyle) style;
                    String actionId = (String) context;
                    JSONObject action = (JSONObject) json;
                    CanvasHost host = (CanvasHost) owner;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The tag is built from "tool-action-" and actionId.
                        Modifier tagged = ComposerHelper.withTag("tool-action-", actionId,
                                e92.g(e92.e(modifier, 1.0F), toolStyle.itemPadding));
                        // Here the field holds the selected state and only picks the background.
                        boolean selected = this.isEnabled;
                        long background;
                        // Both branches open a group with composer.d0 and close it with
                        // composer.q(false), keeping groups balanced. Only the selected branch
                        // reads AppTheme.localColors inside its group.
                        if (selected) {
                            composer.startReplaceGroup(1110926680);
                            background = ((ThemeColors) composer.consume(AppTheme.localColors)).selection;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1110927261);
                            composer.endReplaceGroup();
                            background = xp.g;
                        }
                        Modifier withBackground = dz2.A(tagged, background, dz2.w);
                        // Enabled comes from the action's "enabled" key, not from the field.
                        boolean enabled = action.getBoolean("enabled");
                        cy1 role = new cy1(3);
                        boolean invalid = composer.changedInstance(host) | composer.changed(actionId);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new ClickHandler(host, actionId, 11);
                            composer.updateRememberedValue(onClick);
                        }
                        Modifier selectable = dz2.X(withBackground, selected, enabled, role, (Function0) onClick, 8);
                        j51 boxPolicy = tg.c(x2.j, false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = fg.P(composer, selectable);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        cp1.G(x2.B, composer, boxPolicy);
                        cp1.G(x2.A, composer, locals);
                        Integer boxedHash = keyHash;
                        cp1.G(x2.C, composer, boxedHash);
                        cp1.B(composer);
                        // materialized and x2.z are handed to ComposerHelper.applyAndGetString
                        // where the other kinds pass them to cp1.G. The icon name comes from the
                        // action's "icon" key.
                        IconViews.icon(ComposerHelper.applyAndGetString(composer, materialized, x2.z, action, "icon"),
                                action.getString("label"), e92.m(modifier, toolStyle.iconPadding), 0L, composer, 0, 24);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 5: {
                    aq1 data = (aq1) context;
                    ComposableLambda options = (ComposableLambda) style;
                    am2 state = (am2) json;
                    Modifier sectionModifier = (Modifier) owner;
                    Composer composer = (Composer) first;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(102435889);
                    SectionView.section(data, options, state, sectionModifier, this.isEnabled, composer, flags);
                    return unit;
                }
                default: {
                    CanvasHost host = (CanvasHost) context;
                    MutableState hoveredState = (MutableState) style;
                    MutableState menuState = (MutableState) json;
                    MutableState openState = (MutableState) owner;
                    // first is the id under the pointer, second whether the pointer entered (true)
                    // or left (false).
                    String hovered = (String) first;
                    boolean isHovered = (Boolean) second;
                    // On leave, the stored id is cleared only when yt0.x matches it with the
                    // leaving id, so an id set by a newer hover is kept.
                    if (isHovered) {
                        hoveredState.setValue(hovered);
                    } else if (yt0.x((String) hoveredState.getValue(), hovered)) {
                        hoveredState.setValue(null);
                    }
                    // A message goes out only on entering, while menuState holds a JSONObject and
                    // sending is not suppressed.
                    if (isHovered && (JSONObject) menuState.getValue() != null) {
                        boolean suppressed = this.isEnabled;
                        if (!suppressed) {
                            Pair[] pairs = new Pair[3];
                            // open is read once and the same value is used for the message and its
                            // response handler.
                            String open = (String) openState.getValue();
                            pairs[0] = new Pair("type", "application_menu_hover");
                            pairs[1] = new Pair("open", open);
                            pairs[2] = new Pair("hovered", hovered);
                            host.sendMessage(rf.h0(pairs),
                                    new HoverResponseHandler(open, hovered, suppressed, menuState, openState, hoveredState));
                        }
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
