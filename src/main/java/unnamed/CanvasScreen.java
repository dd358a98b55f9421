/*
 * Composes the main canvas screen inside a box that knows its constraints. Each pass records the
 * box's maximum size on the shared CanvasState and places the canvas layer. It then adds, in
 * order, a placeholder, a launch notice, a message card, the workspace chrome and panels when the
 * workspace is ready, overlays, dialogs, and a context menu anchored at the state's anchor
 * position. The host, state and configs captured at construction feed every child, and callbacks
 * given to children are kept in remembered slots. Every conditional section opens a replace group
 * with its own key and closes it on each branch, so the group structure stays balanced from one
 * recomposition to the next.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import android.view.View;

import art.capycanvas.CanvasHost;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.CallableReference;

public final class CanvasScreen implements ContentFunction {
   public CanvasScreen(CanvasState state, CanvasHost host, JSONObject launchConfig, ThemeColors theme, JSONObject workspaceConfig, JSONObject layoutConfig, BubbleGestureController scope, Map layoutVars, float scale, DragController colors) {
      this.state = state;
      this.host = host;
      this.launchConfig = launchConfig;
      this.theme = theme;
      this.workspaceConfig = workspaceConfig;
      this.layoutConfig = layoutConfig;
      this.scope = scope;
      this.layoutVars = layoutVars;
      this.scale = scale;
      this.colors = colors;
   }

   @Override
   public Object invoke(Object boxScope, Object composer, Object changed) {
      // Bridges the untyped three-argument entry to the typed invoke below; the change mask
      // arrives boxed and the result is always Unit.
      this.invoke((BoxWithConstraintsScopeImpl)boxScope, (Composer)composer, ((Integer)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(BoxWithConstraintsScopeImpl boxScope, Composer composer, int changed) {
      try {
         Function2 setModifier = AlignmentKt.setModifier;
         Function2 setCompositeKeyHash = AlignmentKt.setCompositeKeyHash;
         Function2 setLocalMap = AlignmentKt.setLocalMap;
         Function2 setMeasurePolicy = AlignmentKt.setMeasurePolicy;
         CanvasHost host = this.host;
         ObservableState messageState = host.messageState;
         long constraints = boxScope.constraints;
         int flags = changed;
         // When bits 1 and 2 of the mask are clear, the caller said nothing about boxScope, so the
         // composer is asked: a changed scope adds 2 << 1 = 4, an unchanged one 2 << 0 = 2.
         if ((flags & 6) == 0) {
            flags |= 2 << (composer.changed(boxScope) ? 1 : 0);
         }

         // A masked value of 18 means the scope is known unchanged and nothing else forces work,
         // so the body is skipped with skipToGroupEnd; any other value runs it.
         if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            // The size is stored height first, then width, and written to the shared state on
            // every pass that runs the body.
            JSONArray size = new JSONArray(ComposeHelpers2.listOf(new Float[]{Float.valueOf(boxScope.getMaxHeight()), Float.valueOf(boxScope.getMaxWidth())}));
            CanvasState state = this.state;
            state.canvasSize = size;
            boolean sizeChanged = composer.changedInstance(host) | composer.changedInstance(state);
            Object sizeCallback = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each remembered callback follows one pattern: reuse the cached value unless a
            // captured instance changed or the slot is still empty, so children keep a stable
            // callback across recompositions.
            if (sizeChanged || sizeCallback == empty) {
               sizeCallback = new ModeTransformer(state, host, (byte)2);
               composer.updateRememberedValue(sizeCallback);
            }

            Transformer onSize = (Transformer)sizeCallback;
            Modifier fillMax = SizeModifiers.fillMax;
            boolean hostChanged = composer.changedInstance(host);
            Object actionHandler = composer.rememberedValue();
            if (hostChanged || actionHandler == empty) {
               actionHandler = new CanvasActionHandler(host, (byte)2);
               composer.updateRememberedValue(actionHandler);
            }

            // The canvas layer gets the size callback and action handler built just above.
            CanvasController.canvasLayer(onSize, fillMax, (Transformer)actionHandler, composer, 48);
            JSONObject launchConfig = this.launchConfig;
            ThemeColors theme = this.theme;
            JSONObject launch;
            // A placeholder box covers the area only once launch has finished and the canvas is
            // not yet visible; the two branches open groups with different keys so Compose can
            // tell the layouts apart.
            if (launchConfig != null && (launch = launchConfig.optJSONObject("launch")) != null
                  && (launch.optBoolean("finished") && !(Boolean)host.canvasVisibleState.getValue())) {
               composer.startReplaceGroup(1893361193);
               ContentColorsKt.placeholderBox(CanvasController.contentBox(Backgrounds.background(fillMax, theme.backgroundColor, AnimationMathKt.rectangleShape), "canvas-placeholder"), composer, 0);
            } else {
               composer.startReplaceGroup(1871481238);
            }

            // One endReplaceGroup closes whichever group the branch above opened.
            composer.endReplaceGroup();
            Modifier modifier = Modifier.Companion;
            JSONObject noticeLaunch;
            // The notice card needs a non-null canvas_notice entry, a finished launch and no
            // message currently showing, so at most one of the notice and message cards is shown.
            if (launchConfig != null && !launchConfig.isNull("canvas_notice") && (noticeLaunch = launchConfig.optJSONObject("launch")) != null
                  && noticeLaunch.optBoolean("finished") && (String)messageState.getValue() == null) {
               composer.startReplaceGroup(1893633342);
               Surfaces.surface(CanvasController.padding(boxScope.align(modifier, AlignmentKt.noticeAlignment), 0.0F, 0.0F, 0.0F, 48.0F, 7), DefaultShapes.noticeShape, 0L, 0L, 3.0F, 0.0F,
                     ComposableLambdaKt.rememberComposableLambda(1885415225, true, new ActionLambda((byte)25, host, launchConfig), composer, 54), composer, 108);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(1871481238);
               composer.endReplaceGroup();
            }

            String message = (String)messageState.getValue();
            // When a message is present it appears in a card at most 440 wide with 24 padding and
            // rounded 16 corners; a null message keeps an empty group under its own key.
            if (message == null) {
               composer.startReplaceGroup(1893976790);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(1893976791);
               Surfaces.surface(CanvasController.paddingAll(SizeModifiers.widthIn(boxScope.align(modifier, AlignmentKt.messageAlignment), 0.0F, 440.0F, 1), 24.0F), RoundedCornerShapeKt.rounded(16.0F), 0L, 0L, 0.0F, 8.0F,
                     ComposableLambdaKt.rememberComposableLambda(509464211, true, new ShortcutComposable((byte)2, host, message), composer, 54), composer, 92);
               composer.endReplaceGroup();
            }

            JSONObject layoutConfig = this.layoutConfig;
            float scale = this.scale;
            Function0 nodeFactory = LayoutNodes.create;
            JSONObject workspaceConfig;
            // The workspace chrome appears only when both configs exist and workspace_ready is
            // true; layout, notice, work_area, status and layer_tools are then read with
            // getJSONObject, which throws if any is missing.
            if (launchConfig != null && (workspaceConfig = this.workspaceConfig) != null && workspaceConfig.optBoolean("workspace_ready")) {
               composer.startReplaceGroup(1894822657);
               boolean chromeHidden = launchConfig.optBoolean("chrome_hidden");
               // plain chrome: no preferences panel and the zen button is not hidden
               boolean plainChrome = launchConfig.optJSONObject("preferences") == null && (!chromeHidden || launchConfig.optBoolean("keep_zen_button"));
               Map layoutVars = this.layoutVars;
               // A non-null layoutConfig selects the phone toolbar; otherwise a column node with
               // primary and secondary panels is emitted here.
               if (layoutConfig != null) {
                  composer.startReplaceGroup(1723694636);
                  CanvasComposeUtils.PhoneToolbarContent(0, state, composer, host, launchConfig);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(1894998427);
                  // The size argument is 1000 when chrome is hidden and 300 otherwise.
                  Modifier sized = StateFactory.sized(fillMax, chromeHidden ? 1000.0F : 300.0F);
                  Modifier extra;
                  if (plainChrome) {
                     composer.startReplaceGroup(1723702580);
                     composer.endReplaceGroup();
                     extra = modifier;
                  } else {
                     composer.startReplaceGroup(1723703331);
                     Object properties = composer.rememberedValue();
                     // This lambda captures nothing, so it is created once and reused whenever the
                     // slot already holds it.
                     if (properties == empty) {
                        properties = new DispatchFunction((byte)7);
                        composer.updateRememberedValue(properties);
                     }

                     extra = ModifierUtils.withProperties(modifier, (Transformer)properties);
                     composer.endReplaceGroup();
                  }

                  Modifier columnModifier = sized.then(extra);
                  boolean configChanged = composer.changedInstance(launchConfig);
                  Object policy = composer.rememberedValue();
                  if (configChanged || policy == empty) {
                     policy = new MeasurePolicyImpl(launchConfig, (byte)1);
                     composer.updateRememberedValue(policy);
                  }

                  MeasurePolicy measurePolicy = (MeasurePolicy)policy;
                  int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = DelayUtils.materialize(composer, columnModifier);
                  // Node emission must stay in this order: start a reusable node, create it on
                  // first insertion or reuse the existing one, apply measure policy, locals, key
                  // hash and modifier, render children, then endNode.
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  StateFactory.applyUpdate(setMeasurePolicy, composer, measurePolicy);
                  StateFactory.applyUpdate(setLocalMap, composer, localMap);
                  CanvasHelpers2.applyPair(keyHash, composer, setCompositeKeyHash, composer);
                  StateFactory.applyUpdate(setModifier, composer, materialized);
                  // The workspace content is the only child of the column node.
                  CanvasScreenKt.renderWorkspace(host, launchConfig, this.colors, composer, 0);
                  composer.endNode();
                  // The bubble canvas and both panel sets are composed after the column node
                  // closes, as its siblings.
                  BubbleUiKt.drawBubbleCanvas(this.scope, composer, 0);
                  JSONObject layout = launchConfig.getJSONObject("layout");
                  CanvasScreenKt.renderPrimaryPanels(0, state, composer, host, layoutVars, layout, workspaceConfig, chromeHidden);
                  CanvasScreenKt.renderSecondaryPanels(0, state, composer, host, layoutVars, layout, workspaceConfig, chromeHidden);
                  composer.endReplaceGroup();
               }

               JSONObject layout = launchConfig.getJSONObject("layout");
               // Drawers are synced for both layouts before the phone overlay, viewport and
               // notices are composed.
               CanvasComposeUtils.syncDrawers(host, launchConfig, layoutVars, state, composer, 0);
               if (layoutConfig != null) {
                  composer.startReplaceGroup(1723725355);
                  CanvasScreenKt.renderPhoneOverlay(0, state, composer, host, launchConfig);
               } else {
                  composer.startReplaceGroup(1871481238);
               }

               composer.endReplaceGroup();
               // packs the maximum width and height of the constraints into one long
               CanvasViewport.render(host, state, (long)ConstraintsKt.maxWidth(constraints) << 32 | ConstraintsKt.maxHeight(constraints) & 0xffffffffL, composer, 0);
               JSONObject notice = layout.getJSONObject("notice");
               CanvasScreenKt.renderCanvasNotice(0, state, composer, host, notice);
               if (layoutConfig != null) {
                  composer.startReplaceGroup(1723732421);
                  JSONObject phoneNotice = layout.getJSONObject("notice");
                  CanvasDialogs.showWorkspaceStatus(0, state, composer, host, phoneNotice);
               } else {
                  composer.startReplaceGroup(1871481238);
               }

               composer.endReplaceGroup();
               JSONObject workArea = layout.getJSONObject("work_area");
               CanvasScreenKt.WorkAreaSection(0, state, composer, host, workArea, workspaceConfig);
               JSONObject layerWorkArea = layout.getJSONObject("work_area");
               ComposeHelpers2.LayerToolsSection(0, state, composer, host, layerWorkArea, workspaceConfig);
               JSONObject layerTools = workspaceConfig.getJSONObject("layer_tools");
               JSONObject status = layout.getJSONObject("status");
               // Both panel dialogs read the same status layout and differ only in the layer tool
               // entry, the tag string and the four command names passed in the state holder.
               CanvasComposeKt.ShowPanelDialog(host, state, status, layerTools.optJSONObject("selection_resize"), "selection-refine", new CanvasStateHolder("apply_resize", "selection", "cancel_resize", "resize_radius", (byte)9), composer, 24576);
               JSONObject frequencyStatus = layout.getJSONObject("status");
               CanvasComposeKt.ShowPanelDialog(host, state, frequencyStatus, layerTools.optJSONObject("frequency_separation"), "frequency-separation", new CanvasStateHolder("apply", "frequency_separation", "cancel", "radius", (byte)9), composer, 24576);
               if (layoutConfig == null) {
                  composer.startReplaceGroup(1723756374);
                  CanvasScreenKt.renderToolbar(host, layout, state, chromeHidden, composer, 0);
                  composer.endReplaceGroup();
                  // On desktop the canvas info block is added only when
                  // workspace.layout.canvas_info.visible is true, and it animates out while chrome
                  // is hidden.
                  if (workspaceConfig.getJSONObject("workspace").getJSONObject("layout").getJSONObject("canvas_info").optBoolean("visible")) {
                     composer.startReplaceGroup(1723763610);
                     JSONObject infoStatus = layout.getJSONObject("status");
                     CanvasScreenKt.animatedVisibility(!chromeHidden, ScopeUtils.statusOffset(modifier, infoStatus, scale), null,
                           ComposableLambdaKt.rememberComposableLambda(-628447956, true, new SwitchableContentLambda(theme, host, workspaceConfig, (byte)1), composer, 54), composer, 3072, 4);
                  } else {
                     composer.startReplaceGroup(1871481238);
                  }
               } else {
                  // For the phone layout an empty group is opened and closed, then a second one is
                  // opened so the shared endReplaceGroup below always has a group to close.
                  composer.startReplaceGroup(1871481238);
                  composer.endReplaceGroup();
                  composer.startReplaceGroup(1871481238);
               }

               composer.endReplaceGroup();
            } else {
               // Without a ready workspace an empty group keeps the structure balanced.
               composer.startReplaceGroup(1871481238);
            }

            composer.endReplaceGroup();
            // Overlays, dialogs and the anchor render whether or not the workspace is ready.
            CanvasController.renderOverlays(host, composer, 0);
            CanvasScreenKt.renderDialogs(state, composer, 0);
            AnimationMathKt.renderAnchor(host, state.anchorPosition, composer, 0);
            JSONObject anchorJson = state.getContextMenu();
            // No context menu leaves an empty group; otherwise the menu is emitted as a box node
            // sized from the state's context bounds.
            if (anchorJson == null) {
               composer.startReplaceGroup(1898546190);
            } else {
               composer.startReplaceGroup(1898546191);
               Rect bounds = state.contextBounds;
               // The hosting View's position on screen fills location as x then y.
               int[] location = new int[2];
               ((View)composer.consume(Locals.localView)).getLocationOnScreen(location);
               long anchor = state.anchorPosition;
               // Each float's raw bits are packed x high, y low, the same layout as an Offset; for
               // x = 0 and y = 100 the low half holds the bits of 100f.
               float x = location[0];
               float y = location[1];
               // bounds moved by the anchor plus the view's position on screen
               Rect screenBounds = bounds.translate(Offset.plus(anchor,
                     (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL));
               boolean boundsChanged = composer.changed(bounds);
               Object offsetLambda = composer.rememberedValue();
               if (boundsChanged || offsetLambda == empty) {
                  offsetLambda = new BoundsLambda(bounds, (byte)12);
                  composer.updateRememberedValue(offsetLambda);
               }

               Transformer offset = (Transformer)offsetLambda;
               // The phone layout aligns the menu with menuAlignment before offsetting, while the
               // desktop layout offsets from the box origin; width and height are bounds divided
               // by scale, so 300 pixels at scale 2 give 150.
               Modifier menuModifier = SizeModifiers.size(layoutConfig != null ? ComposedModifierKt.alignedOffset(boxScope.align(modifier, AnimationMathKt.menuAlignment), offset) : ComposedModifierKt.offset(modifier, offset), (bounds.right - bounds.left) / scale,
                     (bounds.bottom - bounds.top) / scale);
               MeasurePolicy boxPolicy = ContentColorsKt.colorFor(AlignmentKt.contentAlignment, false);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = DelayUtils.materialize(composer, menuModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               StateFactory.applyUpdate(setMeasurePolicy, composer, boxPolicy);
               StateFactory.applyUpdate(setLocalMap, composer, localMap);
               CanvasHelpers2.applyPair(keyHash, composer, setCompositeKeyHash, composer);
               StateFactory.applyUpdate(setModifier, composer, materialized);
               // expanded is read from state here, so a change to it recomposes this menu.
               boolean expanded = (Boolean)state.contextExpandedState.getValue();
               boolean stateChanged = composer.changedInstance(state) | composer.changedInstance(host);
               Object onAction = composer.rememberedValue();
               if (stateChanged || onAction == empty) {
                  onAction = new SuspendTask2(host, state, null, (byte)13);
                  composer.updateRememberedValue(onAction);
               }

               Transformer actionCallback = (Transformer)onAction;
               boolean desktopLayout = layoutConfig == null;
               JSONObject contextOptions = state.contextOptions;
               boolean closeChanged = composer.changedInstance(state);
               Object closeRef = composer.rememberedValue();
               if (closeChanged || closeRef == empty) {
                  // A function reference to state.closeContext, rebuilt only when the state
                  // instance changes, serves as the menu's close action.
                  closeRef = new TaggedLambda(0, state, CanvasState.class, "closeContext", "closeContext()V", 0, (byte)24);
                  composer.updateRememberedValue(closeRef);
               }

               ContextMenus.contextMenu(host, anchorJson, expanded, false, null, actionCallback, desktopLayout, 0.0F, contextOptions, screenBounds, (Action)(CallableReference)closeRef, composer, 0, 0,
                     152);
               // Closes the box node opened for the menu; it must pair with startReusableNode
               // above.
               composer.endNode();
            }

            composer.endReplaceGroup();
         } else {
            // When skipping, the composer keeps everything emitted last time for this group.
            composer.skipToGroupEnd();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Throws the caught throwable unchanged through an erased cast; nothing is ever returned.
      throw (T) thrown;
   }

   public final CanvasState state;
   public final CanvasHost host;
   public final JSONObject launchConfig;
   public final ThemeColors theme;
   public final JSONObject workspaceConfig;
   public final JSONObject layoutConfig;
   public final BubbleGestureController scope;
   public final Map layoutVars;
   public final float scale;
   public final DragController colors;
}
