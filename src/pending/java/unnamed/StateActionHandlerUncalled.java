package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * StateActionHandler's kind that no file builds (built: 2, by LazyListMeasureLambda; 1, held by
 * StateActionHandler, only by DialogContainerUncalled), moved here unchanged
 * (in its first-commit text): 0 (a content under an interaction option whose StateBinding form no file
 * holds). It names members no file defines and stays out of the build; StateActionHandler throws for it.
 */
final class StateActionHandlerUncalled {
	public final byte kind;
	public final MutableState target;

	public final Object invoke(Object first, Object second) {
		MutableState mutableState = this.target;
		Unit unit = rb2.a;
		switch (this.kind) {
			case 0:
				Composer composer = (Composer) first;
				// Low bits of the second argument decide whether to recompose; otherwise the group
				// is skipped.
				if (composer.shouldExecute((((Integer) second).intValue() & 3) != 2, ((Integer) second).intValue() & 1)) {
					Object cursor = composer.rememberedValue();
					// The StateBinding is created once and cached in the slot, so later
					// recompositions reuse it.
					if (cursor == ComposerStatics.EMPTY) {
						cursor = new StateBinding((byte) 6);
						composer.updateRememberedValue(cursor);
					}
					Transformer function1 = (Transformer) cursor;
					Objects2.compose(ModifierUtils.applyInteractionOption(Modifier.Companion, false, function1), (Function2) mutableState.getValue(), composer, 0);
				} else {
					composer.skipCurrentGroup();
				}
				return unit;
		}
		return unit;
	}
}
