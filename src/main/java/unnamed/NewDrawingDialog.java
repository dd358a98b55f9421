/*
 * Composable content that, in its nonzero mode, draws one sheet entry per object in the JSON
 * "actions" array, each with a remembered label and click task bound to the shared state, host and
 * action. Mode 0 throws instead of rendering.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.ArrayList;

import org.json.JSONObject;
import org.json.JSONTokener;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;

public final class NewDrawingDialog implements ContentFunction {
	// 0 renders the new drawing dialog, any other value the list of actions.
	public final byte mode;
	public final JSONObject json;
	public final CanvasHost host;
	public final Object holder;
	public final boolean enabled;

	public NewDrawingDialog(JSONObject json, CanvasHost host, Object holder, boolean enabled, byte mode) {
		this.mode = mode;
		this.json = json;
		this.host = host;
		this.holder = holder;
		this.enabled = enabled;
	}

	@Override
	public final Object invoke(Object scope, Object composerObject, Object changedObject) {
		try {
			Unit unit = Unit.INSTANCE;
			Object empty = Composer.Companion.getEmpty();
			Object holder = this.holder;
			JSONObject json = this.json;
			if (mode != 0) {
				MutableState state = (MutableState) holder;
				Composer composer = (Composer) composerObject;
				int changed = (Integer) changedObject;
				// The changed bitmask decides whether this group may be skipped; when the composer
				// declines to run it, the whole group is skipped below.
				if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
					ArrayList list = JsonBuilder.toList(JsonBuilder.getArray("actions", json));
					int size = list.size();
					int index = 0;
					while (index < size) {
						Object item = list.get(index);
						index++;
						JSONObject action = (JSONObject) item;
						// optBoolean yields false for a missing or non-boolean key, so an action
						// without "enabled" is shown disabled, and a disabled dialog disables
						// every entry.
						boolean actionEnabled = this.enabled && action.optBoolean("enabled");
						ComposableContent label =
							CanvasHelpers.rememberKeyedContent(-657672023, new LabelLambda(action, (byte) 4), composer);
						boolean stateChanged = composer.changed(state);
						CanvasHost host = this.host;
						// The click task is rebuilt only when the state, the host or the action
						// instance changed, or when nothing was remembered yet; otherwise the
						// stored task is reused across recompositions.
						boolean invalid = stateChanged | composer.changedInstance(host) | composer.changedInstance(action);
						Object onClick = composer.rememberedValue();
						if (invalid || onClick == empty) {
							onClick = new KeymapActionTask(state, host, action, (byte) 5);
							composer.updateRememberedValue(onClick);
						}
						SheetUtils.ShowSheetOverlay(label, (Action) onClick, null, null, null, actionEnabled, null, null,
							composer, 6, 476);
					}
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			// Mode 0 (the new drawing dialog) is built by nothing: its body stands in NewDrawingDialogUncalled.
			throw new IllegalStateException("NewDrawingDialog mode 0 is built by nothing");
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
