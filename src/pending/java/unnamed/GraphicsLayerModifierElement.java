/*
 * Describes a graphics layer as twenty immutable property values and moves them onto a
 * LayerModifierNode, either by building a new node or by overwriting an existing one in place.
 * createNode also installs a CallbackDispatcher layer block that holds the node. updateNode hands
 * that same block to the node's wrapped coordinator when the node is attached, so the layer picks
 * up the new values. equals compares all twenty fields, while hashCode mixes in all but outsets.
 */
package unnamed;

/**
 * Carries every graphics-layer property to a LayerModifierNode. createNode and update copy the
 * same twenty fields. A new property must be added to both, and to equals, hashCode and toString.
 */
final class GraphicsLayerModifierElement extends ModifierElement3 {
   public final float scaleX;
   public final float scaleY;
   public final float alpha;
   public final float translationX;
   public final float translationY;
   public final float shadowElevation;
   public final float rotationX;
   public final float rotationY;
   public final float rotationZ;
   public final float cameraDistance;
   /**
    * Packed into a long, so it is hashed with hashLong and compared through
    * TransformOrigin.valuesEqual rather than as a plain number.
    */
   public final long transformOrigin;
   public final ShapeFactory shape;
   public final boolean clip;
   public final LayerEffect renderEffect;
   /**
    * Both shadow colors are packed longs that go through LongValues.areEqual and Color2.describe
    * instead of == and raw printing.
    */
   public final long ambientShadowColor;
   public final long spotShadowColor;
   /**
    * Compared with == in equals, but printed through formatters: compositingStrategy inside
    * "CompositingStrategy(value=...)" and blendMode through BuildersKt.f0.
    */
   public final int compositingStrategy;
   public final int blendMode;
   public final LayerColorFilter colorFilter;
   public final LayerOutsets outsets;

   /**
    * Stores every argument without checks, so a null shape or null outsets is only caught later,
    * when hashCode dereferences it.
    */
   public GraphicsLayerModifierElement(float scaleX, float scaleY, float alpha, float translationX, float translationY, float shadowElevation, float rotationX, float rotationY, float rotationZ, float cameraDistance, long transformOrigin, ShapeFactory shape, boolean clip, LayerEffect renderEffect, long ambientShadowColor, long spotShadowColor, int compositingStrategy, int blendMode, LayerColorFilter colorFilter, LayerOutsets outsets) {
      this.scaleX = scaleX;
      this.scaleY = scaleY;
      this.alpha = alpha;
      this.translationX = translationX;
      this.translationY = translationY;
      this.shadowElevation = shadowElevation;
      this.rotationX = rotationX;
      this.rotationY = rotationY;
      this.rotationZ = rotationZ;
      this.cameraDistance = cameraDistance;
      this.transformOrigin = transformOrigin;
      this.shape = shape;
      this.clip = clip;
      this.renderEffect = renderEffect;
      this.ambientShadowColor = ambientShadowColor;
      this.spotShadowColor = spotShadowColor;
      this.compositingStrategy = compositingStrategy;
      this.blendMode = blendMode;
      this.colorFilter = colorFilter;
      this.outsets = outsets;
   }

   /**
    * Builds a fresh node on each call, so two nodes from one element share the object references
    * (shape, renderEffect, colorFilter, outsets) but nothing else.
    */
   @Override
   public final ModifierNode createNode() {
      // The node starts empty, and every property below must be written before the layer block is
      // created so the block never sees defaults.
      LayerModifierNode node = new LayerModifierNode();
      node.scaleX = this.scaleX;
      node.scaleY = this.scaleY;
      node.alpha = this.alpha;
      node.translationX = this.translationX;
      node.translationY = this.translationY;
      node.shadowElevation = this.shadowElevation;
      node.rotationX = this.rotationX;
      node.rotationY = this.rotationY;
      node.rotationZ = this.rotationZ;
      node.cameraDistance = this.cameraDistance;
      node.transformOrigin = this.transformOrigin;
      node.shape = this.shape;
      node.clip = this.clip;
      node.renderEffect = this.renderEffect;
      node.ambientShadowColor = this.ambientShadowColor;
      node.spotShadowColor = this.spotShadowColor;
      node.compositingStrategy = this.compositingStrategy;
      node.blendMode = this.blendMode;
      node.colorFilter = this.colorFilter;
      node.outsets = this.outsets;
      // The block is built once per node and keeps the node itself. update reuses it, so it sees
      // each later field write instead of captured values.
      node.layerBlock = new CallbackDispatcher(node, (byte)28);
      return node;
   }

