/*
 * Abstract base that stores insets per type bit in a ten-entry array and then dispatches them to
 * subclass hooks. assignSlots must run first: applySlots does nothing while slots is null,
 * otherwise it combines the first two entries, falling back to the root's values, and passes later
 * entries on only when present.
 */
package unnamed;

public abstract class LayoutSlots {
   public final WindowInsetsCompat root;
   public InsetsPair[] slots;

   public LayoutSlots() {
      this(new WindowInsetsCompat((WindowInsetsCompat)null));
   }

   public LayoutSlots(WindowInsetsCompat root) {
      this.root = root;
   }

   public abstract WindowInsetsCompat createRoot();

   public final void applySlots() {
      InsetsPair[] slots = this.slots;
      if (slots != null) {
         InsetsPair start = slots[0];
         InsetsPair end = slots[1];
         WindowInsetsCompat root = this.root;
         // Missing entries fall back to the root's values
         if (end == null) {
            end = root.a.g(2);
         }

         InsetsPair first = start;
         if (start == null) {
            first = root.a.g(1);
         }

         // Once slots exist applyStart is always called, even when both entries were null, because
         // the root values fill them in.
         this.applyStart(InsetsPair.combine(first, end));
         InsetsPair slot = this.slots[ComposeHelpers.typeToIndex(16)];
         if (slot != null) {
            this.applyTop(slot);
         }

         slot = this.slots[ComposeHelpers.typeToIndex(32)];
         if (slot != null) {
            this.applyEnd(slot);
         }

         slot = this.slots[ComposeHelpers.typeToIndex(64)];
         if (slot != null) {
            this.applyBottom(slot);
         }
      }

   }

   public abstract void applyStart(InsetsPair insets);

   public abstract void applyTop(InsetsPair insets);

   public abstract void applyEnd(InsetsPair insets);

   public abstract void applyBottom(InsetsPair insets);

   public abstract void applyCenter(InsetsPair insets);

   public void assignSlots(int typeMask, InsetsPair insets) {
      if (this.slots == null) {
         this.slots = new InsetsPair[10];
      }

      // Store the insets under every type bit set in the mask
      for(int type = 1; type <= 512; type <<= 1) {
         if ((typeMask & type) != 0) {
            this.slots[ComposeHelpers.typeToIndex(type)] = insets;
         }
      }

   }
}
