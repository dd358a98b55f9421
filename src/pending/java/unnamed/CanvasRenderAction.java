/*
 * Replays one render call through AppDispatchers.render with arguments captured at construction,
 * taking a Composer and a boxed Integer as its two inputs. The constructor only stores values, and
 * apply2 reads them back without changing any field, so one instance can be applied repeatedly.
 * Before the call, the two stored changed masks each pass through ChangedFlags.update, and only
 * the first gets bit 0 forced on. The Integer argument is checked for type and null, but its value
 * never reaches the render call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Every case makes the same render call, so the variant does not change the result.
 */
public final class CanvasRenderAction implements BinaryFunction {
    /**
     * Chooses the switch arm in apply2; any value other than 0 to 3, including negative bytes,
     * falls to the default arm.
     */
    public final byte variant;
    public final CanvasHost $platform;
    public final JSONObject $tool;
    public final Transformer $onSelect;
    /**
     * Sent as the first of the two trailing mask arguments to render, after bit 0 is set.
     */
    public final int $$changed1;
    /**
     * Sent as the second trailing mask argument, with its bits passed to update as stored.
     */
    public final int $$changed;
    public final JSONObject $data;
    public final Modifier $theme;
    public final boolean $usePreviewActions;
    public final boolean $context;
    public final JSONObject $layer;
    public final JSONObject $options;
    public final Transformer $onChange;
    public final Transformer $onDismiss;

    /**
     * The argument order is i to $$changed1 and i2 to $$changed. Swapping them moves which mask
     * gets bit 0 set.
     */
    public CanvasRenderAction(CanvasHost canvasHost, JSONObject jSONObject, Transformer transformer, int i, int i2, JSONObject jSONObject2, Modifier elevation, boolean z, boolean z2, JSONObject jSONObject3, JSONObject jSONObject4, Transformer transformer2, Transformer transformer3, byte b) {
        this.variant = b;
        this.$platform = canvasHost;
        this.$tool = jSONObject;
        this.$onSelect = transformer;
        this.$$changed1 = i;
        this.$$changed = i2;
        this.$data = jSONObject2;
        this.$theme = elevation;
        this.$usePreviewActions = z;
        this.$context = z2;
        this.$layer = jSONObject3;
        this.$options = jSONObject4;
        this.$onChange = transformer2;
        this.$onDismiss = transformer3;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // The local names cross the field names: i holds $$changed and i2 holds $$changed1.
        int i = this.$$changed;
        int i2 = this.$$changed1;
        int i3 = this.variant;
        CanvasHost canvasHost = this.$platform;
        // The variant widens from byte to int here, so a stored -1 stays -1 and reaches default.
        switch (i3) {
            case 0:
                // A non-Composer obj fails this cast with ClassCastException before any render
                // work starts.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Only $$changed1 gets bit 0 set; $$changed passes through update unchanged.
                int flags = ChangedFlags.update(i2 | 1);
                // For example, $$changed of 4 goes to update as 4, while $$changed1 of 6 above
                // becomes 6 | 1 = 7.
                int flags1 = ChangedFlags.update(i);
                // $onSelect is passed last before the composer, not in field order.
                AppDispatchers.render(canvasHost, this.$tool, this.$data, this.$theme, this.$usePreviewActions, this.$context, this.$layer, this.$options, this.$onChange, this.$onDismiss, this.$onSelect, composer, flags, flags1);
                // Every arm returns the shared Unit.INSTANCE rather than a value from render.
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Repeats the case 0 mask handling, so bit 0 lands on $$changed1 again.
                int flags2 = ChangedFlags.update(i2 | 1);
                int flags3 = ChangedFlags.update(i);
                AppDispatchers.render(canvasHost, this.$tool, this.$data, this.$theme, this.$usePreviewActions, this.$context, this.$layer, this.$options, this.$onChange, this.$onDismiss, this.$onSelect, composer2, flags2, flags3);
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags4 = ChangedFlags.update(i2 | 1);
                int flags5 = ChangedFlags.update(i);
                AppDispatchers.render(canvasHost, this.$tool, this.$data, this.$theme, this.$usePreviewActions, this.$context, this.$layer, this.$options, this.$onChange, this.$onDismiss, this.$onSelect, composer3, flags4, flags5);
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags6 = ChangedFlags.update(i2 | 1);
                int flags7 = ChangedFlags.update(i);
                AppDispatchers.render(canvasHost, this.$tool, this.$data, this.$theme, this.$usePreviewActions, this.$context, this.$layer, this.$options, this.$onChange, this.$onDismiss, this.$onSelect, composer4, flags6, flags7);
                return unit;
            default:
                // Reached for every variant outside 0 to 3, and still makes the same render call
                // as the numbered arms.
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags8 = ChangedFlags.update(i2 | 1);
                int flags9 = ChangedFlags.update(i);
                AppDispatchers.render(canvasHost, this.$tool, this.$data, this.$theme, this.$usePreviewActions, this.$context, this.$layer, this.$options, this.$onChange, this.$onDismiss, this.$onSelect, composer5, flags8, flags9);
                return unit;
        }
    }
}