   /**
    * Reuses the existing node instead of replacing it, so its layer block and attachment state
    * survive the update.
    */
   @Override
   public final void updateNode(ModifierNode target) {
      // A node not created by this element type throws ClassCastException here.
      LayerModifierNode node = (LayerModifierNode)target;
      // The field writes follow the same order as in createNode, which keeps the two lists easy to
      // compare when a property is added.
      node.scaleX = this.scaleX;
      node.scaleY = this.scaleY;
      node.alpha = this.alpha;
      node.translationX = this.translationX;
      node.translationY = this.translationY;
      node.shadowElevation = this.shadowElevation;
      node.rotationX = this.rotationX;
      node.rotationY = this.rotationY;
      node.rotationZ = this.rotationZ;
      node.cameraDistance = this.cameraDistance;
      node.transformOrigin = this.transformOrigin;
      node.shape = this.shape;
      node.clip = this.clip;
      node.renderEffect = this.renderEffect;
      node.ambientShadowColor = this.ambientShadowColor;
      node.spotShadowColor = this.spotShadowColor;
      node.compositingStrategy = this.compositingStrategy;
      node.blendMode = this.blendMode;
      node.colorFilter = this.colorFilter;
      node.outsets = this.outsets;
      // Read after all fields are written, so the block sees the new values when it is passed on.
      CallbackDispatcher block = node.layerBlock;
      // Only an attached node pushes the new layer block to its coordinator
      if (node.node.attached) {
         // requireCoordinator is asked for the node's coordinator, and only its wrapped entry
         // receives the block.
         Cursor2 wrapped = ContextUtils.requireCoordinator(node, 2).wrapped;
         // When there is no wrapped entry, the update stops after the field writes and no block is
         // pushed.
         if (wrapped != null) {
            // The same block object is passed on every update, so the receiver gets new values
            // only through the node fields it reads.
            wrapped.updateLayerBlock(block, true);
         }
      }

   }

   @Override
   public final int hashCode() {
      // shape must be non-null, while renderEffect and colorFilter add 0 when null.
      int hash = Float.hashCode(this.scaleX) * 31;
      // The running hash is passed into each helper in field order, so swapping two lines changes
      // every hash for elements whose values differ.
      hash = Helpers.hashFloat(this.scaleY, hash, 31);
      hash = Helpers.hashFloat(this.alpha, hash, 31);
      hash = Helpers.hashFloat(this.translationX, hash, 31);
      hash = Helpers.hashFloat(this.translationY, hash, 31);
      hash = Helpers.hashFloat(this.shadowElevation, hash, 31);
      hash = Helpers.hashFloat(this.rotationX, hash, 31);
      hash = Helpers.hashFloat(this.rotationY, hash, 31);
      hash = Helpers.hashFloat(this.rotationZ, hash, 31);
      hash = Helpers.hashFloat(this.cameraDistance, hash, 31);
      // Argument order differs from hashFloat: the running hash comes first, then 31, then the
      // value.
      hash = Helpers.hashLong(hash, 31, this.transformOrigin);
      // The shape's hash is added before the multiply by 31, and clip is folded in right after it.
      hash = Helpers.hashBoolean((this.shape.hashCode() + hash) * 31, 31, this.clip);
      LayerEffect effect = this.renderEffect;
      int effectHash;
      if (effect == null) {
         effectHash = 0;
      } else {
         effectHash = effect.hashCode();
      }

      // A null renderEffect adds 0, but the multiply by 31 still happens, so later fields keep the
      // same position in the hash.
      hash = (hash + effectHash) * 31;
      // Ambient is folded in before spot, so swapping the two colors usually gives a different
      // hash.
      hash = Helpers.hashLong(Helpers.hashLong(hash, 31, this.ambientShadowColor), 31, this.spotShadowColor);
      hash = Helpers.hashInt(this.compositingStrategy, hash, 31);
      hash = Helpers.hashInt(this.blendMode, hash, 31);
      LayerColorFilter filter = this.colorFilter;
      int filterHash;
      if (filter != null) {
         filterHash = filter.hashCode();
      } else {
         filterHash = 0;
      }

      // The trailing multiply by 31 is applied even though no later field is added to the hash.
      hash = (hash + filterHash) * 31;
      // outsets is only checked for null, which throws NullPointerException, and is not mixed in.
      // Elements differing only in outsets share a hash, which equals still tells apart.
      this.outsets.getClass();
      return hash;
   }

