/*
 * Calls ColorWidgets.r with all ten captured values as a lambda the composer can invoke. The
 * changed argument passed by the composer is only type-checked; the flags sent on are derived from
 * index instead. index and count go through unchanged in the two trailing positions of that call.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ColorWidgetRender implements BinaryFunction {
	public final CanvasHost host;
	public final JSONObject options;
	public final String label;
	public final boolean enabled;
	public final Modifier modifier;
	public final boolean checked;
	public final Shape shape;
	public final Function onClick;
	public final int index;
	public final int count;

	public ColorWidgetRender(CanvasHost host, JSONObject options, String label, boolean enabled, Modifier modifier,
			boolean checked, Shape shape, Function onClick, int index, int count) {
		this.host = host;
		this.options = options;
		this.label = label;
		this.enabled = enabled;
		this.modifier = modifier;
		this.checked = checked;
		this.shape = shape;
		this.onClick = onClick;
		this.index = index;
		this.count = count;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer)composerArg;
		((Integer)changedArg).getClass();
		// Sets the lowest bit before conversion, so index 6 becomes 7 and index 7 stays 7.
		int changed = ResultUtils.I(this.index | 1);
		ColorWidgets.r(this.host, this.options, this.label, this.enabled, this.modifier, this.checked, this.shape, this.onClick, composer, changed, this.count);
		return Unit.INSTANCE;
	}

}
