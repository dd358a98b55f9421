package unnamed;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

/**
 * The body of CanvasComposable (the modifier chain of one canvas item and the layout node that
 * holds CanvasPanel), moved here unchanged (first-commit text): no file builds a CanvasComposable
 * (only its static draw, Compose's Canvas under that name, is called). The body names types and
 * members no file defines (FlagCallback, PointerCallback, AlignmentBias, RowMeasurer,
 * ScopeUtils.CanvasPanel, ...). CanvasComposable throws for it.
 */
public final class CanvasComposableUncalled implements BinaryFunction {
    public final boolean enabled;
    public final String title;
    public final int index;
    public final Action onClick;
    public final ArrayList items;
    public final SharedFlowHolder shape;
    public final Action onLongClick;
    public final MutableState state;
    public final CanvasHost host;
    public final JSONObject config;
    public final String label;
    public final String description;
    public final MutableState visible;

    public CanvasComposableUncalled(boolean enabled, String title, int index, Action onClick, ArrayList elements,
                             SharedFlowHolder popoverState, Action onLongClick, MutableState element, CanvasHost canvasHost,
                             JSONObject config, String label, String description, MutableState dpState) {
        this.enabled = enabled;
        this.title = title;
        this.index = index;
        this.onClick = onClick;
        this.items = elements;
        this.shape = popoverState;
        this.onLongClick = onLongClick;
        this.state = element;
        this.host = canvasHost;
        this.config = config;
        this.label = label;
        this.description = description;
        this.visible = dpState;
    }

    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the composer reports nothing to render, the whole group is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier fillModifier = SizeModifiers.fill(Modifier.Companion, 1.0F);
            boolean enabled = this.enabled;
            boolean enabledChanged = composer.changed(enabled);
            Object enabledCallback = composer.rememberedValue();
            // Each cached callback is rebuilt only when its key changed or the slot is empty.
            // Cached slots are read in call order, so adding or reordering these blocks shifts
            // every later slot.
            if (enabledChanged || enabledCallback == LayoutKind.defaultSpec) {
                enabledCallback = new FlagCallback((byte) 7, enabled);
                composer.updateRememberedValue(enabledCallback);
            }

            // The tag joins title and index, e.g. title "Layer" with index 3 gives "Layer-3".
            Modifier taggedModifier = EmptyValueArray.tagged(ModifierUtils.applyInteractionOption(fillModifier, true, (Transformer) enabledCallback), title + "-" + index);
            Action onClick = this.onClick;
            boolean clickChanged = composer.changed(onClick);
            Object clickCallback = composer.rememberedValue();
            if (clickChanged || clickCallback == LayoutKind.defaultSpec) {
                clickCallback = new ActionInvoker(onClick, (byte) 4);
                composer.updateRememberedValue(clickCallback);
            }

            Modifier callbackModifier = ClickableComposables.withCallback(taggedModifier, (Transformer) clickCallback);
            ArrayList items = this.items;
            // hasItems is the pointer-input key, so the handler restarts only when the list turns
            // empty or non-empty.
            Boolean hasItems = !items.isEmpty();
            boolean itemsChanged = composer.changedInstance(items);
            Object pointerCallback = composer.rememberedValue();
            if (itemsChanged || pointerCallback == LayoutKind.defaultSpec) {
                pointerCallback = new PointerCallback(this.state, items, (byte) 3);
                composer.updateRememberedValue(pointerCallback);
            }

            Modifier pointerModifier = PointerInputModifiers.pointerInputWithKey(callbackModifier, hasItems, (PointerInputEventHandler) pointerCallback);
            // The dispatcher needs its own change check on items; the earlier check's result is
            // not reused.
            boolean itemsChangedAgain = composer.changedInstance(items);
            Object dispatcher = composer.rememberedValue();
            if (itemsChangedAgain || dispatcher == LayoutKind.defaultSpec) {
                dispatcher = new ActionDispatcher3(items, this.state, (byte) 16);
                composer.updateRememberedValue(dispatcher);
            }

            Modifier handlerModifier = ScopeUtils.withHandler(pointerModifier, (Transformer) dispatcher);

            SharedFlowHolder shape = this.shape;
            Modifier flowModifier = ClickableComposables.withFlowHolder(handlerModifier, shape);
            ComponentType componentType = new ComponentType(3);

            Action stateAction;
            // Distinct group keys for the empty and non-empty cases keep the slot layout
            // consistent. An empty list gives the clickable no state action.
            if (items.isEmpty()) {
                composer.startReplaceGroup(-344953105);
                composer.endReplaceGroup();
                stateAction = null;
            } else {
                composer.startReplaceGroup(-344941851);
                Object stateCallback = composer.rememberedValue();
                // This callback is created once and never rebuilt, so it keeps the first state it
                // saw.
                if (stateCallback == LayoutKind.defaultSpec) {
                    stateCallback = new StateCallback(this.state, (byte) 3);
                    composer.updateRememberedValue(stateCallback);
                }

                stateAction = (Action) stateCallback;
                composer.endReplaceGroup();
            }

            Modifier clickableModifier = ClickableComposables.clickableWith(flowModifier, shape, null, false, null, componentType, stateAction, null, ScopeUtils.rememberClicks(onClick, this.onLongClick, composer), 428);

            Alignment alignment = JobKey.defaultAlignment;
            ScrollParams scrollParams = new ScrollParams(6.0F, new ExceptionThrower((byte) 0));
            RowMeasurer measurer = MeasureFactory.create(scrollParams, alignment, composer, 54);

            int hash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = DelayUtils.resolve(composer, clickableModifier);

            composer.startNode();

            Integer boxedHash = hash;
            // A node is created only while inserting. Otherwise the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(ModifierDefaults.FACTORY);
            } else {
                composer.useNode();
            }

            // The setters run in this order, and the modifier is set only after commit.
            StateFactory.set(JobKey.measureSetter, composer, measurer);
            StateFactory.set(JobKey.localsSetter, composer, locals);
            StateFactory.set(JobKey.hashSetter, composer, boxedHash);
            StateFactory.commit(composer);
            StateFactory.set(JobKey.modifierSetter, composer, resolvedModifier);

            // visible is read here, so a change to it affects this scope.
            ScopeUtils.CanvasPanel(this.host, ScopeUtils.configText(this.config), this.label, this.description, (Boolean) this.visible.getValue(), enabled, composer, 0);
            // Closes the node opened by startNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
