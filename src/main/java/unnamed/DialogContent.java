/*
 * Renders a dialog page as a composable body. One invocation reads the host's phone layout config,
 * drives a visibility transition from the showing flag, and hands every stored slot and callback
 * to CanvasHelpers.renderPanel through a FloatingPanelComposable while the panel is shown or still
 * transitioning. Along the way it keeps state in composer slots, asks Native.dialogUi for the
 * header description, and registers a launched effect, three disposable effects and a back
 * handler. Callbacks reach the remembered dispatchers and effects through rememberUpdatedState
 * holders, so newer callbacks are seen without those objects being rebuilt or restarted.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.State;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A composable lambda taking a Composer and changed flags; the captured fields are the dialog's
 * parameters and are read only inside invoke.
 */
public final class DialogContent implements BinaryFunction {
   public final CanvasHost host;
   public final boolean showing;
   public final Action onDismiss;
   public final Action onConfirm;
   public final DialogShape shape;
   public final boolean enabled;
   /**
    * Key into the remembered animator map; each distinct key gets its own AnimationDriver, and
    * entries are added but never removed here.
    */
   public final String pageKey;
   public final ComposableBlock content;
   /**
    * Must be non-null and hold a boolean "modal" entry, because invoke calls toString and
    * getBoolean on it, and org.json's getBoolean throws JSONException when the key is missing or
    * not a boolean.
    */
   public final JSONObject intent;
   public final Transformer onClose;
   public final String tag;
   public final float maxHeight;
   public final String title;
   public final List actions;
   public final Action onBack;
   public final boolean fullScreen;
   public final String subtitle;
   public final String buttonText;
   public final String dismissText;
   public final boolean hasIcon;
   public final ComposableBlock icon;
   public final ComposableBlock header;
   public final boolean animated;
   public final ComposableBlock body;
   public final ComposableBlock footer;
   public final boolean dark;
   public final Function2 overlay;

   public DialogContent(CanvasHost host, boolean showing, Action onDismiss, Action onConfirm, DialogShape shape, boolean enabled, String pageKey, ComposableBlock content, JSONObject intent, Transformer onClose, String tag, float maxHeight, String title, List actions, Action onBack, boolean fullScreen, String subtitle, String buttonText, String dismissText, boolean hasIcon, ComposableBlock icon, ComposableBlock header, boolean animated, ComposableBlock body, ComposableBlock footer, boolean dark, Function2 overlay) {
      this.host = host;
      this.showing = showing;
      this.onDismiss = onDismiss;
      this.onConfirm = onConfirm;
      this.shape = shape;
      this.enabled = enabled;
      this.pageKey = pageKey;
      this.content = content;
      this.intent = intent;
      this.onClose = onClose;
      this.tag = tag;
      this.maxHeight = maxHeight;
      this.title = title;
      this.actions = actions;
      this.onBack = onBack;
      this.fullScreen = fullScreen;
      this.subtitle = subtitle;
      this.buttonText = buttonText;
      this.dismissText = dismissText;
      this.hasIcon = hasIcon;
      this.icon = icon;
      this.header = header;
      this.animated = animated;
      this.body = body;
      this.footer = footer;
      this.dark = dark;
      this.overlay = overlay;
   }

   /**
    * The form DialogScreens.showDialogScaffold builds: its contents come as the runtime's composable
    * lambdas, each run here as a ComposableBlock of the lambda.
    */
   public DialogContent(CanvasHost host, boolean showing, Action onDismiss, Action onConfirm, DialogShape shape, boolean enabled,
         String pageKey, ComposableLambda content, JSONObject intent, Transformer onClose, String tag, float maxHeight, String title,
         List actions, Action onBack, boolean fullScreen, String subtitle, String buttonText, String dismissText, boolean hasIcon,
         ComposableLambda icon, ComposableLambda header, boolean animated, ComposableLambda body, ComposableLambda footer,
         boolean dark, Function2 overlay) {
      this(host, showing, onDismiss, onConfirm, shape, enabled, pageKey, block(content), intent, onClose, tag, maxHeight, title,
            actions, onBack, fullScreen, subtitle, buttonText, dismissText, hasIcon, block(icon), block(header), animated,
            block(body), block(footer), dark, overlay);
   }

