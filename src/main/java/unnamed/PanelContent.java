/*
 * Composable body that draws one of three layouts from values captured at construction: a panel
 * surface, a dialog, or a height-limited list surface. On each call it either skips or picks a
 * branch. showPanel is checked first, then showDialog, and the list is the fallback. Each branch
 * opens its own replace group and remembers a HandlerCallback built from the shared handler state,
 * with a distinct mode byte. That callback is attached to the branch's modifier before drawing.
 * Every path returns rb2.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.List;

import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PanelContent implements BinaryFunction {
    /**
     * Checked before showDialog, so the panel branch wins when both flags are true.
     */
    public final boolean showPanel;
    public final float panelPadding;
    public final String tag;
    public final xd0 modifier;
    public final MutableState handler;
    public final ThemeColors colors;
    /**
     * Read only when showPanel is false.
     */
    public final boolean showDialog;
    public final CanvasHost canvasHost;
    public final String title;
    public final JSONObject options;
    public final JSONObject config;
    public final List items;
    public final Function3 scrollState;
    public final float listPadding;
    public final JSONObject dimensions;
    public final JSONObject panelData;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    public final boolean enabled;
    public final String caption;
    public final String detail;
    public final String note;
    public final boolean active;
    public final ts1 listState;
    public final ContentSlot startSlot;
    public final ContentSlot endSlot;
    public final boolean compactList;
    public final ContentSlot headerSlot;
    public final ContentSlot footerSlot;

    /**
     * Each branch reads only part of these values: panelData and onPrimary/onSecondary/onTertiary
     * only in the panel branch, options and config only in the dialog branch, dimensions, the
     * slots and compactList only in the list branch.
     */
    public PanelContent(
        boolean showPanel,
        float panelPadding,
        String tag,
        xd0 modifier,
        MutableState handler,
        ThemeColors colors,
        boolean showDialog,
        CanvasHost canvasHost,
        String title,
        JSONObject options,
        JSONObject config,
        List items,
        Function3 scrollState,
        float listPadding,
        JSONObject dimensions,
        JSONObject panelData,
        Function0 onPrimary,
        Function0 onSecondary,
        Function0 onTertiary,
        boolean enabled,
        String caption,
        String detail,
        String note,
        boolean active,
        ts1 listState,
        ContentSlot startSlot,
        ContentSlot endSlot,
        boolean compactList,
        ContentSlot headerSlot,
        ContentSlot footerSlot
    ) {
        this.showPanel = showPanel;
        this.panelPadding = panelPadding;
        this.tag = tag;
        this.modifier = modifier;
        this.handler = handler;
        this.colors = colors;
        this.showDialog = showDialog;
        this.canvasHost = canvasHost;
        this.title = title;
        this.options = options;
        this.config = config;
        this.items = items;
        this.scrollState = scrollState;
        this.listPadding = listPadding;
        this.dimensions = dimensions;
        this.panelData = panelData;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.enabled = enabled;
        this.caption = caption;
        this.detail = detail;
        this.note = note;
        this.active = active;
        this.listState = listState;
        this.startSlot = startSlot;
        this.endSlot = endSlot;
        this.compactList = compactList;
        this.headerSlot = headerSlot;
        this.footerSlot = footerSlot;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        Composer composer = (Composer) object0;
        // Second argument is the composer's change bitmask for this call.
        int changedFlags = (Integer) object1;
        // When the low two bits equal 2, this call may be skipped; if shouldExecute declines, the
        // else path below skips to the group end so the previous output stays in place.
        if(composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            Modifier baseModifier = fz0.a;
            // Sentinel compared with rememberedValue to detect that nothing has been remembered
            // yet in this slot.
            Object empty = Composer.Companion.getEmpty();
            if(this.showPanel) {
                // Each branch uses a different group key, so when the chosen branch changes,
                // remembered values from one branch are not handed to another.
                composer.startReplaceGroup(42220728);
                Modifier panelModifier = hn0.b0(ha2.d0(xx1.s(hn0.z0(baseModifier, 1), 0.0f, this.panelPadding, 1), this.tag), this.modifier);
                // The callback is rebuilt only when the handler state object differs from the last
                // composition or no value is stored yet; otherwise the remembered instance is
                // reused.
                boolean changed = composer.changed(this.handler);
                Object callback = composer.rememberedValue();
                if(changed || callback == empty) {
                    // Mode byte 1 marks the panel variant; the dialog and list branches use 2 and
                    // 3.
                    callback = new HandlerCallback(this.handler, (byte) 1);
                    composer.updateRememberedValue(callback);
                }
                // Panel surface painted with colors.panel; its body is a PanelBodyContent lambda
                // remembered under a fixed key so the same instance is reused across
                // recompositions.
                z12.a(in0.B(gy0.U(panelModifier, (Function1) callback), false, 3), d02.a, this.colors.panel, 0L, 0.0f, 0.0f, ComposableLambdaKt.rememberComposableLambda(1641411683, true, new PanelBodyContent(this.canvasHost, this.panelData, this.title, this.tag, this.onPrimary, this.onSecondary, this.onTertiary, this.enabled, this.caption, this.detail, this.note, this.colors, this.active, this.listState, this.scrollState), composer, 54), composer, 0x78);
                composer.endReplaceGroup();
                return rb2.a;
            }
            if(this.showDialog) {
                composer.startReplaceGroup(42242034);
                // optBoolean yields false when the key is missing, so the narrow layout is the
                // default.
                boolean preferWide = this.options.optBoolean("prefer_wide");
                // Unlike the other branches, no padding or tag modifier is added here; the tag is
                // passed to panelDialog directly.
                Modifier dialogModifier = hn0.b0(baseModifier, this.modifier);
                boolean changed = composer.changed(this.handler);
                Object callback = composer.rememberedValue();
                if(changed || callback == empty) {
                    callback = new HandlerCallback(this.handler, (byte) 2);
                    composer.updateRememberedValue(callback);
                }
                DialogScreens.panelDialog(this.canvasHost, this.title, this.tag, preferWide, this.config, this.items, in0.B(gy0.U(dialogModifier, (Function1) callback), false, 3), this.scrollState, composer, 0xC00000);
                composer.endReplaceGroup();
                return rb2.a;
            }
            composer.startReplaceGroup(42250001);
            // List branch: the modifier starts from the base modifier and takes listPadding, the
            // 16 value and the 1.0f value before a height bound is added.
            Modifier listModifier = xx1.e(xx1.s(ha2.K(baseModifier, 16.0f), 0.0f, this.listPadding, 1), 1.0f);
            // Configured height less 32, clamped at zero.
            float height = gf.P("height", this.dimensions) - 32.0f;
            // For example, a configured height of 200 gives 168, while 20 gives -12, which is
            // passed on as 0.
            Modifier sizedModifier = hn0.b0(ha2.d0(xx1.i(listModifier, 0.0f, height < 0.0f ? 0.0f : height, 1), this.tag), this.modifier);
            boolean changed = composer.changed(this.handler);
            Object callback = composer.rememberedValue();
            if(changed || callback == empty) {
                // Mode byte 3 marks the list variant.
                callback = new HandlerCallback(this.handler, (byte) 3);
                composer.updateRememberedValue(callback);
            }
            // List surface painted with colors.settings; PanelListContent receives the slots,
            // items and list state and is built with mode byte 0.
            z12.a(in0.B(gy0.U(sizedModifier, (Function1) callback), false, 3), d02.a, this.colors.settings, 0L, 0.0f, 0.0f, ComposableLambdaKt.rememberComposableLambda(-18139924, true, new PanelListContent(this.startSlot, this.endSlot, this.scrollState, this.compactList, this.title, this.tag, this.active, this.listState, this.headerSlot, this.footerSlot, this.items, (byte) 0), composer, 54), composer, 0x78);
            composer.endReplaceGroup();
            return rb2.a;
        }
        // Reached only when shouldExecute returns false.
        composer.skipToGroupEnd();
        return rb2.a;
    }
}
