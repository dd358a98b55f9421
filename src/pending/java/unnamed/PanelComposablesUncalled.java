package unnamed;

import androidx.compose.runtime.Composer;

/**
 * PanelComposables functions that no file calls, moved here unchanged (in their first-commit text):
 * isPanelExpanded (the window-info style test), renderImageChoices and renderProviders (called only by
 * their own restarts ImageChoicesLambda and ContentSlotLambda, which only they build), renderTextContent
 * and panel (called only by UiLambda 13, its restart, now in UiLambdaUncalled). It names locals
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

    public static final void renderProviders(ContentSlot content, Composer composer, int changed)
    {
        composer.startRestartGroup(571601268);

        if (composer.shouldExecute(changed != 6, changed & 1))
        {
            // content sees two provided values: a null default surface and the accent-based header
            // style.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{StrokeDefaults.DEFAULT_SURFACE.provide(null), ProviderFactory.DEFAULT.provide(rememberHeaderStyle(composer))}, (Function2) content, composer, 56);
        }
        else
        {
            composer.skipToGroupEnd();
        }

        var scope = composer.endRestartGroup();

        if (scope != null)
        {
            scope.updateScope(new ContentSlotLambda(content, (byte) 12));
        }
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
}
