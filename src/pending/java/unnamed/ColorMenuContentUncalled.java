package unnamed;

import androidx.compose.foundation.layout.ColumnScope;

import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import art.capycanvas.CanvasHost;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The ColorMenuContent kinds that nothing builds, moved here unchanged (first-commit text): 0 (the
 * colour library, swap and clear menu items), 1 (a stroke-colour row) and 4 (the workspace move
 * items, with its constructor); only kinds 2 (DrawingSaveContent) and 3 (NewDrawingUi) are built, and the kinds here name types and members no
 * file defines (WorkspaceState, WorkspaceMoveAction, ColorMenuAction, MenuLabel and DispatchCall
 * of a host, ColorActionTask, ThemeText). ColorMenuContent throws for them.
 */
final class ColorMenuContentUncalled {
    public final Object label;
    public final Object data;
    public final Object enabled;
    public final boolean flag;
    public final CanvasHost host;
    public final int kind = 4;

    ColorMenuContentUncalled(ArrayList paletteOrder, String selectedColor, boolean textColor, WorkspaceState library, CanvasHost taskQueue) {
        this.kind = 4;
        this.label = paletteOrder;
        this.enabled = selectedColor;
        this.flag = textColor;
        this.data = library;
        this.host = taskQueue;
    }


    public final Object invoke(Object obj, Object obj2, Object obj3) {
            switch (this.kind) {
                case 0:
                    return invoke((ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                case 1:
                    return invoke((ModifierScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                default:
                    return invokeWorkspaceMoves((ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            }
            return null;
    }

    /**
     * Three menu items. Each action is remembered in its own slot with its own keys, so the item
     * order must stay fixed.
     */
    private Unit invoke(ColumnScope scope, Composer composer, int i) {
        Function dispatch = (Function) this.label;
        String action = (String) this.enabled;
        MutableState expanded = (MutableState) this.data;
        scope.getClass();
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            CanvasHost actionHost = this.host;
            ActionRunnable rememberAction = ComposableLambdaKt.rememberComposableLambda(-504353209, new DispatchCall(actionHost, 2), composer);
            boolean shouldRecompute = composer.changed(dispatch) | composer.changed(action) | composer.changedInstance(actionHost);
            boolean menuFlag = this.flag;
            // Only the first item's action depends on the flag.
            boolean shouldRecomputeAll = shouldRecompute | composer.changed(menuFlag);
            Object lastProps = composer.rememberedValue();
            if (shouldRecomputeAll || lastProps == EmptyValue.EMPTY) {
                ColorMenuAction keyedProp = new ColorMenuAction(dispatch, action, actionHost, menuFlag, expanded);
                composer.updateRememberedValue(keyedProp);
                lastProps = keyedProp;
            }

            MenuItems.menuItem(rememberAction, (Action) lastProps, null, null, null, false, null, null, composer, 6, 508);
            Modifier localIdModifier = PathOps.testTag(Modifier.Companion, "color-library-menu");
            ActionRunnable rememberAction2 = ComposableLambdaKt.rememberComposableLambda(-804888002, new DispatchCall(actionHost, 3), composer);
            boolean shouldRecompute2 = composer.changed(action) | composer.changed(dispatch) | composer.changedInstance(actionHost);
            Object lastProps2 = composer.rememberedValue();
            if (shouldRecompute2 || lastProps2 == EmptyValue.EMPTY) {
                DispatchTask keyedProp2 = new DispatchTask(action, dispatch, actionHost, expanded, 3);
                composer.updateRememberedValue(keyedProp2);
                lastProps2 = keyedProp2;
            }

            MenuItems.menuItem(rememberAction2, (Action) lastProps2, localIdModifier, null, null, false, null, null, composer, 390, 504);
            Modifier swapModifier = PathOps.testTag(Modifier.Companion, "color-swap-menu");
            ActionRunnable rememberAction3 = ComposableLambdaKt.rememberComposableLambda(748199359, new DispatchCall(actionHost, 4), composer);
            // The swap action is keyed only on dispatch.
            boolean shouldRecompute3 = composer.changed(dispatch);
            Object lastProps3 = composer.rememberedValue();
            if (shouldRecompute3 || lastProps3 == EmptyValue.EMPTY) {
                lastProps3 = new StateDispatchTask(12, dispatch, expanded);
                composer.updateRememberedValue(lastProps3);
            }

            MenuItems.menuItem(rememberAction3, (Action) lastProps3, swapModifier, ThemeText.SWAP_ICON, null, false, null, null, composer, 3462, 496);
        }

        return Unit.INSTANCE;
    }

    /**
     * When color_action is null or absent, an empty replace group keeps the group structure the
     * same as the drawn branch.
     */
    private Unit invoke(ModifierScope modifier, Composer composer, int i) throws JSONException {
        Unit unit = Unit.INSTANCE;
        JSONObject colorJson = (JSONObject) this.label;
        ContentSpec spec = (ContentSpec) this.data;
        String baseId = (String) this.enabled;
        modifier.getClass();
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.skipToGroupEnd();
        } else if (colorJson.isNull("color_action")) {
                composer.startReplaceGroup(743300482);
                composer.endReplaceGroup();
        } else {
                composer.startReplaceGroup(1271556458);
                Modifier width = SizeModifiers.requiredWidth(Modifier.Companion, spec.width);
                baseId.getClass();
                // An id of "fill_color" gives the tag "fill-color-bucket".
                String bucketId = baseId.replace('_', '-');
                bucketId.getClass();
                Modifier localIdRoot = PathOps.testTag(width, bucketId.concat("-bucket"));
                CanvasHost actionHost = this.host;
                boolean shouldRecompute = composer.changedInstance(actionHost) | composer.changedInstance(colorJson);
                Object lastProps5 = composer.rememberedValue();
                if (shouldRecompute || lastProps5 == EmptyValue.EMPTY) {
                    lastProps5 = new ColorActionTask(actionHost, colorJson, 4);
                    composer.updateRememberedValue(lastProps5);
                }
                Action act = (Action) lastProps5;
                // Clicks are enabled only when the flag is set.
                Modifier clickable = ComposeUiUtils.clickable(localIdRoot, this.flag, null, null, act, 14);

            MeasurePolicy boxMeasure = TabRowInternal.boxMeasurePolicy(ComposeConstants.CENTER, false);
                int hashKey = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap composerCompat = composer.getCurrentCompositionLocalMap();
                Modifier combined = FillKt.materializeModifier(composer, clickable);
                ComposerTag.INSTANCE.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposerConstants.UpdateOperationPlaceholder);
                } else {
                    composer.useNode();
                }
                ComposerHelper.set(ComposeConstants.SET_MEASURE_POLICY, composer, boxMeasure);
                ComposerHelper.set(ComposeConstants.SET_COMPOSITION_LOCAL_MAP, composer, composerCompat);
                Integer hashValue = hashKey;
                ComposerHelper.set(ComposeConstants.SET_COMPOSITE_KEY_HASH, composer, hashValue);
                ComposerHelper.initNode(composer);
                ComposerHelper.set(ComposeConstants.SET_MODIFIER, composer, combined);
                // Throws if the native_copy.color.use_selected path is missing; invoke rethrows it
                // unchecked.
                Strings.icon("fill", actionHost.getTexts().getJSONObject("native_copy").getJSONObject("color").getString("use_selected"), null, 0L, composer, 6, 28);
                // The first call closes the box node; the second closes replace group 1271556458.
                composer.endNode();
                composer.endReplaceGroup();
        }

        return unit;
    }


    private Unit invokeWorkspaceMoves(ColumnScope scope, Composer composer, int i) {
        ArrayList workspaces = (ArrayList) this.label;
        String selected = (String) this.enabled;
        WorkspaceState library = (WorkspaceState) this.data;
        scope.getClass();
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // Returns -1 when the selection is not in the list, which disables both items.
            int indexOf = workspaces.indexOf(selected);
            boolean editable = this.flag;
            // With 3 entries, index 0 allows only down and index 2 allows only up. Both need the
            // flag.
            boolean canMoveUp = editable && indexOf > 0;
            Modifier upModifier = PathOps.testTag(Modifier.Companion, "workspace-up");
            CanvasHost actionHost = this.host;
            ActionRunnable upLabel = ComposableLambdaKt.rememberComposableLambda(1112574178, new MenuLabel(actionHost, 18), composer);
            // The index is a key, so each action is rebuilt when the selection moves. The last
            // constructor argument picks the direction: 0 up, 1 down.
            boolean upChanged = composer.changedInstance(library) | composer.changedInstance(actionHost) | composer.changed(selected)
                    | composer.changedInstance(workspaces) | composer.changed(indexOf);
            Object upAction = composer.rememberedValue();
            if (upChanged || upAction == EmptyValue.EMPTY) {
                upAction = new WorkspaceMoveAction(selected, workspaces, indexOf, library, actionHost, 0);
                composer.updateRememberedValue(upAction);
            }
            MenuItems.menuItem(upLabel, (Action) upAction, upModifier, null, null, canMoveUp, null, null, composer, 390, 472);
            boolean canMoveDown = editable && indexOf >= 0 && indexOf < workspaces.size() - 1;
            Modifier downModifier = PathOps.testTag(Modifier.Companion, "workspace-down");
            ActionRunnable downLabel = ComposableLambdaKt.rememberComposableLambda(-24033397, new MenuLabel(actionHost, 19), composer);
            boolean downChanged = composer.changedInstance(library) | composer.changedInstance(actionHost) | composer.changed(selected)
                    | composer.changedInstance(workspaces) | composer.changed(indexOf);
            Object downAction = composer.rememberedValue();
            if (downChanged || downAction == EmptyValue.EMPTY) {
                WorkspaceMoveAction moveDown = new WorkspaceMoveAction(selected, workspaces, indexOf, library, actionHost, 1);
                composer.updateRememberedValue(moveDown);
                downAction = moveDown;
            }
            MenuItems.menuItem(downLabel, (Action) downAction, downModifier, null, null, canMoveDown, null, null, composer, 390, 472);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
