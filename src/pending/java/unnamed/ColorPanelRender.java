/*
 * Stores the arguments for a later call made when a composer is supplied. invoke picks
 * CoroutineScopeFactory.o or z by kind. Both calls get the same eight arguments: the flags from
 * ResultUtils.I(1), the host, the drag controller, the composer, then lookup, data, settings and
 * flag.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.Map;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorPanelRender implements BinaryFunction {
	/**
	 * 0 from the first constructor and 1 from the second. invoke sends 0 to its first case and any
	 * other value to default.
	 */
	public final int kind;
	public final CanvasHost host;
	public final JSONObject data;
	public final Map lookup;
	public final PanelDragController actions;
	public final JSONObject settings;
	public final boolean flag;

	/**
	 * The two constructors differ only in the order of settings and lookup. Each fixes kind, and
	 * changed is not stored.
	 */
	public ColorPanelRender(CanvasHost host, JSONObject data, Map lookup, PanelDragController actions, JSONObject settings, boolean flag, int changed) {
		kind = 0;
		this.host = host;
		this.data = data;
		this.lookup = lookup;
		this.actions = actions;
		this.settings = settings;
		this.flag = flag;
	}

	public ColorPanelRender(CanvasHost host, JSONObject data, JSONObject settings, Map lookup, PanelDragController actions, boolean flag, int changed) {
		kind = 1;
		this.host = host;
		this.data = data;
		this.settings = settings;
		this.lookup = lookup;
		this.actions = actions;
		this.flag = flag;
	}
	
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
       // Kind 0 calls CoroutineScopeFactory.o and any other kind calls z, both with the same
       // arguments.
       switch (kind) {
         case 0: {
           Composer composer = (Composer)composerArg;
           ((Integer)changedArg).getClass();
          // The flags are always ResultUtils.I(1), whatever the caller passed as changed.
          CoroutineScopeFactory.o(
              ResultUtils.I(1),
             this.host,
             this.actions,
             composer,
             this.lookup,
             this.data,
             this.settings,
             this.flag
          );

         return Unit.INSTANCE;
         }
         default: {
           Composer composer = (Composer)composerArg;
           ((Integer)changedArg).getClass();
          CoroutineScopeFactory.z(
              ResultUtils.I(1),
             this.host,
             this.actions,
             composer,
             this.lookup,
             this.data,
             this.settings,
             this.flag
          );

          return Unit.INSTANCE;
         }
      }
    }
}
