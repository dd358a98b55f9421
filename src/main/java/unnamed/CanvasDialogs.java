package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import art.capycanvas.CanvasHost;

import java.io.IOException;

/**
 * The second name of the holder that SwitcherComposables stands for: its text units, icons and
 * paint pairs under the names these callers use, and the workspace messages. Subclasses (the
 * list iterators) are told when an entry they may stand on is removed.
 */
public abstract class CanvasDialogs {
    /** The phone's workspace status at the layout's notice placement (CanvasScreenPanels.kt). */
    public static void showWorkspaceStatus(int changed, CanvasState state, androidx.compose.runtime.Composer composer,
            art.capycanvas.CanvasHost host, org.json.JSONObject notice) {
        CanvasScreenPanelsKt.WorkspaceStatus(state, host, notice, composer, changed);
    }


    /** A close button's content (the command search's, DelayUtils.button): the window-close icon, 16dp, as the pen-tilt editor's close box draws it. */
    public static final androidx.compose.runtime.internal.ComposableLambda closeContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1418215806, false,
            (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> {
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    renderTintedIcon("window-close", null, SizeModifiers.size(Modifier.Companion, 16.0f), 0L, composer, 438, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            });

    /** Called before an entry leaves the list, so an iterator standing on it can step past. */
    public abstract void bindState(NodeEntry removed);

    /** A size in sp from a double. */
    public static long packDoublePair(double value) {
        return SwitcherComposables.packDouble(value);
    }

    /** A size in sp from an int. */
    public static long packIntPair(int value) {
        return SwitcherComposables.packInt(value);
    }

    public static long toTextUnit(int value) {
        return SwitcherComposables.packInt(value);
    }

    public static long sp(int value) {
        return SwitcherComposables.packInt(value);
    }

    /** A text unit of the given unit type bits and value. */
    public static long combineFloatBits(float value, long unitType) {
        return SwitcherComposables.packFloat(value, unitType);
    }

    public static long textUnit(float value, long unitType) {
        return SwitcherComposables.packFloat(value, unitType);
    }

    /** Fails when the unit is unspecified, before arithmetic on it. */
    public static void checkUnspecifiedType(long unit) {
        SwitcherComposables.checkSpecified(unit);
    }

    public static void I(long unit) {
        SwitcherComposables.checkSpecified(unit);
    }

    /** The app's icon by name, tinted (0 takes the content colour). */
    public static void renderTintedIcon(String iconName, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        SwitcherComposables.showIconText(iconName, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void v(String iconName, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        SwitcherComposables.showIconText(iconName, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void drawIcon(String iconName, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        SwitcherComposables.showIconText(iconName, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void iconView(String iconName, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        SwitcherComposables.showIconText(iconName, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void statusIcon(String iconName, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        SwitcherComposables.showIconText(iconName, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** An icon (or, with theme "colors", the paint pair's swatches) beside its title. */
    public static void renderPairSection(CanvasHost host, String iconTheme, String title, Modifier modifier,
            Composer composer, int changed, int defaults) {
        SwitcherComposables.showPaintPair(host, iconTheme, title, modifier, composer, changed, defaults);
    }

    /** Appends the value (as Kotlin's appendElement); a StringBuilder never fails, so no IOException leaves here. */
    public static void appendValue(StringBuilder builder, Object value, Callback1 transform) {
        try {
            SwitcherComposables.appendValue(builder, value, transform);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public static boolean getBooleanState(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /** Sends {"type": type} to the engine. */
    public static void sendWorkspaceType(CanvasHost host, String type) {
        host.sendCanvasCommand(type);
    }

    /**
     * The text context menu's items gathered from the node and its children (Compose's
     * collectTextContextMenuData), as the anchor's menu provider hands them on (AnchorPositionProvider).
     */
    public static TextContextMenuData createSnapshotFilter(androidx.compose.ui.node.DelegatableNode node) {
        return new TextContextMenuData(
                androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt.collectTextContextMenuData(node).getComponents());
    }
}
