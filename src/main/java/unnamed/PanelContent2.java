/*
 * Composable content lambda that, in mode 0, shows three sheet-overlay menu entries built from a
 * color callback, a color key, a canvas host and a menu state, all held as untyped fields and cast
 * on each call. Each entry pairs an icon slot remembered under a fixed key with an action object.
 * That action is kept in the composer's remembered slot and rebuilt only when one of its compared
 * inputs changed or nothing was stored yet. The second and third entries get test tags, and the
 * third also gets an overlay style. Any other mode throws, and every throwable is rethrown
 * unchecked.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;

public final class PanelContent2 implements ContentFunction {
    public final Object extra;
    public final Object canvasHost;
    public final Object primary;
    public final Object secondary;
    public final boolean enabled;
    public final byte mode;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        try {
            Unit unit = Unit.INSTANCE;
            Modifier elevation = Modifier.Companion;
            Object spec = Composer.Companion.getEmpty();
            Object primaryValue = primary;
            Object hostValue = canvasHost;
            Object extraValue = extra;
            Object secondaryValue = secondary;

            switch (mode) {
                case 0: {
                    Transformer colorCallback = (Transformer) primaryValue;
                    String colorKey = (String) secondaryValue;
                    CanvasHost host = (CanvasHost) hostValue;
                    MutableState menuState = (MutableState) extraValue;
                    ComposeScope scope = (ComposeScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // The body runs unless bit 4 of the changed flags is set with bit 0 clear: 16
                    // may skip, while 17 or 0 run. Bit 0 is passed on as well, so the composer can
                    // force execution.
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        // Each icon slot has its own constant key and an ActionMenuHandler variant
                        // (2, 3, 4) for its entry.
                        ContentSlot pickIcon = CanvasHelpers.rememberKeyedContent(857552665, new ActionMenuHandler(host, (byte) 2), composer);
                        boolean pickChanged = composer.changed(colorCallback) | composer.changed(colorKey) | composer.changedInstance(host);
                        boolean isEnabled = enabled;
                        // enabled is compared here only because the pick action (DeferredAction2 2)
                        // captures it. The library and swap actions do not capture it.
                        boolean pickUpdate = pickChanged | composer.changed(isEnabled);
                        // rememberedValue reads the next slot in order, so the three
                        // read-and-update pairs must keep this sequence. The Composer empty marker
                        // held in spec means the slot was never written.
                        Object pickAction = composer.rememberedValue();
                        if (pickUpdate || pickAction == spec) {
                            pickAction = new DeferredAction2((byte) 2, colorCallback, host, menuState, colorKey, isEnabled);
                            composer.updateRememberedValue(pickAction);
                        }
                        SheetUtils.ShowSheetOverlay(pickIcon, (Action) pickAction, null, null, null, false, null, null, composer, 6, 508);
                        Modifier libraryMod = EmptyValueArray.withTag(elevation, "color-library-menu");
                        ContentSlot libraryIcon = CanvasHelpers.rememberKeyedContent(570763330, new ActionMenuHandler(host, (byte) 3), composer);
                        // menuState is captured by the library action but never compared, so a new
                        // state object alone does not rebuild it. The host is compared by
                        // instance.
                        boolean libraryChanged = composer.changed(colorKey) | composer.changed(colorCallback) | composer.changedInstance(host);
                        Object libraryAction = composer.rememberedValue();
                        if (libraryChanged || libraryAction == spec) {
                            libraryAction = new ActionTask4(colorKey, colorCallback, host, menuState, (byte) 3);
                            composer.updateRememberedValue(libraryAction);
                        }
                        SheetUtils.ShowSheetOverlay(libraryIcon, (Action) libraryAction, libraryMod, null, null, false, null, null, composer, 390, 504);
                        Modifier swapMod = EmptyValueArray.withTag(elevation, "color-swap-menu");
                        ContentSlot swapIcon = CanvasHelpers.rememberKeyedContent(-764610399, new ActionMenuHandler(host, (byte) 4), composer);
                        // The swap action is rebuilt only when the callback changes, even though
                        // it also captures menuState.
                        boolean swapChanged = composer.changed(colorCallback);
                        Object swapAction = composer.rememberedValue();
                        if (swapChanged || swapAction == spec) {
                            swapAction = new SwapToggleAction(colorCallback, menuState, (byte) 0);
                            composer.updateRememberedValue(swapAction);
                        }
                        SheetUtils.ShowSheetOverlay(swapIcon, (Action) swapAction, swapMod, AnimationMath.overlayStyle, null, false, null, null, composer, 3462, 496);
                    } else {
                        // On the skip path the composer has to move past this group's slots, so
                        // the remembered actions stay aligned for the next run.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 3:
                default:
                    // Built by nothing: modes 1-3 and the default stand in PanelContent2Uncalled.
                    throw new IllegalStateException("PanelContent2 mode built by nothing");
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The constructor takes its arguments in a different order from the fields. In mode 0, primary
     * is the callback, secondary is the key, canvasHost is the host and extra is the menu state.
     */
    public PanelContent2(byte mode, Object primary, Object secondary, Object canvasHost, Object extra, boolean enabled) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.canvasHost = canvasHost;
        this.enabled = enabled;
        this.extra = extra;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T { throw (T) throwable; }
}
