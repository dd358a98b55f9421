package unnamed;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public abstract class CanvasComposeUtils {
    public static final float baseUnit;
    public static final ov[] entries;
    public static final float[] floatTable;
    public static final ws primaryContent;
    public static final ws secondaryContent;
    public static final fk0 sharedConfig;
    public static final Object lock;
    public static final qr1 firstKey;
    public static final qr1 secondKey;
    public static final qr1 thirdKey;
    public static final yl1 layoutSpec;
    public static final Object sentinel;
    public static final oy1 overlaySpec;

    /** Color panel laid out from the host's "view" description, or from its "color_panel" config
     *  when there is none; without either nothing is shown. */
    public static final void colorPanel(CanvasHost host, float width, float height, JSONObject panel, wf0 onAction,
            pg0 composer, int changed, int defaults) {
        composer.k0(-293631511);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | 2 << (composer.j(host) ? 1 : 0);
        } else {
            dirty = changed;
        }
        int widthDefault = defaults & 2;
        if (widthDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= 16 << (composer.e(width) ? 1 : 0);
        }
        int heightDefault = defaults & 4;
        if (heightDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= 128 << (composer.e(height) ? 1 : 0);
        }
        int panelDefault = defaults & 8;
        if (panelDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= 1024 << (composer.j(panel) ? 1 : 0);
        }
        int actionDefault = defaults & 0x10;
        if (actionDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= 8192 << (composer.j(onAction) ? 1 : 0);
        }
        JSONObject panelJson;
        // The second argument is false only when bit 0 is clear and the low flag of all five
        // three-bit groups is set: 2 + 16 + 128 + 1024 + 8192 = 9362. A defaulted parameter ORs in
        // 0x30-style masks, so it counts as having that low flag.
        if (composer.a0(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (widthDefault != 0) {
                // A defaulted width is unbounded and a defaulted height is 0.
                width = Float.POSITIVE_INFINITY;
            }
            if (heightDefault != 0) {
                height = 0.0F;
            }
            panelJson = null;
            JSONObject descriptor = null;
            // When the panel parameter is defaulted, the passed value is ignored and panelJson
            // stays null.
            if (panelDefault == 0) {
                panelJson = panel;
            }
            wt1 empty = ut.a;
            if (actionDefault != 0) {
                Object rememberedAction = composer.V();
                if (rememberedAction == empty) {
                    rememberedAction = new ComposeSlot((byte) 8);
                    composer.s0(rememberedAction);
                }
                onAction = (wf0) rememberedAction;
            }
            JSONObject state = host.uiState();
            JSONObject view;
            // A "view" object in uiState wins over the "color_panel" entry of uiConfig.
            if (state != null && (view = state.optJSONObject("view")) != null) {
                descriptor = view;
            } else {
                JSONObject config = host.uiConfig();
                if (config != null) {
                    descriptor = config.optJSONObject("color_panel");
                }
                // With no descriptor, the method returns here. It registers CanvasDrawTask with
                // (byte) 0 and lays out nothing.
                if (descriptor == null) {
                    jl1 scope = composer.y();
                    if (scope != null) {
                        scope.d = new CanvasDrawTask(host, width, height, panelJson, onAction, changed, defaults, (byte) 0);
                        return;
                    }
                    return;
                }
            }
            da1 metrics = (da1) composer.l(nb2.a);
            kd2 viewConfiguration = (kd2) composer.l(ju.t);
            boolean configChanged = composer.h(viewConfiguration);
            Object rememberedConfig = composer.V();
            if (configChanged || rememberedConfig == empty) {
                rememberedConfig = new ViewConfigHolder(viewConfiguration);
                composer.s0(rememberedConfig);
            }
            ViewConfigHolder configHolder = (ViewConfigHolder) rememberedConfig;
            boolean isRtl = yo.r(composer);
            k8 measurePolicy = ir.a(gy0.d, h2.r, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            ce1 locals = composer.n();
            fz0 baseModifier = fz0.a;
            iz0 materialized = ge.J(composer, baseModifier);
            composer.m0();
            if (composer.S) {
                composer.m(cs0.Y);
            } else {
                composer.v0();
            }
            ad1.M(h2.B, composer, measurePolicy);
            ad1.M(h2.A, composer, locals);
            Integer key = compositeKey;
            ad1.M(h2.C, composer, key);
            ad1.C(composer);
            ad1.M(h2.z, composer, materialized);
            cf.a(xx1.e(baseModifier, 1.0F), h2.j,
                    cf.X(548826805, new JsonLayoutContent(descriptor, panelJson, width, height, onAction, configHolder, host,
                            isRtl, metrics), composer), composer, 3126, 4);
            composer.t(true);
        } else {
            composer.d0();
            panelJson = panel;
        }
        jl1 scope = composer.y();
        if (scope != null) {
            scope.d = new CanvasDrawTask(host, width, height, panelJson, onAction, changed, defaults, (byte) 1);
        }
    }

    public static final iz0 withDragHandler(iz0 modifier, xf0 handler) {
        return modifier.d(new qr0(handler));
    }

    public static final void sendColorAction(CanvasHost host, JSONObject action) {
        // The action goes out wrapped as {"type": "color", "action": action}.
        CanvasHost.dispatch(host, JsonBuilder.objectOf(new ba1("type", "color"), new ba1("action", action)), false, null, 6);
    }

    public static final iz0 withPointerInput(iz0 modifier, sf0 handler) {
        return modifier.d(new h71(handler));
    }

    public static final void drawTintedShape(JSONObject slot, float rad, long tint, boolean pct, pg0 composer, int changed) {
        composer.k0(1776992376);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | 2 << (composer.j(slot) ? 1 : 0);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= 16 << (composer.e(rad) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= 128 << (composer.g(tint) ? 1 : 0);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= 1024 << (composer.i(pct) ? 1 : 0);
        }
        // There are four parameter groups here, so the compare value is 2 + 16 + 128 + 1024 = 1170
        // against mask 0x493.
        if (composer.a0(dirty & 1, (dirty & 0x493) != 1170)) {
            Object rememberedPaint = composer.V();
            wt1 empty = ut.a;
            if (rememberedPaint == empty) {
                // 129 is Paint.ANTI_ALIAS_FLAG (1) plus Paint.SUBPIXEL_TEXT_FLAG (128).
                rememberedPaint = new Paint(129);
                composer.s0(rememberedPaint);
            }
            Paint paint = (Paint) rememberedPaint;
            qb0 fillModifier = xx1.c;
            // (dirty & 0x380) == 256 is tint's high flag (128 << 1), set when the check on tint
            // returned true. 0x1c00 == 2048 does the same for pct, and 0x70 == 32 for rad.
            boolean drawerChanged = composer.j(paint) | (dirty & 0x380) == 256 | composer.j(slot) | (dirty & 0x1c00) == 2048
                    | (dirty & 0x70) == 32;
            Object drawer = composer.V();
            if (drawerChanged || drawer == empty) {
                drawer = new ReadoutDrawer(paint, tint, slot, pct, rad);
                composer.s0(drawer);
            }
            xd.f(fillModifier, (sf0) drawer, composer, 6);
        } else {
            composer.d0();
        }
        jl1 scope = composer.y();
        if (scope != null) {
            scope.d = new TintAction(slot, rad, tint, pct, changed);
        }
    }

    public static final void sendPhoneAction(CanvasHost host, JSONObject action) {
        // The action goes out wrapped as {"type": "phone", "action": action}.
        CanvasHost.dispatch(host, JsonBuilder.objectOf(new ba1("type", "phone"), new ba1("action", action)), false, null, 6);
    }

    /** Runs the action with the canvas moved to the given angle on a circle around the center and
     *  turned to face outward. */
    public static final void drawRotated(Canvas canvas, float center, float radius, float angle, hf0 action) {
        canvas.save();
        double angleRad = angle;
        // The same center is used for x and y, so the circle is centered at (center, center). For
        // angle 0, the canvas moves to (center + radius, center) and turns 90 degrees.
        canvas.translate((float) Math.cos(angleRad) * radius + center, radius * (float) Math.sin(angleRad) + center);
        // Canvas.rotate takes degrees while angle is in radians, hence the conversion.
        canvas.rotate(angle * 180.0F / 3.1415927F + 90.0F);
        action.a();
        // Restoring pops the save above, so the action's own transforms do not leak to later
        // drawing.
        canvas.restore();
    }

    /** Converts the description in native code; a JSON null comes back as null. */
    public static final Object parseUiJson(JSONObject jsonObject) throws JSONException {
        String jsonString = jsonObject.toString();
        String uiObjectString = Native.phoneUi(jsonString);
        // JSONTokener throws JSONException if the native result is not valid JSON.
        Object obj = new JSONTokener(uiObjectString).nextValue();
        return in0.v(obj, JSONObject.NULL) ? null : obj;
    }

    public static final void colorSwatch(CanvasHost canvasHost, JSONObject swatch, iz0 modifier, sf0 transformer,
            pg0 composer, int changed) throws JSONException {
        composer.k0(-1801833325);
        int dirty = changed | 2 << (composer.j(canvasHost) ? 1 : 0) | 16 << (composer.j(swatch) ? 1 : 0)
                | 128 << (composer.h(modifier) ? 1 : 0) | 1024 << (composer.j(transformer) ? 1 : 0);
        if (composer.a0(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.l(nb2.a);
            // getString and getBoolean throw JSONException when "slot", "selected" or "label" is
            // missing.
            String slot = swatch.getString("slot");
            boolean selected = swatch.getBoolean("selected");
            Object rememberedOpen = composer.V();
            wt1 empty = ut.a;
            if (rememberedOpen == empty) {
                rememberedOpen = ad1.z(Boolean.FALSE);
                composer.s0(rememberedOpen);
            }
            j11 pickerOpen = (j11) rememberedOpen;
            Object rememberedTap = composer.V();
            if (rememberedTap == empty) {
                // The stored tap time starts at 0, so the first tap is compared against 0.
                rememberedTap = new hd1(0L);
                composer.s0(rememberedTap);
            }
            hd1 longPress = (hd1) rememberedTap;
            boolean isRtl = yo.r(composer);
            long doubleTapTimeout = ((kd2) composer.l(ju.t)).b();
            boolean windowFocused = ((ju0) composer.l(ju.u)).a();
            String label = swatch.getString("label");
            // The tag is "color-swatch-" plus the slot, for example "color-swatch-background".
            iz0 tagged = ha2.d0(modifier, "color-swatch-" + slot);
            boolean selectedChanged = composer.i(selected);
            Object semantics = composer.V();
            if (selectedChanged || semantics == empty) {
                semantics = new ClickHandler((byte) 0, selected);
                composer.s0(semantics);
            }
            iz0 swatchModifier = ge.l(fv1.b(tagged, false, (sf0) semantics), ao1.a);
            boolean transparent = in0.v(slot, "transparent");
            iz0 gestureModifier = fz0.a;
            // A "transparent" slot gets no pointer-input handler, so it only reacts through the
            // click lambda.
            if (transparent) {
                composer.j0(-689972389);
                composer.t(false);
            } else {
                composer.j0(-689960432);
                Object positioned = composer.V();
                if (positioned == empty) {
                    positioned = new KeyStateHandler(pickerOpen, (byte) 0);
                    composer.s0(positioned);
                }
                iz0 tracked = zi2.f(gy0.U(gestureModifier, (sf0) positioned), composer, 0);
                boolean inputChanged = composer.i(windowFocused) | (dirty & 0xc00) == 2048 | composer.h(slot)
                        | composer.g(doubleTapTimeout) | composer.j(canvasHost) | composer.i(isRtl);
                Object inputHandler = composer.V();
                if (inputChanged || inputHandler == empty) {
                    inputHandler = new PointerInputHandler2(windowFocused, pickerOpen, transformer, slot, doubleTapTimeout,
                            canvasHost, isRtl, longPress);
                    composer.s0(inputHandler);
                }
                gestureModifier = e22.b(tracked, slot, windowFocused, (PointerInputEventHandler) inputHandler);
                composer.t(false);
            }
            iz0 combined = swatchModifier.d(gestureModifier);
            boolean clickChanged = (dirty & 0xc00) == 2048 | composer.h(slot) | composer.g(doubleTapTimeout)
                    | composer.j(canvasHost) | composer.i(isRtl);
            Object onClick = composer.V();
            if (clickChanged || onClick == empty) {
                onClick = new QueueAction(transformer, slot, doubleTapTimeout, canvasHost, isRtl, longPress);
                composer.s0(onClick);
            }
            renderLabeledItem(label, combined, null, false, false, (hf0) onClick,
                    cf.X(1479239740, new ColorPanel(swatch, slot, selected, pickerOpen, transformer, canvasHost, isRtl), composer),
                    composer, 1597440, 12);
        } else {
            composer.d0();
        }
        jl1 scope = composer.y();
        if (scope != null) {
            scope.d = new ComposeSwitchLambda(modifier, canvasHost, swatch, transformer, (byte) 2);
        }
    }

    public static final iz0 parseBoundsModifier(JSONArray argArray) throws JSONException {
        // The array needs four numbers. getDouble throws JSONException when an entry is missing or
        // not numeric. The first two are passed together, the last two separately.
        float x = (float) argArray.getDouble(0);
        float y = (float) argArray.getDouble(1);
        return xx1.n(kx.o0(fz0.a, x, y), (float) argArray.getDouble(2), (float) argArray.getDouble(3));
    }

    public static final void setSelectedFlag(j11 pickerOpen, boolean open) {
        pickerOpen.setValue(open);
    }

    /** Packs the two scaled floats into one long, the first in the high bits. */
    public static final long packFloatPair(JSONArray floatArray, float scale) throws JSONException {
        float first = (float) floatArray.getDouble(0) * scale;
        float second = (float) floatArray.getDouble(1) * scale;
        // The mask keeps the second float's int bits from sign-extending over the first. For -1.0f
        // (bits 0xBF800000), leaving it out would give 0xFFFFFFFFBF800000 and wipe out the high
        // half.
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
    }

    /** Selects the slot; a second tap within the double-tap timeout opens the color dialog for it. */
    public static final void selectSlot(sf0 transformer, String slot, long doubleTapTimeout, CanvasHost canvasHost,
            boolean open, hd1 longPress) {
        // The select op is always sent first, whether or not this tap opens the dialog.
        transformer.g(JsonBuilder.objectOf(new ba1("op", "select"), new ba1("slot", slot)));
        long time = SystemClock.uptimeMillis();
        // Slot "transparent" never opens the dialog. A second tap counts only if it comes within
        // doubleTapTimeout milliseconds of the stored uptime.
        if (!in0.v(slot, "transparent") && time - longPress.g() <= doubleTapTimeout) {
            // Any slot other than "background" opens the "foreground" dialog.
            showCanvasDialog(canvasHost, !in0.v(slot, "background") ? "foreground" : "background", open);
            // Storing 0 means a third quick tap does not reopen the dialog; it is compared against
            // 0, not against the second tap.
            longPress.h(0L);
        } else {
            longPress.h(time);
        }
    }

    public static final void drawSwatchOutline(long contentColor, String slot, boolean selected, boolean transparent,
            iz0 modifier, pg0 composer, int changed) {
        composer.k0(368619632);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | 2 << (composer.g(contentColor) ? 1 : 0);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= 16 << (composer.h(slot) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= 128 << (composer.i(selected) ? 1 : 0);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= 1024 << (composer.i(transparent) ? 1 : 0);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= 8192 << (composer.h(modifier) ? 1 : 0);
        }
        if (composer.a0(dirty & 1, (dirty & 0x2493) != 9362)) {
            da1 metrics = (da1) composer.l(nb2.a);
            boolean drawerChanged = (dirty & 0x70) == 32 | composer.j(metrics) | (dirty & 0xe) == 4 | (dirty & 0x380) == 256
                    | (dirty & 0x1c00) == 2048;
            Object drawer = composer.V();
            if (drawerChanged || drawer == ut.a) {
                RingDrawer ringDrawer = new RingDrawer(slot, metrics, selected, transparent, contentColor);
                composer.s0(ringDrawer);
                drawer = ringDrawer;
            }
            // The modifier is the fifth parameter, at bits 13 to 15. Shifting right by 12 and
            // masking with 0xe moves its flags to bits 1 to 3.
            xd.f(modifier, (sf0) drawer, composer, dirty >> 12 & 0xe);
        } else {
            composer.d0();
        }
        jl1 scope = composer.y();
        if (scope != null) {
            scope.d = new ColorSwatch(contentColor, slot, selected, transparent, modifier, changed);
        }
    }

    public static final void hueWheel(CanvasHost canvasHost, JSONObject strip, String slot, boolean transparent,
            iz0 modifier, boolean trackpad, WheelState dragState, sf0 transformer, pg0 composer, int changed,
            int changedFlags) {
        try {
            composer.k0(760249039);
            int partialDirty = ((changed & 6) == 0 ? changed | 2 << (composer.j(canvasHost) ? 1 : 0) : changed)
                    | 16 << (composer.j(strip) ? 1 : 0) | 128 << (composer.h(slot) ? 1 : 0);
            int flagsDirty = ((changed & 0xc00) == 0 ? partialDirty | 1024 << (composer.i(transparent) ? 1 : 0) : partialDirty)
                    | 8192 << (composer.h(modifier) ? 1 : 0);
            int trackpadDefault = changedFlags & 0x20;
            if (trackpadDefault != 0) {
                // A defaulted trackpad sets both bits of its group, 0x30000.
                flagsDirty |= 0x30000;
            } else if ((0x30000 & changed) == 0) {
                flagsDirty |= 65536 << (composer.i(trackpad) ? 1 : 0);
            }
            int stateDefault = changedFlags & 0x40;
            WheelState wheelState = dragState;
            int dirty = flagsDirty | (stateDefault == 0 && composer.j(dragState) ? 1048576 : 524288);
            if ((0xc00000 & changed) == 0) {
                dirty |= 4194304 << (composer.j(transformer) ? 1 : 0);
            }
            boolean useTrackpad = true;
            // There are eight parameter groups here: 0x492493 masks bit 0 plus bits 1, 4, 7, 10,
            // 13, 16, 19 and 22, and 4793490 is 0x492492.
            if (composer.a0(dirty & 1, (0x492493 & dirty) != 4793490)) {
                composer.f0();
                if ((changed & 1) != 0 && !composer.G()) {
                    composer.d0();
                    // The mask 0xc36db7 clears bits 3, 6, 9, 12 and 15 and bits 18 to 21, which
                    // includes both dragState flags (524288 and 1048576). This happens only when
                    // the WheelState default bit 0x40 is set.
                    dirty = stateDefault != 0 ? dirty & 0xc36db7 : dirty;
                    useTrackpad = trackpad;
                } else {
                    // The trackpad argument is used unless its default bit 0x20 is set; the
                    // default is true.
                    if (trackpadDefault == 0) {
                        useTrackpad = trackpad;
                    }
                    if (stateDefault != 0) {
                        wheelState = new WheelState();
                        dirty &= 0xc36db7;
                    }
                }
                composer.u();
                String shape = strip.getString("shape");
                String rgbSpace = strip.getString("rgb_space");
                // Only the first entry of "wheel_components" is used; an empty array throws
                // JSONException.
                float wheelComponent = (float) JsonBuilder.getArray("wheel_components", strip).getDouble(0);
                boolean stopsChanged = composer.h(shape) | composer.h(rgbSpace);
                Object stopsCache = composer.V();
                // Stops are rebuilt, and Native.colorHueStops called, only when shape or rgbSpace
                // changes or nothing is stored yet.
                if (stopsChanged || stopsCache == ut.a) {
                    String colorStopsRaw = Native.colorHueStops(shape, rgbSpace);
                    ArrayList stopObjects = JsonBuilder.toList(new JSONArray(colorStopsRaw));
                    int capacity = an.X(stopObjects);
                    ArrayList stops = new ArrayList<>(capacity);
                    int size = stopObjects.size();
                    int index = 0;
                    while (index < size) {
                        Object item = stopObjects.get(index);
                        index++;
                        JSONObject stop = (JSONObject) item;
                        // Each stop must carry "offset" and "color". Offsets and colors are split
                        // into two lists in the same order, so index i of one matches index i of
                        // the other.
                        Float offset = JsonBuilder.getFloat("offset", stop);
                        long colorPacked = packJsonPoint(JsonBuilder.getArray("color", stop));
                        fn stopColor = new fn(colorPacked);
                        stops.add(new ba1(offset, stopColor));
                    }
                    ba1[] stopArray = (ba1[]) stops.toArray(new ba1[0]);
                    ba1[] stopCopy = Arrays.copyOf(stopArray, stopArray.length);
                    int length = stopCopy.length;
                    ArrayList colors = new ArrayList<>(length);
                    for (int stopIndex = 0; stopIndex < length; stopIndex++) {
                        colors.add((fn) stopCopy[stopIndex].f);
                    }
                    ArrayList offsets = new ArrayList<>(length);
                    for (int stopIndex = 0; stopIndex < length; stopIndex++) {
                        offsets.add(Float.valueOf(((Number) stopCopy[stopIndex].e).floatValue()));
                    }
                    stopsCache = new h22(colors, offsets);
                    composer.s0(stopsCache);
                }
                in0 hueBrush = (in0) stopsCache;
                if (hueBrush != null) {
                    e.a(hueBrush.a, 3);
                }
                boolean windowFocused = ((ju0) composer.l(ju.u)).a();
                j11 latestTransformer = ad1.I(transformer, composer);
                cf.a(modifier, null, cf.X(225084965, new LayerCanvasContent(shape, wheelComponent, rgbSpace, strip, slot,
                        transparent, canvasHost, windowFocused, useTrackpad, latestTransformer, wheelState, hueBrush), composer),
                        composer, dirty >> 12 & 6 | 0xc00, 6);
            } else {
                composer.d0();
                useTrackpad = trackpad;
            }
            jl1 scope = composer.y();
            if (scope != null) {
                scope.d = new CanvasContent(canvasHost, strip, slot, transparent, modifier, useTrackpad, wheelState,
                        transformer, changed, changedFlags);
            }
        } catch (Throwable thrown) {
            // JSON exceptions pass through unchecked
            throw rethrowUnchecked(thrown);
        }
    }

    public static final JSONObject subtractPoints(JSONObject pointA, JSONObject pointB) throws JSONException {
        // A is copied through its string form, so A is not modified and its other keys are kept.
        // Only x and y become A minus B: A {x:5, y:3, z:1} minus B {x:2, y:1} gives {x:3, y:2,
        // z:1}.
        return new JSONObject(pointA.toString())
                .put("x", Float.valueOf(JsonBuilder.getFloat("x", pointA) - JsonBuilder.getFloat("x", pointB)))
                .put("y", Float.valueOf(JsonBuilder.getFloat("y", pointA) - JsonBuilder.getFloat("y", pointB)));
    }
}
