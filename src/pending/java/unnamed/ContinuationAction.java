/*
 * Stores the arguments of one of two composable calls in shared, untyped fields so the call can be
 * run later as a two-argument function. The constructor that was used sets kind. invoke switches
 * on kind, casts each field back to the type that constructor stored, takes the Composer from the
 * first argument, and passes everything to MathUtils.render or CoroutineScopeFactory.content.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.Map;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class ContinuationAction implements BinaryFunction {

	/**
	 * 0 means the Action/render form and 1 means the CanvasHost/content form; invoke sends every
	 * value other than 0 to the default branch.
	 */
	public final int						kind;
	public final Object                     host;
	public final Object                     object;
	/**
	 * In form 0 this holds the changed mask; in form 1 it holds the item position.
	 */
	public final int                        index;
	public final Object                     map;
	public final Object                     options;
	public final Object                     json;
	public final boolean                    flag;
	public final Object                     json2;
	/**
	 * In form 0 this holds the defaults mask; in form 1 it holds the changed mask, the opposite of
	 * index.
	 */
	public final int                        count;

	public ContinuationAction(Action action, Modifier modifier, boolean enabled, LayoutSpec spec, Renderer renderer, ValueRef value, LambdaWrapper content, int changed, int defaults) {
		kind     = 0;
		host     = action;
		object   = modifier;
		flag     = enabled;
		map      = spec;
		options  = renderer;
		json     = value;
		json2    = content;
		index    = changed;
		count    = defaults;
	}

	public ContinuationAction(CanvasHost actionHost, JSONObject item, int position, Map entries, PanelDragController controller, JSONObject details, boolean selected, JSONObject extra, int changed) {
		kind     = 1;
		host     = actionHost;
		object   = item;
		flag     = selected;
		index    = position;
		map      = entries;
		options  = controller;
		json     = details;
		json2    = extra;
		count    = changed;
	}

	@Override
	public Object invoke(Object arg0, Object arg1) {

		switch (kind) {
		case 0: {
			Action action = (Action) this.host;
			Modifier modifier = (Modifier) this.object;
			LayoutSpec spec = (LayoutSpec) this.map;
			Renderer renderer = (Renderer) this.options;
			ValueRef value = (ValueRef) this.json;
			LambdaWrapper content = (LambdaWrapper) this.json2;
			// The second argument is cast and unboxed, but its value is discarded; the mask comes
			// from the stored fields instead.
			Composer composer = (Composer) arg0;
			((Integer) arg1).intValue();
			// Bit 0 is set on the stored mask before ChangedFlags.update; for example, a stored 6
			// becomes 7.
			int changed = ChangedFlags.update(index | 1);
			MathUtils.render(
					action,
					modifier,
					flag,
					spec,
					renderer,
					value,
					content,
					composer,
					changed,
					count
			);
			return UnitValue.INSTANCE;
		}
		default: {
			CanvasHost actionHost = (CanvasHost) this.host;
			JSONObject item = (JSONObject) this.object;
			Map entries = (Map) this.map;
			PanelDragController controller = (PanelDragController) this.options;
			JSONObject details = (JSONObject) this.json;
			JSONObject extra = (JSONObject) this.json2;
			Composer composer = (Composer) arg0;
			((Integer) arg1).intValue();
			// The mask is read from count here because the second constructor put the position in
			// index.
			int changed = ChangedFlags.update(count | 1);
			CoroutineScopeFactory.content(actionHost, item, index, entries, controller, details, flag, extra, composer, changed);
			return UnitValue.INSTANCE;
		}
		}


	}
}
