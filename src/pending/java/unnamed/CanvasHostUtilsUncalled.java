package unnamed;
import androidx.compose.runtime.CompositionContext;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import java.util.UUID;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import static unnamed.CanvasHostUtils.secondaryProvider;

/**
 * CanvasHostUtils statics no file calls, moved here unchanged (first-commit text) and kept out of the
 * build: CanvasHostPanel and CanvasHostOverlay, the two entry points of a copy of Compose's Android
 * Popup (a PopupLayout view added to the window manager, its position provider, lifecycle and
 * composition), on short-named types no file defines. CanvasHostPanel is called only by
 * ParamDispatchLambda kind 0, which nothing builds (its call is moved here too), CanvasHostOverlay only
 * from DispatchingLambdaUncalled; and primaryProvider, a static field no file reads.
 */
final class CanvasHostUtilsUncalled {
   /** The popup's first composition local, read by no file (its default getter o1 kind 10 is defined by none). */
   public static final c60 primaryProvider = new c60(new o1((byte) 10), (byte) 0);

   /**
    * Each parameter has a 3-bit slot in dirty: positioner uses mask 14, onDismiss 112, owner 896
    * and content 7168. A slot is filled here only when its bits in changed are zero. The higher
    * bit is chosen when composer.h or composer.j returns true.
    */
   public static final void CanvasHostPanel(dh1 positioner, Function0 onDismiss, eh1 owner, ComposableLambda content, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(-1772091631);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = 2 << (composer.changed(positioner) ? 1 : 0) | changed;
      } else {
         dirty = changed;
      }

      Function0 dismiss = onDismiss;
      if (defaults != 0) {
         // A nonzero defaults sets both onDismiss bits (48). dismiss is then replaced by null
         // below.
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= 16 << (composer.changedInstance(onDismiss) ? 1 : 0);
      }

      if ((changed & 384) == 0) {
         dirty |= 128 << (composer.changed(owner) ? 1 : 0);
      }

      if ((changed & 3072) == 0) {
         dirty |= 1024 << (composer.changedInstance(content) ? 1 : 0);
      }

      // 1171 keeps bit 0 plus the lowest bit of each slot. The comparison is false only when bit 0
      // is clear and 2, 16, 128 and 1024 are all set.
      if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
         if (defaults != 0) {
            dismiss = null;
         }

         View view = (View) composer.consume(AndroidLocals.LocalView);
         wy density = (wy) composer.consume(ju.h);
         String tag = (String) composer.consume(primaryProvider);
         LayoutDirection direction = (LayoutDirection) composer.consume(ju.n);
         CompositionContext parentContext = composer.buildContext();
         MutableState currentContent = ad1.I(content, composer);
         Object[] inputs = new Object[0];
         Object idFactory = composer.rememberedValue();
         Object empty = ut.a;
         if (idFactory == empty) {
            idFactory = new o1((byte) 9);
            composer.updateRememberedValue(idFactory);
         }

         UUID id = (UUID) ad1.E(inputs, (Function0) idFactory, composer);
         boolean secure = (Boolean) composer.consume(secondaryProvider);
         Object layoutValue = composer.rememberedValue();
         // The layout is built only when the stored value is the empty marker. dismiss, owner,
         // tag, direction and positioner are handed again to the effects below, so later values
         // still reach it.
         if (layoutValue == empty) {
            bh1 created = new bh1(dismiss, owner, tag, view, density, positioner, id, secure);
            created.m(parentContext, new ComposableLambda(-297523940, true, new i6(created, currentContent, (byte) 0)));
            composer.updateRememberedValue(created);
            layoutValue = created;
         }

         bh1 layout = (bh1) layoutValue;
         boolean layoutChanged = composer.changedInstance(layout);
         int dismissBits = dirty & 112;
         int ownerBits = dirty & 896;
         // The | operator does not short-circuit, so every composer.h and composer.f call here
         // runs on each pass, whatever the earlier results.
         boolean updateChanged = layoutChanged | dismissBits == 32 | ownerBits == 256 | composer.changed(tag) | composer.changed(direction.ordinal());
         Object updateEffect = composer.rememberedValue();
         if (updateChanged || updateEffect == empty) {
            updateEffect = new r1(layout, dismiss, tag, owner, direction, (byte) 2);
            composer.updateRememberedValue(updateEffect);
         }

         kx.h(layout, (Function1) updateEffect, composer);
         boolean sideChanged = composer.changedInstance(layout) | dismissBits == 32 | ownerBits == 256 | composer.changed(tag) | composer.changed(direction.ordinal());
         Object sideEffect = composer.rememberedValue();
         if (sideChanged || sideEffect == empty) {
            sideEffect = new j6(layout, dismiss, owner, tag, direction, (byte) 0);
            composer.updateRememberedValue(sideEffect);
         }

