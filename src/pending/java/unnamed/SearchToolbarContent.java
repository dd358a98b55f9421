/*
 * The composable body of a tool-picker toolbar: an optional name dropdown taken from the config, a
 * search text field bound to itemsState, and a launched effect keyed on the expanded flag and the
 * config. Each callback object is kept in the composer's remembered slots and rebuilt only when
 * the values it is keyed on change, so the rememberedValue calls must run in the same order on
 * every composition. scrollState is shared by the field's modifier chain and the effect, and
 * queryState by the modifier chain and the focus handler.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.CoroutineScope;

public final class SearchToolbarContent implements BinaryFunction {
    public final JSONObject config;
    public final Transformer selectionCallback;
    public final Animations scrollState;
    public final KeyHandler queryState;
    public final CoroutineScope focusRequester;
    public final boolean expanded;
    public final CanvasHost canvasHost;
    public final MutableState itemsState;
    public final MutableState selectedState;

    public SearchToolbarContent(
            JSONObject config,
            Transformer selectionCallback,
            Animations scrollState,
            KeyHandler queryState,
            CoroutineScope focusRequester,
            boolean expanded,
            CanvasHost canvasHost,
            MutableState itemsState,
            MutableState selectedState
    ) {
        this.config = config;
        this.selectionCallback = selectionCallback;
        this.scrollState = scrollState;
        this.queryState = queryState;
        this.focusRequester = focusRequester;
        this.expanded = expanded;
        this.canvasHost = canvasHost;
        this.itemsState = itemsState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object apply2(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = (int) (Integer) arg2;
        // The body runs when the low two bits of the mask are not 2, meaning the inputs may have
        // changed, or when the composer cannot skip. Otherwise the whole group is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            JSONObject toolbarConfig = this.config;
            String toolbarName = toolbarConfig.optString("name");
            // optString returns an empty string for a missing key and the text "null" for a JSON
            // null. Checking isNull turns both cases into a Java null, so {"name": null} gives
            // null rather than "null".
            if (toolbarConfig.isNull("name")) {
                toolbarName = null;
            }
            Modifier identity = Modifier.Companion;
            Object emptyMarker = Composer.Companion.getEmpty();
            if (toolbarName == null) {
                // The two branches open groups with different keys, so the composer keeps a
                // toolbar with a name apart from one without. The empty group keeps the later slot
                // positions aligned.
                composer.startReplaceableGroup(1287320803);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1287320804);
                Modifier nameModifier = EmptyValueArray.testTag(
                        SizeModifiers.fillFraction(identity, 1.0f),
                        "toolbar-name"
                );
                ThemeColors metrics = (ThemeColors) composer.consume(PanelComposables.localMetrics);
                CanvasHost canvasHost = this.canvasHost;
                boolean changedHost = composer.changedInstance(canvasHost);
                Object lifecycleGate = composer.rememberedValue();
                // The dispatcher is remembered per host instance: a different host identity, or an
                // empty slot, creates a fresh CanvasActionDispatcher.
                if (changedHost || lifecycleGate == emptyMarker) {
                    lifecycleGate = new CanvasActionDispatcher(canvasHost, (byte) 20);
                    composer.updateRememberedValue(lifecycleGate);
                }
                Transformer dispatchAction = (Transformer) lifecycleGate;
                ComposableLambda nameContent = ComposableLambdaKt.rememberComposableLambda(69824000, true, new StringsLambda(toolbarConfig, (byte) 18), composer, 54);
                PanelComposables.renderDropdownField(
                        toolbarName,
                        dispatchAction,
                        nameModifier,
                        nameContent,
                        null,
                        null,
                        null,
                        0.0f,
                        false,
                        1L,
                        null,
                        null,
                        null,
                        0,
                        false,
                        ColorValue.box(metrics.faintText),
                        null,
                        composer,
                        805309824 | 0,
                        0,
                        97776
                );
                composer.endReplaceGroup();
            }
            MutableState itemsState = this.itemsState;
            // The field shows the TextFieldValue held in itemsState, and the change callback below
            // captures the same state.
            TextFieldValue searchValue = (TextFieldValue) itemsState.getValue();
            Transformer selectionCallback = this.selectionCallback;
            // changed compares the callback by equality, while the other keys use changedInstance,
            // which compares by identity. So an equal but new callback still reuses the remembered
            // lambda.
            boolean changedSelection = composer.changed(selectionCallback);
            Object oldValue = composer.rememberedValue();
            if (changedSelection || oldValue == emptyMarker) {
                oldValue = new SearchSelectionLambda(selectionCallback, itemsState, (byte) 2);
                composer.updateRememberedValue(oldValue);

            }
            Transformer onValueChange = (Transformer) oldValue;
            // Modifier order matters: the background is applied before the 6 padding, so it spans
            // the padded area, and the gesture, animation, key, focus and test-tag layers then
            // wrap that from outside.
            Modifier baseFrame = SizeModifiers.height(SizeModifiers.fillFraction(identity, 1.0f), 36.0f);
            Modifier inputFrame = DragDropModifiersKt.applyInputPointer(baseFrame, composer, 6);
            ThemeColors metrics = (ThemeColors) composer.consume(PanelComposables.localMetrics);
            Modifier withBackground = Ranges.background(inputFrame, metrics.faintText, InsetsFactory.uniformInsets(6.0f));
            Modifier withPadding = EmptyValueArray.padded(withBackground, 6.0f, 0.0f, 2);

            Modifier withGesture = CanvasComposeKt.interactive(withPadding, false, composer, 1);


            Modifier withClick = CanvasComposeUtils.animated(withGesture, scrollState);

            Modifier withKeys = CanvasComposeUtils.withKeyHandler(withClick, queryState);


            CoroutineScope focusRequester = this.focusRequester;
            boolean changedFocus = composer.changedInstance(focusRequester);
            KeyHandler queryState = this.queryState;
            changedFocus |= composer.changedInstance(queryState);
            Object oldFocusHandler = composer.rememberedValue();
            // The focus handler is rebuilt when either the coroutine scope or the key handler
            // changes identity. It also captures selectedState, which is not a key.
            if (changedFocus || oldFocusHandler == emptyMarker) {
                oldFocusHandler = new TaskDispatcher2(focusRequester, selectedState, queryState, (byte) 2);
                composer.updateRememberedValue(oldFocusHandler);
            }
            Transformer focusHandler = (Transformer) oldFocusHandler;
            Modifier withFocus = AnimationMath.withFocusHandler(withKeys, focusHandler);
            Modifier finalModifier = EmptyValueArray.testTag(withFocus, "tool-picker-search");
            TextStyle currentStyle = (TextStyle) composer.consume(ComposeWidgets.sharedLocal);
            ThemeColors metrics2 = (ThemeColors) composer.consume(PanelComposables.localMetrics);
            // The shared text style is copied with metrics2.text passed as its color.
            TextStyle adjustedStyle = TextStyle.copy(currentStyle, metrics2.text, 0L, null, null, null,
                    0L, 0, 0L, null, null, 0, 16777214);

            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-370979379, true, new SearchBarLambda(toolbarConfig, itemsState, (byte) 0), composer, 54);
            PanelComposables.renderTextInput(
                    searchValue,
                    onValueChange,
                    finalModifier,
                    false,
                    false,
                    adjustedStyle,
                    null,
                    new TextFieldStyle(0, 7, 119),
                    null,
                    content,
                    composer,
                    817889280,
                    344
            );
            JSONObject scrollKeys = toolbarConfig;
            boolean expanded = this.expanded;

            // The effect restarts whenever expanded or the config object changes. Its remembered
            // coroutine body is keyed the same way, so after a restart it captures the current
            // values.
            boolean firstScrollKey = composer.changed(expanded);
            firstScrollKey |= composer.changedInstance(scrollKeys);
            Object scrollEffect = composer.rememberedValue();
            if (firstScrollKey || scrollEffect == emptyMarker) {

                scrollEffect = new BridgeCoroutine(expanded, scrollState, scrollKeys, null, (byte) 3);
                composer.updateRememberedValue(scrollEffect);
            }
            EffectsKt.LaunchedEffect(expanded, scrollKeys, (Function2) scrollEffect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
