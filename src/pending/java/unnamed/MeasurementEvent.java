/*
 * Dispatches on kind: 0 stores the Component, 1 finds a NamedItem tagged "waiting", 2 builds a
 * file_open_failure query, 3 keeps the first ready Candidate, 4 keeps the first enabled
 * ModifierNode, and any other kind collects Items.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import java.util.List;
import kotlin.Pair;

/**
 * One transformer whose behavior is picked by kind. Every kind records its outcome in the shared
 * ref.element, so callers read the result from ref as well as from the return value.
 */
public final class MeasurementEvent implements Transformer {
   public final byte kind;
   public final Ref.ObjectRef state;

   public MeasurementEvent(Ref.ObjectRef ref, byte kind) {
      this.kind = kind;
      this.state = ref;
   }

   @Override
   public final Object transform(Object ev) {
      Ref.ObjectRef ref = this.state;
      byte kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               if (kind != 3) {
                  ValueHolder2 holder = (ValueHolder2)ev;
                  if (kind != 4) {
                     // Kinds other than 0 to 4, negatives included, expect a ValueEntry whose
                     // count is exactly 1.
                     holder.getClass();
                     ValueEntry entry = (ValueEntry)holder;
                     Checks.checkEquals(entry.count, 1);
                     Item item = (Item)entry.item;
                     List items = (List)ref.element;
                     // The first call creates a one-element list; later calls append to it, so
                     // three events yield three items.
                     if (items != null) {
                        items.add(item);
                     } else {
                        items = CollectionUtils.arrayListOfAll(new Item[]{item});
                     }

                     ref.element = items;
                     return TraversalAction.SkipSubtreeAndContinueTraversal;
                  } else {
                     ModifierNode node = (ModifierNode)holder;
                     boolean keepSearching;
                     // Returns false to stop at the first enabled node, leaving it in ref;
                     // disabled nodes return true to continue.
                     if (node.config.enabled) {
                        ref.element = node;
                        keepSearching = false;
                     } else {
                        keepSearching = true;
                     }

                     return keepSearching;
                  }
               } else {
                  Candidate candidate = (Candidate)ev;
                  // Only the first ready candidate is kept; once ref is set, later candidates are
                  // only null-checked. True is returned in all cases.
                  if (ref.element == null) {
                     if (candidate.ready) {
                        ref.element = candidate;
                     }

                     return Boolean.TRUE;
                  } else {
                     candidate.getClass();
                     return Boolean.TRUE;
                  }
               }
            } else {
               // Reads ref.element as the name but never writes ref.
               long tag = ((Long)ev).longValue();
               Object name = ref.element;
               Pair[] pairs = new Pair[]{new Pair("type", "file_open_failure"), new Pair("name", name)};
               return JsonHelper.queryNative(JsonBuilder.of(pairs), tag);
            }
         } else {
            NamedItem requester = (NamedItem)ev;
            boolean keepSearching;
            // Stops at the first NamedItem whose tag equals "waiting".
            if (StringUtils.isEqual(requester.getTag(), "waiting")) {
               ref.element = requester;
               keepSearching = false;
            } else {
               keepSearching = true;
            }

            return keepSearching;
         }
      } else {
         // Overwrites any earlier value, so the last Component wins.
         ref.element = (Component)ev;
         return Boolean.TRUE;
      }
   }
}