         kx.w((Function0) sideEffect, composer);
         // (dirty & 14) == 4 means the positioner slot holds its higher bit.
         boolean positionChanged = composer.changedInstance(layout) | (dirty & 14) == 4;
         Object positionEffect = composer.rememberedValue();
         if (positionChanged || positionEffect == empty) {
            positionEffect = new d(layout, positioner, (byte) 2);
            composer.updateRememberedValue(positionEffect);
         }

         kx.h(positioner, (Function1) positionEffect, composer);
         boolean launchChanged = composer.changedInstance(layout);
         Object launchEffect = composer.rememberedValue();
         if (launchChanged || launchEffect == empty) {
            launchEffect = new j(layout, null, (byte) 4);
            composer.updateRememberedValue(launchEffect);
         }

         kx.m((Function2) launchEffect, composer, layout);
         boolean callbackChanged = composer.changedInstance(layout);
         Object callbackValue = composer.rememberedValue();
         if (callbackChanged || callbackValue == empty) {
            callbackValue = new k6(layout, (byte) 0);
            composer.updateRememberedValue(callbackValue);
         }

         Modifier modifier = hn0.i0(fz0.a, (Function1) callbackValue);
         boolean policyChanged = composer.changedInstance(layout) | composer.changed(direction.ordinal());
         Object policyValue = composer.rememberedValue();
         if (policyChanged || policyValue == empty) {
            policyValue = new m6(direction, layout, (byte) 0);
            composer.updateRememberedValue(policyValue);
         }

         MeasurePolicy policy = (MeasurePolicy) policyValue;
         int keyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ge.J(composer, modifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(cs0.Y);
         } else {
            composer.useNode();
         }

         ad1.M(h2.B, composer, policy);
         ad1.M(h2.A, composer, locals);
         Integer boxedKeyHash = keyHash;
         ad1.M(h2.C, composer, boxedKeyHash);
         ad1.C(composer);
         ad1.M(h2.z, composer, materialized);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda receives the original changed and defaults, not dirty.
         scope.updateScope(new l6(positioner, dismiss, owner, content, changed, defaults, (byte) 0));
      }

   }

   /**
    * This uses the same slot scheme as CanvasHostPanel with five slots: alignment 14, a constant
    * 0L at 112, onDismiss 896, owner 7168 and content 57344. The 9363 test works like 1171 there.
    */
   public static final void CanvasHostOverlay(Alignment alignment, Function0 onDismiss, eh1 owner, ComposableLambda content, Composer composer, int changed) {
      composer.startRestartGroup(71005054);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = 2 << (composer.changed(alignment) ? 1 : 0) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= 16 << (composer.changed(0L) ? 1 : 0);
      }

      if ((changed & 384) == 0) {
         dirty |= 128 << (composer.changedInstance(onDismiss) ? 1 : 0);
      }

      if ((changed & 3072) == 0) {
         dirty |= 1024 << (composer.changed(owner) ? 1 : 0);
      }

      if ((changed & 24576) == 0) {
         dirty |= 8192 << (composer.changedInstance(content) ? 1 : 0);
      }

      if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
         boolean positionerChanged = (dirty & 14) == 4 | (dirty & 112) == 32 | composer.changed(owner.f) | composer.changed(null);
         Object value = composer.rememberedValue();
         if (positionerChanged || value == ut.a) {
            value = new t1(alignment, (byte) 2);
            composer.updateRememberedValue(value);
         }

         t1 positioner = (t1) value;
         if (positioner != null) {
            e.a(positioner.e_2, 2);
         }

         // Shifting right by 3 moves onDismiss, owner and content down one slot and drops the 0L
         // slot. For example, onDismiss bit 256 becomes 32. The 8176 mask clears bits 0 to 3, so
         // CanvasHostPanel fills the positioner slot itself.
         CanvasHostPanel(positioner, onDismiss, owner, content, composer, dirty >> 3 & 8176, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new a2(onDismiss, alignment, owner, content, changed, (byte) 1));
      }

   }

   /** ParamDispatchLambda kind 0 (nothing builds ParamDispatchLambda), its call moved here unchanged. */
   static Object restartCanvasHostPanel(ParamDispatchLambda it, ScrollConsumer scrollConsumer, Action action, CanvasHostState hostState, ContentSlot contentSlot, Composer composer2, int updatedFlags) {
                CanvasHostUtils.CanvasHostPanel(scrollConsumer, action, hostState, contentSlot, composer2, updatedFlags, this.bits);
                return unit;
   }
}
