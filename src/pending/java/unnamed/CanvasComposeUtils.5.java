package unnamed;

import android.content.Context;

import art.capycanvas.CanvasHost;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONObject;

public abstract class CanvasComposeUtils {
    public static final float defaultValue;
    public static final ValueEntry[] entries;
    public static final ValueSpec primarySpec;
    public static final ValueSpec secondarySpec;
    public static final Class[] classes;
    public static final Object lock;

    /**
     * Each color becomes its packed ARGB long, in list order. An empty list gives an empty array.
     */
    public static final long[] toLongIds(List<ColorValue> list) {
        int len = list.size();
        long[] result = new long[len];
        for (int i = 0; i < len; i++) {
            result[i] = EmptyValueArray.toArgb(list.get(i).value);
        }
        return result;
    }

    /**
     * The non-linear converter for this font scale is preferred. When none exists for the scale, a
     * linear DefaultFontConverter is used instead.
     */
    public static final DensityScope createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        FontConverter nonLinearConverter;
        return new DensityScope(context.getResources().getDisplayMetrics().density, fontScale,
                (nonLinearConverter = FontConverters.forScale(fontScale)) == null
                        ? new DefaultFontConverter(fontScale)
                        : nonLinearConverter);
    }

    /**
     * If either scope is not ready, the result is Rect2.EMPTY and no transform is applied.
     */
    public static final Rect2 resolveClipBounds(Rect2 rect, DrawScope2 density, DrawScope2 layoutDirection) {
        if (!density.isReady() || !layoutDirection.isReady()) {
            return Rect2.EMPTY;
        }
        long tl = rect.topLeft();
        long sizeOf = Closeables.unwrap(density).offsetBy(tl);
        long offset = layoutDirection.transform(sizeOf);
        return ComposeHelpers.offsetRect(offset, rect.size());
    }

    public static final void drawBoundsBox(JSONObject object, CanvasState state, float scaleFactor, Modifier modifier, GlassOverlay glassOverlay, Composer composer, int flags, int flags1) {
        try {
            composer.startRestartGroup(-157979153);
            int changed = flags | 2 << (composer.changedInstance(object) ? 1 : 0);
            if ((flags & 0x30) == 0) {
                changed |= 16 << (composer.changedInstance(state) ? 1 : 0);
            }
            if ((flags & 0x180) == 0) {
                changed |= 128 << (composer.changed(scaleFactor) ? 1 : 0);
            }
            // Bit 8 of flags1 means the modifier argument was defaulted. Its slot is then marked
            // static (0xc00) instead of being compared.
            int defaultModifier = flags1 & 8;
            int dirty;
            Modifier modifier2;
            if (defaultModifier != 0) {
                dirty = changed | 0xc00;
                modifier2 = modifier;
            } else {
                modifier2 = modifier;
                dirty = changed | 1024 << (composer.changed(modifier) ? 1 : 0);
            }
            int defaultOverlay = flags1 & 0x10;
            GlassOverlay overlay;
            if (defaultOverlay != 0) {
                dirty |= 0x6000;
                overlay = glassOverlay;
            } else if ((flags & 0x6000) == 0) {
                overlay = glassOverlay;
                dirty |= 8192 << (composer.changedInstance(glassOverlay) ? 1 : 0);
            } else {
                overlay = glassOverlay;
            }
            GlassOverlay finalOverlay;
            // The body runs only when bit 0 is set or some slot lacks its "unchanged" bit. Mask
            // 0x2493 keeps bit 0 plus the low bit of each of the five 3-bit slots. 9362 (0x2492)
            // means every slot reported unchanged, so the body is skipped.
            if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
                IdentityModifier identity = IdentityModifier.INSTANCE;
                if (defaultModifier != 0) {
                    modifier2 = identity;
                }
                if (defaultOverlay != 0) {
                    overlay = null;
                }
                ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.localColors);
                // The two branches use different group keys, so switching between having an
                // overlay and not having one does not reuse the other branch's slots.
                if (overlay == null) {
                    composer.startReplaceableGroup(-1494103828);
                    // dirty & 0x36 forwards only the slots for object and state.
                    observeCanvas(object, state, composer, dirty & 0x36);
                } else {
                    composer.startReplaceableGroup(876745363);
                }
                composer.end(false);
                JSONObject bounds = object.getJSONObject("bounds");
                PhoneLayout phoneLayout = state.phoneLayout;
                // A phone layout switches the box from placed bounds to absolute bounds.
                Modifier mapped = LayoutModifiers.dragScale(LayerModifiers.zIndex((phoneLayout != null
                                ? BoundsModifiers.absoluteBounds(bounds, state.scale)
                                : BoundsModifiers.placedBounds(identity, bounds, state.scale)).then(modifier2), scaleFactor), state,
                        false, false, composer, dirty & 0x30, 6);
                // This uses non-short-circuit | so every changedInstance call runs on each pass
                // and the composer's recorded values stay in step. Any changed capture rebuilds
                // the draw lambda; otherwise the remembered one is reused.
                boolean invalid = composer.changedInstance(bounds) | composer.changedInstance(state) | composer.changedInstance(object)
                        | composer.changedInstance(colors) | composer.changedInstance(overlay);
                Object rememberedValue = composer.rememberedValue();
                if (!invalid && rememberedValue != ComposerStatics.EMPTY) {
                    finalOverlay = overlay;
                } else {
                    ComposedLambda onDraw = new ComposedLambda(bounds, state, object, colors, finalOverlay = overlay, (byte) 12);
                    composer.updateRememberedValue(onDraw);
                    rememberedValue = onDraw;
                }
                CanvasDrawing.drawCanvas(mapped, (DrawLambda) rememberedValue, composer, 0);
            } else {
                composer.skipToGroupEnd();
                finalOverlay = overlay;
            }
            GestureState endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup != null) {
                // The restart callback reruns with the resolved modifier and overlay together with
                // the original flags.
                endRestartGroup.callback = new ObserverProxy(object, state, scaleFactor, modifier2, finalOverlay, flags, flags1);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static final void unsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    public static final void drawPlacedItem(MutableState mutableState, CanvasState canvasState, boolean absolute, boolean elevated, int zIndex, GlassOverlay glassOverlay, JSONObject item, Composer composer, int flags) {
        try {
            composer.startRestartGroup(1116200251);
            int changed = 2 << (composer.changed(mutableState) ? 1 : 0) | flags;
            if ((flags & 0x30) == 0) {
                changed |= 16 << (composer.changedInstance(canvasState) ? 1 : 0);
            }
            if ((flags & 0x180) == 0) {
                changed |= 128 << (composer.changed(absolute) ? 1 : 0);
            }
            if ((flags & 0xc00) == 0) {
                changed |= 1024 << (composer.changed(elevated) ? 1 : 0);
            }
            if ((flags & 0x6000) == 0) {
                changed |= 8192 << (composer.changed(zIndex) ? 1 : 0);
            }
            // The overlay slot is checked only when the caller's flags leave bits 16-18 empty. The
            // item slot always gets a fresh check.
            int dirty = ((0x30000 & flags) == 0 ? changed | 65536 << (composer.changedInstance(glassOverlay) ? 1 : 0) : changed)
                    | 524288 << (composer.changedInstance(item) ? 1 : 0);
            GestureState endRestartGroup;
            PlacedItemRestart restart;
            // Same test over seven slots: 0x92493 keeps bit 0 and the low bit of each slot. 599186
            // (0x92492) is every argument unchanged with no forced run, and only then is the body
            // skipped.
            if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
                JSONObject value = (JSONObject) mutableState.getValue();
                // With no value yet, the group ends early but still registers a restart callback,
                // so the item is composed again once the state changes.
                if (value == null) {
                    endRestartGroup = composer.endRestartGroup();
                    if (endRestartGroup != null) {
                        restart = new PlacedItemRestart(mutableState, canvasState, absolute, elevated, zIndex, glassOverlay, item, flags, (byte) 0);
                        endRestartGroup.callback = restart;
                        return;
                    }
                    return;
                }
                JSONObject placement = value.getJSONObject("placement");
                JSONObject bounds = placement.getJSONObject("bounds");
                JSONObject connection = value.optJSONObject("connection");
                Density density = (Density) composer.consume(CompositionLocals.localDensity);
                LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.localLayoutDirection);
                Object match = null;
                CornerBox shape = systemForCanvas(canvasState, bounds, 0.0F,
                        connection != null ? JsonUtils.getArray("square_corners", connection) : null, null, 10);
                Path connectionPath;
                if (connection != null) {
                    connectionPath = rectanglePath2(connection, canvasState.scale);
                    JSONObject connectionBounds = connection.getJSONObject("bounds");
                    // This is the offset from the item's top-left to the connection's top-left,
                    // scaled. It places the connection path in the item's local coordinates.
                    long offset = Offsets.minus(JsonRects.rectOf(connectionBounds).topLeft(), JsonRects.rectOf(bounds).topLeft());
                    connectionPath.translate(Offsets.times(canvasState.scale, offset));
                    boolean phone = Equality.areEqual(item.getString("kind"), "phone");
                    TaggedPair anchor;
                    anchorLookup: {
                        Rect2 anchorRect;
                        if (phone) {
                            PhoneLayout phoneLayout = canvasState.phoneLayout;
                            if (phoneLayout == null) {
                                anchor = null;
                                break anchorLookup;
                            }
                            Iterable anchors = phoneLayout.anchors;
                            if (anchors == null) {
                                anchor = null;
                                break anchorLookup;
                            }
                            Iterator iterator = anchors.iterator();
                            Object candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (!Equality.areEqual(((PhoneAnchor) candidate).key.toString(), item.getJSONObject("anchor").toString()));
                            PhoneAnchor phoneAnchor = (PhoneAnchor) candidate;
                            if (phoneAnchor == null) {
                                anchor = null;
                                break anchorLookup;
                            }
                            JSONObject size = phoneAnchor.size;
                            float scale = canvasState.scale;
                            float left = PhoneAnchor.coordinate(phoneAnchor, scale, "x");
                            float top = PhoneAnchor.coordinate(phoneAnchor, scale, "y");
                            anchorRect = new Rect2(left, top, BoundsModifiers.roundToInt(JsonUtils.getFloat("width", size) * scale) + left,
                                    BoundsModifiers.roundToInt(JsonUtils.getFloat("height", size) * scale) + top);
                        } else {
                            JSONObject anchorBounds;
                            // Header items take their anchor bounds from the header presentation
                            // entry with the same id. The placement's own anchor is used when
                            // there is no source, no header presentation or no matching entry.
                            if (Equality.areEqual(item.getString("kind"), "header")) {
                                JSONObject source = canvasState.source.json();
                                if (source != null) {
                                    JSONObject header = source.optJSONObject("header_presentation");
                                    if (header != null) {
                                        ArrayList items = JsonUtils.toList(JsonUtils.getArray("items", header));
                                        int count = items.size();
                                        int index = 0;
                                        while (index < count) {
                                            Object entry = items.get(index);
                                            index++;
                                            if (((JSONObject) entry).getInt("id") == item.getInt("id")) {
                                                match = entry;
                                                break;
                                            }
                                        }
                                        JSONObject headerItem = (JSONObject) match;
                                        if (headerItem == null || (anchorBounds = headerItem.getJSONObject("bounds")) == null) {
                                            anchorBounds = placement.getJSONObject("anchor");
                                        }
                                    } else {
                                        anchorBounds = placement.getJSONObject("anchor");
                                    }
                                } else {
                                    anchorBounds = placement.getJSONObject("anchor");
                                }
                            } else {
                                anchorBounds = placement.getJSONObject("anchor");
                            }
                            // Scaled values are rounded to whole pixels, e.g. x 10.4 at scale 2.5
                            // gives 26.
                            float left = BoundsModifiers.roundToInt(JsonUtils.getFloat("x", anchorBounds) * canvasState.scale);
                            float top = BoundsModifiers.roundToInt(JsonUtils.getFloat("y", anchorBounds) * canvasState.scale);
                            int width = BoundsModifiers.roundToInt(JsonUtils.getFloat("width", anchorBounds) * canvasState.scale);
                            int height = BoundsModifiers.roundToInt(JsonUtils.getFloat("height", anchorBounds) * canvasState.scale);
                            Rect2 viewport;
                            float right;
                            // Header anchors are mirrored horizontally in right-to-left layouts
                            anchorRect = Equality.areEqual(item.getString("kind"), "header") && layoutDirection == LayoutDirection.Rtl
                                    ? new Rect2((right = (viewport = canvasState.viewport).right - viewport.left - left) - width, top, right, height + top)
                                    : new Rect2(left, top, width + left, height + top);
                        }
                        anchor = new TaggedPair(placement.getString("direction"), anchorRect, (byte) 10);
                    }
                    if (anchor != null) {
                        Path anchorPath = Paths.create();
                        OutlineShape arrowShape = directionShape((String) anchor.first);
                        Rect2 anchorRect = (Rect2) anchor.second;
                        Outlines.addOutline(anchorPath, arrowShape.createOutline(anchorRect.size(), layoutDirection, density));
                        anchorPath.translate(anchorRect.topLeft());
                        // These are rounded the same way as the anchor so both paths share the
                        // item-local origin.
                        float left = BoundsModifiers.roundToInt(JsonUtils.getFloat("x", bounds) * canvasState.scale);
                        float top = BoundsModifiers.roundToInt(JsonUtils.getFloat("y", bounds) * canvasState.scale);
                        // Packs (left, top) into an offset and flips both signs to move by the negated origin
                        anchorPath.translate(((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL)
                                ^ 0x8000000080000000L);
                        // The result is written back into connectionPath.
                        connectionPath.op(connectionPath, anchorPath, 2);
                    }
                } else {
                    connectionPath = null;
                }
                float scale = canvasState.scale;
                // Elevated items get z-index 199 and the rest 99, so elevated ones draw above.
                Boxes.box(GlassSurfaces.glassSurface(LayerModifiers.zIndex(absolute
                                        ? BoundsModifiers.absoluteBounds(bounds, scale)
                                        : BoundsModifiers.placedBounds(IdentityModifier.INSTANCE, bounds, scale), elevated ? 199.0F : 99.0F),
                        12.0F, shape, connectionPath, null, composer, 48, 8), composer, 0);
                if (connection == null) {
                    // Separate group keys for the connection and no-connection branches keep their
                    // slot groups apart.
                    composer.startReplaceableGroup(1086111569);
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(1086111570);
                    // Flags are repacked to drawBoundsBox's layout. The canvasState slot (0x30)
                    // stays in place, and the overlay slot moves from bits 16-18 down to 13-15.
                    // flags1 = 8 marks the modifier as defaulted, so the null modifier becomes the
                    // identity modifier there.
                    drawBoundsBox(connection, canvasState, zIndex, null, glassOverlay, composer, dirty & 0x30 | dirty >> 3 & 0x6000, 8);
                    composer.end(false);
                }
            } else {
                composer.skipToGroupEnd();
            }
            endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup == null) {
                return;
            }
            restart = new PlacedItemRestart(mutableState, canvasState, absolute, elevated, zIndex, glassOverlay, item, flags, (byte) 1);
            endRestartGroup.callback = restart;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Without colorStops at least two colors are required. With colorStops both lists must be the
     * same length, and the two-color minimum is not checked.
     */
    public static final void checkColorStops(List list, ArrayList list2) {
        int len = list.size();
        if (list2 == null) {
            if (len < 2) {
                ExceptionThrower.fail("colors must have length of at least 2 if colorStops is omitted.");
            }
            return;
        }
        if (len != list2.size()) {
            ExceptionThrower.fail("colors and colorStops arguments must have equal length.");
        }
    }

    public static final void drawHostContent(int flags, CanvasState state, Composer composer, CanvasHost canvasHost, JSONObject placement, JSONObject dims) {
        composer.startRestartGroup(1940976528);
        int hashState = flags | 2 << (composer.changedInstance(canvasHost) ? 1 : 0) | 16 << (composer.changedInstance(placement) ? 1 : 0)
                | 128 << (composer.changedInstance(state) ? 1 : 0) | 1024 << (composer.changedInstance(dims) ? 1 : 0);
        if (composer.shouldExecute(hashState & 1, (hashState & 0x493) != 1170)) {
            // The content fills the full width, and its height comes from dims "content_height".
            HostContent.hostContent(canvasHost, placement, dims, state,
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(IdentityModifier.INSTANCE, 1.0F), JsonUtils.getFloat("content_height", dims)),
                    true, composer, hashState & 6 | 0x30000 | hashState & 0x30 | hashState >> 3 & 0x180 | hashState << 3 & 0xc00);
        } else {
            composer.skipToGroupEnd();
        }
        GestureState endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new HostContentRestart(canvasHost, state, placement, dims, (byte) 4);
        }
    }

    /**
     * The accepted range includes transformedLength itself, e.g. a length of 5 accepts offsets 0
     * to 5.
     */
    public static final void checkOffsetMapping(int transformedOffset, int transformedLength, int originalOffset) {
        boolean valid = transformedOffset >= 0 && transformedOffset <= transformedLength;
        if (!valid) {
            Logger2.fail("OffsetMapping.originalToTransformed returned invalid mapping: " + originalOffset + " -> " + transformedOffset
                    + " is not in range of transformed text [0, " + transformedLength + ']');
        }
    }
}
