package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

/**
 * One content function with five bodies chosen by kind: 0 color menu, 1 bucket button, 2 section,
 * 3 section column, 4 or any other value workspace moves. Each body casts the Object fields back
 * to what its constructor stored.
 */
public final class ColorMenuContent implements ContentFunction {
    public final Object label;
    public final Object data;
    public final Object enabled;
    public final boolean flag;
    public final CanvasHost host;
    /**
     * The caller supplies the kind, 2 or 3. For 2, label holds a Section. For 3, it holds a JSON
     * object that may be null.
     */
    public ColorMenuContent(Object obj, CanvasHost actionHost, JSONObject jSONObject, Analytics analytics, boolean z, int i) {
        this.kind = i;
        this.label = obj;
        this.host = actionHost;
        this.enabled = jSONObject;
        this.data = analytics;
        this.flag = z;
    }

    public final int kind;
    public ColorMenuContent(Function dispatch, String action, CanvasHost actionHost, boolean z, MutableState expanded) {
        this.kind = 0;
        this.label = dispatch;
        this.enabled = action;
        this.host = actionHost;
        this.flag = z;
        this.data = expanded;
    }

    public ColorMenuContent(ArrayList paletteOrder, String selectedColor, boolean textColor, WorkspaceState library, CanvasHost taskQueue) {
        this.kind = 4;
        this.label = paletteOrder;
        this.enabled = selectedColor;
        this.flag = textColor;
        this.data = library;
        this.host = taskQueue;
    }

