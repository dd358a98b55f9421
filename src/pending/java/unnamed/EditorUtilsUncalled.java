package unnamed;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.os.Trace;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import art.capycanvas.CanvasHost;
import art.capycanvas.editor.R;
import java.text.BreakIterator;
import java.util.ArrayList;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.DerivedState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * EditorUtils statics moved here unchanged (first-commit text), out of the build: no file calls them.
 * They are copies of Compose internals under names no file defines: removeFromState (the unlink step
 * of the runtime's persistent linked-map state: MapState, PersistentMap, PersistentNode, Globals),
 * drawShape and drawShapeOutline (Path.addOutline and DrawScope.drawOutline over the Outline kinds:
 * ShapeData, IntArrayHolder, RoundRect) and computeTextRect (a text node's cursor rectangle on a
 * node-coordinator copy: TextNodeHolder, Cursor2); BackHandler, in its first-commit text (the predictive
 * back handler of androidx.activity on the navigation-event dispatcher: NavigationOwnerLocal,
 * DispatcherOwner, DispatcherPair, ActionHandle), which only its own restart lambda
 * (ComposableCallWrapper variant 0, built by nothing else) calls; ComposableCallWrapper throws there; SelectionHandle
 * (the text selection handle composable), called only by its own restart ParamApplier, which nothing
 * builds; ParamApplier throws there; RequestSummary (called only by CanvasActionInvoker kind 8, which
 * nothing builds) and ProfileChip (called only through its own restart, ActionLambda 9/10 by way of
 * renderEditorActions, which now throws); ProofProfileSection (the proof profile selector), called only by
 * its own restart, BoundAction kind 0, which nothing else builds; BoundAction throws there; hasSelectableText
 * (the text field's handle-in-visible-bounds test), called only by SelectionDragHandler, which no file builds.
 * RequestSummary's revision effect is RevisionSync, what its first-commit twin SwitcherComposables.updateRequests
 * builds at the same step.
 */
final class EditorUtilsUncalled {
	// Unlinks the key from the shared linked map state and retries until the update is accepted.
	public static void removeFromState(ColorProvider key) {
		StateHolder holder;
		MapState prev;
		MapState next;
		// Each attempt rebuilds from a fresh read of Globals.z, so a lost race recomputes the
		// removal from the newer state. holder.i is tried only when something changed, and a false
		// result repeats the whole read-modify step.
		do {
			holder = Globals.z;
			prev = (MapState) holder.getValue();
			PersistentMap map = prev.g;
			ObjectPair entry = (ObjectPair) map.get(key);
			// An absent key leaves next identical to prev, which ends the loop without any write.
			if (entry == null) {
				next = prev;
			} else {
				Object before = entry.a;
				Object after = entry.b;
				PersistentNode root = map.e;
				int hash = key != null ? key.hashCode() : 0;
				PersistentNode removed = root.v(hash, key, 0);
				// When removal leaves no node, the shared empty map is used; otherwise the size
				// drops by exactly one.
				map = root == removed ? map : (removed == null ? PersistentMap.g : new PersistentMap(removed, map.f - 1));

				Object sentinel = LayoutKeys.P;
				// Neighbours named in the entry must still be in the map. getClass() throws
				// NullPointerException when one is missing, before any link is written.
				if (before != sentinel) {
					Object link = map.get(before);
					link.getClass();
					ObjectPair linkPair = (ObjectPair) link;
					// Example: removing B from A<->B<->C turns A's pair into (A's previous, C) and
					// C's pair into (A, C's next).
					map = map.c(before, new ObjectPair(linkPair.a, after));
				}
				if (after != sentinel) {
					Object link = map.get(after);
					link.getClass();
					ObjectPair linkPair = (ObjectPair) link;
					map = map.c(after, new ObjectPair(before, linkPair.b));
				}

				// The first key changes only when the removed key had no predecessor, and the last
				// key only when it had no successor.
				Object newFirst = before != sentinel ? prev.e : after;
				Object newLast = after == sentinel ? before : prev.f;
				next = new MapState(newFirst, newLast, map);
			}
		} while (prev != next && !holder.i(prev, next));
	}

	public static final void drawShape(PathHandle path, ShapeData shape) {
		if (shape instanceof KeyModifierElement) {
			HapticFeedback rect = ((KeyModifierElement) shape).key;
			PathHandle.d(path, rect);
		} else if (shape instanceof CachedRectNode) {
			RoundedRectSpec rect = ((CachedRectNode) shape).rect;
			PathHandle.e(path, rect);
		} else if (shape instanceof CanvasSize) {
			PathHandle otherPath = ((CanvasSize) shape).canvas;
			PathHandle.c(path, otherPath);
		} else {
			Logger.p();
		}
	}

	public static void drawShapeOutline(DrawScope drawScope, ShapeData shape, long color, IntArrayHolder colorFilter, int blendMode) {
		// colorFilter is used only when blendMode is 52; otherwise UnitHolder.a is passed.
		DrawMode filter = blendMode != 52 ? UnitHolder.a : colorFilter;

		if (shape instanceof KeyModifierElement) {
			HapticFeedback b = ((KeyModifierElement) shape).key;
			float x0 = b.a;
			float y0 = b.b;
			// Two floats are packed into one long, x in the high 32 bits and y in the low 32, as
			// elsewhere in this class.
			long topLeft = ((long) Float.floatToRawIntBits(x0) << 32) | ((long) Float.floatToRawIntBits(y0) & 4294967295L);
			float width = b.c - b.a;
			float height = b.d - b.b;
			long sizeValue = ((long) Float.floatToRawIntBits(width) << 32) | ((long) Float.floatToRawIntBits(height) & 4294967295L);
			drawScope.D0(color, topLeft, sizeValue, filter, 3);
		} else if (shape instanceof CachedRectNode) {
			CachedRectNode f = (CachedRectNode) shape;
			PathHandle pathHandle = f.c;
			// A cached path is drawn directly instead of rebuilding from the rect.
			if (pathHandle != null) {
				drawScope.K(pathHandle, color, 1.0f, filter, 3);
			} else {
				RoundedRectSpec b = f.rect;
				float y0 = b.top;
				float x0 = b.left;
				// Only the high half of h is read, and it is used for both radius components.
				float radius = Float.intBitsToFloat((int) (b.bottomLeftRadius >> 32));
				long topLeft = ((long) Float.floatToRawIntBits(x0) << 32) | ((long) Float.floatToRawIntBits(y0) & 4294967295L);
				float width = b.right - x0;
				float height = b.bottom - y0;
				long sizeValue = ((long) Float.floatToRawIntBits(width) << 32) | ((long) Float.floatToRawIntBits(height) & 4294967295L);
				long radiusValue = ((long) Float.floatToRawIntBits(radius) << 32) | ((long) Float.floatToRawIntBits(radius) & 4294967295L);
				drawScope.R(color, topLeft, sizeValue, radiusValue, filter);
			}
		} else if (shape instanceof CanvasSize) {
			PathHandle outline = ((CanvasSize) shape).canvas;
			drawScope.K(outline, color, 1.0f, filter, 3);
		} else {
			Logger.p();
		}
	}

	public static final HapticFeedback computeTextRect(TextNodeHolder node, boolean isBefore, boolean isLtr) {
		// When node.node.r is false, HapticFeedback.e is returned without creating a cursor.
		if (!node.node.r) {
			return HapticFeedback.e;
		}
		if (!isBefore) {
			Cursor2 cursor = BaseEntry.x0(node, 8);
			return ViewUtils.c0(cursor).H(cursor, isLtr);
		}
		Cursor2 cursor = BaseEntry.x0(node, 8);
		return cursor.w1();
	}

	public static final void BackHandler(boolean enabled, Function2 onBack, Composer composer, int lambdaOffset) {
		composer.startRestartGroup(-642000585);
		// Each parameter owns a 3-bit slot: 2 << 1 = 4 when the composer reports a change, and 2
		// when it does not. Bit 0 forces execution. Slot 0 is filled here only when the caller
		// left bits 1-2 empty.
		int changedFlags = ((lambdaOffset & 6) == 0 ? 2 << (composer.changed(enabled) ? 1 : 0) | lambdaOffset : lambdaOffset)
				| 16 << (composer.changedInstance(onBack) ? 1 : 0);
		// The second argument is false only when both slots read 2 (2 | 16 = 18); the body then
		// runs only if bit 0 asks for it.
		if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
			Object localOwner = NavigationOwnerLocal.a(composer);
			// A navigation owner takes precedence; the back-pressed owner is looked up only when
			// none is provided. Each branch opens and closes its own group key.
			if (localOwner == null) {
				composer.startReplaceGroup(1512740606);
				localOwner = BackPressedOwnerLocal.a(composer);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(1512737723);
				composer.endReplaceGroup();
			}
			if (localOwner == null) {
				Logger.s("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
				return;
			} else {
				boolean menuId = composer.changed(localOwner);
				Object dispatchers = composer.rememberedValue();
				Object empty = ComposerStatics.EMPTY;
				if (menuId || dispatchers == empty) {
					DispatcherOwner dispatcherOwner = localOwner instanceof DispatcherOwner ? (DispatcherOwner) localOwner : null;
					CanvasStateHolder localDispatcher = dispatcherOwner != null ? dispatcherOwner.a() : null;
					NavigationOwner navDispatcherOwner = localOwner instanceof NavigationOwner ? (NavigationOwner) localOwner : null;
					DispatcherPair navDispatcher = navDispatcherOwner != null ? navDispatcherOwner.b() : null;
					dispatchers = new DispatcherPair(localDispatcher, navDispatcher);
					composer.updateRememberedValue(dispatchers);
				}
				DispatcherPair backHandling = (DispatcherPair) dispatchers;
				if (backHandling != null) {
					Checks.a(backHandling.kind, 2);
				}
				Object coroutineScope = composer.rememberedValue();
				if (coroutineScope == empty) {
					coroutineScope = Composables.W(composer);
					composer.updateRememberedValue(coroutineScope);
				}
				CoroutineScope scope = (CoroutineScope) coroutineScope;
				long versionToken = composer.getCompoundKeyHash();
				// The back handler is rebuilt whenever the dispatcher pair or composer.T changes.
				boolean menuItem = composer.changed(backHandling) | composer.changed(versionToken);
				Object backHandler = composer.rememberedValue();
				if (menuItem || backHandler == empty) {
					BackHandlerInfo backHandlerInfo = new BackHandlerInfo((byte) 1, versionToken, localOwner);
					backHandler = new ActionHandle(scope, backHandlerInfo);
					composer.updateRememberedValue(backHandler);
				}
				ActionHandle actionHandle = (ActionHandle) backHandler;
				composer.startReplaceGroup(-348514256);
				boolean handlerChanged = composer.changedInstance(actionHandle) | composer.changedInstance(onBack);
				Object actionDispatch = composer.rememberedValue();
				if (handlerChanged || actionDispatch == empty) {
					actionDispatch = new ActionDispatch(actionHandle, onBack, (byte) 14);
					composer.updateRememberedValue(actionDispatch);
				}
				Composables.w((Function0) actionDispatch, composer);
				Boolean enableChanged = enabled;
				boolean enableHandle = composer.changedInstance(actionHandle);
				// (changedFlags & 6) == 4 means the enabled slot reported a change, so the enabled
				// callback is rebuilt even when the handle is the same.
				boolean enableDispatcher = enableHandle | ((changedFlags & 6) == 4);
				Object enabledCallback = composer.rememberedValue();
				if (enableDispatcher || enabledCallback == empty) {
					enabledCallback = new ActionDispatcher6((byte) 5, actionHandle, enabled);
					composer.updateRememberedValue(enabledCallback);
				}
				CollectionUtils.o(enableChanged, actionHandle, null, (Function1) enabledCallback, composer, changedFlags & 6);
				boolean registrationChanged = composer.changedInstance(backHandling) | composer.changedInstance(actionHandle);
				Object registration = composer.rememberedValue();
				if (registrationChanged || registration == empty) {
					registration = new Function1(backHandling, actionHandle, (byte) 28);
					composer.updateRememberedValue(registration);
				}
				Composables.i(backHandling, actionHandle, (Function1) registration, composer);
				composer.endReplaceGroup();
			}
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope recomposeScope = composer.endRestartGroup();
		if (recomposeScope != null) {
			recomposeScope.updateScope(new ComposableCallWrapper(enabled, onBack, lambdaOffset, (byte) 0));
		}
	}

	/** ComposableCallWrapper variant 0 (the BackHandler restart), its call moved here unchanged. */
	static void restartBackHandler(boolean enabled, BinaryFunction block, Composer composer, byte flag) {
            EditorUtils.BackHandler(enabled, block, composer, ResultKt.updateChangedFlags(flag | 1));
	}

	public static final void SelectionHandle(boolean start, int direction, SelectableState selectionState, Composer composer, int lambdaOffset) {
		composer.startRestartGroup(-1344558920);
		int forcedRenderingMode = lambdaOffset;
		forcedRenderingMode |= 16 << (composer.changed(ComposeHelpers.w(direction)) ? 1 : 0);
		if ((lambdaOffset & 0x180) == 0) {
			forcedRenderingMode |= 128 << (composer.changedInstance(selectionState) ? 1 : 0);
		}
		if (!composer.shouldExecute((forcedRenderingMode & 0x91) != 144, forcedRenderingMode & 1)) {
			composer.skipToGroupEnd();
		} else {
			boolean selectableId = composer.changed(selectionState);
			Object inputListener = composer.rememberedValue();
			Object empty = ComposerStatics.EMPTY;
			if (selectableId || inputListener == empty) {
				inputListener = new InputListener(selectionState, start);
				composer.updateRememberedValue(inputListener);
			}
			DragObserver selectionModel = (DragObserver) inputListener;
			boolean selectionModelChanged = composer.changedInstance(selectionState);
			Object handleListener = composer.rememberedValue();
			if (selectionModelChanged || handleListener == empty) {
				handleListener = new HandleListener(selectionState, start);
				composer.updateRememberedValue(handleListener);
			}
			ValueProvider invalidate = (ValueProvider) handleListener;
			boolean selectionOffset = SelectionKey.g(selectionState.l().b);
			long selection = selectionState.l().b;
			// The selection range packs start in the high 32 bits and end in the low 32. start
			// picks which end this handle sits on.
			int selectionOffset2 = (int) (start ? (selection >> 32) : (selection & 0xffffffffL));
			LayoutSource selectableLayout = selectionState.d;
			// Without a layout source or layout, the handle size stays 0.
			float handleSize = 0.0f;
			if (selectableLayout != null) {
				ActionHolder layoutRef = selectableLayout.d();
				if (layoutRef != null) {
					handleSize = RectFactory.v((TextLayout) layoutRef.d, selectionOffset2);
				}
			}
			boolean modelChanged = composer.changedInstance(selectionModel);
			Object pointerInput = composer.rememberedValue();
			if (modelChanged || pointerInput == empty) {
				pointerInput = new PointerHandler(selectionModel, (byte) 1);
				composer.updateRememberedValue(pointerInput);
			}
			PointerInputEventHandler inputHandler = (PointerInputEventHandler) pointerInput;
			BaseModifier contentAlignment = BaseModifier.a;
			Modifier handleInput = PointerInputModifiers.a(contentAlignment, selectionModel, inputHandler);
			int slotStride = forcedRenderingMode << 3;
			// Shifting by 3 moves start's slot into the callee's second slot and direction's into
			// its third; 432 keeps only those two.
			Composables.u(invalidate, start, direction, selectionOffset, 0L, handleSize, handleInput, composer, slotStride & 432);
		}
		ScopeUpdateScope lastComposable = composer.endRestartGroup();
		if (lastComposable != null) {
			lastComposable.updateScope(new SelectionHandleLambda(start, direction, selectionState, lambdaOffset));
		}
	}

	/** ParamApplier (the SelectionHandle restart, built by nothing), its call moved here unchanged. */
	static Object restartSelectionHandle(ParamApplier it, Composer composer, int changedBitsOf) {
        EditorUtils.SelectionHandle(this.$isSelected, this.$it, this.$onItemClick, composer, changedBitsOf);
        return rb2.a;
	}

	public static final void RequestSummary(CanvasHost host, JSONObject request, Composer composer, int lambdaOffset) {
		try {
			composer.startRestartGroup(809017767);
			int forcedRenderingMode = lambdaOffset;
			if ((lambdaOffset & 6) == 0) {
				forcedRenderingMode |= 2 << (composer.changedInstance(host) ? 1 : 0);
			}
			forcedRenderingMode |= 16 << (composer.changedInstance(request) ? 1 : 0);
			if (composer.shouldExecute((forcedRenderingMode & 0x13) != 18, forcedRenderingMode & 1)) {
				JSONObject session = host.z();
				JSONObject workspaceUpdate;
				long revision;
				// The session's workspace_update revision wins over the request's own. optLong
				// yields 0 when the key is missing.
				if (session != null && (workspaceUpdate = session.optJSONObject("workspace_update")) != null) {
					revision = workspaceUpdate.optLong("content_revision");
				} else {
					revision = request.optLong("revision");
				}
				String contentProjection = host.x();
				boolean hostChanged = composer.changedInstance(host);
				Object onContentRevisionChanged = composer.rememberedValue();
				Object empty = ComposerStatics.EMPTY;
				if (hostChanged || onContentRevisionChanged == empty) {
					onContentRevisionChanged = new RevisionSync(host, null, (byte) 28);
					composer.updateRememberedValue(onContentRevisionChanged);
				}
				// The host effect restarts when either the revision or the content projection
				// changes.
				Composables.n(Long.valueOf(revision), contentProjection, (Function2) onContentRevisionChanged, composer);
				ArrayList requestList = ShapeData.S(ShapeData.l("requests", request));
				// First request whose kind needs a proof setup or an SDR rendition.
				JSONObject requestItem = null;
				int size = requestList.size();
				for (int index = 0; index < size; index++) {
					JSONObject candidate = (JSONObject) requestList.get(index);
					// getJSONObject("kind") throws when a request has no kind, and the catch
					// rethrows it. Only the first match is used.
					if (CollectionUtils.I(new String[]{"soft_proof_setup", "sdr_rendition"}).contains(candidate.getJSONObject("kind").getString("type"))) {
						requestItem = candidate;
						break;
					}
				}
				if (requestItem != null) {
					composer.startReplaceGroup(77008189);
					Integer requestId = requestItem.getInt("id");
					boolean itemChanged = composer.changedInstance(requestItem) | composer.changedInstance(host);
					Object summaryEffect = composer.rememberedValue();
					if (itemChanged || summaryEffect == empty) {
						summaryEffect = new SuspendCall(host, requestItem, null, (byte) 26);
						composer.updateRememberedValue(summaryEffect);
					}
					// The summary effect is keyed on the request id, so it restarts when a
					// different request becomes the first match.
					Composables.m((Function2) summaryEffect, composer, requestId);
				} else {
					composer.startReplaceGroup(-1916887141);
				}
				composer.endReplaceGroup();
			} else {
				composer.skipToGroupEnd();
			}
			ScopeUpdateScope lastComposable = composer.endRestartGroup();
			if (lastComposable != null) {
				lastComposable.updateScope(new RequestSummaryLambda(host, request, lambdaOffset, (byte) 8));
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public static final void ProfileChip(CanvasHost host, JSONObject details, Composer composer, int lambdaOffset) {
		composer.startRestartGroup(1885137619);
		int forcedRenderingMode = lambdaOffset | 2 << (composer.changedInstance(host) ? 1 : 0) | 16 << (composer.changedInstance(details) ? 1 : 0);
		if (!composer.shouldExecute((forcedRenderingMode & 0x13) != 18, forcedRenderingMode & 1)) {
			composer.skipToGroupEnd();
		} else {
			JSONObject chip = details != null ? details.optJSONObject("chip") : null;
			// Without a chip nothing is drawn, but the restart callback is still registered before
			// the early return.
			if (chip == null) {
				ScopeUpdateScope skippedComposable = composer.endRestartGroup();
				if (skippedComposable != null) {
					skippedComposable.updateScope(new ActionLambda((byte) 9, host, details));
				}
				return;
			}
			JSONObject panelDetails = details.optJSONObject("details");
			DensityValue panelColors = (DensityValue) composer.consume(Defaults.a);
			long panelBackground = DrawMode.d(panelColors.a ? 4293240074L : 4288435968L);
			Object profileState = composer.rememberedValue();
			Object empty = ComposerStatics.EMPTY;
			if (profileState == empty) {
				profileState = new ProfileState();
				composer.updateRememberedValue(profileState);
			}
			ProfileState profileState2 = (ProfileState) profileState;
			// The details panel needs both a non-null profileState2.a() and a "details" object.
			boolean detailsVisible = profileState2.a() != null && panelDetails != null;
			boolean toggleStateChanged = composer.changedInstance(profileState2);
			Object toggleDetails = composer.rememberedValue();
			if (toggleStateChanged || toggleDetails == empty) {
				toggleDetails = new ProfileStateLambda(profileState2, (byte) 0);
				composer.updateRememberedValue(toggleDetails);
			}
			Function0 onToggleDetails = (Function0) toggleDetails;
			ProviderHelpers.h(detailsVisible, onToggleDetails, composer, 0);
			MeasurePolicy compactArrangement = AlignmentHelper.c(LayoutKeys.f, false);
			int chipScopes = Long.hashCode(composer.getCompoundKeyHash());
			CompositionLocalMap chipScope = composer.getCurrentCompositionLocalMap();
			Modifier chipModifiers = Modifiers.J(composer, BaseModifier.a);
			Log2.c.getClass();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(ComposerConstants.Y);
			} else {
				composer.useNode();
			}
			MathUtil.M(LayoutKeys.B, composer, compactArrangement);
			MathUtil.M(LayoutKeys.A, composer, chipScope);
			MathUtil.M(LayoutKeys.C, composer, Integer.valueOf(chipScopes));
			MathUtil.C(composer);
			MathUtil.M(LayoutKeys.z, composer, chipModifiers);
			ShapeKey detailsShape = RoundRectPaths.c;
			Modifier chipBorder = Defaults.n(BaseModifier.a, detailsShape, 0L, null, null, false, null, composer, 54, 62);
			ComposableLambda chipPanelContent = ComposeRuntime.X(1162245748, new CanvasPanelContent(profileState2, chip, panelBackground, host, (byte) 3), composer);
			Graphics2.a(chipBorder, detailsShape, panelColors.d, 0L, 0.0f, 0.0f, chipPanelContent, composer, 120);
			if (detailsVisible && panelDetails != null) {
				composer.startReplaceGroup(-1857039510);
				Modifier detailModifier = SizeModifiers.q(BaseModifier.a, 320.0f);
				Modifier detailLayout = EmptyValueArray.d0(detailModifier, "screen-details");
				ComposableLambda detailContent = ComposeRuntime.X(1215922279, new ProfileDetails(panelDetails, panelColors, panelBackground, host), composer);
				ShapeData.g(true, onToggleDetails, detailLayout, ProviderHelpers.a, Colors.a(10.0f), panelColors.h, detailContent, composer, 1576326, 0);
			} else {
				composer.startReplaceGroup(-1736032279);
			}
			// Closes the details branch group, then the node opened by m0().
			composer.endReplaceGroup();
			composer.endNode();
		}
		ScopeUpdateScope lastComposable = composer.endRestartGroup();
		if (lastComposable != null) {
			lastComposable.updateScope(new ActionLambda((byte) 10, host, details));
		}
	}

	public static final void ProofProfileSection(CanvasHost host, Modifier modifier, boolean enabled, Function1 onClick, Composer composer, int lambdaOffset) {
		try {
			host.getClass();
			composer.startRestartGroup(916123860);
			int forcedRenderingMode = lambdaOffset;
			if ((lambdaOffset & 6) == 0) {
				forcedRenderingMode |= 2 << (composer.changedInstance(host) ? 1 : 0);
			}
			if ((lambdaOffset & 0x30) == 0) {
				forcedRenderingMode |= 16 << (composer.changed(modifier) ? 1 : 0);
			}
			if ((lambdaOffset & 0x180) == 0) {
				forcedRenderingMode |= 128 << (composer.changed(enabled) ? 1 : 0);
			}
			if ((lambdaOffset & 0xc00) == 0) {
				forcedRenderingMode |= 1024 << (composer.changedInstance(onClick) ? 1 : 0);
			}
			if (!composer.shouldExecute((forcedRenderingMode & 0x493) != 1170, forcedRenderingMode & 1)) {
				composer.skipToGroupEnd();
			} else {
				float sectionSpacing = ((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).b();
				SaveKeymapTask ui = host.l;
				DensityValue colors = (DensityValue) composer.consume(Defaults.a);
				JSONObject status = ui.e();
				// getJSONObject throws JSONException when "proof_copy" or "profile_copy" is
				// missing, and the catch below rethrows it unchanged.
				JSONObject copy = host.v().getJSONObject("proof_copy");
				JSONObject profileCopy = host.v().getJSONObject("profile_copy");
				JSONObject profileChoices = (JSONObject) ui.g.getValue();
				String mode;
				// A missing status or mode falls back to "off".
				if (status == null || (mode = status.optString("mode")) == null) {
					mode = "off";
				}
				Object state = composer.rememberedValue();
				Object empty = ComposerStatics.EMPTY;
				if (state == empty) {
					state = MathUtil.z(false);
					composer.updateRememberedValue(state);
				}
				MutableState dialogState = (MutableState) state;
				Object pending = composer.rememberedValue();
				if (pending == empty) {
					pending = MathUtil.z(false);
					composer.updateRememberedValue(pending);
				}
				MutableState picker = (MutableState) pending;
				// The mode effect is relaunched when the mode string or ui changes.
				boolean modeChanged = composer.changed(mode) | composer.changedInstance(ui);
				Object effect = composer.rememberedValue();
				if (modeChanged || effect == empty) {
					effect = new SuspendCall(ui, mode, null, (byte) 25);
					composer.updateRememberedValue(effect);
				}
				Composables.m((Function2) effect, composer, mode);
				ComposableLambda content = ComposeRuntime.X(1955236926, new ProofProfileContent(enabled, onClick, sectionSpacing, mode, host, ui, copy, status, colors, profileChoices, profileCopy, picker), composer);
				ComposeRuntime.a(modifier, null, content, composer, (forcedRenderingMode >> 3 & 14) | 3072, 6);
				boolean picking = (Boolean) picker.getValue();
				if (picking) {
					composer.startReplaceGroup(-73116982);
					JSONObject strings = copy.getJSONObject("profile_dialog");
					String pickerSelection = copy.getString("profile_choice");
					Object invalidate = composer.rememberedValue();
					if (invalidate == empty) {
						invalidate = new StateAction(picker, (byte) 15);
						composer.updateRememberedValue(invalidate);
					}
					Function0 onDismiss = (Function0) invalidate;
					JSONObject common = copy.getJSONObject("common");
					String doneLabel = common.getString("done");
					Object doneAction = composer.rememberedValue();
					if (doneAction == empty) {
						doneAction = new StateAction(picker, (byte) 18);
						composer.updateRememberedValue(doneAction);
					}
					Function0 onDone = (Function0) doneAction;
					NodeItem doneButton = new NodeItem(doneLabel, "proof-profile-done", false, onDone, 28);
					ComposableLambda profileContent = ComposeRuntime.X(-240409356, new ControlPanelLambda(host, status, ui, dialogState, picker, profileChoices, (byte) 3), composer);
					DialogScreens.e(host, strings, pickerSelection, false, null, onDismiss, null, null, false, null, "proof-profile-picker", 0.0f, CollectionUtils.H(doneButton), false, null, false, false, false, null, null, null, null, null, null, null, profileContent, null, composer, (forcedRenderingMode & 14) | 196608, 6, 196608, 100658136);
					composer.endReplaceGroup();
				} else {
					composer.startReplaceGroup(2014023630);
					composer.endReplaceGroup();
				}
				boolean showErrorDialog = (Boolean) dialogState.getValue();
				if (showErrorDialog) {
					composer.startReplaceGroup(-73098882);
					Object dismissAction = composer.rememberedValue();
					if (dismissAction == empty) {
						dismissAction = new StateAction(dialogState, (byte) 19);
						composer.updateRememberedValue(dismissAction);
					}
					LoadingGuard.e(host, (Function0) dismissAction, null, composer, (forcedRenderingMode & 14) | 48, 4);
				} else {
					composer.startReplaceGroup(2014023630);
				}
				// This close ends whichever group the error-dialog branch opened with j0.
				composer.endReplaceGroup();
			}
			ScopeUpdateScope lastComposable = composer.endRestartGroup();
			if (lastComposable != null) {
				lastComposable.updateScope(new BoundAction(host, modifier, enabled, onClick, lambdaOffset, (byte) 0));
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * False when there is no layout source or no buffer.
	 */
	public static final boolean hasSelectableText(SelectableState state, boolean fromEnd) {
		boolean result = false;
		LayoutSource textSource = state.d;
		if (textSource != null) {
			BufferPayload buffer = textSource.c();
			if (buffer != null) {
				result = CanvasComposeUtils.T(CanvasComposeUtils.y0(buffer), state.j(fromEnd));
			}
		}
		return result;
	}
}
