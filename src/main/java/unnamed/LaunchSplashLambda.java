/*
 * Draws a launch splash inside a box-with-constraints scope, but only while enabled is false and
 * offset is above zero. invoke looks up the icon for key in the controller's launchMarks. It then
 * lays out a full-size box whose graphics layer follows the offset and whose background is the
 * controller's current color. Inside that box it places the tinted icon, or an empty spacer, and,
 * when a caption exists, an Android view styled by TextStyleApplier. Measuring goes to
 * CenteredLayoutPolicy, which gets the ink bottom from inkConfig, inkBottom and theme. The
 * remembered lambdas and the policy are rebuilt only when their inputs change.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.Native;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.painter.Painter;

public final class LaunchSplashLambda implements ComposableContent {

    public final boolean enabled;
    public final float offset;
    public final SplashScreenController splashState;
    public final String key;
    public final JSONObject inkConfig;
    public final float inkBottom;
    public final Density theme;
    public final String caption;
    public final float captionSize;
    public final int captionStyle;
    public final State captionModifier;

    public LaunchSplashLambda(boolean enabled, float offset, SplashScreenController splashState, String key, JSONObject inkConfig, float inkBottom, Density theme, String caption, float captionSize, int captionStyle, State captionModifier) {
        this.enabled = enabled;
        this.offset = offset;
        this.splashState = splashState;
        this.key = key;
        this.inkConfig = inkConfig;
        this.inkBottom = inkBottom;
        this.theme = theme;
        this.caption = caption;
        this.captionSize = captionSize;
        this.captionStyle = captionStyle;
        this.captionModifier = captionModifier;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        try {
            BoxWithConstraintsScopeImpl scope = (BoxWithConstraintsScopeImpl) scopeObj;
            Composer composer = (Composer) composerObj;
            int flags = (Integer) flagsObj;
            scope.getClass();
            // When bits 2 and 4 are both clear, the scope's state is filled in: 2 << 1 = 4 if
            // composer.changed reports a change, otherwise 2 << 0 = 2.
            if ((flags & 6) == 0) {
                flags |= 2 << (composer.changed(scope) ? 1 : 0);
            }
            // Runs the body unless flags & 0x13 is exactly 18. For example, flags 16 with an
            // unchanged scope become 18 and may be skipped, while a changed scope gives 20, which
            // masks to 16 and runs. Bit 0 is passed on as the second argument.
            if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                // Nothing is drawn when enabled is true or when offset is zero or negative. Both
                // of those branches open the same group key, so the endReplaceGroup after them
                // always closes exactly one group.
                if (!enabled) {
                    float offset = this.offset;
                    float markBottom = 0.0F;
                    if (offset > 0.0F) {
                        composer.startReplaceGroup(-1154358824);
                        SplashScreenController splashState = this.splashState;
                        IntPairHolder mark = (IntPairHolder) splashState.launchMarks.get(this.key);
                        if (mark != null) {
                            // Runs Checks.check on the mark's kind against 3 before first is read
                            // as the icon resource.
                            Checks.check(mark.kind, 3);
                        }
                        Integer iconRes;
                        if (mark != null) {
                            iconRes = mark.first;
                        } else {
                            iconRes = null;
                        }
                        JSONObject inkConfig = this.inkConfig;
                        // Without an ink config the mark bottom stays 0. With one, getDouble
                        // throws JSONException if ink_bottom is missing or not numeric.
                        if (inkConfig != null) {
                            markBottom = (float) inkConfig.getDouble("ink_bottom");
                        }
                        Modifier fillSize = SizeModifiers.FILL_MAX_SIZE;
                        boolean offsetChanged = composer.changed(offset);
                        Object layerBlock = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // The layer lambda is cached in the composer's slot and rebuilt only when
                        // offset changes or the slot is still empty, so a steady offset keeps the
                        // same instance.
                        if (offsetChanged || layerBlock == empty) {
                            layerBlock = new OffsetLayerLambda(offset);
                            composer.updateRememberedValue(layerBlock);
                        }
                        Modifier splash = ModifierUtils.testTag(DrawModifiers.background(
                                DrawModifiers.layer(fillSize, (Callback1) layerBlock),
                                Graphics.color(((Number) splashState.background.getValue()).intValue()),
                                Clickables.RECTANGLE_SHAPE), "launch-splash");
                        boolean markBottomChanged = composer.changed(markBottom);
                        float inkBottom = this.inkBottom;
                        boolean changed = markBottomChanged | composer.changed(inkBottom);
                        Density theme = this.theme;
                        boolean themeChanged = changed | composer.changed(theme);
                        Object policyValue = composer.rememberedValue();
                        // The measure policy is rebuilt when markBottom, inkBottom or theme
                        // changes. The three changed calls must stay in this order because each
                        // one consumes the next composer slot.
                        if (themeChanged || policyValue == empty) {
                            policyValue = new CenteredLayoutPolicy(markBottom, inkBottom, theme);
                            composer.updateRememberedValue(policyValue);
                        }
                        MeasurePolicy policy = (MeasurePolicy) policyValue;
                        // The box node is emitted by hand: it is created on first insertion or
                        // reused otherwise, then given its measure policy, composition locals, key
                        // hash and materialized modifier before the children are composed.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = Modifiers.materialize(composer, splash);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(LayoutNode.FACTORY);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(UiConstants.setMeasurePolicy, composer, policy);
                        Updater.set(UiConstants.setLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        Updater.set(UiConstants.setKeyHash, composer, boxedKeyHash);
                        Updater.updateKeyHash(composer);
                        Updater.set(UiConstants.setModifier, composer, materialized);
                        Modifier emptyModifier = Modifier.Companion;
                        // With no resource for this key, an empty spacer takes the icon's place
                        // inside its own replace group.
                        if (iconRes == null) {
                            composer.startReplaceGroup(166612891);
                            ResourceViews.spacer(composer, emptyModifier);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(166614312);
                            Painter painter = ResourceViews.painterResource(iconRes, composer);
                            // Native.launchMarkSize receives the scope's maximum width and height,
                            // so the mark's size follows the box constraints.
                            Modifier markModifier = ModifierUtils.testTag(SizeModifiers.size(emptyModifier,
                                    Native.launchMarkSize(scope.maxWidth(), scope.maxHeight())), "launch-splash-mark");
                            long tint = Graphics.color(splashState.tint);
                            JsonBuilder.image(painter, null, markModifier, null, null, 0.0F, new TintFilter(tint, 5), composer, 56, 56);
                            composer.endReplaceGroup();
                        }
                        String caption = this.caption;
                        // A null or empty caption adds no view. The other branch opens an empty
                        // group so that the shared endReplaceGroup below has a group to close.
                        if (caption != null && caption.length() != 0) {
                            composer.startReplaceGroup(870346171);
                            Modifier captionTag = ModifierUtils.testTag(emptyModifier, "launch-splash-caption");
                            Object factoryValue = composer.rememberedValue();
                            // The view factory has no inputs, so it is created only when the slot
                            // is empty and reused afterwards.
                            if (factoryValue == empty) {
                                factoryValue = new ValueMapper((byte) 23);
                                composer.updateRememberedValue(factoryValue);
                            }
                            Callback1 factory = (Callback1) factoryValue;
                            boolean captionChanged = composer.changed(caption);
                            float captionSize = this.captionSize;
                            boolean sizeChanged = captionChanged | composer.changed(captionSize) | composer.changed(theme);
                            int captionStyle = this.captionStyle;
                            boolean styleChanged = sizeChanged | composer.changed(captionStyle);
                            State captionModifier = this.captionModifier;
                            boolean modifierChanged = styleChanged | composer.changed(captionModifier);
                            Object updateValue = composer.rememberedValue();
                            // The style update is rebuilt when caption, size, theme, style or
                            // captionModifier changes; for example, a new captionSize alone
                            // produces a new TextStyleApplier.
                            if (modifierChanged || updateValue == empty) {
                                TextStyleApplier update = new TextStyleApplier(caption, captionSize, theme, captionStyle, captionModifier);
                                composer.updateRememberedValue(update);
                                updateValue = update;
                            }
                            ModifierUtils.androidView(factory, captionTag, (Callback1) updateValue, composer, 54);
                        } else {
                            composer.startReplaceGroup(853130135);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.startReplaceGroup(-1170964315);
                    }
                } else {
                    composer.startReplaceGroup(-1170964315);
                }
                composer.endReplaceGroup();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Rethrows whatever was thrown, checked exceptions included, unchanged and without
            // wrapping.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so this throws the original throwable. The
     * RuntimeException return type lets callers write throw in front of the call to satisfy the
     * compiler.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
