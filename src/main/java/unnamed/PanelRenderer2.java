package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import art.capycanvas.CanvasHost;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.json.JSONObject;

/**
 * The settings and panel rows of the app: a row with a title, an optional subtitle under it and
 * optional trailing content, clickable when it has an action; a column of given composables; and
 * the small shortcut pieces (binding text, reset button, text and action rows).
 */
public final class PanelRenderer2 {

    /**
     * One row: title (in color, or the theme's text colour when defaulted), subtitle in the muted
     * text colour, then the trailing content (a RowScope composable). Defaults by defaults' bits:
     * 4 subtitle null, 8 onClick null, 0x10 color, 0x20 enabled true, 0x40 trailing null.
     */
    public static final void row(String title, String tag, String subtitle, Function0 onClick, long color, boolean enabled,
            Function3 trailing, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1270463912);
        String subtitleArg = (defaults & 4) != 0 ? null : subtitle;
        Function0 onClickArg = (defaults & 8) != 0 ? null : onClick;
        boolean enabledArg = (defaults & 0x20) != 0 || enabled;
        Function3 trailingArg = (defaults & 0x40) != 0 ? null : trailing;
        ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.localMetrics);
        long titleColor = (defaults & 0x10) != 0 ? colors.text : color;
        Modifier modifier = SizeModifiers.fillMaxWidth(Modifier.Companion);
        if (onClickArg != null) {
            modifier = ClickModifiers.clickable(modifier, enabledArg, null, null, onClickArg, 6);
        }
        modifier = EmptyValueArray.testTag(EmptyValueArray.padding(modifier, 16.0F, 10.0F), tag);
        if (!enabledArg) {
            modifier = DrawModifiers.alpha(modifier, 0.4F);
        }
        startLayout(composer, modifier, RowPolicies.rowPolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48));
        startLayout(composer, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true),
                ColumnLayouts.columnPolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0));
        ComposeWidgets.drawLabel(title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        if (subtitleArg != null) {
            composer.startReplaceGroup(-1270450010);
            ComposeWidgets.drawLabel(subtitleArg, null, colors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        } else {
            composer.startReplaceGroup(-1270448731);
        }
        composer.endReplaceGroup();
        composer.endNode();
        if (trailingArg != null) {
            composer.startReplaceGroup(-1270446202);
            trailingArg.invoke(RowWeightScope.INSTANCE, composer, 6);
        } else {
            composer.startReplaceGroup(-1270444950);
        }
        composer.endReplaceGroup();
        composer.endNode();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                row(title, tag, subtitle, onClick, color, enabled, trailing, c, changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /** Other names of row at the callers. */
    public static final void actionRow(String title, String tag, String subtitle, Function0 onClick, long color, boolean enabled, Function3 trailing, Composer composer, int changed, int defaults) {
        row(title, tag, subtitle, onClick, color, enabled, trailing, composer, changed, defaults);
    }

    public static final void labelChip(String title, String tag, String subtitle, Function0 onClick, long color, boolean enabled, Function3 trailing, Composer composer, int changed, int defaults) {
        row(title, tag, subtitle, onClick, color, enabled, trailing, composer, changed, defaults);
    }

    public static final void infoRow(String title, String tag, String subtitle, Function0 onClick, long color, boolean enabled, Function3 trailing, Composer composer, int changed, int defaults) {
        row(title, tag, subtitle, onClick, color, enabled, trailing, composer, changed, defaults);
    }

    public static final void selectionRow(String title, String tag, String subtitle, Function0 onClick, long color, boolean enabled, Function3 trailing, Composer composer, int changed, int defaults) {
        row(title, tag, subtitle, onClick, color, enabled, trailing, composer, changed, defaults);
    }

    public static final void actionButton(String title, String tag, String subtitle, Function0 onClick, long color, boolean enabled, Function3 trailing, Composer composer, int changed, int defaults) {
        row(title, tag, subtitle, onClick, color, enabled, trailing, composer, changed, defaults);
    }

    public static final void renderActionButton(String title, String tag, String subtitle, Function0 onClick, long color, boolean enabled, Function3 trailing, Composer composer, int changed, int defaults) {
        row(title, tag, subtitle, onClick, color, enabled, trailing, composer, changed, defaults);
    }

    public static final void renderActionRow(String title, String tag, String subtitle, Function0 onClick, long color, boolean enabled, Function3 trailing, Composer composer, int changed, int defaults) {
        row(title, tag, subtitle, onClick, color, enabled, trailing, composer, changed, defaults);
    }

    public static final void actionChip(String title, String tag, String subtitle, Function0 onClick, long color, boolean enabled, Function3 trailing, Composer composer, int changed, int defaults) {
        row(title, tag, subtitle, onClick, color, enabled, trailing, composer, changed, defaults);
    }

    public static final void render(String title, String tag, String subtitle, Function0 onClick, long color, boolean enabled, Function3 trailing, Composer composer, int changed, int defaults) {
        row(title, tag, subtitle, onClick, color, enabled, trailing, composer, changed, defaults);
    }

    /**
     * A card: the given composables one under another on the theme's card colour, full width.
     * A defaulted modifier (defaults bit 1) is the plain Modifier.
     */
    public static final void card(Modifier modifier, List items, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1652370941);
        Modifier base = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier;
        ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.localMetrics);
        Modifier cardModifier = SizeModifiers.fillMaxWidth(base);
        startLayout(composer, DrawModifiers.background(cardModifier, colors.card, RoundRectPaths.roundedCorners(12.0F, 12.0F, 12.0F, 12.0F)),
                ColumnLayouts.columnPolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0));
        for (Object item : items) {
            ((Function2) item).invoke(composer, 0);
        }
        composer.endNode();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                card(modifier, items, c, changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /** Other names of card at the callers. */
    public static final void renderContent(Modifier modifier, List items, Composer composer, int changed, int defaults) {
        card(modifier, items, composer, changed, defaults);
    }

    public static final void renderColumn(Modifier modifier, List items, Composer composer, int changed, int defaults) {
        card(modifier, items, composer, changed, defaults);
    }

    /**
     * A description text in the muted text colour, at most maxLines lines. Defaults: bit 2 the
     * plain Modifier, bit 4 no line limit.
     */
    public static final void renderLabel(String text, Modifier modifier, int maxLines, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1561097305);
        Modifier modifierArg = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier;
        int maxLinesArg = (defaults & 4) != 0 ? Integer.MAX_VALUE : maxLines;
        ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.localMetrics);
        ComposeWidgets.drawLabel(text, modifierArg, colors.mutedText, 0L, null, 0L, null, 0L, 0, false, maxLinesArg, 0, null, composer, 0, 0, 245752);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                renderLabel(text, modifier, maxLines, c, changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /** A section's title in the accent colour, padded as the section's rows are. */
    public static final void renderSectionTitle(String title, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1430776318);
        Modifier base = modifier == null ? Modifier.Companion : modifier;
        ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.localMetrics);
        ComposeWidgets.drawLabel(title, EmptyValueArray.padding(base, 16.0F, 8.0F), colors.accent, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 245752);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                renderSectionTitle(title, modifier, c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /** A message: its "title", then its "description" in the muted text colour, centred. */
    public static final void renderRows(JSONObject message, Composer composer, int changed) {
        composer.startRestartGroup(-241955409);
        ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.localMetrics);
        startLayout(composer, EmptyValueArray.padding(SizeModifiers.fillMaxWidth(Modifier.Companion), 16.0F, 24.0F),
                ColumnLayouts.columnPolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48));
        ComposeWidgets.drawLabel(message.optString("title"), null, colors.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        ComposeWidgets.drawLabel(message.optString("description"), null, colors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        composer.endNode();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                renderRows(message, c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /** Two texts in a row: the first, then the second in the muted text colour (ActionRouter kind 3 restarts it). */
    public static final void TextRow(String first, String second, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-514707140);
        ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.localMetrics);
        startLayout(composer, SizeModifiers.fillMaxWidth(Modifier.Companion),
                RowPolicies.rowPolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 48));
        ComposeWidgets.drawLabel(first, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        ComposeWidgets.drawLabel(second, null, colors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        composer.endNode();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionRouter((byte) 3, defaults, first, second));
        }
    }

    /** A text that sends action when clicked (ActionRouter kind 2 restarts it). */
    public static final void ActionRow(String text, Action action, Composer composer, int changed) {
        composer.startRestartGroup(1143958020);
        ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.localMetrics);
        Modifier modifier = EmptyValueArray.padding(ClickModifiers.clickable(Modifier.Companion, true, null, null, action, 6), 8.0F, 6.0F);
        ComposeWidgets.drawLabel(text, modifier, colors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionRouter((byte) 2, changed, text, action));
        }
    }

    /** The shortcut's key text, tagged with tag, in the muted text colour. */
    public static final void bindingText(String text, String tag, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1913204310);
        ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.localMetrics);
        ComposeWidgets.drawLabel(text, EmptyValueArray.testTag(Modifier.Companion, tag), colors.mutedText, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 245752);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                bindingText(text, tag, c, changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /** The reset icon of a modified shortcut: a clickable "reset" icon tagged with tag that sends onReset. */
    public static final void resetButton(String tag, Action onReset, Composer composer, int changed) {
        composer.startRestartGroup(2076514355);
        Modifier modifier = EmptyValueArray.testTag(ClickModifiers.clickable(SizeModifiers.size(Modifier.Companion, 24.0F), true, null, null, onReset, 6), tag);
        IconViews.icon("reset", tag, modifier, 0L, composer, 0, 8);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                resetButton(tag, onReset, c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A selector: the current label, tagged with tag, opens the list of labels under it when
     * clicked; a label sends its index to onSelect and closes the list. The entry at index is
     * shown in the accent colour. DispatchingLambda kind 7 restarts it.
     */
    public static final void renderSelector(String tag, String label, List labels, int index, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-607321458);
        ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.localMetrics);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState expanded = (MutableState) remembered;
        startLayout(composer, SizeModifiers.fillMaxWidth(Modifier.Companion),
                ColumnLayouts.columnPolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0));
        Function0 toggle = () -> {
            expanded.setValue(!((Boolean) expanded.getValue()));
            return Unit.INSTANCE;
        };
        Modifier current = EmptyValueArray.testTag(EmptyValueArray.padding(ClickModifiers.clickable(SizeModifiers.fillMaxWidth(Modifier.Companion), true, null, null, toggle, 6), 16.0F, 10.0F), tag);
        ComposeWidgets.drawLabel(label, current, colors.text, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 245752);
        if ((Boolean) expanded.getValue()) {
            composer.startReplaceGroup(-607310021);
            for (int i = 0; i < labels.size(); i++) {
                final int position = i;
                Function0 select = () -> {
                    expanded.setValue(Boolean.FALSE);
                    onSelect.invoke(position);
                    return Unit.INSTANCE;
                };
                Modifier option = EmptyValueArray.testTag(EmptyValueArray.padding(ClickModifiers.clickable(SizeModifiers.fillMaxWidth(Modifier.Companion), true, null, null, select, 6), 28.0F, 8.0F), tag + "-" + i);
                ComposeWidgets.drawLabel((String) labels.get(i), option, i == index ? colors.accent : colors.text, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 245752);
            }
        } else {
            composer.startReplaceGroup(-607301188);
        }
        composer.endReplaceGroup();
        composer.endNode();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchingLambda(tag, label, labels, onSelect, index, (byte) 7));
        }
    }

    /** Another name of renderSelector (its restart calls it so). */
    public static final void renderChoiceRow(String tag, String label, List labels, int index, Function1 onSelect, Composer composer, int changed) {
        renderSelector(tag, label, labels, index, onSelect, composer, changed);
    }

    /** Starts a layout node with modifier and policy, as the app's layouts do; the caller ends it with endNode. */
    private static void startLayout(Composer composer, Modifier modifier, MeasurePolicy policy) {
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = Modifiers.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        MathUtil.update(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
        MathUtil.update(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
        MathUtil.update(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
        MathUtil.update(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
    }

    /*
     * The settings page's parts under the names the page (SettingsPanel) calls them here: the shortcut
     * and key editors, the shortcut pages, and the engine's extra rows (see SettingsContent).
     */
    public static void shortcutEditor(CanvasHost host, JSONObject settings, JSONObject editor, boolean compact, Composer composer, int changed) {
        SettingsContent.shortcutEditor(host, settings, editor, compact, composer, 0);
    }

    public static void keyEditor(CanvasHost host, String kind, String caption, JSONObject editor, JSONObject resetAction, Transformer perTool,
            Transformer picker, Pair remove, Composer composer, int changed) {
        SettingsContent.keyEditor(host, kind, caption, editor, resetAction, perTool, picker, remove, composer, 0);
    }

    public static void shortcutCategory(CanvasHost host, JSONObject settings, String category, Composer composer, int changed) {
        SettingsContent.shortcutCategory(host, settings, category, composer, 0);
    }

    public static void shortcutsPage(CanvasHost host, JSONObject settings, Composer composer, int changed) {
        SettingsContent.shortcutsPage(host, settings, composer, 0);
    }

    public static ArrayList extraRows(String page, JSONObject settings) {
        return SettingsContent.extraRows(page, settings);
    }

    public static List rowItems(CanvasHost host, ArrayList rows) {
        return SettingsContent.rowItems(host, rows);
    }

    public static void inputExtras(CanvasHost host, JSONObject settings, String page, Set titles, Composer composer, int changed) {
        SettingsContent.inputExtras(host, settings, page, titles, composer, 0);
    }
}
