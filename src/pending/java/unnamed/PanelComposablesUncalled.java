package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.SnapshotStateKt;
import static unnamed.PanelComposables.localMetrics;
import static unnamed.PanelComposables.renderSelectRow;

/**
 * PanelComposables functions that no file calls, moved here unchanged (in their first-commit text):
 * isPanelExpanded (the window-info style test), renderImageChoices (called only by its own restart
 * ImageChoicesLambda, which only it builds), renderTextContent
 * and panel (called only by UiLambda 13, its restart, now in UiLambdaUncalled), renderProgressIndicator
 * (called only by ThemeWidgets.valueControl, whose one caller ParamsContent no file builds, and by its
 * restart ConfigurableLambda) with drawBorderedCircle (drawn only by its BorderPainter). It names locals
 * no file defines and stays out of the build.
 */
final class PanelComposablesUncalled {
    public static final boolean isPanelExpanded(Composer composer)
    {
        var spec = (FontWeightSpec) ((ValueHolder3) (ValueSource) composer.consume(CompositionLocals.localWindowInfo)).lazyValue.getValue();

        if (spec != null)
        {
            Checks.check(spec.value, 8);
        }

        // True only when the window info style equals 2.
        return spec.style == 2;
    }

    /**
     * Grid of 64-square image cells, one row per element of groups. Tapping a cell passes its
     * index to click.
     */
    public static final void renderImageChoices(ArrayList icons, ArrayList samples, int count, int selectedIndex, boolean userInput, Modifier pad, Transformer click, Composer composer, int changed)
    {
        click.getClass();

        composer.startRestartGroup(1550914151);

        // Every field is always computed here. The sixth field is set to both bits (196608), and
        // the skip mask 533651 leaves that field out.
        int dirty = changed
                | (composer.changedInstance(icons) ? 4 : 2)
                | (composer.changedInstance(samples) ? 32 : 16)
                | (composer.changed(count) ? 256 : 128)
                | (composer.changed(selectedIndex) ? 2048 : 1024)
                | (composer.changed(userInput) ? 16384 : 8192)
                | 196608
                | (composer.changedInstance(click) ? 1048576 : 524288);

        if (composer.shouldExecute((dirty & 533651) != 533650, dirty & 1))
        {
            var da = (ThemeColors) composer.consume(localMetrics);

            pad = Modifier.Companion;

            var rowsModifier = EmptyValueArray.paddingSymmetric(ResultUtil.fill(SizeModifiers.fillMaxWidth(pad, 1.0f)), 0.0f, 6.0f, 1);
            Alignment.Horizontal centerHorizontally = LayoutKeys.alignCenterHorizontally;
            var rememberedForAction = ColumnLayouts.measurePolicy(new ScrollParams(6.0f, new ExceptionThrower((byte) 0)), centerHorizontally, composer, 54);

            var k = Long.hashCode(composer.getCompositeKeyHashCode());
            var e = composer.getCurrentCompositionLocalMap();
            var mods = DelayUtils.resolveModifier(composer, rowsModifier);

            RuntimeLog.runtimeLock.getClass();

            composer.startReusableNode();

            if (composer.getInserting())
            {
                composer.createNode(NodeFactories.NODE_BUILDER);
            }
            else
            {
                composer.useNode();
            }

            StateFactory.setNodeSlot(LayoutKeys.setMeasurePolicy, composer, rememberedForAction);
            StateFactory.setNodeSlot(LayoutKeys.setLocals, composer, e);
            CanvasHelpers2.setCompositeHash(k, composer, LayoutKeys.setCompositeKeyHash, composer);
            StateFactory.setNodeSlot(LayoutKeys.setModifier, composer, mods);

            composer.startReplaceableGroup(1860287053);

            // Each element of groups is iterated as a list of Number indices into icons and
            // samples.
            ArrayList groups = CollectionUtils.take(CollectionUtils.copyOf(IndexUtils.indicesOf(icons)), count);

            int size = groups.size();
            int rowIndex = 0;

            while (rowIndex < size)
            {
                Object rowObj = groups.get(rowIndex);

                rowIndex++;

                Iterable row = (List) rowObj;

                var rowPolicy = DerivedValueCache.rememberCache(new ScrollParams(6.0f, new ExceptionThrower((byte) 0)), LayoutKeys.alignTop, composer, 6);

                var k5 = Long.hashCode(composer.getCompositeKeyHashCode());
                var e0 = composer.getCurrentCompositionLocalMap();
                var mods5 = DelayUtils.resolveModifier(composer, pad);

                RuntimeLog.runtimeLock.getClass();

                composer.startReusableNode();

                if (composer.getInserting())
                {
                    composer.createNode(NodeFactories.NODE_BUILDER);
                }
                else
                {
                    composer.useNode();
                }

                StateFactory.setNodeSlot(LayoutKeys.setMeasurePolicy, composer, rowPolicy);
                StateFactory.setNodeSlot(LayoutKeys.setLocals, composer, e0);
                CanvasHelpers2.setCompositeHash(k5, composer, LayoutKeys.setCompositeKeyHash, composer);
                StateFactory.setNodeSlot(LayoutKeys.setModifier, composer, mods5);

                composer.startReplaceableGroup(-1405798551);

                for (Number number : (Iterable<Number>) row)
                {
                    var index = number.intValue();

                    var selected = (index == selectedIndex);

                    var tagged = CanvasHelpers2.taggedWith("image-choice-", index, SizeModifiers.size(pad, 64.0f));

                    var shape = RoundRectPaths.ROUNDED;
                    var clipped = DelayUtils.clipTo(tagged, shape);

                    long bgColor;

                    // A selected cell uses the selection color plus a 2-wide accent border; other
                    // cells use 5% of onSurface and no border.
                    if (selected)
                    {
                        bgColor = da.selection;
                    }
                    else
                    {
                        bgColor = ColorValue.withAlpha(0.05f, da.onSurface);
                    }

                    var bg = Ranges.backgroundWithShape(clipped, bgColor, ComposeSlot.rectangleShape);

                    Modifier border;

                    if (selected)
                    {
                        border = ContextUtils.border(pad, 2.0f, da.accent, shape);
                    }
                    else
                    {
                        border = pad;
                    }

                    // Without userInput a cell fades to 40% and is passed to selectable as
                    // disabled.
                    var faded = AppDispatchers.alphaModifier(bg.then(border), userInput ? 1.0f : 0.4f);
                    var role = new ComponentType(3);

                    // The click lambda is per cell and is rebuilt when click's field reads changed
                    // or when the index at this slot differs.
                    var clickChanged = ((dirty & 1572864) == 1048576) | composer.changed(index);
                    var clickSlot = composer.rememberedValue();

                    if (clickChanged || clickSlot == ComposerStatics.emptySlot)
                    {
                        clickSlot = new ChoiceAction((byte) 1, index, click);

                        composer.updateRememberedValue(clickSlot);
                    }

                    var selectable = ComposeSlot.selectable(faded, selected, userInput, role, (Action) clickSlot, 8);
                    var cellBox = ContentColorsKt.colorFor(LayoutKeys.alignCenter, false);

                    var k7 = Long.hashCode(composer.getCompositeKeyHashCode());
                    var e1 = composer.getCurrentCompositionLocalMap();
                    var mods7 = DelayUtils.resolveModifier(composer, selectable);

                    RuntimeLog.runtimeLock.getClass();

                    composer.startReusableNode();

                    if (composer.getInserting())
                    {
                        composer.createNode(NodeFactories.NODE_BUILDER);
                    }
                    else
                    {
                        composer.useNode();
                    }

                    StateFactory.setNodeSlot(LayoutKeys.setMeasurePolicy, composer, cellBox);
                    StateFactory.setNodeSlot(LayoutKeys.setLocals, composer, e1);
                    CanvasHelpers2.setCompositeHash(k7, composer, LayoutKeys.setCompositeKeyHash, composer);
                    StateFactory.setNodeSlot(LayoutKeys.setModifier, composer, mods7);

                    // samples and icons are read at the same index. Each index must be valid in
                    // both lists, or get throws IndexOutOfBoundsException.
                    CanvasDialogs.renderTintedIcon((String) samples.get(index), (String) icons.get(index), SizeModifiers.size(pad, 48.0f), 0L, composer, 384, 24);

                    composer.endNode();
                }

                composer.endReplaceGroup();
                composer.endNode();
            }

            composer.endReplaceGroup();
            composer.endNode();
        }
        else
        {
            composer.skipToGroupEnd();
        }

        var scope = composer.endRestartGroup();

        if (scope == null) return;

        scope.updateScope(new ImageChoicesLambda(icons, samples, count, selectedIndex, userInput, pad, click));
    }

