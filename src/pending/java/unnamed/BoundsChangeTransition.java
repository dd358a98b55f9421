/*
 * Animates edge panels as bounds change, for elements whose animator flags overlap mask 519.
 * Adding such an element raises the pending count on each of the owner's InsetsHolders. Removing
 * it lowers the count, notifies holders that reach zero and drops the element's stored edge
 * bitmask. recordChangeFlags stores which edges differ between the before and after InsetsPair,
 * and applyBounds later turns those edges into per-side alpha and offset updates on the holders'
 * entries, returning the insets unchanged.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class BoundsChangeTransition extends AbstractChangeTransition {
	public final ViewHolderState owner;

	/**
	 * Per-element bitmask (1=left, 2=top, 4=right, 8=bottom) of the edges
	 * whose bounds changed, recorded in {@link #recordChangeFlags} and read
	 * in {@link #applyBounds}.
	 */
	public final HashMap<DeadKeyState, Integer> changeFlags = new HashMap<>();

	public BoundsChangeTransition(ViewHolderState owner) {
		super(0);
		this.owner = owner;
	}

	@Override
	public final void onItemRemoved(DeadKeyState viewHolder) {
		ArrayList<InsetsHolder> holders = this.owner.holders;
		if ((((ParameterizedAnimator) viewHolder.info).getFlags() & 519) != 0) {
			changeFlags.remove(viewHolder);
			for (int i = holders.size() - 1; i >= 0; i--) {
				InsetsHolder insetsHolder = holders.get(i);
				// The count is decremented even from 0, so a holder already at 0 goes to -1;
				// notifyIdle fires only on the step from 1 to 0.
				boolean active = insetsHolder.pending > 0;
				int pending = insetsHolder.pending - 1;
				insetsHolder.pending = pending;
				if (active && pending == 0) {
					insetsHolder.notifyIdle();
				}
			}
		}
	}

	@Override
	public final void onItemAdded(DeadKeyState viewHolder) {
		ArrayList<InsetsHolder> holders = this.owner.holders;
		if ((((ParameterizedAnimator) viewHolder.info).getFlags() & 519) != 0) {
			for (int i = holders.size() - 1; i >= 0; i--) {
				holders.get(i).pending++;
			}
		}
	}

	@Override
	public final ef2 applyBounds(ef2 insets, List<DeadKeyState> changedElements) {
		ArrayList<InsetsHolder> holders = this.owner.holders;
		// Per-edge fraction (left, top, right, bottom); edges that no element
		// changed stay at 1.0.
		RectF componentReporters = new RectF(1.0f, 1.0f, 1.0f, 1.0f);
		int applied = 0;
		// Walked in reverse, so for a shared edge the first element in the list wins.
		for (int i = changedElements.size() - 1; i >= 0; i--) {
			DeadKeyState el = changedElements.get(i);
			if (el != null) {
				Checks.check(el.type, 13);
			}
			Integer flags = this.changeFlags.get(el);
			if (flags != null) {
				int edges = flags.intValue();
				float this_ = ((ParameterizedAnimator) el.info).getValue();
				if ((edges & 1) != 0) {
					componentReporters.left = this_;
				}
				if ((edges & 2) != 0) {
					componentReporters.top = this_;
				}
				if ((edges & 4) != 0) {
					componentReporters.right = this_;
				}
				if ((edges & 8) != 0) {
					componentReporters.bottom = this_;
				}
				applied |= edges;
			}
		}
		InsetsPair current = InsetsPair.of(insets.impl.g(519), insets.impl.g(64));
		// Apply each holder's entries for the changed edges
		for (int hx = holders.size() - 1; hx >= 0; hx--) {
			InsetsHolder holder = holders.get(hx);
			InsetsPair delta = holder.target;
			ArrayList<EdgePanelAnimator> entries = holder.entries;
			for (int ix = entries.size() - 1; ix >= 0; ix--) {
				EdgePanelAnimator reporter = entries.get(ix);
				// Entries whose side shares no bit with any changed edge are left alone.
				if ((reporter.side & applied) == 0) {
					continue;
				}
				TileStyle info = reporter.state;
				// An entry is shown only once: its flag is set and, if it has a brush, the view in
				// the brush's second slot is made VISIBLE.
				if (!info.visible) {
					info.visible = true;
					Variant tag = info.brush;
					if (tag != null) {
						((View) tag.second).setVisibility(0);
					}
				}
				// Only the single-bit sides 1, 2, 4 and 8 get offset and alpha; an entry with a
				// combined side is only made visible.
				switch (reporter.side) {
					case 1:
						// The offset is the current inset divided by the holder's target, for
						// example 30 / 120 = 0.25. A zero or negative target skips the offset, but
						// alpha is still applied.
						if (delta.left > 0) {
							reporter.applyOffset((float) current.left / delta.left);
						}
						reporter.applyAlpha(componentReporters.left);
						break;
					case 2:
						if (delta.top > 0) {
							reporter.applyOffset((float) current.top / delta.top);
						}
						reporter.applyAlpha(componentReporters.top);
						break;
					case 4:
						if (delta.right > 0) {
							reporter.applyOffset((float) current.right / delta.right);
						}
						reporter.applyAlpha(componentReporters.right);
						break;
					case 8:
						if (delta.bottom > 0) {
							reporter.applyOffset((float) current.bottom / delta.bottom);
						}
						reporter.applyAlpha(componentReporters.bottom);
						break;
				}
			}
		}
		return insets;
	}

	@Override
	public final Variant recordChangeFlags(DeadKeyState holder, Variant bounds) {
		if ((((ParameterizedAnimator) holder.info).getFlags() & 519) != 0) {
			InsetsPair after = (InsetsPair) bounds.second;
			int edges = 0;
			// Example: before (0, 24, 0, 0) and after (0, 48, 0, 16) give edges 2 | 8 = 10.
			if (after.left != ((InsetsPair) bounds.first).left) {
				edges = 0 | 1;
			}
			if (after.top != ((InsetsPair) bounds.first).top) {
				edges |= 2;
			}
			if (after.right != ((InsetsPair) bounds.first).right) {
				edges |= 4;
			}
			if (after.bottom != ((InsetsPair) bounds.first).bottom) {
				edges |= 8;
			}
			// Replaces any earlier mask for the element and stores 0 when no edge moved; elements
			// outside mask 519 get no entry, so applyBounds ignores them.
			this.changeFlags.put(holder, edges);
		}
		return bounds;
	}
}
