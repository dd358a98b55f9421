package unnamed;
import androidx.collection.MutableScatterMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

public abstract class ContentColorsKt {
   /**
    * Both maps are built once, when the class initializes. colorFor reads from them instead of
    * allocating a policy on every call.
    */
   public static final MutableScatterMap enabledColors = buildColors(true);
   public static final MutableScatterMap disabledColors = buildColors(false);
   public static final LayoutMeasurePolicy3 defaultShape;

   static {
      defaultShape = LayoutMeasurePolicy3.defaultPolicy;
   }

   /**
    * The proof profile picker's body (ControlPanelLambda 3): ProfileComposables.profileEditor over the request,
    * the current and default profiles, with the choice and the give-up actions.
    */
   public static final void profileEditor(art.capycanvas.CanvasHost host, org.json.JSONObject request, org.json.JSONObject current,
         org.json.JSONObject defaultProfile, Transformer onChange, Action onDismiss, Composer composer, int changed) {
      ProfileComposables.profileEditor(host, request, current, defaultProfile, onChange, onDismiss, composer, changed);
   }

   /** The launch placeholder of the canvas screen: the empty box of contentBox under the name CanvasScreen calls. */
   public static final void placeholderBox(Modifier modifier, Composer composer, int changed) {
      contentBox(modifier, composer, changed);
   }

   /** The empty box of contentBox under the name the bubble canvas calls (the overlay's filled backdrop). */
   public static final void box(Modifier modifier, Composer composer, int changed) {
      contentBox(modifier, composer, changed);
   }

   public static final void contentBox(Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(-211209833);
      int dirty = changed;
      // When the low two bits of changed carry no state for modifier, they are filled from
      // composer.h. In that case 4 marks it changed and 2 marks it unchanged.
      if ((changed & 6) == 0) {
         byte changedFlag;
         if (composer.changed(modifier)) {
            changedFlag = 4;
         } else {
            changedFlag = 2;
         }

         dirty = changed | changedFlag;
      }

      // The value 2 in the low two bits means modifier is unchanged, which sends control to the
      // else branch.
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         Modifier resolved = DelayUtils.resolve(composer, modifier);
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         ComposeRuntime.instance.getClass();
         composer.startReusableNode();
         // a fresh node is created while inserting, otherwise the existing one is reused
         if (composer.getInserting()) {
            composer.createNode(ModifierDefaults.nodeFactory);
         } else {
            composer.useNode();
         }

         StateFactory.update(JobKey.measurePolicySetter, composer, defaultShape);
         StateFactory.update(JobKey.localMapSetter, composer, locals);
         StateFactory.prepare(composer);
         StateFactory.update(JobKey.elevationSetter, composer, resolved);
         Integer boxedHash = keyHash;
         StateFactory.update(JobKey.keyHashSetter, composer, boxedHash);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart callback captures the caller's original changed flags, not dirty.
         scope.updateScope(new RestartCallback((byte)0, changed, modifier));
      }

   }

   public static final MutableScatterMap buildColors(boolean enabled) {
      MutableScatterMap map = new MutableScatterMap(9);
      PresetAlignment alignment = JobKey.firstAlignment;
      map.x(alignment, new BoxMeasurePolicy2((byte)0, alignment, enabled));
      alignment = JobKey.secondAlignment;
      map.x(alignment, new BoxMeasurePolicy2((byte)0, alignment, enabled));
      alignment = JobKey.thirdAlignment;
      map.x(alignment, new BoxMeasurePolicy2((byte)0, alignment, enabled));
      alignment = JobKey.fourthAlignment;
      map.x(alignment, new BoxMeasurePolicy2((byte)0, alignment, enabled));
      alignment = JobKey.fifthAlignment;
      map.x(alignment, new BoxMeasurePolicy2((byte)0, alignment, enabled));
      alignment = JobKey.sixthAlignment;
      map.x(alignment, new BoxMeasurePolicy2((byte)0, alignment, enabled));
      alignment = JobKey.seventhAlignment;
      map.x(alignment, new BoxMeasurePolicy2((byte)0, alignment, enabled));
      alignment = JobKey.eighthAlignment;
      map.x(alignment, new BoxMeasurePolicy2((byte)0, alignment, enabled));
      alignment = JobKey.ninthAlignment;
      map.x(alignment, new BoxMeasurePolicy2((byte)0, alignment, enabled));
      return map;
   }

   public static final MeasurePolicy2 colorFor(AlignmentRule alignment, boolean enabled) {
      // Alignments outside the nine prebuilt ones get a new BoxMeasurePolicy2 on every call, and
      // that policy is never cached.
      MeasurePolicy2 cached = (MeasurePolicy2)(enabled ? enabledColors : disabledColors).m(alignment);
      MeasurePolicy2 policy = cached;
      if (cached == null) {
         policy = new BoxMeasurePolicy2((byte)0, alignment, enabled);
      }

      return policy;
   }

   public static final void applyStyle(PlacementScope receiver, LayoutBox placeable, IntrinsicMeasurable measurable, TextDirection layoutDirection, int parentWidth, int parentHeight, AlignmentRule channels) {
      Object data = measurable.j();
      AlignmentRule own = null;
      NodeHolder holder;
      if (data instanceof NodeHolder) {
         holder = (NodeHolder)data;
      } else {
         holder = null;
      }

      if (holder != null) {
         own = holder.nodeState;
      }

      // the child's own alignment wins over the one passed in
      AlignmentRule chosen = channels;
      if (own != null) {
         chosen = own;
      }

      // Width goes in the high 32 bits and height in the low 32. The mask stops a negative height
      // from sign-extending into the width. For example, 10x20 packs to 0x0000000A00000014.
      long childSize = (long)placeable.centerX << 32 | (long)placeable.centerY & 4294967295L;
      long parentSize = (long)parentWidth << 32 | (long)parentHeight & 4294967295L;
      PlacementScope.i(receiver, placeable, chosen.align(childSize, parentSize, layoutDirection));
   }

   /** The window's insets (system bars, display cutout, keyboard) as the main screen reads them. */
   public static final WindowInsetsSet insets(Composer composer) {
      return new WindowInsetsSet(composer);
   }

   /** Color equality on the packed colours (what == on two Compose Colors compares). */
   public static final boolean sameColor(long a, long b) {
      return a == b;
   }

   /** Compose's box measure policy for a Compose alignment (the canvas screen's context menu box). */
   public static final MeasurePolicy2 colorFor(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
      return new ComposePolicy(ve.c(alignment, propagateMinConstraints));
   }

   /** Compose's box measure policy for the alignment. */
   public static final androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
      return BoxLayout.boxMeasurePolicy(alignment, propagateMinConstraints);
   }

    /** Box's measure policy for the alignment (Compose's rememberBoxMeasurePolicy), as the menu boxes take it. */
    public static androidx.compose.ui.layout.MeasurePolicy rememberMeasurePolicy(androidx.compose.ui.Alignment alignment,
            boolean propagateMinConstraints) {
        return AlignmentHelper.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

   /**
    * The policy cache: a map from preset alignment to its prebuilt box policy, with androidx's
    * MutableScatterMap set and get under the names buildColors and colorFor call (x, m).
    */
   public static final class MutableScatterMap {
      public final androidx.collection.MutableScatterMap<Object, Object> map;

      public MutableScatterMap(int initialCapacity) {
         this.map = new androidx.collection.MutableScatterMap<>(initialCapacity);
      }

      public final void x(Object key, Object value) {
         map.set(key, value);
      }

      public final Object m(Object key) {
         return map.get(key);
      }
   }
}
