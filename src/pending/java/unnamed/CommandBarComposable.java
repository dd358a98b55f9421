/*
 * Composes a command bar overlay through the Compose runtime's low-level slot API. invoke receives
 * a scope, a Composer and the caller's changed bits, and caches every handler and state it needs
 * in the composer's remembered slots, rebuilding each one only when its keys change. The host's
 * config supplies a phone layout. A layout box turns that layout into a bar JSON and stores it in
 * a remembered state, and the branch that draws the bar reads that state. All other inputs arrive
 * as final constructor fields and are passed unchanged into handlers or the search content. The
 * remembered-slot reads must run in the same order on every composition, because the composer
 * matches slots by position.
 */
package unnamed;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import android.content.res.Configuration;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;

/**
 * Draws a full-size pointer-input box, measures the phone layout into layoutState, then places the
 * command bar from that layout's x, y, width and height.
 */
public final class CommandBarComposable implements ContentFunction {

    /**
     * Source of the config read on each composition. It is an instance key for three remembered
     * handlers and is also passed to the search content.
     */
    public final CanvasHost host;
    public final String title;
    public final Configuration configuration;
    /**
     * Together with configuration, this keys the remembered item-row handler; it is also handed to
     * the search content.
     */
    public final SoftwareKeyboardController preset;
    public final ThemeColors themeColors;
    /**
     * Compared with changed() rather than changedInstance() when deciding whether to rebuild the
     * background block.
     */
    public final State contextState;
    /**
     * One shape is shared by the border, the panel modifier and the outer bar layout, so all three
     * outlines match.
     */
    public final RoundedRectOutlineShape shape;
    public final View firstView;
    public final View secondView;
    public final JSONObject layoutJson;
    public final Animations animations;
    /**
     * Captured by the actions handler and passed to the content, but never used as a remember key,
     * so replacing this object alone does not rebuild the handler.
     */
    public final MutableState visibleState;
    public final MutableState selectedState;
    /**
     * This field and the ones through commandJson below, apart from the two states, are only
     * forwarded into the search content.
     */
    public final float startPadding;
    public final float topPadding;
    public final ArrayList matches;
    public final JSONObject extraJson;
    public final LazyListState style;
    public final float bottomPadding;
    public final int columns;
    public final JSONObject commandJson;

