/*
 * Composes one tool item. An outer layout node dims and highlights the item and makes it
 * clickable, and it holds one of three bodies chosen by which of dragAnchor and iconId are set.
 * With both set, a remembered preview layout built from dragAnchor, density and host wraps a badge
 * and an icon-and-label row. With only iconId set, a badge 40 high sits above that row. With
 * neither, the row alone gets a minimum width. Each layout node is emitted the same way: measure
 * policy, composition locals, key hash and materialized modifier, with the existing node reused or
 * a new one created.
 */
package unnamed;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.IntrinsicSize;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;

public final class ToolItemContent implements BinaryFunction {
    public final CanvasHost host;
    public final boolean enabled;
    public final JSONObject properties;
    public final Number iconId;
    public final String label;
    public final Float dragAnchor;
    public final ThemeColors palette;
    public final JSONObject settings;
    public final Shape shape;
    public final Float fixedWidth;
    public final String variant;
    public final boolean compact;
    public final String toolName;

    public ToolItemContent(boolean enabled, JSONObject properties,
            ThemeColors palette, String label, CanvasHost host,
            JSONObject settings, Float dragAnchor, Number iconId,
            Shape shape, Float fixedWidth, boolean compact,
            String toolName, String variant) {
        this.enabled = enabled;
        this.properties = properties;
        this.palette = palette;
        this.label = label;
        this.host = host;
        this.settings = settings;
        this.dragAnchor = dragAnchor;
        this.iconId = iconId;
        this.shape = shape;
        this.fixedWidth = fixedWidth;
        this.compact = compact;
        this.toolName = toolName;
        this.variant = variant;
    }

