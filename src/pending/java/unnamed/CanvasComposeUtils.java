package unnamed;
import android.os.Bundle;

import art.capycanvas.CanvasHost;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class CanvasComposeUtils {

    public static final float DEFAULT_SCALE;

    public static final BorderSpec[] DefaultBorders;

    public static final float[] DefaultFloats;

    public static final ComposableBlock ContentLambda;

    public static final ComposableBlock ContainerLambda;

    public static final ComposableBlock StyleLambda;

    public static final Object lock;

    // Keys of the creation extras read by createSavedStateHandle.
    public static final ExtrasKey SAVED_STATE_REGISTRY_OWNER_KEY;

    public static final ExtrasKey VIEW_MODEL_STORE_OWNER_KEY;

    public static final ExtrasKey DEFAULT_ARGS_KEY;

    public static final OverlaySpec OverlayConfig;

    /**
     * Returns the handle stored under VIEW_MODEL_KEY in the owner's store, creating it on the
     * first request. The registry owner, store owner and view-model key are required, while
     * default args may be absent.
     */
    public static final StateHandle createSavedStateHandle(MutableExtras creationExtras) {
        LinkedHashMap map = (LinkedHashMap) creationExtras.entries;
        RegistryOwner provider = (RegistryOwner) map.get(SAVED_STATE_REGISTRY_OWNER_KEY);
        if (provider == null) {
            ExceptionThrower.throwIllegalArgumentMessage(
                    "CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
            return null;
        }
        StoreOwner owner = (StoreOwner) map.get(VIEW_MODEL_STORE_OWNER_KEY);
        if (owner == null) {
            ExceptionThrower.throwIllegalArgumentMessage(
                    "CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            return null;
        }
        Bundle defaultArgs = (Bundle) map.get(DEFAULT_ARGS_KEY);
        String viewModelKey = (String) map.get(ViewModelKeys.VIEW_MODEL_KEY);
        if (viewModelKey == null) {
            ExceptionThrower.throwIllegalArgumentMessage(
                    "CreationExtras must have a value by `VIEW_MODEL_KEY`");
            return null;
        }
        // The provider must already be registered under exactly this name, otherwise the call
        // fails with the enable-first message.
        StateProvider existing = provider.registry().getProvider("androidx.lifecycle.internal.SavedStateHandlesProvider");
        HandlesProvider handlesProvider =
                existing instanceof HandlesProvider ? (HandlesProvider) existing : null;
        if (handlesProvider == null) {
            ExceptionThrower.throwIllegalStateMessage(
                    "enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
            return null;
        }
        LinkedHashMap viewModels = viewModelStoreOf(owner).handles;
        // A handle already stored for the key is returned as is, and restored state is consumed
        // only when a handle is first created.
        StateHandle reuse = (StateHandle) viewModels.get(viewModelKey);
        if (reuse != null) {
            Checks.verify(reuse.source, 0);
        }
        if (reuse == null) {
            // Takes the restored state for this key out of the provider, if any.
            handlesProvider.performRestore();
            Bundle lwtStore = handlesProvider.restored;
            Bundle markedSaved = null;
            // Restored state is handed out once. The key is removed so a later handle for the same
            // key starts from default args only, and the provider drops the bundle once it is
            // empty.
            if (lwtStore != null && lwtStore.containsKey(viewModelKey)) {
                markedSaved = lwtStore.getBundle(viewModelKey);
                if (markedSaved == null) {
                    // A key that is present with a null bundle still yields an empty bundle rather
                    // than null.
                    markedSaved = BundleUtils.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
                }
                lwtStore.remove(viewModelKey);
                if (lwtStore.isEmpty()) {
                    handlesProvider.restored = null;
                }
            }
            Bundle cleanedSaved = markedSaved;
            reuse = CanvasComposeKt.restoreFromBundles(cleanedSaved, defaultArgs);
            // Stored before returning so that the next call with this key reuses it.
            viewModels.put(viewModelKey, reuse);
        }
        return reuse;
    }

    /**
     * Corners are passed top-left, top-right, bottom-right, bottom-left. Example: anchorEdge "top"
     * gives 0, 0, 50, 50, "left" gives 0, 50, 50, 0, and an unmatched string gives 50 on all four.
     */
    public static final RoundedRectOutlineShape buildCornerRadii(String anchorEdge) {
        return new RoundedRectOutlineShape(
                createCornerSide(anchorEdge, "top", "left"),
                createCornerSide(anchorEdge, "top", "right"),
                createCornerSide(anchorEdge, "bottom", "right"),
                createCornerSide(anchorEdge, "bottom", "left"));
    }

    // A corner whose sides include the anchor edge gets 0, any other corner 50.
    public static final CornerSizeValue createCornerSide(String anchorEdge, String... sides) {
        int index = ArrayUtils.indexOf(sides, anchorEdge) >= 0 ? 0 : 50;
        return new CornerSizeValue(index, (byte) 1);
    }

    // Corners that are flagged in applies, or that lie near an edge touching them,
    // get a radius of 0; the others keep offsetPercent.
    public static RoundedRectOutlineShape computeOverflowInsets(
            CanvasState dragState, JSONObject effects,
            float offsetPercent,
            JSONArray applies, ArrayList edges, int defaultsMask) {
        // Bit 2 forces the radius to 18. Bit 4 ignores applies. Bit 8 takes the edges from the
        // drag state's snap instead of the argument.
        if ((defaultsMask & 2) != 0) {
            RoundedRectOutlineShape defaultShape = RoundRectPaths.DEFAULT_SHAPE;
            offsetPercent = 18.0F;
        }
        if ((defaultsMask & 4) != 0) applies = null;
        Object edgeSource = (defaultsMask & 8) != 0 ? dragState.snap.edges : edges;
        // Index order is top-left, top-right, bottom-right, bottom-left, and applies and the edge
        // lists use the same indices.
        PackedOffset[] cornerOffsets = new PackedOffset[4];
        Rect2 frame = JsonShapes.parseRect(effects);
        cornerOffsets[0] = new PackedOffset(frame.topLeft()); // top-left
        // Packed by hand with x (right) in the high 32 bits and y (top) in the low 32 bits, the
        // same layout that is read back below.
        cornerOffsets[1] = new PackedOffset((long) Float.floatToRawIntBits(frame.right) << 32 | Float.floatToRawIntBits(frame.top) & 0xFFFFFFFFL); // top-right
        cornerOffsets[2] = new PackedOffset(frame.bottomRight()); // bottom-right
        cornerOffsets[3] = new PackedOffset(frame.bottomLeft()); // bottom-left
        Iterable corners = ListUtils.listOf(cornerOffsets);
        ArrayList results = new ArrayList(IterableUtils.sizeOrDefault(corners));
        int index = 0;
        for (Object item : corners) {
            int cornerIndex = index + 1;
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            long cornerPacked = ((PackedOffset) item).packedOffset;
            boolean blocked = false;
            // optBoolean yields false for a missing index, so a short applies array leaves the
            // later corners to the edge test.
            if (applies != null && applies.optBoolean(index)) {
                blocked = true;
            } else {
                Iterable iterable = (Iterable) edgeSource;
                // With no edges, a corner can only be blocked through applies.
                if (!((Collection) iterable).isEmpty()) {
                    for (EdgeEntry element : (Iterable<EdgeEntry>) iterable) {
                        String direction = element.direction;
                        Rect2 bounds = element.bounds;
                        List corners2;
                        // Maps an edge to the two corner indices it touches: bottom to 2 and 3,
                        // top to 0 and 1, right to 1 and 2. Left, any other string, and a string
                        // whose hash matches but whose text differs all fall back to 0 and 3.
                        switch (direction.hashCode()) {
                            case -1383228885:
                                if (direction.equals("bottom")) {
                                    corners2 = ListUtils.listOf(new Integer[]{2, 3});
                                    break;
                                }
                                corners2 = ListUtils.listOf(new Integer[]{0, 3});
                                break;
                            case 115029:
                                if (direction.equals("top")) {
                                    corners2 = ListUtils.listOf(new Integer[]{0, 1});
                                    break;
                                }
                                corners2 = ListUtils.listOf(new Integer[]{0, 3});
                                break;
                            case 108511772:
                                if (direction.equals("right")) {
                                    corners2 = ListUtils.listOf(new Integer[]{1, 2});
                                    break;
                                }
                                corners2 = ListUtils.listOf(new Integer[]{0, 3});
                                break;
                            default:
                                corners2 = ListUtils.listOf(new Integer[]{0, 3});
                                break;
                        }
                        ValuePair creep;
                        // Along the edge the tolerance is offsetPercent and across it 0.5.
                        // Example: offsetPercent 18 and a top edge spanning x 100 to 200 at y 0. A
                        // top-left corner at (90, 0.3) lies inside 82..218 and -0.5..0.5, so it is
                        // blocked.
                        if (direction.equals("top") || direction.equals("bottom")) {
                            creep = new ValuePair(offsetPercent, 0.5f);
                        } else {
                            creep = new ValuePair(0.5f, offsetPercent);
                        }
                        float creepX = ((Number) creep.first).floatValue();
                        float creepY = ((Number) creep.second).floatValue();
                        if (corners2.contains(index)) {
                            // The high 32 bits hold x and the low 32 bits hold y, matching how the
                            // corners were packed.
                            float px = Float.intBitsToFloat((int) (cornerPacked >> 32));
                            if (px >= bounds.left - creepX && px <= bounds.right + creepX) {
                                float py = Float.intBitsToFloat((int) (cornerPacked & 0xFFFFFFFFL));
                                if (py >= bounds.top - creepY && py <= bounds.bottom + creepY) {
                                    blocked = true;
                                    // The first matching edge settles the corner, and later edges
                                    // are not checked.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            results.add(Boolean.valueOf(blocked));
            index = cornerIndex;
        }
        // results always holds four entries, in corner index order.
        float tl = ((Boolean) results.get(0)).booleanValue() ? 0.0F : offsetPercent;
        float tr = ((Boolean) results.get(1)).booleanValue() ? 0.0F : offsetPercent;
        float br = ((Boolean) results.get(2)).booleanValue() ? 0.0F : offsetPercent;
        // This applies the same rule as the three lines above, with the test negated.
        float bl = !((Boolean) results.get(3)).booleanValue() ? offsetPercent : 0.0F;
        return RoundRectPaths.cornersOf(tl, tr, br, bl);
    }

    public static final long selectValue(ValueSet set, boolean useAlternate) {
        return useAlternate ? set.alternate().value : set.baseValue;
    }

    public static final void showCanvasDialog(final CanvasHost host, final String actionName,
            final boolean isLatest) {
        DialogState state = new DialogState(isLatest, false, actionName, null, new HostAction((byte) 0, host, actionName), (byte) 1);
        // Replaces any dialog state the host already holds.
        host.dialogState.setValue(state);
    }

    public static final void renderContainer(
            final Action0 action, final ComposableBlock title,
            UiModifier modifier, ComposableBlock icon,
            ComposableBlock text,
            ColorSpec colorSpec, long firstColor,
            long secondColor, long thirdColor,
            long fourthColor,
            Renderable renderable,
            UiComposer composer, final int compositionArg) {
        composer.startRestartGroup(94478519);
        // Merges the composer's change check for action with the caller's flags and fixed bits for
        // the other parameters.
        int flags = 2 << (composer.changedInstance(action) ? 1 : 0) | compositionArg | 0x12406d80;
        UiModifier modifier2;
        Renderable renderer;
        ColorSpec colorSpec2;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.startDefaults();
            int childFlags;
            // The caller's values are kept only when compositionArg differs from 1769520 and the
            // defaults are still valid. Otherwise the modifier, color spec, four colors and
            // renderer are all replaced by theme defaults.
            if (compositionArg != 1769520 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                colorSpec2 = colorSpec;
                renderer = renderable;
                childFlags = flags & 0x1b6db7;
                modifier2 = modifier;
            } else {
                colorSpec2 = ColorSpecDefaults.forLevel(2, composer);
                firstColor = ThemeColors.colorFor(38, composer);
                secondColor = ThemeColors.colorFor(31, composer);
                thirdColor = ThemeColors.colorFor(18, composer);
                fourthColor = ThemeColors.colorFor(19, composer);
                renderer = new Renderable(7);
                EmptyModifier empty = EmptyModifier.INSTANCE;
                childFlags = flags & 0x1b6db7;
                modifier2 = empty;
            }
            composer.endDefaults();
            ContainerLayout.render(action, title, modifier2, icon, text, colorSpec2, firstColor, secondColor,
                    thirdColor, fourthColor, renderer, composer, childFlags & 0x1b6db6, 3456);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            colorSpec2 = colorSpec;
            renderer = renderable;
        }
        // The restart block captures the resolved values, so recomposition reuses whatever this
        // pass chose, including replaced defaults.
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new RenderFunction(action, title, modifier2, icon, text, colorSpec2,
                    firstColor, secondColor, thirdColor, fourthColor, renderer);
        }
    }

    // Identity transformation: checks the offsets in both directions (the first 100
    // and the end) before wrapping the text.
    public static final TransformedTextResult transformText(TextTransformation transformation, AnnotatedText annotatedText) {
        int length = annotatedText.text.length();
        String content = annotatedText.text;
        int length1 = content.length();
        // At most the first 100 offsets are checked in each direction, plus the end offset.
        // Example: 250 characters checks offsets 0 to 99 and 250.
        int min = Math.min(length, 100);
        int i = 0;
        for (int i1 = 0; i1 < min; i1++) {
            checkOriginalOffset(i1, length1, i1);
        }
        checkOriginalOffset(length, length1, length);
        int min1 = Math.min(length1, 100);
        for (; i < min1; i++) {
            checkTransformedOffset(i, length, i);
        }
        checkTransformedOffset(length1, length, length1);
        // Both sides of the map have the text's length, so offsets map one to one.
        return new TransformedTextResult(new OffsetMap(content.length(), content.length(), (byte) 4), annotatedText, (byte) 11);
    }

    public static final void textField(TextValue value, Callback onValueChange, UiModifier modifier, boolean enabled,
            TextStyleSpec style, KeyboardSettings keyboard, KeyboardActionSet actions, boolean singleLine,
            int maxLines, int minLines, TextTransformation transformation, Callback onLayout, CursorBrush brush,
            ComposableBlock decoration, UiComposer composer, int changed, int changed1) {
        composer.startRestartGroup(-971111025);
        int flags;
        // Each parameter has its own bit group in changed. When the caller leaves a group at zero,
        // the composer is asked, and the group's base bit is shifted up by one if the value
        // changed.
        if ((changed & 6) == 0) {
            flags = changed | 2 << (composer.changed(value) ? 1 : 0);
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= 16 << (composer.changedInstance(onValueChange) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            flags |= 128 << (composer.changed(modifier) ? 1 : 0);
        }
        int flags2 = ((changed & 0xc00) == 0 ? flags | 1024 << (composer.changedBoolean(enabled) ? 1 : 0) : flags) | 0x6000;
        if ((changed & 0x30000) == 0) {
            flags2 |= 65536 << (composer.changed(style) ? 1 : 0);
        }
        if ((0x180000 & changed) == 0) {
            flags2 |= 524288 << (composer.changed(keyboard) ? 1 : 0);
        }
        if ((0xc00000 & changed) == 0) {
            flags2 |= 4194304 << (composer.changed(actions) ? 1 : 0);
        }
        if ((0x6000000 & changed) == 0) {
            flags2 |= 33554432 << (composer.changedBoolean(singleLine) ? 1 : 0);
        }
        if ((0x30000000 & changed) == 0) {
            flags2 |= 0x10000000;
        }
        int flags3 = changed1 | 0xdb6;
        if ((changed1 & 0x6000) == 0) {
            flags3 |= 8192 << (composer.changed(brush) ? 1 : 0);
        }
        int flags4 = (0x30000 & changed1) == 0 ? flags3 | 65536 << (composer.changedInstance(decoration) ? 1 : 0) : flags3;
        int zero = 0;
        TextTransformation transformation1;
        Callback onLayout1;
        if (composer.shouldExecute(flags2 & 1, (0x12490493 & flags2) != 306775186 || (flags4 & 0x12001) != 73728)) {
            composer.startDefaults();
            EmptyMarker empty = ComposerStatics.EMPTY;
            int defaultsFlags;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                defaultsFlags = flags2 & 0x8fffffff;
                transformation1 = transformation;
                onLayout1 = onLayout;
            } else {
                // Defaults are maxLines 1 for a single line or Integer.MAX_VALUE otherwise,
                // minLines 1, no transformation, and a layout callback created once and
                // remembered.
                maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                defaultsFlags = flags2 & 0x8fffffff;
                transformation1 = EmptyMarker.NO_TRANSFORMATION;
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultCallback((byte) 18);
                    composer.updateRememberedValue(remembered);
                }
                onLayout1 = (Callback) remembered;
                minLines = 1;
            }
            composer.endDefaults();
            Object defaultIme = ImeConfig.DEFAULT;
            int capitalization = keyboard.capitalization;
            TaggedInt capitalizationValue = new TaggedInt(capitalization, (byte) 9);
            // Unset keyboard fields fall back: capitalization -1 becomes 0, keyboardType 0 becomes
            // 1, imeAction -1 becomes 1, and a null autoCorrect becomes true.
            if (capitalization == -1) {
                capitalizationValue = null;
            }
            int capitalizationMode = capitalizationValue != null ? capitalizationValue.value : 0;
            Boolean autoCorrect = keyboard.autoCorrect;
            boolean autoCorrectEnabled = autoCorrect != null ? autoCorrect.booleanValue() : true;
            int keyboardType = keyboard.keyboardType;
            TaggedInt keyboardTypeValue = new TaggedInt(keyboardType, (byte) 10);
            if (keyboardType == 0) {
                keyboardTypeValue = null;
            }
            int keyboardTypeMode = keyboardTypeValue != null ? keyboardTypeValue.value : 1;
            int imeAction = keyboard.imeAction;
            ImeActionValue imeActionValue = new ImeActionValue(imeAction);
            if (imeAction == -1) {
                imeActionValue = null;
            }
            int imeActionMode = imeActionValue != null ? imeActionValue.value : 1;
            LocaleListSpec locales = LocaleListSpec.EMPTY;
            ImeConfig ime = new ImeConfig(singleLine, capitalizationMode, autoCorrectEnabled, keyboardTypeMode,
                    imeActionMode, locales);
            boolean multiLine = !singleLine;
            int lines;
            int minimumLines;
            // A single-line field always gets one line as both minimum and maximum, whatever
            // maxLines and minLines hold.
            if (singleLine) {
                lines = 1;
                minimumLines = 1;
            } else {
                lines = maxLines;
                minimumLines = minLines;
            }
            // The change handler is rebuilt when the bit group of the value or of the callback
            // reports a change, or when nothing is remembered yet.
            int invalid = ((defaultsFlags & 0xe) == 4 ? 1 : 0) | ((defaultsFlags & 0x70) == 32 ? 1 : zero);
            Object handler = composer.rememberedValue();
            if (invalid != 0 || handler == empty) {
                handler = new ValueChangeHandler(value, onValueChange, (byte) 6);
                composer.updateRememberedValue(handler);
            }
            Callback onChange = (Callback) handler;
            int shifted = flags4 << 9;
            CoreTextField.render(value, onChange, modifier, style, transformation1, onLayout1, brush, multiLine, lines,
                    minimumLines, ime, actions, enabled, decoration, composer,
                    defaultsFlags & 0x38e | defaultsFlags >> 6 & 0x1c00 | shifted & 0xe000 | shifted & 0x70000
                            | shifted & 0x380000 | shifted & 0x1c00000,
                    defaultsFlags >> 15 & 0x380 | defaultsFlags & 0x1c00 | defaultsFlags & 0xe000 | flags4 & 0x70000);
        } else {
            composer.skipToGroupEnd();
            transformation1 = transformation;
            onLayout1 = onLayout;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // maxLines and minLines may hold the defaults assigned above, and those are the values
            // a restart receives.
            scope.updateBlock = new TextFieldRestart(value, onValueChange, modifier, enabled, style, keyboard, actions,
                    singleLine, maxLines, minLines, transformation1, onLayout1, brush, decoration, changed, changed1);
        }
    }

    public static final UiModifier withElement(UiModifier modifier, ElementSource source) {
        return modifier.then(new SourceElement(source));
    }

    public static final void observeCanvas(JSONObject object, CanvasState canvasState, UiComposer composer, int changed) {
        composer.startRestartGroup(-2002491084);
        int flags;
        if ((changed & 6) == 0) {
            flags = 2 << (composer.changedInstance(object) ? 1 : 0) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= 16 << (composer.changedInstance(canvasState) ? 1 : 0);
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            CanvasHost localCanvasHost = (CanvasHost) composer.consume(PanelComposables.localCanvasHost);
            // A fresh Object kept for the life of this composition slot, whose identity keys both
            // effects.
            Object canvasOwner = composer.rememberedValue();
            EmptyMarker empty = ComposerStatics.EMPTY;
            if (canvasOwner == empty) {
                canvasOwner = new Object();
                composer.updateRememberedValue(canvasOwner);
            }
            boolean changedHost = composer.changedInstance(localCanvasHost) | composer.changedInstance(canvasOwner);
            Object disposeCallback = composer.rememberedValue();
            if (changedHost || disposeCallback == empty) {
                disposeCallback = new DispatchFunction2((byte) 5, localCanvasHost, canvasOwner);
                composer.updateRememberedValue(disposeCallback);
            }
            // The dispose effect is keyed on the host and the owner token, and its callback is
            // rebuilt only when one of them changes.
            Composables.disposableEffect(localCanvasHost, canvasOwner, (Callback) disposeCallback, composer);
            StateHolder state = StateFactory.rememberUpdated(object, composer);
            Object[] keys = new Object[4];
            keys[0] = localCanvasHost;
            keys[1] = canvasOwner;
            Context2 context2 = (Context2) composer.consume(DragDropModifiersKt.tileDragLocal);
            keys[2] = context2;
            // The launched effect restarts when the host, owner token, drag context or the state's
            // content key changes.
            keys[3] = canvasState.contentKey;
            // The worker is rebuilt when the updated state holder, drag context, host, owner token
            // or canvasState instance changes, while contentKey takes part only through the effect
            // keys.
            boolean changedKeys = composer.changed(state) | composer.changed(context2)
                    | composer.changedInstance(localCanvasHost) | composer.changedInstance(canvasOwner)
                    | composer.changedInstance(canvasState);
            Object worker = composer.rememberedValue();
            if (changedKeys || worker == empty) {
                SuspendWorker suspendWorker = new SuspendWorker(canvasState, canvasOwner, context2, localCanvasHost,
                        state, null, (byte) 14);
                composer.updateRememberedValue(suspendWorker);
                worker = suspendWorker;
            }
            Composables.launchedEffect(keys, (Callback2) worker, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableAction2((byte) 9, changed, object, canvasState);
        }
    }

    // Returns the position, in the session's coordinates, of the anchor's line centre
    // clamped to the selected range, or the unspecified offset.
    public static final long computeSnapOffset(EditorSession session, long size, AnchorInfo anchor) {
        TextFieldScroller selectable = session.selectableFor(anchor);
        if (selectable != null) {
            AnchorPath layoutSource = selectable.layout;
            BufferPayload container = session.layoutCoordinates;
            if (container != null) {
                BufferPayload coordinates = selectable.coordinates();
                if (coordinates != null) {
                    int anchorOffset = anchor.offset;
                    CachedPrefix cached = (CachedPrefix) layoutSource.get();
                    // Only anchors at or before the layout's last offset can snap, and with no
                    // layout the limit is 0.
                    if (anchorOffset <= (cached == null ? 0 : selectable.lastOffset(cached))) {
                        PackedOffset pointer = (PackedOffset) session.currentPosition.getValue();
                        // The pointer is mapped from the session's coordinates into the
                        // selectable's before x is taken.
                        float pointerX = Float.intBitsToFloat(
                                (int) (coordinates.localPositionOf(container, pointer.packedOffset) >> 32));
                        CachedPrefix rangeLayout = (CachedPrefix) layoutSource.get();
                        long textRange;
                        if (rangeLayout == null) {
                            textRange = TextRange2.ZERO;
                        } else {
                            ParagraphSet paragraphs = rangeLayout.paragraphs;
                            int lastOffset = selectable.lastOffset(rangeLayout);
                            if (lastOffset < 1) {
                                textRange = TextRange2.ZERO;
                            } else {
                                // The anchor may equal lastOffset, so it is clamped to lastOffset
                                // - 1 to land on the line of the last character.
                                int line = paragraphs.lineForOffset(StateFactory.clampInt(anchorOffset, 0, lastOffset - 1));
                                textRange = TextRangeUtils.rangeOf(rangeLayout.lineStart(line), paragraphs.lineEnd(line, true));
                            }
                        }
                        float dest;
                        // A collapsed range, including TextRange2.ZERO when there is no layout or
                        // no text, targets the left of the anchor's line.
                        if (TextRange2.isCollapsed(textRange)) {
                            CachedPrefix lineLayout = (CachedPrefix) layoutSource.get();
                            if (lineLayout != null) {
                                ParagraphSet paragraphs = lineLayout.paragraphs;
                                int line = paragraphs.lineForOffset(anchorOffset);
                                if (line < paragraphs.lineCount) {
                                    dest = lineLayout.lineLeft(line);
                                } else {
                                    // -1 means no layout or a line past the last one. A dest or
                                    // centre of -1 makes the method return the unspecified offset.
                                    dest = -1.0F;
                                }
                            } else {
                                dest = -1.0F;
                            }
                        } else {
                            int begin = (int) (textRange >> 32);
                            CachedPrefix startLayout = (CachedPrefix) layoutSource.get();
                            float leftEdge;
                            if (startLayout != null) {
                                ParagraphSet paragraphs = startLayout.paragraphs;
                                int line = paragraphs.lineForOffset(begin);
                                if (line < paragraphs.lineCount) {
                                    leftEdge = startLayout.lineLeft(line);
                                } else {
                                    leftEdge = -1.0F;
                                }
                            } else {
                                leftEdge = -1.0F;
                            }
                            // The range end is exclusive, so the last character sits at end - 1.
                            int last = (int) (textRange & 0xffffffffL) - 1;
                            CachedPrefix endLayout = (CachedPrefix) layoutSource.get();
                            float rightEdge;
                            if (endLayout != null) {
                                ParagraphSet paragraphs = endLayout.paragraphs;
                                int line = paragraphs.lineForOffset(last);
                                if (line < paragraphs.lineCount) {
                                    rightEdge = endLayout.lineRight(line);
                                } else {
                                    rightEdge = -1.0F;
                                }
                            } else {
                                rightEdge = -1.0F;
                            }
                            // The two edges may come in either order, so the pointer x is clamped
                            // between their minimum and maximum.
                            dest = StateFactory.clampFloat(pointerX, Math.min(leftEdge, rightEdge), Math.max(leftEdge, rightEdge));
                        }
                        // Only snap when the size is zero or the pointer is within half its width.
                        if (dest != -1.0F && (PackedSize.equalsPacked(size, 0L)
                                || !(Math.abs(pointerX - dest) > (int) (size >> 32) / 2))) {
                            // Reached only after the width test. Example: a width of 30 allows at
                            // most 15 between pointer x and dest, so a distance of 20 skips the
                            // snap.
                            CachedPrefix centerLayout = (CachedPrefix) layoutSource.get();
                            float midLine;
                            if (centerLayout != null) {
                                ParagraphSet paragraphs = centerLayout.paragraphs;
                                int line = paragraphs.lineForOffset(anchorOffset);
                                if (line < paragraphs.lineCount) {
                                    float top = paragraphs.lineTop(line);
                                    // Vertical centre of the line: a top of 40 and a bottom of 60
                                    // give 50.
                                    midLine = (paragraphs.lineBottom(line) - top) / 2.0F + top;
                                } else {
                                    midLine = -1.0F;
                                }
                            } else {
                                midLine = -1.0F;
                            }
                            if (midLine != -1.0F) {
                                // Packs dest as x in the high 32 bits and the centre as y in the
                                // low 32 bits, then maps from the selectable's coordinates back to
                                // the session's.
                                return container.localPositionOf(coordinates,
                                        (long) Float.floatToRawIntBits(dest) << 32
                                        | Float.floatToRawIntBits(midLine) & 0xffffffffL);
                            }
                        }
                    }
                }
            }
        }
        return 9205357640488583168L;
    }
}