   /**
    * A null lambda yields null, so an unused slot reaches the panel as null rather than as an
    * empty block.
    */
   private static ComposableBlock block(ComposableLambda lambda) {
      // The scaffold's body is a three-argument content (the first commit's bodies, TextLambda and
      // ComposeBlock, take their content padding first), so the block hands on what it is run with.
      return lambda == null ? null : new ComposableBlock(-2103447402, true,
            (kotlin.jvm.functions.Function3) (scope, composer, changed) -> ((kotlin.jvm.functions.Function3) lambda).invoke(scope, composer, changed));
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      try {
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         // Compose skip check: changed = 2 (low bits 10) passes false and lets the composer skip
         // to skipToGroupEnd below, while any other low-bit value passes true and asks for the
         // body to run.
         boolean shouldExecute = composer.shouldExecute((changed & 3) != 2, changed & 1);
         Unit result = UnitValue.INSTANCE;
         if (shouldExecute) {
            ThemeColors themeColors = (ThemeColors) composer.consume(PanelComposables.localMetrics);
            unnamed.Density density = DensityImpl.of((Density) composer.consume(Locals.density));
            CanvasHost host = this.host;
            JSONObject config = host.getConfig();
            JSONObject layout;
            JSONObject phone;
            // optJSONObject yields null when "layout" is absent, so a config without it has no
            // phone. "phone" is optional too, and phone stays null without it.
            if (config != null && (layout = config.optJSONObject("layout")) != null) {
               phone = layout.optJSONObject("phone");
            } else {
               phone = null;
            }

            // On first composition only, a VisibilityState starting at false (hidden) with kind 10
            // is stored, which Checks.check then checks against 10.
            Object visibilityValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (visibilityValue == empty) {
               Boolean hidden = Boolean.FALSE;
               visibilityValue = new VisibilityState(hidden, (byte) 10);
               composer.updateRememberedValue(visibilityValue);
            }

            VisibilityState visibility = (VisibilityState) visibilityValue;
            if (visibility != null) {
               Checks.check(visibility.kind, 10);
            }

            boolean showing = this.showing;
            // Every pass copies showing into the target holder, while the current holder is left
            // to the transition, so the two can differ while a change is in progress.
            Boolean shown = showing;
            ((MutableState) visibility.target).setValue(shown);
            MutableState panelTransition = (MutableState) visibility.target;
            MutableState panelShown = (MutableState) visibility.current;
            TransitionNode transition = CanvasComposeKt.rememberNamedState(visibility, "dialog-page", composer, 48);
            Object currentState;
            // Outside seeking, the current state is cached in a slot and re-read, without
            // recording a snapshot read, only on first composition or when the transition instance
            // changes; while seeking it is read fresh on each pass.
            if (!transition.isSeeking()) {
               composer.startReplaceGroup(1666573488);
               boolean transitionChanged = composer.changed(transition);
               currentState = composer.rememberedValue();
               if (transitionChanged || currentState == empty) {
                  // Reads the current state without registering a snapshot read.
                  StateSnapshot snapshot = SnapshotUtils.currentSnapshot();
                  kotlin.jvm.functions.Function1 readObserver;
                  if (snapshot != null) {
                     readObserver = snapshot.readObserver();
                  } else {
                     readObserver = null;
                  }

                  StateSnapshot previousSnapshot = SnapshotUtils.enterUnobserved(snapshot);
                  try {
                     currentState = transition.getCurrentState();
                  } finally {
                     SnapshotUtils.restore(snapshot, previousSnapshot, readObserver);
                  }

                  composer.updateRememberedValue(currentState);
               }

               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(1666827533);
               composer.endReplaceGroup();
               currentState = transition.getCurrentState();
            }

            // Maps visibility to the animated value: visible gives 0 and hidden gives -1. Hiding
            // therefore animates from 0 (current true) to -1 (target false), and showing animates
            // from -1 to 0.
            boolean visible = (Boolean) currentState;
            composer.startReplaceGroup(-1687545200);
            float initialValue = visible ? 0.0F : -1.0F;
            composer.endReplaceGroup();
            Float initial = initialValue;
            boolean targetChanged = composer.changed(transition);
            Object targetHolder = composer.rememberedValue();
            if (targetChanged || targetHolder == empty) {
               // Derived state read through ModeValueProvider mode 2; it is recreated only when
               // the transition instance changes, so later passes reuse the same derived state.
               targetHolder = DerivedStates.create(new ModeValueProvider(transition, (byte) 2));
               composer.updateRememberedValue(targetHolder);
            }

            boolean targetVisible = (Boolean) ((State) targetHolder).getValue();
            composer.startReplaceGroup(-1687545200);
            float targetValue = targetVisible ? 0.0F : -1.0F;
            composer.endReplaceGroup();
            Float target = targetValue;
            boolean segmentChanged = composer.changed(transition);
            Object segmentHolder = composer.rememberedValue();
            if (segmentChanged || segmentHolder == empty) {
               segmentHolder = DerivedStates.create(new ModeValueProvider(transition, (byte) 3));
               composer.updateRememberedValue(segmentHolder);
            }

            KeyPair segment = (KeyPair) ((State) segmentHolder).getValue();
            composer.startReplaceGroup(-1281417493);
            // The tween length is 240 when the segment's target state is true and 200 otherwise,
            // so entering runs longer than leaving, both with the standard easing.
            MotionSpec spec = SpecFactory.tweenSpec(((Boolean) segment.getTargetState()).booleanValue() ? 240 : 200, 2, MotionTokens.standardEasing);
            composer.endReplaceGroup();
            PageNavigator animate = CanvasComposeKt.rememberAnimateState(transition, initial, target, spec, composer);
            Action onDismiss = this.onDismiss;
            // Callbacks, shape and enabled go into updated-state holders, so the close dispatcher
            // and back action built below read current values and are not rebuilt when only these
            // values change.
            State dismissState = SnapshotStateKt.rememberUpdatedState(onDismiss, composer, 0);
            Action onConfirm = this.onConfirm;
            State confirmState = SnapshotStateKt.rememberUpdatedState(onConfirm, composer, 0);
            DialogShape shape = this.shape;
            State shapeState = SnapshotStateKt.rememberUpdatedState(shape, composer, 0);
            boolean enabled = this.enabled;
            State enabledState = SnapshotStateKt.rememberUpdatedState(enabled, composer, 0);
            Object announcerValue = composer.rememberedValue();
            // This dialog's own announcer is created from the composer when the slot holds
            // nothing, and the chain search below skips it.
            Announcer savedHost = (Announcer) (announcerValue == empty ? AnnouncerFactory.create(composer) : announcerValue);
            boolean active;
            // active is true while either the current or the target visibility is true, which
            // covers the shown period and the exit transition.
            if (!(Boolean) panelShown.getValue() && !(Boolean) panelTransition.getValue()) {
               active = false;
            } else {
               active = true;
            }

            // An announcer supplied through DialogScreens.primaryStyle takes precedence over the
            // host's announcer list.
            Announcer provided = (Announcer) composer.consume(DialogScreens.primaryStyle);
            boolean activeChanged = composer.changed(active);
            Object chainValue = composer.rememberedValue();
            // The chain announcer is recomputed only on first composition or when active flips, so
            // changes to host.announcers in between are not picked up until then.
            if (activeChanged || chainValue == empty) {
               if (provided == null) {
                  // Falls back to the most recent announcer other than this dialog's own.
                  ArrayList announcers = host.announcers;
                  // Walks host.announcers from the end and skips entries identical to savedHost:
                  // [A, B, savedHost] gives B, while [savedHost] or an empty list gives null and
                  // then host.rootAnnouncer.
                  ListIterator iterator = announcers.listIterator(announcers.size());
                  Object previous;
                  do {
                     if (!iterator.hasPrevious()) {
                        previous = null;
                        break;
                     }

                     previous = iterator.previous();
                  } while ((Announcer) previous == savedHost);

                  chainValue = (Announcer) previous;
                  if (chainValue == null) {
                     chainValue = host.rootAnnouncer;
                  }
               } else {
                  chainValue = provided;
               }

               composer.updateRememberedValue(chainValue);
            }

            Announcer chain = (Announcer) chainValue;
            boolean topChanged = composer.changed(active);
            Object topValue = composer.rememberedValue();
            if (topChanged || topValue == empty) {
               // Captures host.topAnnouncer as it was when active last changed.
               topValue = host.topAnnouncer;
               composer.updateRememberedValue(topValue);
            }

            Announcer topLevel = (Announcer) topValue;
            androidx.compose.ui.focus.FocusManager navigation = (androidx.compose.ui.focus.FocusManager) composer.consume(Locals.navigation);
            Object animatorsValue = composer.rememberedValue();
            if (animatorsValue == empty) {
               // The map survives recompositions; a new pageKey adds an AnimationDriver starting
               // at 0, while earlier keys keep their existing drivers.
               animatorsValue = new LinkedHashMap<>();
               composer.updateRememberedValue(animatorsValue);
            }

            Map animators = (Map) animatorsValue;
            String pageKey = this.pageKey;
            Object driverValue = animators.get(pageKey);
            if (driverValue == null) {
               AnimationDriver driver = new AnimationDriver(0);
               animators.put(pageKey, driver);
               driverValue = driver;
            }

            AnimationDriver leftAnimator = (AnimationDriver) driverValue;
            Boolean showingKey = showing;
            boolean driverChanged = composer.changed(showing) | composer.changed(leftAnimator);
            Object driverEffect = composer.rememberedValue();
            if (driverChanged || driverEffect == empty) {
               // The effect is rebuilt when showing or the driver changes, and LaunchedEffect
               // keyed on showing cancels the running effect and starts this one each time showing
               // flips.
               driverEffect = new MultiStepContinuation(showing, leftAnimator, null, (byte) 2);
               composer.updateRememberedValue(driverEffect);
            }

            EffectsKt.LaunchedEffect(showingKey, (Function2) driverEffect, composer, 0);
            // content is read through an updated-state holder, so the wrapper below is built only
            // once yet still renders the latest content.
            State contentState = SnapshotStateKt.rememberUpdatedState(content, composer, 0);
            Object contentValue = composer.rememberedValue();
            if (contentValue == empty) {
               // Two nested blocks are built: the inner one reads contentState and the outer one
               // wraps it through a tagged value. The pair is remembered on first composition
               // only.
               DialogContentSlot provider = new DialogContentSlot(contentState, (byte) 0);
               ComposableBlock innerBlock = new ComposableBlock(-607288901, true, provider);
               TaggedValue tagged = new TaggedValue(innerBlock, (byte) 27);
               DialogContentSlot holder = new DialogContentSlot(tagged, (byte) 4);
               contentValue = new ComposableBlock(1032736913, true, holder);
               composer.updateRememberedValue(contentValue);
            }

            ComposableContent wrappedContent = (ComposableContent) contentValue;
            JSONObject intent = this.intent;
            // The request is keyed on the intent's string form rather than its identity, so a new
            // JSONObject with identical content does not repeat the native call.
            boolean headerChanged = composer.changed(intent.toString()) | composer.changed(enabled);
            Object headerValue = composer.rememberedValue();
            if (headerChanged || headerValue == empty) {
               // Request shape: {"kind":"header","intent":<intent>,"subpage":<enabled>}. The
               // native reply must be JSON object text, otherwise the JSONObject constructor
               // throws.
               KeyValue[] request = new KeyValue[3];
               request[0] = new KeyValue("kind", "header");
               request[1] = new KeyValue("intent", intent);
               Boolean subpage = enabled;
               request[2] = new KeyValue("subpage", subpage);
               String requestJson = JsonBuilder.jsonObjectOf(request).toString();
               String response = Native.dialogUi(requestJson);
               headerValue = new JSONObject(response);
               composer.updateRememberedValue(headerValue);
            }

            JSONObject dialogUi = (JSONObject) headerValue;
            Transformer onClose = this.onClose;
            boolean closeChanged = composer.changed(onClose) | composer.changed(shapeState) | composer.changed(enabledState) | composer.changed(confirmState) | composer.changed(dismissState);
            Object closeValue = composer.rememberedValue();
            if (closeChanged || closeValue == empty) {
               // The dispatcher reads onClose, shape, enabled and both callbacks, the last four
               // through their holders. It is then wrapped in its own updated-state holder for the
               // close effect.
               closeValue = new ActionDispatcher8(onClose, enabledState, confirmState, dismissState, shapeState, (byte) 5);
               composer.updateRememberedValue(closeValue);
            }

            State closeState = SnapshotStateKt.rememberUpdatedState((Transformer) closeValue, composer, 0);
            // The setup effect restarts when the host, the presence of a phone config, showing, or
            // the intent's modal flag changes.
            Object[] setupKeys = {host, phone != null, showing, intent.getBoolean("modal")};
            boolean setupChanged = composer.changedInstance(phone) | composer.changed(showing) | composer.changedInstance(host) | composer.changedInstance(intent);
            Object setupValue = composer.rememberedValue();
            if (setupChanged || setupValue == empty) {
               DialogAction setup = new DialogAction((byte) 0, phone, host, savedHost, intent, showing);
               composer.updateRememberedValue(setup);
               setupValue = setup;
            }

            EffectsKt.DisposableEffect(setupKeys, (Transformer) setupValue, composer, 0);
            Boolean hasPhone = phone != null;
            Boolean activeKey = active;
            boolean chainEffectChanged = composer.changedInstance(phone) | composer.changed(active) | composer.changed(chain) | composer.changedInstance(host) | composer.changed(topLevel);
            Object chainEffect = composer.rememberedValue();
            if (chainEffectChanged || chainEffect == empty) {
               // Kind 1 receives the phone config, host, chain and top-level announcers and the
               // active flag; its effect restarts when the host, phone presence or active changes.
               chainEffect = new DialogAction((byte) 1, phone, host, chain, topLevel, active);
               composer.updateRememberedValue(chainEffect);
            }

            EffectsKt.DisposableEffect(host, hasPhone, activeKey, (Transformer) chainEffect, composer, 0);
            Boolean showingState = showing;
            boolean closeEffectChanged = composer.changed(closeState) | composer.changed(showing) | composer.changedInstance(host);
            Object closeEffect = composer.rememberedValue();
            if (closeEffectChanged || closeEffect == empty) {
               // Kind 2 receives the close holder, so a new onClose reaches it without a restart;
               // the effect restarts only when the host or showing changes.
               closeEffect = new DialogAction((byte) 2, host, closeState, showing);
               composer.updateRememberedValue(closeEffect);
            }

            EffectsKt.DisposableEffect(host, showingState, (Transformer) closeEffect, composer, 0);
            // Back handling is enabled only for a showing dialog that has no phone layout config.
            boolean backEnabled = phone == null && showing;
            boolean backChanged = composer.changed(shapeState) | composer.changed(enabledState) | composer.changed(confirmState) | composer.changed(dismissState);
            Object backValue = composer.rememberedValue();
            if (backChanged || backValue == empty) {
               backValue = new ActionTask4(shapeState, enabledState, confirmState, dismissState, (byte) 4);
               composer.updateRememberedValue(backValue);
            }

            ClickableComposables.backHandler(backEnabled, (Action) backValue, composer, 0, 0);
            // Uses the same condition as active, so the panel stays composed through the exit
            // transition and not only while showing.
            if ((Boolean) panelShown.getValue() || (Boolean) panelTransition.getValue()) {
               // Fills the available width up to a limit of 500.
               Modifier limited = StateFactory.limitWidth(SizeModifiers.fillWidth, 500.0F);
               String tag = this.tag;
               boolean tagChanged = composer.changed(tag);
               Object semanticsValue = composer.rememberedValue();
               if (tagChanged || semanticsValue == empty) {
                  // Semantics transformer carrying the dialog's tag; it is rebuilt only when the
                  // tag changes.
                  semanticsValue = new ActionFunction(tag, (byte) 6);
                  composer.updateRememberedValue(semanticsValue);
               }

               Modifier modifier = ModifierUtils.applyInteractionOption(limited, false, (Transformer) semanticsValue);
               androidx.compose.ui.Alignment alignment = ClickableComposables.panelAlignment;
               float maxHeight = this.maxHeight;
               String title = this.title;
               List actions = this.actions;
               Action onBack = this.onBack;
               boolean fullScreen = this.fullScreen;
               String subtitle = this.subtitle;
               String buttonText = this.buttonText;
               String dismissText = this.dismissText;
               boolean hasIcon = this.hasIcon;
               ComposableBlock icon = this.icon;
               ComposableBlock header = this.header;
               boolean animated = this.animated;
               ComposableBlock body = this.body;
               ComposableBlock footer = this.footer;
               boolean dark = this.dark;
               Function2 overlay = this.overlay;
               // The panel content is a remembered composable lambda carrying every value gathered
               // above, including the animated value, the focus manager and the header JSON.
               CanvasHelpers.renderPanel(
                  modifier,
                  alignment,
                  ComposableLambdaKt.rememberComposableLambda(954006647, true, new FloatingPanelComposable(
                        density,
                        intent,
                        phone,
                        showing,
                        host,
                        shapeState,
                        maxHeight,
                        savedHost,
                        shape,
                        title,
                        closeState,
                        themeColors,
                        tag,
                        actions,
                        wrappedContent,
                        dialogUi,
                        onDismiss,
                        onConfirm,
                        onBack,
                        fullScreen,
                        subtitle,
                        buttonText,
                        dismissText,
                        hasIcon,
                        leftAnimator,
                        icon,
                        header,
                        animated,
                        body,
                        footer,
                        animate,
                        navigation,
                        dark,
                        overlay
                     ), composer, 54),
                  composer,
                  3072,
                  4
               );
            }
         } else {
            // A skipped pass keeps this group's previous output.
            composer.skipToGroupEnd();
         }

         return result;
      } catch (Throwable thrown) {
         // Any throwable leaves invoke unchanged, with its original type.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown as it is and no
      // return value is ever produced.
      throw (T) thrown;
   }
}
