package unnamed;

/**
 * Mode zero sets the secondary provider to true and composes a mode 1 copy inside it. Mode 1 lays
 * out the content from state with focus, position and alpha modifiers.
 */
public final class ConditionalContent implements BinaryFunction {
   public final byte mode;
   public final LayoutHost host;
   public final j11 state;


   public ConditionalContent(LayoutHost host, j11 state, byte mode) {
      this.mode = mode;
      this.host = host;
      this.state = state;
   }

   @Override
   public final Object apply2(Object paramObject, Object paramObject1) {
      Unit result = Unit.INSTANCE;
      j11 state = this.state;
      byte mode = this.mode;
      LayoutHost host = this.host;
      pg0 composer;
      
      if (mode != 0) {
         composer = (pg0)paramObject;
         int flags = ((Integer)paramObject1).intValue();
         boolean changed;
         if((flags & 3) != 2) {
            changed = true;
         } else {
            changed = false;
         }

         if(!composer.a0(flags & 1, changed)) {
            composer.d0();
            return result;
         }

         // The focus lambda depends on nothing, so it is created once and needs no change check.
         Object focusLambda = composer.V();
         LayoutKind sentinel = SelectionDefaults.defaultSpec;
         if(focusLambda == sentinel) {
            focusLambda = new FocusRequestLambda((byte)8);
            composer.s0(focusLambda);
         }

         Elevation interactionModifier = ModifierUtils.applyInteractionOption(IdentityModifier.INSTANCE, false, (Transformer)focusLambda);
         boolean hostChanged = composer.j(host);
         Object positionLambda = composer.V();
         // Rebuilt when host changes, so the lambda never keeps an old host.
         if(hostChanged || positionLambda == sentinel) {
            positionLambda = new HostPositionLambda(host, (byte)1);
            composer.s0(positionLambda);
         }

         Elevation positionedModifier = ScopeUtils.onPositioned(interactionModifier, (Transformer)positionLambda);
         float alpha;
         // Alpha stays 0 until getCanCalculatePosition returns true. The content is composed in
         // both cases.
         if(host.getCanCalculatePosition()) {
            alpha = 1.0F;
         } else {
            alpha = 0.0F;
         }

         Elevation alphaModifier = AppDispatchers.withAlpha(positionedModifier, alpha);
         // Content is read from state each time this runs and must be a BinaryFunction.
         BinaryFunction content = (BinaryFunction)state.getValue();
         Object policyValue = composer.V();
         // The measure policy is a singleton that is stored once.
         if(policyValue == sentinel) {
            policyValue = LayoutMeasurePolicy3.INSTANCE;
            composer.s0(policyValue);
         }

         MeasurePolicy2 policy = (MeasurePolicy2)policyValue;
         int hash = Long.hashCode(composer.T);
         ce1 ref = composer.n();
         Elevation modifier = DelayUtils.materialize(composer, alphaModifier);


         composer.m0();
         if (composer.S) {
            composer.m(ModifierDefaults.NODE_FACTORY);
         } else {
            composer.v0();
         }


         StateFactory.set(JobKey.slotPolicy, composer, policy);
         StateFactory.set(JobKey.slotRef, composer, ref);
         StateFactory.set(JobKey.slotHash, composer, Integer.valueOf(hash));
         StateFactory.commit(composer);
         StateFactory.set(JobKey.slotModifier, composer, modifier);
         // Content is composed after the slots are set and before t(true) closes the node opened
         // by m0.
         content.apply2(composer, Integer.valueOf(0));
         composer.t(true);
         return result;
      } else {
         composer = (pg0)paramObject;
         int flags = ((Integer)paramObject1).intValue();
         boolean changed;
         if((flags & 3) != 2) {
            changed = true;
         } else {
            changed = false;
         }

         if(composer.a0(flags & 1, changed)) {
            // Passes a new ConditionalContent in mode 1, so the mode 0 instance only wraps it in
            // the provider.
            CallbackNodeElementKt.renderProvider(CanvasHostUtils.secondaryProvider.withValue(Boolean.valueOf(true)), CallbackNodeElementKt.rememberKeyedContent(1022273628, new ConditionalContent(host, state, (byte)1), composer), composer, 56);
         } else {
            composer.d0();
         }

         return result;
      }
   }

}
