/*
 * A two-argument composable body whose behavior is chosen by mode. Mode 1 wraps a mode 3 instance
 * in a text style, mode 3 (the default case) wraps a mode 2 instance in renderConditional, and
 * mode 2 calls ShortcutActions.renderShortcuts, so host, config and extras pass unchanged down
 * that chain. Mode 0 is separate and renders a switcher header from extras. Each branch skips its
 * body with skipToGroupEnd when the change mask allows.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ToolbarContentLambda2 implements BinaryFunction {
    public final byte mode;
    public final CanvasHost host;
    public final JSONObject config;
    public final JSONObject extras;

    public ToolbarContentLambda2(
            byte mode,
            CanvasHost host,
            JSONObject config,
            JSONObject extras
    ) {
        this.mode = mode;
        this.host = host;
        this.config = config;
        this.extras = extras;
    }

    @Override
    public final Object apply2(Object arg1, Object arg2) {
        // hasTitle starts false on every call, so each shouldExecute check below reduces to
        // whether the low two bits of the mask differ from 2.
        boolean hasTitle = false;
        JSONObject payload = this.extras;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) arg1;
                int changed = (int) (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // extras must be non-null in this mode, because optJSONObject is called on it
                    // directly. "switcher" yields null if it is absent or not an object.
                    float preferredWidth = JsonBuilder.optFloat("close_width", payload);
                    JSONObject closeListener = payload.optJSONObject("switcher");
                    Object layoutSpec = composer.rememberedValue();
                    // The click handler has no keys. It is created once, while the slot still
                    // holds the default marker, and reused on every later composition.
                    if (layoutSpec == SelectionDefaults.defaultSpec) {

                        layoutSpec = new ValueConverter((byte) 13);
                        composer.updateRememberedValue(layoutSpec);
                    }
                    Transformer clickHandler = (Transformer) layoutSpec;


                    Modifier interactionModifier = ModifierUtils.applyInteraction(Modifier.Companion, clickHandler);
                    StringUtils.renderSwitcherHeader(host, config, preferredWidth, null, closeListener, interactionModifier, composer, 3072);
                } else {
                    composer.skipToGroupEnd();

                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) arg1;
                JSONObject arrayPayload = this.extras;
                int changedArg = (int) (Integer) arg2;
                if (composer.shouldExecute((changedArg & 3) != 2, changedArg & 1)) {
                    TextStyle baseStyle = (TextStyle) composer.consume(ComposeWidgets.sharedLocal);
                    long packedSp = CanvasDialogs.packIntPair(16);
                    long packedTight = CanvasDialogs.packIntPair(22);
                    TextStyle customStyle = TextStyle.copy(baseStyle, 0L, packedSp, null, null, null, 0L, 0, packedTight,
                            null, null, 0, 16646141);
                    // The slot holds a mode 3 instance with the same host, config and extras,
                    // which the default branch below renders.
                    ComposableLambda contentSlot = ComposableLambdaKt.rememberComposableLambda(-1369613395, true, new ToolbarContentLambda2((byte) 3, host, config, arrayPayload), composer, 54);
                    ComposeWidgets.drawImage(customStyle, contentSlot, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CanvasHost canvasHost = this.host;
                JSONObject toolbarConfig = this.config;
                Composer composer = (Composer) arg1;
                int changedValue = (int) (Integer) arg2;
                if (composer.shouldExecute((changedValue & 3) != 2 ? true : hasTitle, changedValue & 1)) {
                    // renderShortcuts receives true only when extras is non-null.
                    if (payload != null) {
                        hasTitle = true;
                    }
                    ShortcutActions.renderShortcuts(canvasHost, toolbarConfig, hasTitle, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg1;
                int changedBits = (int) (Integer) arg2;
                if (composer.shouldExecute((changedBits & 3) != 2 ? true : hasTitle, changedBits & 1)) {
                    boolean shouldShow = hasTitle;

                    // shouldShow is true exactly when config is non-null, and
                    // ShortcutActions.isEnabled turns it into the flag that renderConditional gets
                    // alongside the mode 2 slot.
                    if (config != null) {
                        shouldShow = true;

                    }

                    boolean enabled = ShortcutActions.INSTANCE.isEnabled(shouldShow);

                    ComposableLambda contentSlot = ComposableLambdaKt.rememberComposableLambda(952348397, true, new ToolbarContentLambda2((byte) 2, host, config, payload), composer, 54);

                    CanvasHelpers.renderConditional(
                            enabled,
                            contentSlot,
                            composer, 0 | 56
                    );
                } else {
                    composer.skipToGroupEnd();

                }
                return Unit.INSTANCE;
            }
        }
    }
}