    public ColorMenuContent(CanvasHost actionHost, ContentSpec spec, String strokeColor, JSONObject jSONObject, boolean z) {
        this.kind = 1;
        this.label = jSONObject;
        this.data = spec;
        this.enabled = strokeColor;
        this.flag = z;
        this.host = actionHost;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            // Kind 4 or any unlisted value falls to the workspace-move body.
            switch (this.kind) {
                case 0:
                    return invoke((ComposeScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                case 1:
                    return invoke((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                case 2:
                    return invoke((AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                case 3:
                    return invoke((ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                default:
                    return invokeWorkspaceMoves((ComposeScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Three menu items. Each action is remembered in its own slot with its own keys, so the item
     * order must stay fixed.
     */
    private Unit invoke(ComposeScope scope, Composer composer, int i) {
        Function dispatch = (Function) this.label;
        String action = (String) this.enabled;
        MutableState expanded = (MutableState) this.data;
        scope.getClass();
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            CanvasHost actionHost = this.host;
            ActionRunnable rememberAction = ComposableLambdaKt.rememberComposableLambda(-504353209, true, new DispatchCall(actionHost, 2), composer, 54);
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
            ActionRunnable rememberAction2 = ComposableLambdaKt.rememberComposableLambda(-804888002, true, new DispatchCall(actionHost, 3), composer, 54);
            boolean shouldRecompute2 = composer.changed(action) | composer.changed(dispatch) | composer.changedInstance(actionHost);
            Object lastProps2 = composer.rememberedValue();
            if (shouldRecompute2 || lastProps2 == EmptyValue.EMPTY) {
                DispatchTask keyedProp2 = new DispatchTask(action, dispatch, actionHost, expanded, 3);
                composer.updateRememberedValue(keyedProp2);
                lastProps2 = keyedProp2;
            }

            MenuItems.menuItem(rememberAction2, (Action) lastProps2, localIdModifier, null, null, false, null, null, composer, 390, 504);
            Modifier swapModifier = PathOps.testTag(Modifier.Companion, "color-swap-menu");
            ActionRunnable rememberAction3 = ComposableLambdaKt.rememberComposableLambda(748199359, true, new DispatchCall(actionHost, 4), composer, 54);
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
    private Unit invoke(RowScope modifier, Composer composer, int i) throws JSONException {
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
                int hashKey = Long.hashCode(composer.getCompositeKeyHashCode());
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
                Strings.icon("fill", actionHost.getConfig().getJSONObject("native_copy").getJSONObject("color").getString("use_selected"), null, 0L, composer, 6, 28);
                // The first call closes the box node; the second closes replace group 1271556458.
                composer.endNode();
                composer.endReplaceGroup();
        }

        return unit;
    }

    private Unit invoke(AnimatedVisibilityScope helpers, Composer composer, int i) throws JSONException {
        Section section = (Section) this.label;
        JSONObject config = (JSONObject) this.enabled;
        Analytics analytics = (Analytics) this.data;
        helpers.getClass();
        JSONObject jSONObject = section.spec;
        // A section without a spec emits no group at all.
        if (jSONObject != null) {
            // A movable group keyed by the section key lets sections keep their state when
            // reordered.
            composer.startMovableGroup(1282018815, section.key);
            // "presets" and "paper" get their own sections, and any other kind uses the default
            // one. Throws if "kind" is absent.
            String string = jSONObject.getString("kind");
            boolean equals = Equality.areEqual(string, "presets");
            CanvasHost actionHost = this.host;
            if (equals) {
                composer.startReplaceGroup(1282021863);
                config.getClass();
                ColorSections.presetsSection(actionHost, config, jSONObject, analytics, this.flag, composer, 0);
                composer.endReplaceGroup();
            } else if (Equality.areEqual(string, "paper")) {
                composer.startReplaceGroup(1282024383);
                config.getClass();
                ColorSections.paperSection(actionHost, config, jSONObject, analytics, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1282026564);
                config.getClass();
                ColorSections.defaultSection(actionHost, config, jSONObject, analytics, composer, 0);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        }

        return Unit.INSTANCE;
    }

    private Unit invoke(ColumnScope columnScope, Composer composer, int i) {
        JSONObject labelJson = (JSONObject) this.label;
        JSONObject config = (JSONObject) this.enabled;
        Analytics analytics = (Analytics) this.data;
        columnScope.getClass();
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            Modifier modifier = Modifier.Companion;
            // Both branches open a replace group that is closed right after. A non-null label
            // replaces all child semantics with the remembered block.
            if (labelJson == null) {
                composer.startReplaceGroup(1934201111);
            } else {
                composer.startReplaceGroup(1934201862);
                Object semanticsBlock = composer.rememberedValue();
                if (semanticsBlock == EmptyValue.EMPTY) {
                    semanticsBlock = new ExpandRequest(10);
                    composer.updateRememberedValue(semanticsBlock);
                }
                modifier = Semantics.clearAndSetSemantics(modifier, (Function) semanticsBlock);
            }

            composer.endReplaceGroup();
            MeasurePolicy boxPolicy = TabRowInternal.boxMeasurePolicy(ComposeConstants.TOP_START, false);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composerInternal = composer.getCurrentCompositionLocalMap();
            Modifier modifier6 = FillKt.materializeModifier(composer, modifier);
            ComposerTag.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerConstants.UpdateOperationPlaceholder);
            } else {
                composer.useNode();
            }
            ComposerHelper.set(ComposeConstants.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposerHelper.set(ComposeConstants.SET_COMPOSITION_LOCAL_MAP, composer, composerInternal);
            Integer hashValue = hash;
            ComposerHelper.set(ComposeConstants.SET_COMPOSITE_KEY_HASH, composer, hashValue);
            ComposerHelper.initNode(composer);
            ComposerHelper.set(ComposeConstants.SET_MODIFIER, composer, modifier6);
            ColorSections.sections(this.host, config, analytics, this.flag, composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Unit invokeWorkspaceMoves(ComposeScope scope, Composer composer, int i) {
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
            ActionRunnable upLabel = ComposableLambdaKt.rememberComposableLambda(1112574178, true, new MenuLabel(actionHost, 18), composer, 54);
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
            ActionRunnable downLabel = ComposableLambdaKt.rememberComposableLambda(-24033397, true, new MenuLabel(actionHost, 19), composer, 54);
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

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
