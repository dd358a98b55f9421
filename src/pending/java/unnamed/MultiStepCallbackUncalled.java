package unnamed;
import androidx.compose.foundation.gestures.Orientation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableDeferred;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import art.capycanvas.CanvasHost;
import art.capycanvas.ColorFeatureFailure;
import art.capycanvas.Native;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Pair;

/**
 * The MultiStepCallback steps that no file builds, moved here unchanged (first-commit text): 2, 3, 6, 8,
 * 9, 10, 11, 12, 16, 17, 23 and 25 (9 is built only by 10; 23 only by CanvasComposeKtUncalled). Built are 4 (ComposeUtilsKt), 20
 * (TransitionNode), 21 (CanvasComposeKt), 24 (Animatable2), 26 and 27
 * (BubbleUiKt), 28 (CanvasComposeUtils) and 29 (ColumnDrawer); 13 stays in MultiStepCallback, built only by the
 * waiting LibraryPanelLambda. The steps here name types and members no file defines. MultiStepCallback throws for them.
 */
public final class MultiStepCallbackUncalled implements Transformer {
	public final byte stepId;
	public final Object first;
	public final Object second;

	public MultiStepCallbackUncalled(Object first, Object second, byte stepId) {
		this.stepId = stepId;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object transform(Object value) {
		// Any stepId outside 0–28 takes the default branch.
		switch (stepId) {
			case 23: {
				TransitionNode transitionNode = (TransitionNode) first;
				SharedState sharedState = (SharedState) second;
				DisposableEffectScope router = (DisposableEffectScope) value;
				return new CleanupTask3(transitionNode, sharedState, (byte) 23);
			}
			case 2: {
				CompletableDeferred completable = (CompletableDeferred) first;
				ObjectSet objectSet = (ObjectSet) second;
				// The completable is completed before the optional set sees the value.
				completable.complete(value);
				if (objectSet != null) {
					objectSet.accept(value);
				}
				return rb2.a;
			}
			case 3: {
				StateHolder stateHolder = (StateHolder) first;
				Throwable throwable = (Throwable) second;
				Throwable throwable2 = (Throwable) value;
				// The failure and the ShutDown state are set under the same lock, so readers never
				// see one without the other.
				synchronized (stateHolder.lock) {
					// Attaches the new throwable as suppressed only when both exist and it is not
					// a cancellation. The stored failure is always the earlier one, even when
					// null.
					if (throwable != null && throwable2 != null) {
						if (throwable2 instanceof CancellationException) {
							throwable2 = null;
						}
						if (throwable2 != null) {
							ContextUtils.addSuppressed(throwable, throwable2);
						}
					}
					stateHolder._failure = throwable;
					l02 state = stateHolder.state;
					state.i(null, LifecycleState.ShutDown);
				}
				return rb2.a;
			}
			case 6: {
				Scope scope = (Scope) first;
				jt1 scrollTarget = (jt1) second;
				PendingChange change0 = (PendingChange) value;
				if (change0 != null) {
					Checks.check(change0.index, 0);
				}
				// reversed flips the scroll direction by negating the distance.
				float n = change0.reversed ? -1.0f : 1.0f;
				long l = change0.distance;
				scope.scroll(r61.h(n, scrollTarget.d == Orientation.Horizontal ? r61.b(l, 1, 0.0f) : r61.b(l, 2, 0.0f)), 1);
				return rb2.a;
			}
			case 8: {
				Gallery gallery = (Gallery) first;
				Transformer transformer = (Transformer) second;
				Selection2 selection = (Selection2) value;
				gallery.select(selection);
				transformer.transform(selection);
				return rb2.a;
			}
			case 9: {
				Action action = (Action) first;
				GalleryAction galleryAction = (GalleryAction) second;
				CloseableHandle handle = (CloseableHandle) value;
				action.invoke();
				// With no predicate, the handle is always closed after the action.
				if (galleryAction != null ? ((Boolean) galleryAction.invoke()).booleanValue() : true) {
					handle.close();
				}
				return rb2.a;
			}
			case 10: {
				Gallery gallery = (Gallery) first;
				Context context = (Context) second;
				DualStore store = (DualStore) value;
				store.dispatchToFirst();
				Box box = store.first;
				boolean bl = gallery.canCopy();
				GalleryAction galleryAction = new GalleryAction(gallery, (byte) 7);
				Resources resources = context.getResources();
				// With second set to null, the copy entry always closes the menu after copying.
				MultiStepCallback copyCallback = new MultiStepCallback(galleryAction, null, (byte) 9);
				if (bl) {
					Object copyIcon = ClickableComposables.copyIcon;
					String label = resources.getString(android.R.string.copy);
					box.add(new TextContextMenuEntry((byte) 0, android.R.attr.actionModeCopyDrawable, copyIcon, label, copyCallback));
				}
				LongHolder2 editorStore = gallery.editorStore;
				ArrayList ranges = editorStore.rangesFor(gallery.currentKey());
				// Stays false only if some non-empty text is not fully selected. Empty texts are
				// skipped, and an empty range list counts as all selected.
				boolean allSelected = false;
				check: {
					if (!ranges.isEmpty()) {
						int size = ranges.size();
						for (int index = 0; index < size; index++) {
							NameValue entry = (NameValue) ranges.get(index);
							ma text = entry.getValue();
							if (text.f.length() != 0) {
								Selection2 selection = (Selection2) editorStore.getSelections().get(entry.key);
								// Stop once a non-empty text is not fully selected
								if (selection == null || Math.abs(selection.start.offset - selection.end.offset) != text.f.length()) {
									break check;
								}
							}
						}
					}
					allSelected = true;
				}
				GalleryAction selectAction = new GalleryAction(gallery, (byte) 8);
				GalleryAction selectAllAction = new GalleryAction(gallery, (byte) 9);
				Resources resources1 = context.getResources();
				// Select all runs selectAllAction first. Then selectAction's Boolean decides
				// whether the menu closes.
				MultiStepCallback selectAllCallback = new MultiStepCallback(selectAllAction, selectAction, (byte) 9);
				if (!allSelected) {
					Object selectAllIcon = ClickableComposables.selectAllIcon;
					String label = resources1.getString(android.R.string.selectAll);
					box.add(new TextContextMenuEntry((byte) 0, android.R.attr.actionModeSelectAllDrawable, selectAllIcon, label, selectAllCallback));
				}
				// dispatchToFirst runs both before and after the entries are added.
				store.dispatchToFirst();
				return rb2.a;
			}
			case 11: {
				LayoutBox layoutBox = (LayoutBox) first;
				LayerConfig layerConfig = (LayerConfig) second;
				rf1.n((rf1) value, layoutBox, 0, 0, layerConfig.layer, 4);
				return rb2.a;
			}
			case 12: {
				JsonSink jsonSink = (JsonSink) first;
				Pair[] pairArray = new Pair[2];
				String op = (String) second;
				Float amount = (Float) value;
				pairArray[0] = new Pair("op", op);
				pairArray[1] = new Pair("value", amount);
				JSONObject jSONObject = JsonBuilder.build(pairArray);
				jsonSink.target.send(jSONObject);
				return rb2.a;
			}
			case 16: {
				TaggedRange range = (TaggedRange) first;
				// Flag bits 1, 2 and 4 gate the second, third and fourth metrics. The first is
				// always used when content exists. They fold in order: first with second, then
				// with third, then with fourth.
				gd1 flags = (gd1) ((tl0) second).g;
				ViewStateHolder holder = (ViewStateHolder) value;
				if (holder != null) {
					Checks.check(holder.kind, 10);
				}
				ContentSource source = (ContentSource) range.item;
				QuadValues content = source.getContent();
				Metrics firstMetrics = content != null ? content.first : null;
				Metrics combined;
				QuadValues content2;
				if ((flags.g() & 1) != 0 && (content2 = source.getContent()) != null) {
					combined = content2.second;
				} else {
					combined = null;
				}
				if (firstMetrics != null) {
					combined = firstMetrics.combineWith(combined);
				}
				Metrics third;
				QuadValues content3;
				if ((flags.g() & 2) != 0 && (content3 = source.getContent()) != null) {
					third = content3.third;
				} else {
					third = null;
				}
				if (combined != null) {
					third = combined.combineWith(third);
				}
				Metrics fourth = null;
				if ((flags.g() & 4) != 0) {
					QuadValues content4 = source.getContent();
					if (content4 != null) {
						fourth = content4.fourth;
					}
				}
				Metrics result = third != null ? third.combineWith(fourth) : fourth;
				ResultHolder resultHolder = new ResultHolder();
				holder.cache = ((ma) holder.state).b(new LifecycleCallback(resultHolder, range, result, (byte) 10));
				return rb2.a;
			}
			case 17: {
				NodeApplier applier = (NodeApplier) first;
				TaggedRange range = (TaggedRange) second;
				ValueSink sink = (ValueSink) value;
				ma current = (ma) applier.current;
				MutableFlag state = (MutableFlag) applier.state;
				LayoutState layoutState = (LayoutState) state.getValue();
				PathHolder path;
				// A path is built only while the layout still matches the current text. Otherwise
				// nothing is set on the sink.
				if (current.equals(layoutState != null ? layoutState.input.text : null)) {
					LayoutState layoutState1 = (LayoutState) state.getValue();
					if (layoutState1 != null) {
						TextLines lines = layoutState1.lines;
						TaggedRange clipped = NodeApplier.clipToLimit(range, layoutState1);
						if (clipped != null) {
							int end = clipped.end;
							int start = clipped.start;
							path = layoutState1.getPath(start, end);
							Rect2 startRect = layoutState1.getRect(start);
							// end is exclusive, so the last character is at end - 1.
							int last = end - 1;
							Rect2 endRect = layoutState1.getRect(last);
							// The smaller x is used only when the range sits on one line. A range
							// across lines starts at x 0.
							float x = lines.lineOf(start) == lines.lineOf(last) ? Math.min(endRect.x, startRect.x) : 0.0f;
							float y = startRect.y;
							// Move the path by the negated (x, y) offset
							path.transform(((long) Float.floatToRawIntBits(x) << 32
									| Float.floatToRawIntBits(y) & 0xFFFFFFFFL) ^ 0x8000000080000000L);
						} else {
							path = null;
						}
					} else {
						path = null;
					}
				} else {
					path = null;
				}
				PathCallback pathCallback = null;
				if (path != null) {
					pathCallback = new PathCallback(path, (byte) 2);
				}
				if (pathCallback != null) {
					sink.setPathProvider(pathCallback);
					sink.setVisible(true);
				}
				return rb2.a;
			}
			case 25: {
				PaletteState paletteState = (PaletteState) first;
				View view = (View) second;
				DisposableEffectScope router = (DisposableEffectScope) value;
				paletteState.attach(view);
				return new CleanupTask3(paletteState, view, (byte) 25);
			}
		}
	}
}
