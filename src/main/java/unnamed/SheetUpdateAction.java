/*
 * Applies one update to a splash-screen controller: it scales two radii by the density, updates
 * the shared fade-state flags, then copies text, timeout and scaled values onto the controller and
 * calls applyLaunchState. Once the fade state is finished, apply changes nothing and only returns
 * VoidResult.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.MutableState;

public final class SheetUpdateAction implements Action {
	public final String subtitle;
	public final Long timeoutMillis;
	public final float startRadius;
	public final String title;
	public final Density scale;
	public final float endRadius;
	public final int maxCount;
	public final boolean expanded;
	public final boolean dismissed;
	public final SplashScreenController sheet;

	public SheetUpdateAction(SplashScreenController splashScreenController, boolean z, boolean z2, String str, String str2, Long l, float f, Density density, float f2, int i) {
		this.sheet = splashScreenController;
		this.expanded = z;
		this.dismissed = z2;
		this.title = str;
		this.subtitle = str2;
		this.timeoutMillis = l;
		this.startRadius = f;
		this.scale = density;
		this.endRadius = f2;
		this.maxCount = i;
	}

	@Override
	public final Object apply() {
		Density density = this.scale;
		// Radii are multiplied by the density factor to get pixels, e.g. a startRadius of 8 at
		// density 2.75 gives 22.
		float density2 = density.getDensity() * this.startRadius;
		float density3 = density.getDensity() * this.endRadius;
		SplashScreenController splashScreenController = this.sheet;
		FadeState fadeState = splashScreenController.fadeState;
		if (!fadeState.finished) {
			MutableState mutableFlag = fadeState.dismissedFlag;
			MutableState mutableFlag2 = fadeState.expandedFlag;
			MutableState mutableFlag3 = fadeState.pendingToken;
			boolean z = this.expanded;
			boolean z2 = this.dismissed;
			if (!fadeState.finished) {
				fadeState.iconReady = z;
				fadeState.labelReady = z2;
				boolean z3 = false;
				// When the update is expanded or not dismissed, the expanded flag follows the
				// update, the dismissed flag is cleared and any pending token and animation handle
				// are dropped.
				if (z || !z2) {
					mutableFlag2.setValue(z);
					mutableFlag.setValue(Boolean.valueOf(false));
					mutableFlag3.setValue(null);
					fadeState.animationHandle = null;
				} else {
					// A new token is started only when the sheet is currently expanded, not yet
					// dismissed and has no token pending; a fresh Object makes each token distinct
					// from any earlier one.
					if (((Boolean) mutableFlag2.getValue()).booleanValue() && !((Boolean) mutableFlag.getValue()).booleanValue() && mutableFlag3.getValue() == null) {
						z3 = true;
					}
					if (z3) {
						mutableFlag3.setValue(new Object());
					}
				}
			}
			// Same condition as above: whenever the update is expanded or not dismissed, any
			// pending frame from an earlier dismissal is cancelled.
			if (z || !z2) {
				splashScreenController.cancelPendingFrame();
			}
			// Values land under different names: title becomes iconKey, subtitle labelText and
			// maxCount textColor; applyLaunchState is called only after all six are set, so it
			// reads this update's values.
			splashScreenController.iconKey = this.title;
			splashScreenController.labelText = this.subtitle;
			splashScreenController.duration = this.timeoutMillis;
			splashScreenController.iconOffset = density2;
			splashScreenController.labelSize = density3;
			splashScreenController.textColor = this.maxCount;
			splashScreenController.applyLaunchState();
		}
		return VoidResult.INSTANCE;
	}
}