    /**
     * Stores each argument in its field with no checks.
     */
    public CommandBarComposable(CanvasHost host, String title, Configuration configuration, SoftwareKeyboardController preset, ThemeColors themeColors, State contextState, RoundedRectOutlineShape shape, View firstView, View secondView, JSONObject layoutJson, Animations animations, MutableState visibleState, MutableState selectedState, float startPadding, float topPadding, ArrayList matches, JSONObject extraJson, LazyListState style, float bottomPadding, int columns, JSONObject commandJson) {
        this.host = host;
        this.title = title;
        this.configuration = configuration;
        this.preset = preset;
        this.themeColors = themeColors;
        this.contextState = contextState;
        this.shape = shape;
        this.firstView = firstView;
        this.secondView = secondView;
        this.layoutJson = layoutJson;
        this.animations = animations;
        this.visibleState = visibleState;
        this.selectedState = selectedState;
        this.startPadding = startPadding;
        this.topPadding = topPadding;
        this.matches = matches;
        this.extraJson = extraJson;
        this.style = style;
        this.bottomPadding = bottomPadding;
        this.columns = columns;
        this.commandJson = commandJson;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            // A wrong argument type throws ClassCastException here, which the catch below
            // rethrows.
            df scope = (df) obj;
            Composer composer = (Composer) obj2;
            int intValue = ((Integer) obj3).intValue();
            // Throws NullPointerException on a null scope before anything is composed.
            scope.getClass();
            // Standard Compose changed bits: when the caller left scope's bits unset, record 4 if
            // scope changed, 2 if it is the same.
            if ((intValue & 6) == 0) {
                intValue |= composer.changed(scope) ? 4 : 2;
            }
            // The same value is both the constant key passed with the pointer handler and the
            // return value.
            Unit unit = rb2.a;
            // The body runs only when some input changed or skipping is not allowed; otherwise the
            // group is skipped below.
            if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                Modifier companion = Modifier.Companion;
                Modifier scopeModifier = scope.b(companion);
                CanvasHost canvasHost = this.host;
                boolean changed = composer.changedInstance(canvasHost);
                Object rememberedValue = composer.rememberedValue();
                // Each rememberedValue read is compared with this object to tell whether a slot
                // has never been filled.
                Object empty = SelectionDefaults.defaultSpec;
                // Recreated when the host changes or on first composition.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new PointerEventCoroutine(canvasHost, (byte) 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                // The pointer box is emitted first, ahead of the layout box and the bar.
                ContentColorsKt.contentBox(PointerInputModifiers.pointerInputWithKey(scopeModifier, unit, (PointerInputEventHandler) rememberedValue), composer, 0);
                // The config is read fresh on each composition, not remembered. A null config
                // yields a null phone layout string.
                JSONObject config = canvasHost.getConfig();
                JSONObject jSONObject = null;
                // config.optJSONObject yields null if "layout" is missing, and a missing "phone" also
                // yields null.
                JSONObject optJSONObject = (config == null || (jSONObject = config.optJSONObject("layout")) == null) ? null : jSONObject.optJSONObject("phone");
                Object rememberedValue2 = composer.rememberedValue();
                // Remembered once with no key; it starts null, so nothing is drawn until the
                // layout callback stores a bar.
                if (rememberedValue2 == empty) {
                    rememberedValue2 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(rememberedValue2);
                }
                // The same state object is handed to the layout callback below, which is how the
                // measured bar gets back into this composition.
                State layoutState = (MutableState) rememberedValue2;
                i30 maxWidth = new i30(scope.d());
                i30 maxHeight = new i30(scope.c());
                // The layout is passed as a serialized string, or null when the config has no
                // phone entry.
                String phoneLayout = optJSONObject != null ? optJSONObject.toString() : null;
                // (intValue & 14) == 4 means scope was marked changed above.
                boolean changed2 = composer.changedInstance(canvasHost) | (intValue & 14) == 4;
                Object rememberedValue3 = composer.rememberedValue();
                if (changed2 || rememberedValue3 == empty) {
                    // The callback captures scope, layoutState and host, so a changed host or
                    // scope rebuilds it.
                    rememberedValue3 = new DocumentPickerTask(scope, layoutState, canvasHost, null, (byte) 10);
                    composer.updateRememberedValue(rememberedValue3);
                }
                // Emitted even when no layout exists, so the callback slot keeps its position.
                Composables.layoutBox(maxWidth, maxHeight, phoneLayout, (BinaryFunction) rememberedValue3, composer);
                // Reading the state during composition subscribes this group, so a write from the
                // callback triggers recomposition.
                JSONObject bar = (JSONObject) layoutState.getValue();
                // Until the layout is measured, only the pointer box and layout box are emitted.
                if (bar != null) {
                    // The bar's own height, read from its "height" key.
                    i30 barHeight = new i30(JsonBuilder.getFloat("height", bar));
                    // Room below the bar's top, floored at 0; the bar's height is capped by it.
                    // E.g. height 800, y 700, bar 150 gives 100; y 900 gives 0.
                    i30 available = new i30(scope.c() - JsonBuilder.getFloat("y", bar));
                    i30 zero = new i30(0.0F);
                    if (available.compareTo(zero) < 0) {
                        available = zero;
                    }
                    // The smaller of the two values wins, and on a tie barHeight is kept. For
                    // example, height 150 with room 100 gives 100, and height 80 with room 100
                    // stays 80.
                    i30 clampedHeight = barHeight.compareTo(available) <= 0 ? barHeight : available;
                    Object rememberedValue4 = composer.rememberedValue();
                    if (rememberedValue4 == empty) {
                        // Remembered once and starts false.
                        rememberedValue4 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    // The item-row handler and the listener modifier both receive this same state
                    // object.
                    MutableState activeState = (MutableState) rememberedValue4;
                    Boolean active = (Boolean) activeState.getValue();
                    // Throws if the flag is null. It starts as FALSE, so this fails only if
                    // something stores null.
                    active.getClass();
                    Configuration configuration = this.configuration;
                    boolean changed3 = composer.changedInstance(configuration);
                    SoftwareKeyboardController preset = this.preset;
                    boolean changed4 = changed3 | composer.changed(preset);
                    Object rememberedValue5 = composer.rememberedValue();
                    Animations animations = this.animations;
                    // Rebuilt when configuration or preset changes, not when the active flag does.
                    if (changed4 || rememberedValue5 == empty) {
                        rememberedValue5 = new CanvasTaskCoroutine2(animations, configuration, activeState, preset, null, (byte) 7);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    // The row gets the current flag value, the title and the remembered handler.
                    Composables.itemRow(active, this.title, (BinaryFunction) rememberedValue5, composer);
                    ThemeColors themeColors = this.themeColors;
                    // The long stored in themeColors.json becomes the color argument of the outer
                    // bar layout.
                    long color = themeColors.json;
                    Object rememberedValue6 = composer.rememberedValue();
                    if (rememberedValue6 == empty) {
                        // Remembering this with no key is enough, because activeState is itself
                        // remembered once and so never changes identity.
                        rememberedValue6 = new ValueUpdater(activeState, (byte) 8);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    Modifier listenerModifier = ModifierUtils.withListener(companion, (Transformer) rememberedValue6);
                    // Keyed on the bar JSON so a new layout repositions the bar.
                    boolean changed5 = composer.changedInstance(bar);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (changed5 || rememberedValue7 == empty) {
                        // Rebuilt whenever a different bar object arrives.
                        rememberedValue7 = new JsonValueLambda(bar, (byte) 10);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    // The "command-bar" test tag lets UI tests find the bar; its width comes from
                    // the bar's "width".
                    Modifier taggedModifier = EmptyValueArray.testTag(xx1.q(Composables.offsetBy(listenerModifier, (Transformer) rememberedValue7), JsonBuilder.getFloat("width", bar)), "command-bar");
                    State contextState = this.contextState;
                    // Uses changed() rather than changedInstance(), unlike the other keys here.
                    boolean changed6 = composer.changed(contextState);
                    Object rememberedValue8 = composer.rememberedValue();
                    if (changed6 || rememberedValue8 == empty) {
                        rememberedValue8 = new ScaleOrRotateBlock(contextState, (byte) 0);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    // The chain wraps outward in this order: listener, offset, width and tag,
                    // background, border, panel, then the actions scope. Each step wraps the
                    // previous result, so reordering changes what each layer applies to.
                    Modifier backgroundModifier = ModifierHelpers.background(taggedModifier, (Transformer) rememberedValue8);
                    RoundedRectOutlineShape shape = this.shape;
                    Modifier borderedModifier = yb1.b(backgroundModifier, 12.0F, shape, null, composer, 48, 12);
                    View firstView = this.firstView;
                    boolean changed7 = composer.changedInstance(firstView);
                    View secondView = this.secondView;
                    boolean changed8 = changed7 | composer.changedInstance(secondView);
                    Object rememberedValue9 = composer.rememberedValue();
                    if (changed8 || rememberedValue9 == empty) {
                        // Captures both views and is rebuilt if either one is replaced.
                        rememberedValue9 = new ViewPairAction(firstView, secondView, (byte) 14);
                        composer.updateRememberedValue(rememberedValue9);
                    }
                    // The panel modifier uses the same shape as the border, so its outline lines
                    // up with the border drawn just before it.
                    Modifier panelModifier = PanelComposables.buildPanelModifier(borderedModifier, shape, 0L, (Action) rememberedValue9, null, false, null, composer, 0, 58);
                    boolean changed9 = composer.changedInstance(canvasHost);
                    JSONObject layoutJson = this.layoutJson;
                    boolean changed10 = changed9 | composer.changedInstance(layoutJson);
                    Object rememberedValue10 = composer.rememberedValue();
                    MutableState visibleState = this.visibleState;
                    MutableState selectedState = this.selectedState;
                    // Keyed on host and layoutJson only; the visible and selected states are
                    // captured, not compared.
                    if (changed10 || rememberedValue10 == empty) {
                        // Receives both states along with host and layoutJson, while only host and
                        // layoutJson decide whether it is rebuilt.
                        rememberedValue10 = new CommandBarActions(visibleState, canvasHost, layoutJson, selectedState, (byte) 0);
                        composer.updateRememberedValue(rememberedValue10);
                    }
                    // Content gets the capped height so it fits the room left below the bar's top.
                    CommandBarLayout.layout(ScopeUtils.withScope(panelModifier, (Transformer) rememberedValue10), shape, color, 0L, 0.0f, 0.0f,
                            CanvasHelpers.rememberKeyedContent(-75744306, new CommandSearchContent(clampedHeight.e, this.startPadding, this.topPadding, layoutJson, this.matches, this.extraJson, themeColors, this.style, this.bottomPadding, this.columns, canvasHost, this.commandJson, preset, animations, selectedState, visibleState), composer),
                            composer, 120);
                }
            } else {
                // Nothing changed, so the whole group is skipped.
                composer.skipToGroupEnd();
            }
            // Reached on both the executed and skipped paths.
            return unit;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, passes through unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown as is. The RuntimeException
        // return type only lets the caller write throw; the method never returns.
        throw (T) thrown;
    }
}