    @Override
    public final Object apply2(Object p0, Object changed) {
        Composer composer = (Composer) p0;
        int changedBits = (Integer) changed;
        // Skips the whole body when the composer reports no change ((changed & 3) == 2), unless
        // bit 1 forces it to run.
        if (!composer.shouldExecute((changedBits & 3) != 2, changedBits & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        Modifier base = Modifier.Companion;
        Modifier size = DelayUtils.withIntrinsicSize(SizeModifiers.fillFraction(base, 1.0F), IntrinsicSize.Max);
        final boolean enabled = this.enabled;
        // Disabled items are drawn at 0.4 alpha. The background uses the palette's selection color
        // only when properties has a true "selected" entry; a missing entry reads as false.
        final float enabledAlpha = enabled ? 1.0F : 0.4F;
        Modifier alphaSize = AppDispatchers.alpha(size, enabledAlpha);
        final JSONObject properties = this.properties;
        boolean selected = properties.optBoolean("selected");
        Modifier bgModifier = Ranges.background(alphaSize,
            selected ? this.palette.selection : ColorValue.TRANSPARENT,
            ClickableComposables.DEFAULT_SHAPE);

        String description = this.label;
        // Clicks stay enabled for a disabled item that has a label. Only a disabled item without a
        // label ignores clicks.
        final boolean enabledOrHasLabel = enabled || description != null;

        // The click action is rebuilt only when enabled, host or settings change; otherwise the
        // remembered action is reused.
        boolean keyChanged = composer.changed(enabled);
        final CanvasHost host = this.host;
        keyChanged |= composer.changedInstance(host);
        final JSONObject settings = this.settings;
        keyChanged |= composer.changedInstance(settings);
        Object rememberedAction = composer.rememberedValue();
        if (keyChanged || rememberedAction == SelectionDefaults.defaultSpec) {
            Action action = new CanvasActionTask((byte) 2,
                host, settings, this.shape, enabled);
            composer.updateRememberedValue(action);
            rememberedAction = action;
        }

        Modifier clickable = ClickableComposables.clickable(bgModifier, enabledOrHasLabel,
            null, null, (Action) rememberedAction, 14);

        // The interaction transformer depends only on enabled, so it is rebuilt only when that
        // value flips.
        boolean alphaKeyChanged = composer.changed(enabled);
        Object rememberedTransformer = composer.rememberedValue();
        if (alphaKeyChanged || rememberedTransformer == SelectionDefaults.defaultSpec) {
            Transformer transformer = new SelectionTransformer((byte) 8, enabled);
            composer.updateRememberedValue(transformer);
            rememberedTransformer = transformer;
        }

        Modifier interactive = ModifierUtils.applyInteractionOption(
            clickable, false, (Transformer) rememberedTransformer);
        // A disabled item with a label gets this second 0.4 alpha on top of the one applied before
        // the background. Every other item gets 1.0 here.
        float finalAlpha = !enabled && description != null ? 0.4F : 1.0F;
        Modifier elevation = AppDispatchers.alpha(interactive, finalAlpha);

        Float dragWeight = this.dragAnchor;
        Number drawableId = this.iconId;
        Modifier contentModifier;
        // Padding of 6 horizontally and 3 vertically applies unless both dragAnchor and iconId are
        // set. That is the same condition that selects the preview branch below.
        if (dragWeight == null || drawableId == null) {
            contentModifier = EmptyValueArray.paddingHV(base, 6.0F, 3.0F);
        } else {
            contentModifier = base;
        }

        Modifier finalModifier = elevation.then((Modifier) contentModifier);
        MeasurePolicy measurePolicy = ContentLayouts.measure(
            ScopeUtils.DEFAULT_HEIGHT, JobKey.MEASURE_KEY, composer, 0);
        int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier normalized = DelayUtils.materialize(composer, finalModifier);

        ComposeRuntime.instance.getClass();
        // Emits the outer node, reusing the existing node on recomposition and creating one from
        // DefaultLocalProvider.FACTORY on first insertion. The matching endNode is the last call
        // before returning.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode((Function0) DefaultLocalProvider.FACTORY);
        } else {
            composer.useNode();
        }
        StateFactory.updateValue((ComposeSlot) JobKey.SET_MEASURE_POLICY, composer, measurePolicy);
        StateFactory.updateValue((ComposeSlot) JobKey.SET_LOCAL_MAP, composer, localMap);
        StateFactory.updateValue((ComposeNode) JobKey.SET_HASH, composer, Integer.valueOf(compositeKey));
        StateFactory.commitUpdate(composer);
        StateFactory.updateValue((ComposeSlot) JobKey.SET_MODIFIER, composer, normalized);

        CanvasHost resolvedHost = this.host;
        String resolvedToolName = this.toolName;
        String resolvedVariant = this.variant;
        // Each of the three bodies runs in a replaceable group with its own key. This lets Compose
        // swap one body for another when dragAnchor or iconId change between compositions.
        if (dragWeight != null && drawableId != null) {
            composer.startReplaceableGroup(991336696);
            float density = ((Density) composer.consume(MainDispatcher.LocalDensity)).getDensity();
            Modifier fillDragModifier = SizeModifiers.fillFraction(base, 1.0F);
            // The preview layout is rebuilt when dragAnchor, the current density or host changes.
            // Because density is read from LocalDensity, a density change also rebuilds it.
            boolean dragChanged = composer.changed(dragWeight) | composer.changed(density)
                | composer.changedInstance(host);
            Object rememberedDraw = composer.rememberedValue();
            if (dragChanged || rememberedDraw == SelectionDefaults.defaultSpec) {
                rememberedDraw = new ToolPreviewLayout(dragWeight, density, host);
                composer.updateRememberedValue(rememberedDraw);
            }

            MeasurePolicy2 dragPolicy = (MeasurePolicy2) rememberedDraw;
            int dragKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap dragLocals = composer.getCurrentCompositionLocalMap();
            Modifier dragModifier = DelayUtils.materialize(composer, fillDragModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode((Function0) DefaultLocalProvider.FACTORY);
            } else {
                composer.useNode();
            }
            StateFactory.updateValue((ComposeSlot) JobKey.SET_MEASURE_POLICY, composer, dragPolicy);
            StateFactory.updateValue((ComposeSlot) JobKey.SET_LOCAL_MAP, composer, dragLocals);
            CanvasHelpers2.applyPair(dragKey, composer, (ComposeNode) JobKey.SET_HASH, composer);
            StateFactory.updateValue((ComposeSlot) JobKey.SET_MODIFIER, composer, dragModifier);

            ClickableComposables.drawBadge(resolvedHost, drawableId.intValue(), base, composer, 384);

            // Each branch builds its row's measure policy the same way, remembered through
            // DerivedValueCache from a ScrollParams(6.0, …) and the alignment key.
            MeasurePolicy iconRowPolicy = DerivedValueCache.rememberCache(new ScrollParams(6.0F, new ExceptionThrower((byte) 0)), JobKey.ALIGNMENT_KEY, composer, 54);
            int iconRowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap iconRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier iconRowModifier = DelayUtils.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode((Function0) DefaultLocalProvider.FACTORY);
            } else {
                composer.useNode();
            }
            StateFactory.updateValue((ComposeSlot) JobKey.SET_MEASURE_POLICY, composer, iconRowPolicy);
            StateFactory.updateValue((ComposeSlot) JobKey.SET_LOCAL_MAP, composer, iconRowLocals);
            CanvasHelpers2.applyPair(iconRowKey, composer, (ComposeNode) JobKey.SET_HASH, composer);

            // Takes the row's modifier with its setter and returns the "icon" string from
            // properties for the tinted icon.
            String iconName = CanvasHelpers2.getJsonStringWithLayout(
                composer, iconRowModifier, JobKey.SET_MODIFIER, properties, "icon");
            // The test tag joins the tool name and variant: "pen" and "fine" give
            // "tool-pen-icon-fine". A null part appears as "null".
            Modifier iconTag = EmptyValueArray.testTag(base, "tool-" + resolvedToolName + "-icon-" + resolvedVariant);
            CanvasDialogs.renderTintedIcon(iconName, null, iconTag, 0L, composer, 48, 24);
            ComposeWidgets.drawLabel(
                resolvedVariant, new TextStyleSpec(1.0F, true), 0L, 0L, FontWeight.Bold,
                0L, new FontWeightSpec(6, (byte) 17), 0L, 0, false, 0, 0, null, composer,
                1572864, 0, 261052);
            // This branch opens two nodes, the preview and the row, plus its group, and closes
            // them through endGroups. The other branches open one node each.
            CanvasHelpers2.endGroups(composer, true, true, false);
        } else if (drawableId != null) {
            composer.startReplaceableGroup(992828695);
            // The badge spans the full width at a height of 40, with a full-width icon row below
            // it.
            ClickableComposables.drawBadge(resolvedHost, drawableId.intValue(),
                SizeModifiers.height(SizeModifiers.fillFraction(base, 1.0F), 40.0F), composer, 384);
            Modifier rowModifier = SizeModifiers.fillFraction(base, 1.0F);
            MeasurePolicy iconRowPolicy = DerivedValueCache.rememberCache(new ScrollParams(6.0F, new ExceptionThrower((byte) 0)), JobKey.ALIGNMENT_KEY, composer, 54);
            int iconRowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap iconRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier iconRowModifier = DelayUtils.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode((Function0) DefaultLocalProvider.FACTORY);
            } else {
                composer.useNode();
            }
            StateFactory.updateValue((ComposeSlot) JobKey.SET_MEASURE_POLICY, composer, iconRowPolicy);
            StateFactory.updateValue((ComposeSlot) JobKey.SET_LOCAL_MAP, composer, iconRowLocals);
            CanvasHelpers2.applyPair(iconRowKey, composer, (ComposeNode) JobKey.SET_HASH, composer);

            String iconName = CanvasHelpers2.getJsonStringWithLayout(
                composer, iconRowModifier, JobKey.SET_MODIFIER, properties, "icon");
            Modifier iconTag = EmptyValueArray.testTag(base, "tool-" + resolvedToolName + "-icon-" + resolvedVariant);
            CanvasDialogs.renderTintedIcon(iconName, null, iconTag, 0L, composer, 48, 24);
            ComposeWidgets.drawLabel(
                resolvedVariant, new TextStyleSpec(1.0F, true), 0L, 0L, FontWeight.Bold,
                0L, new FontWeightSpec(6, (byte) 17), 0L, 0, false, 0, 0, null, composer,
                1572864, 0, 261052);
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceableGroup(993316325);
            Number fixedWidthValue = this.fixedWidth;
            float width;
            // The minimum width is fixedWidth less 6, clamped at 0: 50 gives 44 and 4 gives 0.
            // Without fixedWidth it is 30 when compact and 42 otherwise. The result is passed to
            // widthIn.
            if (fixedWidthValue != null) {
                float fixedWidth = fixedWidthValue.floatValue() - 6.0F;
                if (fixedWidth < 0.0F) {
                    fixedWidth = 0.0F;
                }
                width = fixedWidth;
            } else {
                width = this.compact ? 30.0F : 42.0F;
            }

            Modifier widthModifier = SizeModifiers.widthIn(base, width, 0.0F, 2);
            MeasurePolicy iconRowPolicy = DerivedValueCache.rememberCache(
                new ScrollParams(6.0F, new ExceptionThrower((byte) 0)),
                JobKey.ALIGNMENT_KEY, composer, 54);
            int iconRowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap iconRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier iconRowModifier = DelayUtils.materialize(composer, widthModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode((Function0) DefaultLocalProvider.FACTORY);
            } else {
                composer.useNode();
            }

            StateFactory.updateValue((ComposeSlot) JobKey.SET_MEASURE_POLICY, composer, iconRowPolicy);
            StateFactory.updateValue((ComposeSlot) JobKey.SET_LOCAL_MAP, composer, iconRowLocals);
            CanvasHelpers2.applyPair(iconRowKey, composer, (ComposeNode) JobKey.SET_HASH, composer);

            String iconName = CanvasHelpers2.getJsonStringWithLayout(
                composer, iconRowModifier, JobKey.SET_MODIFIER, properties, "icon");
            Modifier iconTag = EmptyValueArray.testTag(base,
                "tool-" + resolvedToolName + "-icon-" + resolvedVariant);
            CanvasDialogs.renderTintedIcon(iconName, null, iconTag,
                0L, composer, 48, 24);

            // This label gets no text style objects. One argument is 2 >>> 1 = 1 when toolName is
            // "set" and 2 otherwise. toolName must be non-null here, because equals is called on
            // it.
            ComposeWidgets.drawLabel(
                resolvedVariant, null, 0L, 0L, FontWeight.Bold, 0L, null, 0L,
                2, false, 2 >>> (resolvedToolName.equals("set") ? 1 : 0), 0,
                null, composer, 1572864, 384, 241598);
            composer.endNode();
            composer.endReplaceGroup();
        }
        // Closes the outer layout node that was opened before the branches.
        composer.endNode();
        return Unit.INSTANCE;
    }

}
