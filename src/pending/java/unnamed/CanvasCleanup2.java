/*
 * Disposal callback that restores the two states and the payload on the host through
 * ClickableComposables.restoreState, then releases the host's active scope.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

public final class CanvasCleanup2 implements Disposable {
		public final CanvasHost host;
		public final Announcer scope;
		public final MutableState stateA;
		public final MutableState stateB;
		public final JSONObject payload;

		public CanvasCleanup2(CanvasHost host, Announcer scope, MutableState stateA,
				MutableState stateB, JSONObject payload) {
			this.host = host;
			this.scope = scope;
			this.stateA = stateA;
			this.stateB = stateB;
			this.payload = payload;
		}

		@Override
		public final void run() {
			JSONObject payload = this.payload;
			MutableState stateA = this.stateA;
			MutableState stateB = this.stateB;
			CanvasHost host = this.host;
			ClickableComposables.restoreState(stateA, stateB, host, payload);
			// Cleared only while it is still this scope, so a scope that took over afterwards
			// stays active.
			if (host.activeScope == scope) {
				host.activeScope = null;
			}
		}
	}
