/*
 * Composable wrapper that shows the content held in a state inside one layout node tied to a
 * LayoutHost. Mode 0 provides true for a composition local and composes a mode 1 copy of itself
 * inside that provider. Mode 1 builds the node's modifier from an interaction option, a position
 * callback into the host and an alpha that depends on whether the host can calculate a position.
 * It then composes the state's current content as the node's child.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ConditionalContent implements BinaryFunction {
   public final byte mode;
   public final LayoutHost host;
   public final MutableState state;


   public ConditionalContent(LayoutHost host, MutableState state, byte mode) {
      this.mode = mode;
      this.host = host;
      this.state = state;
   }

   @Override
   public final Object apply2(Object paramObject, Object paramObject1) {
      Unit result = Unit.INSTANCE;
      MutableState state = this.state;
      byte mode = this.mode;
      LayoutHost host = this.host;
      Composer composer;
      
      if (mode != 0) {
         composer = (Composer)paramObject;
         int flags = ((Integer)paramObject1).intValue();
         boolean changed;
         if((flags & 3) != 2) {
            changed = true;
         } else {
            changed = false;
         }

         if(!composer.shouldExecute(changed, flags & 1)) {
            composer.skipToGroupEnd();
            return result;
         }

         // The focus lambda and the measure policy depend on nothing, so each is created once,
         // when its slot is empty; the position lambda is rebuilt whenever the host instance
         // changes.
         Object focusLambda = composer.rememberedValue();
         Object sentinel = Composer.Companion.getEmpty();
         if(focusLambda == sentinel) {
            focusLambda = new FocusRequestLambda((byte)8);
            composer.updateRememberedValue(focusLambda);
         }

         Modifier interactionModifier = ModifierUtils.applyInteractionOption(Modifier.Companion, false, (Transformer)focusLambda);
         boolean hostChanged = composer.changedInstance(host);
         Object positionLambda = composer.rememberedValue();
         if(hostChanged || positionLambda == sentinel) {
            positionLambda = new HostPositionLambda(host, (byte)1);
            composer.updateRememberedValue(positionLambda);
         }

         Modifier positionedModifier = ModifierHooks.onPositioned(interactionModifier, (Transformer)positionLambda);
         float alpha;
         // Alpha is 1 when the host can calculate a position and 0 otherwise; the position
         // callback is attached in both cases.
         if(host.getCanCalculatePosition()) {
            alpha = 1.0F;
         } else {
            alpha = 0.0F;
         }

         Modifier alphaModifier = AppDispatchers.withAlpha(positionedModifier, alpha);
         // Reading the state's value here ties this composition to the state, so a new content
         // function is picked up on recomposition.
         BinaryFunction content = (BinaryFunction)state.getValue();
         Object policyValue = composer.rememberedValue();
         if(policyValue == sentinel) {
            policyValue = LayoutMeasurePolicy3.INSTANCE;
            composer.updateRememberedValue(policyValue);
         }

         MeasurePolicy2 policy = (MeasurePolicy2)policyValue;
         int hash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap ref = composer.getCurrentCompositionLocalMap();
         Modifier modifier = DelayUtils.materialize(composer, alphaModifier);


         // Emits the node, created on first insertion and reused afterwards. It receives its
         // policy, composition locals, key hash and modifier before the content is composed into
         // it with 0 as its changed flags, and endNode closes it.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ModifierDefaults.NODE_FACTORY);
         } else {
            composer.useNode();
         }


         StateFactory.set(JobKey.slotPolicy, composer, policy);
         StateFactory.set(JobKey.slotRef, composer, ref);
         StateFactory.set(JobKey.slotHash, composer, Integer.valueOf(hash));
         StateFactory.commit(composer);
         StateFactory.set(JobKey.slotModifier, composer, modifier);
         content.apply2(composer, Integer.valueOf(0));
         composer.endNode();
         return result;
      } else {
         composer = (Composer)paramObject;
         int flags = ((Integer)paramObject1).intValue();
         boolean changed;
         if((flags & 3) != 2) {
            changed = true;
         } else {
            changed = false;
         }

         if(composer.shouldExecute(changed, flags & 1)) {
            // The inner mode 1 content is a remembered composable lambda under a fixed key, so it
            // keeps its identity across recompositions of this wrapper.
            CompositionLocalKt.CompositionLocalProvider(CanvasHostUtils.secondaryProvider.provides(Boolean.valueOf(true)), (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1022273628, true, new ConditionalContent(host, state, (byte)1), composer, 54), composer, 56);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
   }

}