    /** renderTextContent under the name its restart (UiLambda kind 13) calls it by; the content is the ContentSlot it was given. */
    public static final void panel(JSONObject view, Modifier pad, androidx.compose.runtime.internal.ComposableLambda rowContent, Composer composer, int changed) throws JSONException
    {
        renderTextContent(view, pad, (ContentSlot) rowContent, composer, changed);
    }

    /**
     * Single-text row. Without "lines" entries it shows the "text" string; with them it shows the
     * joined lines plus a rendered label in the center slot.
     */
    public static final void renderTextContent(JSONObject view, Modifier pad, ContentSlot rowContent, Composer composer, int changed) throws JSONException
    {
        composer.startRestartGroup(-1426120183);

        // Both fields are always computed. 19 is bit 0 plus the unchanged bits of view (2) and pad
        // (16).
        int dirty = changed | (composer.changedInstance(view) ? 4 : 2) | (composer.changed(pad) ? 32 : 16);

        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1))
        {
            if (JsonBuilder.getArray("lines", view).length() == 0)
            {
                // The group closed just below is opened inside groupedString. 60 defaults
                // trailing, enabled, clickAction and center, and 1572864 marks rowContent as
                // fixed.
                renderSelectRow(CanvasHelpers2.groupedString(composer, -406923291, view, "text"), pad, null, false, 0, null, rowContent, composer, (dirty & 48) | 1572864, 60);

                composer.endReplaceGroup();
            }
            else
            {
                composer.startReplaceableGroup(-406921028);

                // 28 defaults trailing, enabled and clickAction but keeps the supplied center.
                // 1769472 marks both center and rowContent as fixed.
                renderSelectRow(CanvasHelpers.linesText(view), pad, null, false, 0, CanvasHelpers.rememberComposable(1298287397, new ToolbarLabelRenderer(view, (byte) 22), composer), rowContent, composer, (dirty & 48) | 1769472, 28);

                composer.endReplaceGroup();
            }
        }
        else
        {
            composer.skipToGroupEnd();
        }

        var scope = composer.endRestartGroup();

        if (scope != null)
        {
            scope.updateScope(new UiLambda(pad, view, rowContent, (byte) 13));
        }
    }

    /**
     * Horizontal progress track with optional thumb, drag handling, key stepping and semantics.
     */
    public static final void renderProgressIndicator(float value, Transformer label, Modifier pad, boolean enabled, String name, float height, long color, boolean showThumb, long trackColor, Action action, Action action2, Composer composer, int changed)
    {
        label.getClass();

        composer.startRestartGroup(80398184);

        int dirty;

        if ((changed & 6) == 0)
        {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        }
        else
        {
            dirty = changed;
        }

        if ((changed & 48) == 0)
        {
            dirty |= (composer.changedInstance(label) ? 32 : 16);
        }

        if ((changed & 384) == 0)
        {
            dirty |= (composer.changed(pad) ? 256 : 128);
        }

        if ((changed & 3072) == 0)
        {
            dirty |= (composer.changed(enabled) ? 2048 : 1024);
        }

        if ((changed & 24576) == 0)
        {
            dirty |= (composer.changed(name) ? 16384 : 8192);
        }

        if ((changed & 196608) == 0)
        {
            dirty |= (composer.changed(height) ? 131072 : 65536);
        }

        if ((changed & 1572864) == 0)
        {
            dirty |= (composer.changed(color) ? 1048576 : 524288);
        }

        if ((changed & 12582912) == 0)
        {
            dirty |= (composer.changed(showThumb) ? 8388608 : 4194304);
        }

        if ((changed & 100663296) == 0)
        {
            dirty |= (composer.changed(trackColor) ? 67108864 : 33554432);
        }

        if ((changed & 805306368) == 0)
        {
            dirty |= (composer.changedInstance(action) ? 536870912 : 268435456);
        }

        // action2's field sits alone in dirty2, and (dirty2 & 2) != 2 forces execution when
        // action2 is flagged changed.
        var dirty2 = composer.changedInstance(action2) ? 4 : 2;

        if (composer.shouldExecute((dirty & 306783379) != 306783378 || (dirty2 & 2) != 2, dirty & 1))
        {
            composer.startDefaults();

            // No parameter here has a default, so only the skip path runs inside the defaults
            // group.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid())
            {
                composer.skipToGroupEnd();
            }

            composer.endDefaults();

            var da = (ThemeColors) composer.consume(localMetrics);

            var dismissAction = ThemeHolder.rememberDismissAction(composer);

            // The value is clamped to 0..1, so 1.3 draws as 1.0 and -0.2 as 0.0. Every key below
            // uses the clamped value.
            var coercedProgress = StateFactory.coerceIn(value, 0.0f, 1.0f);
            var progressState = SnapshotStateKt.rememberUpdatedState(coercedProgress, composer, 0);
            var labelState = SnapshotStateKt.rememberUpdatedState(label, composer, 0);
            var actionState = SnapshotStateKt.rememberUpdatedState(action, composer, 0);
            var action2State = SnapshotStateKt.rememberUpdatedState(action2, composer, 0);

            // A visible thumb is 16 wide; without one the offset is 0. The same number keys the
            // pointer input and sizes the thumb box.
            float stripeOffset = showThumb ? 16.0f : 0.0f;

            Modifier strokeModifier = SizeModifiers.height(pad, height);

            var nameOrProgressChanged = ((dirty & 57344) == 16384) | composer.changed(coercedProgress);
            var enabledDirty = dirty & 7168;
            // The semantics lambda is rebuilt when name or enabled is flagged changed, or when the
            // clamped progress or the label holder changes.
            var waveChanged = nameOrProgressChanged | (enabledDirty == 2048) | composer.changed(labelState);
            var stripeAnim = composer.rememberedValue();

            if (waveChanged || stripeAnim == ComposerStatics.emptySlot)
            {
                stripeAnim = new WaveBrush((byte) 2, coercedProgress, name, labelState, enabled);

                composer.updateRememberedValue(stripeAnim);
            }

            Modifier waveModifier = ModifierUtils.applyInteractionOption(strokeModifier, false, (Transformer) stripeAnim);

            var stepChanged = composer.changed(progressState) | (enabledDirty == 2048) | composer.changed(labelState);
            var stepSlot = composer.rememberedValue();

            if (stepChanged || stepSlot == ComposerStatics.emptySlot)
            {
                stepSlot = new KeyStepHandler2(enabled, progressState, labelState);

                composer.updateRememberedValue(stepSlot);
            }

            Modifier stepModifier = Modifiers.focusable(ScopeUtils.semantics(waveModifier, (Transformer) stepSlot), enabled, null);

            Boolean pointerKey = enabled;
            var thumbDp = new Dp(stripeOffset);

            var dragChanged = (enabledDirty == 2048) | composer.changed(dismissAction) | composer.changed(actionState) | composer.changed(stripeOffset) | composer.changed(labelState) | composer.changed(action2State);
            var dragSlot = composer.rememberedValue();

            if (dragChanged || dragSlot == ComposerStatics.emptySlot)
            {
                dragSlot = new DragGestureHandler(enabled, dismissAction, stripeOffset, actionState, labelState, action2State);

                composer.updateRememberedValue(dragSlot);
            }

            Modifier interactionOverlayModifier = PointerModifiers.pointerInput(stepModifier, pointerKey, thumbDp, (PointerInputEventHandler) dragSlot);

            // For color and trackColor the composer is consulted only when the caller left the
            // field unknown. XOR with the field's two bits turns unknown (0) into a value above
            // the "changed" bit, while an explicit changed flag is caught by the second test.
            var painterChanged = composer.changed(stripeOffset)
                    | ((dirty & 3670016 ^ 1572864) > 1048576 && composer.changed(color) || (dirty & 1572864) == 1048576)
                    | ((dirty & 234881024 ^ 100663296) > 67108864 && composer.changed(trackColor) || (dirty & 100663296) == 67108864)
                    | (enabledDirty == 2048)
                    | composer.changed(coercedProgress);
            var painterSlot = composer.rememberedValue();

            if (painterChanged || painterSlot == ComposerStatics.emptySlot)
            {
                painterSlot = new BorderPainter(stripeOffset, color, trackColor, enabled, coercedProgress);

                composer.updateRememberedValue(painterSlot);
            }

            Modifier playheadTrackModifier = EmptyValueArray.drawBehind(interactionOverlayModifier, (Transformer) painterSlot);
            var policyChanged = composer.changed(coercedProgress);
            var policySlot = composer.rememberedValue();

            if (policyChanged || policySlot == ComposerStatics.emptySlot)
            {
                policySlot = new ElevationHolder(coercedProgress);

                composer.updateRememberedValue(policySlot);
            }

            var policy = (MeasurePolicy2) policySlot;
            var k5 = Long.hashCode(composer.getCompositeKeyHashCode());
            var e3 = composer.getCurrentCompositionLocalMap();
            var mods5 = DelayUtils.resolveModifier(composer, playheadTrackModifier);
            RuntimeLog.runtimeLock.getClass();

            composer.startReusableNode();

            if (composer.getInserting())
            {
                composer.createNode(NodeFactories.NODE_BUILDER);
            }
            else
            {
                composer.useNode();
            }

            StateFactory.setNodeSlot(LayoutKeys.setMeasurePolicy, composer, policy);
            StateFactory.setNodeSlot(LayoutKeys.setLocals, composer, e3);
            Integer keyHash = k5;
            StateFactory.setNodeSlot(LayoutKeys.setCompositeKeyHash, composer, keyHash);
            StateFactory.commitNode(composer);
            StateFactory.setNodeSlot(LayoutKeys.setModifier, composer, mods5);

            if (showThumb)
            {
                composer.startReplaceableGroup(-1680473768);

                var modifierWithStripeWidth = SizeModifiers.size(Modifier.Companion, stripeOffset);

                var thumbShape = ShapeFactory.DEFAULT_SHAPE;

                ContentColorsKt.contentBox(Ranges.backgroundWithShape(ResultUtil.shadow(modifierWithStripeWidth, 2.0f, thumbShape), da.highlight, thumbShape), composer, 0);
            }
            else
            {
                composer.startReplaceableGroup(-572876509);
            }

            composer.endReplaceGroup();
            composer.endNode();
        }
        else
        {
            composer.skipToGroupEnd();
        }

        var scope = composer.endRestartGroup();

        if (scope != null)
        {
            scope.updateScope(new ConfigurableLambda(value, label, pad, enabled, name, height, color, showThumb, trackColor, action, action2, changed));
        }
    }

    /**
     * Draws a rounded track: the background over the full size, then a foreground of width size
     * from the left edge.
     */
    public static final void drawBorderedCircle(DrawScope scope, long background, long foreground, float size)
    {
        // Sizes and corner radii are two floats packed into one long.
        float radius = Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)) / 2.0f;

        // Both corner radii are half the height, so a height of 20 gives (10, 10) and fully round
        // ends.
        long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xFFFFFFFFL;

        DrawScope.drawRect(scope, background, 0L, 0L, cornerRadius, null, 246);

        // The foreground appears only for a positive size and spans the full height; zero or
        // negative draws the background alone.
        if (size > 0.0f)
        {
            float fullHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL));

            DrawScope.drawRect(scope, foreground, 0L, (long) Float.floatToRawIntBits(size) << 32 | Float.floatToRawIntBits(fullHeight) & 0xFFFFFFFFL, cornerRadius, null, 242);
        }
    }

    public static final void renderKeyValueList(JSONObject view, Composer composer, int changed) throws JSONException
    {
        composer.startRestartGroup(1233133607);

        int dirty = changed | (composer.changedInstance(view) ? 4 : 2);

        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1))
        {
            // Needs "text", "figures" and "lines" entries that each have "label" and "value".
            // org.json getString and getBoolean throw JSONException on a missing key, which leaves
            // this method.
            var content = view.getString("text");
            ArrayList rows = JsonBuilder.toObjectList(JsonBuilder.getArray("lines", view));
            var bodyStyle = ((Typography) composer.consume(TypographyHolder.local)).body;
            var figures = view.getBoolean("figures");

            ArrayList labels = new ArrayList<>(CollectionSizes.sizeOrDefault(rows));

            int rowCount = rows.size();
            int labelIndex = 0;

            while (labelIndex < rowCount)
            {
                Object rowObj = rows.get(labelIndex);

                labelIndex++;

                labels.add(((JSONObject) rowObj).getString("label"));
            }

            // The label column is as wide as the widest label in the local text style, capped at
            // 120.
            var labelWidth = maxLabelWidth(labels, composer);

            // With figures on, the value style uses bold weight and the "tnum" feature, so digits
            // share one width.
            var valueStyle = TextStyle.copy(bodyStyle, 0L, 0L, figures ? FontWeight.bold : bodyStyle.spanStyle.fontWeight, null, figures ? "tnum" : null, 0L, 0, 0L, null, null, 0, 16777147);

            var measurer = StateFactory.rememberStateHolder(composer, 0, 1);

            // Width of a string of 38 zeros in the body style, taken from the high 32 bits of the
            // layout size and converted from px to dp.
            var digitsWidth = ((Density) composer.consume(CompositionLocals.localDensity)).toDp((int) (CanvasStateHolder.buildLayout(measurer, Digits.repeat("0", 38), bodyStyle, 1020).size >> 32));

            var column = ColumnLayouts.measurePolicy(new ScrollParams(6.0f, new ExceptionThrower((byte) 0)), LayoutKeys.alignStart, composer, 6);

            var k11 = Long.hashCode(composer.getCompositeKeyHashCode());
            var e5 = composer.getCurrentCompositionLocalMap();
            var base = Modifier.Companion;
            var mods11 = DelayUtils.resolveModifier(composer, base);

            RuntimeLog.runtimeLock.getClass();

            composer.startReusableNode();

            if (composer.getInserting())
            {
                composer.createNode(NodeFactories.NODE_BUILDER);
            }
            else
            {
                composer.useNode();
            }

            StateFactory.setNodeSlot(LayoutKeys.setMeasurePolicy, composer, column);
            StateFactory.setNodeSlot(LayoutKeys.setLocals, composer, e5);
            Integer keyHash = k11;
            StateFactory.setNodeSlot(LayoutKeys.setCompositeKeyHash, composer, keyHash);
            StateFactory.commitNode(composer);
            StateFactory.setNodeSlot(LayoutKeys.setModifier, composer, mods11);

            content.getClass();

            // An empty text emits only an empty group under a different key.
            if (content.length() > 0)
            {
                composer.startReplaceableGroup(586376351);

                ComposeWidgets.drawLabel(content, SizeModifiers.widthIn(base, 0.0f, 400.0f, 1), ColorValue.DEFAULT, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 432, 0, 131064);
            }
            else
            {
                composer.startReplaceableGroup(970197841);
            }

            composer.endReplaceGroup();

            // The row policy is rebuilt when the label width, the figures flag or the digit width
            // changes.
            var policyChanged = composer.changed(labelWidth) | composer.changed(figures) | composer.changed(digitsWidth);
            var policySlot = composer.rememberedValue();

            if (policyChanged || policySlot == ComposerStatics.emptySlot)
            {
                policySlot = new LimitLabelState(labelWidth, figures, digitsWidth);

                composer.updateRememberedValue(policySlot);
            }

            var policy = (MeasurePolicy2) policySlot;
            var k13 = Long.hashCode(composer.getCompositeKeyHashCode());
            var e6 = composer.getCurrentCompositionLocalMap();
            var mods13 = DelayUtils.resolveModifier(composer, base);

            composer.startReusableNode();

            if (composer.getInserting())
            {
                composer.createNode(NodeFactories.NODE_BUILDER);
            }
            else
            {
                composer.useNode();
            }

            StateFactory.setNodeSlot(LayoutKeys.setMeasurePolicy, composer, policy);
            StateFactory.setNodeSlot(LayoutKeys.setLocals, composer, e6);
            CanvasHelpers2.setCompositeHash(k13, composer, LayoutKeys.setCompositeKeyHash, composer);
            StateFactory.setNodeSlot(LayoutKeys.setModifier, composer, mods13);

            composer.startReplaceableGroup(-1698983416);

            int entryCount = rows.size();
            int entryIndex = 0;

            while (entryIndex < entryCount)
            {
                Object rowObj = rows.get(entryIndex);

                entryIndex++;

                var entry = (JSONObject) rowObj;
                var label = entry.getString("label");

                label.getClass();

                long textColor = ColorValue.DEFAULT;

                ComposeWidgets.drawLabel(label, null, ColorValue.withAlpha(0.75f, textColor), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 384, 0, 131066);

                var value = entry.getString("value");

                value.getClass();

                var weight = figures ? 6 : 5;

                ComposeWidgets.drawLabel(value, null, textColor, 0L, null, 0L, new FontWeightSpec(weight, (byte) 17), 0L, 0, false, 0, 0, valueStyle, composer, 384, 0, 130042);
            }

            CanvasHelpers2.writeBooleans(composer, false, true, true);
        }
        else
        {
            composer.skipToGroupEnd();
        }

        var scope = composer.endRestartGroup();

        if (scope == null) return;

        scope.updateScope(new ListLambda(view, (byte) 29));
    }

    public static final float maxLabelWidth(List labels, Composer composer)
    {
        var measurer = StateFactory.rememberStateHolder(composer, 0, 1);
        var style = (TextStyle) composer.consume(ComposeWidgets.localTextStyle);

        var density = (Density) composer.consume(CompositionLocals.localDensity);

        Iterator iterator = labels.iterator();

        Integer largestWidth;

        // An empty list measures as 0.
        if (!iterator.hasNext())
        {
            largestWidth = null;
        }
        else
        {
            // The high 32 bits of the layout size are the width in px.
            largestWidth = (int) (CanvasStateHolder.buildLayout(measurer, (String) iterator.next(), style, 1020).size >> 32);

            while (iterator.hasNext())
            {
                Integer width = (int) (CanvasStateHolder.buildLayout(measurer, (String) iterator.next(), style, 1020).size >> 32);

                if (largestWidth.compareTo(width) < 0)
                {
                    largestWidth = width;
                }
            }
        }

        float widthDp = largestWidth != null ? density.toDp(largestWidth.intValue()) : 0.0f;

        var measured = new Dp(widthDp);
        var limit = new Dp(120.0f);

        // The result is capped at 120 dp: widths of 150 and 80 give 120, while 90 and 80 give 90.
        return (measured.compareTo(limit) > 0 ? limit : measured).value;
    }
}
