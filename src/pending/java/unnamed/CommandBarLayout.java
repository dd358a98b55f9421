/*
 * Composable content of a box that builds a command bar. It first emits a layer that sends pointer
 * input to the CanvasHost. It then derives the bar's top inset and its minimum-bounded height from
 * the screen width, the scope's c() value and the JSON dimens. Last, it draws a shaped surface
 * that is aligned, padded, width-capped, shadowed, clickable and key-aware, with CommandBarContent
 * inside. Every handler object is remembered in the composer and rebuilt only when the values it
 * captures change, and the other constructor state is handed on to CommandBarContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import android.content.res.Configuration;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

public final class CommandBarLayout implements ComposableContent3Arg {
    public final CanvasHost host;
    public final Configuration configuration;
    public final ColorTheme density;
    public final MutableState navigator;
    public final RtlAwareRoundedShape settings;
    public final View anchorView;
    public final View rootView;
    public final JSONObject options;
    public final JSONObject dimens;
    public final MutableState primaryAction;
    public final MutableState secondaryAction;
    public final float topOffset;
    public final float bottomOffset;
    public final ArrayList items;
    public final JSONObject extras;
    public final CacheRepository scope;
    public final float elevation;
    public final int style;
    public final JSONObject metadata;
    public final Theme2 callbacks;

    public CommandBarLayout(CanvasHost host, Configuration configuration, ColorTheme density, MutableState navigator, RtlAwareRoundedShape settings, View anchorView, View rootView, JSONObject options, JSONObject dimens, MutableState primaryAction, MutableState secondaryAction, float topOffset, float bottomOffset, ArrayList items, JSONObject extras, CacheRepository scope, float elevation, int style, JSONObject metadata, Theme2 callbacks) {
        this.host = host;
        this.configuration = configuration;
        this.density = density;
        this.navigator = navigator;
        this.settings = settings;
        this.anchorView = anchorView;
        this.rootView = rootView;
        this.options = options;
        this.dimens = dimens;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.topOffset = topOffset;
        this.bottomOffset = bottomOffset;
        this.items = items;
        this.extras = extras;
        this.scope = scope;
        this.elevation = elevation;
        this.style = style;
        this.metadata = metadata;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        zg boxScope = (zg) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        // Calling getClass() acts as a null check, so a null scope throws here before anything is
        // composed.
        boxScope.getClass();
        // When bits 1–2 (mask 6) are zero, the caller gave no change information for the scope, so
        // the composer is asked directly: 4 means changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxScope) ? 4 : 2;
        }
        // The body is skipped only when the bits under mask 0x13 read exactly 18, that is bits 1
        // and 4 set and bit 0 clear. Bit 0 is also passed on so that it can force execution.
        boolean shouldRun = composer.shouldExecute((changed & 0x13) != 18, changed & 1);
        Unit unit = uo2.a;
        if (shouldRun) {
            h61 baseModifier = h61.a;
            Modifier fillModifier = boxScope.b(baseModifier);
            CanvasHost host = this.host;
            boolean hostChanged = composer.changedInstance(host);
            // Remembered-value pattern: the stored handler is reused unless host changed or the
            // slot still holds the empty marker. These rememberedValue calls must keep the same
            // order on every composition.
            Object pointerHandler = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (hostChanged || pointerHandler == empty) {
                pointerHandler = new HostPointerHandler(1, host);
                composer.updateRememberedValue(pointerHandler);
            }
            Composables.emit(PointerInput.pointerInput(fillModifier, unit, (PointerInputEventHandler) pointerHandler), composer, 0);
            int screenWidthDp = this.configuration.screenWidthDp;
            JSONObject dimens = this.dimens;
            float top;
            // Screens under 600 dp wide get a fixed top inset of 16. Wider screens take a fifth of
            // c(), clamped to the dimens top_min..top_max range (defaults 48..192). For example,
            // c() = 800 gives 160, and c() = 1200 gives 240, which is clamped to 192.
            if (screenWidthDp < 600) {
                top = 16.0F;
            } else {
                float fifth = boxScope.c() / 5.0F;
                l70 fifthDp = new l70(fifth);
                float topMin = JsonUtils.optFloat(dimens, "top_min", 48);
                l70 minDp = new l70(topMin);
                float topMax = JsonUtils.optFloat(dimens, "top_max", 192);
                top = ((l70) RangesKt.coerceIn(fifthDp, minDp, new l70(topMax))).e;
            }
            // This is the space left below the top inset after a 16 bottom margin, raised to at
            // least 144. For example, c() = 150 with a top of 16 gives 118, which becomes 144.
            float available = boxScope.c() - top - 16.0F;
            l70 availableDp = new l70(available);
            l70 minHeight = new l70(144.0F);
            l70 maxHeight = availableDp.compareTo(minHeight) < 0 ? minHeight : availableDp;
            ColorTheme density = this.density;
            long color = density.json;
            // The modifiers apply in this order: alignment by centerAlignment in the box scope,
            // padding of 16, top, 16 and 0, a width capped at the dimens width (default 560),
            // fillFraction at 1.0, and the test tag command-bar.
            Modifier barModifier = ModifierUtils.testTag(SizeModifiers.fillFraction(SizeModifiers.widthIn(ModifierUtils.padding(boxScope.a(baseModifier, ComposeConstants.centerAlignment), 16.0F, top, 16.0F, 0.0F, 8), 0.0F, JsonUtils.optFloat(dimens, "width", 560), 1), 1.0F), "command-bar");
            MutableState navigator = this.navigator;
            boolean navigatorChanged = composer.changed(navigator);
            Object focusHandler = composer.rememberedValue();
            if (navigatorChanged || focusHandler == empty) {
                focusHandler = new FocusHandler(navigator, 0);
                composer.updateRememberedValue(focusHandler);
            }
            Modifier focusModifier = SharedUi.onKey(barModifier, (Function1) focusHandler);
            RtlAwareRoundedShape shape = this.settings;
            Modifier shadowModifier = Backgrounds.shadow(focusModifier, 12.0F, shape, null, composer, 48, 12);
            View anchorView = this.anchorView;
            boolean anchorChanged = composer.changedInstance(anchorView);
            View rootView = this.rootView;
            // The bitwise | is used instead of || so that changedInstance runs for both views.
            // Each change check has to run on every composition to keep the composer's slots in
            // step.
            boolean viewsChanged = anchorChanged | composer.changedInstance(rootView);
            Object clickTask = composer.rememberedValue();
            if (viewsChanged || clickTask == empty) {
                clickTask = new DispatchTask2(13, anchorView, rootView);
                composer.updateRememberedValue(clickTask);
            }
            Modifier clickModifier = Flows.clickable(shadowModifier, shape, 0L, (Action) clickTask, null, false, composer, 0, 26);
            // host is checked again because each changedInstance call compares against its own
            // stored slot, separate from the pointer handler's check.
            boolean hostChangedAgain = composer.changedInstance(host);
            JSONObject options = this.options;
            boolean keyInputsChanged = hostChangedAgain | composer.changedInstance(options);
            Object keyHandler = composer.rememberedValue();
            MutableState primaryAction = this.primaryAction;
            MutableState secondaryAction = this.secondaryAction;
            if (keyInputsChanged || keyHandler == empty) {
                keyHandler = new KeyEventHandler(host, primaryAction, secondaryAction, options);
                composer.updateRememberedValue(keyHandler);
            }
            // The inner content lambda is remembered under a fixed key. It receives the computed
            // height and the constructor's state, including both action states.
            Surfaces.surface(KeyModifiers.onKeyEvent(clickModifier, (Function1) keyHandler), shape, color, 0L, 0.0F, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(-75744306, true, new CommandBarContent(maxHeight.e, this.topOffset, this.bottomOffset, options, this.items, this.extras, density, this.scope, this.elevation, this.style, host, this.metadata, this.callbacks, secondaryAction, primaryAction), composer, 54), composer, 12582912, 120);
            return unit;
        }
        // In the skipped case the composer keeps this group's earlier output unchanged.
        composer.skipToGroupEnd();
        return unit;
    }
}
