package unnamed;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;
import org.json.JSONObject;

public abstract class CanvasComposeUtils {
    public static final float DEFAULT_SCALE;
    public static final float[] DefaultFloats;

    public static final void measureDrawerSizes(final org.json.JSONObject baseCamera, final float dp, final CanvasHost host, final String[] cachedRequest, final JsonConsumer onMeasured, final StateValue contentSizeState, final StateValue measuredHeightState) {
        try {
            final PanelContentSize contentSize = (PanelContentSize) contentSizeState.getValue();
            // Nothing is measured until both states hold a value.
            if (contentSize == null) {
                return;
            }
            final Float measuredHeight = (Float) measuredHeightState.getValue();
            if (measuredHeight == null) {
                return;
            }
            // A null baseHeight counts as 0. With dp 3 and baseHeight 40, fixed_height is 46.
            final float baseHeight = contentSize.baseHeight != null ? contentSize.baseHeight.floatValue() : 0.0f;
            final String string = JsonUtils.objectOf(new JsonEntry[] { new JsonEntry("measure", baseCamera), new JsonEntry("progress", 1.0f), new JsonEntry("layer", JsonUtils.objectOf(new JsonEntry[] { new JsonEntry("measurement", JsonUtils.objectOf(new JsonEntry[] { new JsonEntry("fixed_height", 2.0f * dp + baseHeight), new JsonEntry("unit_height", contentSize.unitHeight) })), new JsonEntry("rows", host.getState().getInt("presented_layer_rows")), new JsonEntry("viewport_height", host.getState().getJSONObject("layout").getJSONArray("viewport").getDouble(1)), new JsonEntry("properties_height", measuredHeight) })) }).toString();
            // cachedRequest[0] holds the last request string, so an identical request skips the
            // native call and onMeasured.
            if (Objects2.areEqual(cachedRequest[0], string)) {
                return;
            }
            cachedRequest[0] = string;
            JSONObject jsonObject = new JSONObject(Native.drawerFrame(string)).getJSONObject("sizes");
            onMeasured.accept(jsonObject);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final HapticFeedback computeCanvasRect(final BufferPayload safeGestureInsets) {
        final HapticFeedback bounds = BufferFactory.bounds(safeGestureInsets, true);
        return RectFactory.fromPoints(safeGestureInsets.transform(bounds.start()), safeGestureInsets.transform(bounds.end()));
    }

    public static final void observeHost(final CanvasHost canvasHost, final ColorState canvasRect, final boolean b, UiComposer composer, int n) {
        composer.startRestartGroup(1938276648);
        // Mark which arguments changed since the last composition.
        int dirty;
        // When bits 0x6 of n are zero the caller gave no change info for canvasHost, so it is
        // compared here: 4 means changed, 2 means unchanged.
        if ((n & 0x6) == 0x0) {
            dirty = (composer.changed(canvasHost) ? 4 : 2) | n;
        } else {
            dirty = n;
        }
        // Same scheme for canvasRect in bits 0x30: 32 changed, 16 unchanged.
        if ((n & 0x30) == 0x0) {
            dirty |= (composer.changed(canvasRect) ? 32 : 16);
        }
        dirty |= (composer.changedFlag(b) ? 256 : 128);
        // The body is skipped only when bit 0 is clear and all three arguments report "unchanged"
        // (2, 16 and 128, together 0x92).
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x93) != 0x92)) {
            boolean invalid = composer.changed(canvasHost) | composer.changed(canvasRect);
            Object effect = composer.rememberedValue();
            // The effect is rebuilt when host or rect changes or nothing is remembered yet; b is
            // not part of this check.
            if (invalid || effect == ComposerSlots.EMPTY) {
                effect = new HostRectEffect(canvasRect, canvasHost, null, (byte) 14);
                composer.updateRememberedValue(effect);
            }
            // Shifting by 6 moves b's change bits down to the lowest bits for the launch call.
            LaunchedEffects.launch(b, (SuspendBlock) effect, composer, dirty >> 6);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdate y = composer.endRestartGroup();
        if (y != null) {
            y.block = new RestartBlock((byte) 1, n, canvasHost, canvasRect, b);
        }
    }

    public static final ModifierChain withIntValue(ModifierChain now, final int n) {
        return now.then(new IntValueElement(n));
    }

    public boolean compareAndSetMarker(final StateHolder stateHolder, final Marker marker) {
        final Marker idle = Marker.IDLE;
        // Locking on stateHolder makes each check-and-set atomic against the other two compare
        // methods; matching uses ==, not equals.
        synchronized (stateHolder) {
            if (stateHolder.marker == marker) {
                stateHolder.marker = idle;
                return true;
            }
            return false;
        }
    }

    public boolean compareAndSetValue(final StateHolder stateHolder, final Object o, final Object value) {
        synchronized (stateHolder) {
            if (stateHolder.value == o) {
                stateHolder.value = value;
                return true;
            }
            return false;
        }
    }

    public boolean compareAndSetNode(final StateHolder stateHolder, final Node node, final Node node2) {
        synchronized (stateHolder) {
            if (stateHolder.node == node) {
                stateHolder.node = node2;
                return true;
            }
            return false;
        }
    }

    public void setNext(final Node node, final Node next) {
        node.next = next;
    }

    public void setThread(final Node node, final Thread thread) {
        node.thread = thread;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