   @Override
   public final String toString() {
      // Packed values are shown through their formatters rather than as raw longs.
      String origin = TransformOrigin.formatValue(this.transformOrigin);
      String ambient = Color2.describe(this.ambientShadowColor);
      String spot = Color2.describe(this.spotShadowColor);
      String strategy = Helpers.wrap(this.compositingStrategy, "CompositingStrategy(value=", ")");
      String blend = BuildersKt.f0(this.blendMode);
      // The text starts with "GraphicsLayerElement(" followed by scaleX and scaleY, and each later
      // field is appended as ", name=value".
      StringBuilder builder = HashUtils2.startBuilder("GraphicsLayerElement(scaleX=", this.scaleX, ", scaleY=", this.scaleY, ", alpha=");
      builder.append(this.alpha);
      builder.append(", translationX=");
      builder.append(this.translationX);
      builder.append(", translationY=");
      builder.append(this.translationY);
      builder.append(", shadowElevation=");
      builder.append(this.shadowElevation);
      builder.append(", rotationX=");
      builder.append(this.rotationX);
      builder.append(", rotationY=");
      builder.append(this.rotationY);
      builder.append(", rotationZ=");
      builder.append(this.rotationZ);
      builder.append(", cameraDistance=");
      builder.append(this.cameraDistance);
      builder.append(", transformOrigin=");
      builder.append(origin);
      builder.append(", shape=");
      builder.append(this.shape);
      builder.append(", clip=");
      builder.append(this.clip);
      builder.append(", renderEffect=");
      // Nullable references such as renderEffect and colorFilter print as "null" through
      // StringBuilder.append.
      builder.append(this.renderEffect);
      builder.append(", ambientShadowColor=");
      builder.append(ambient);
      builder.append(", spotShadowColor=");
      builder.append(spot);
      builder.append(", compositingStrategy=");
      builder.append(strategy);
      builder.append(", blendMode=");
      builder.append(blend);
      builder.append(", colorFilter=");
      builder.append(this.colorFilter);
      builder.append(", outsets=");
      builder.append(this.outsets);
      // Closes the parenthesis opened by the "GraphicsLayerElement(" prefix.
      builder.append(')');
      return builder.toString();
   }

   /**
    * Floats use Float.compare, so NaN equals NaN and 0.0f differs from -0.0f. Packed origin and
    * colors go through their own equality helpers.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result;
      // The same instance is equal at once, without any field comparisons.
      if (this != other) {
         // A null argument or an object of another type fails this test and falls through to
         // false.
         if (other instanceof GraphicsLayerModifierElement) {
            GraphicsLayerModifierElement that = (GraphicsLayerModifierElement)other;
            // The checks stop at the first differing field. outsets is compared here even though
            // hashCode leaves it out.
            if (Float.compare(this.scaleX, that.scaleX) == 0 && Float.compare(this.scaleY, that.scaleY) == 0 && Float.compare(this.alpha, that.alpha) == 0 && Float.compare(this.translationX, that.translationX) == 0 && Float.compare(this.translationY, that.translationY) == 0 && Float.compare(this.shadowElevation, that.shadowElevation) == 0 && Float.compare(this.rotationX, that.rotationX) == 0 && Float.compare(this.rotationY, that.rotationY) == 0 && Float.compare(this.rotationZ, that.rotationZ) == 0 && Float.compare(this.cameraDistance, that.cameraDistance) == 0 && TransformOrigin.valuesEqual(this.transformOrigin, that.transformOrigin) && StringUtils.areEqual(this.shape, that.shape) && this.clip == that.clip && StringUtils.areEqual(this.renderEffect, that.renderEffect) && LongValues.areEqual(this.ambientShadowColor, that.ambientShadowColor) && LongValues.areEqual(this.spotShadowColor, that.spotShadowColor) && this.compositingStrategy == that.compositingStrategy && this.blendMode == that.blendMode && StringUtils.areEqual(this.colorFilter, that.colorFilter) && StringUtils.areEqual(this.outsets, that.outsets)) {
               result = true;
               return result;
            }
         }

         // Reached when other is of a different type or when any one of the twenty fields differs.
         result = false;
      } else {
         result = true;
      }

      return result;
   }
}
