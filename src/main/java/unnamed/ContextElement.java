/*
 * Coroutine context element that is also a context key; tag 0 reports the shared KEY as its key,
 * and any other tag reports the element itself. plus, get and minusKey pass this element to
 * JsonBuilder helpers, and fold applies the operation once to the initial value and this element.
 * In each of these four methods both branches of the tag test make the same call, so their results
 * do not depend on tag.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextElement implements CoroutineElement, CoroutineKey {
   public static final ContextElement SHARED = new ContextElement((byte)1);
   public static final LayoutKind KEY = new LayoutKind((byte)22);
   /** The undispatched marker: the shared element, its own key (what a context is asked for it by). */
   public static final ContextElement MARKER = SHARED;
   public final byte tag;

   public ContextElement(byte tag) {
      this.tag = tag;
   }

   @Override
   public final CoroutineKey getKey() {
      // SHARED has tag 1, so it acts as its own key, as MARKER relies on.
      return this.tag == 0 ? KEY : this;
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return this.tag != 0 ? JsonBuilder.plusContext(this, context) : JsonBuilder.plusContext(this, context);
   }

   @Override
   public final CoroutineElement get(CoroutineKey key) {
      return this.tag != 0 ? JsonBuilder.getElement(this, key) : JsonBuilder.getElement(this, key);
   }

   @Override
   public final Object fold(BinaryFunction operation, Object initial) {
      return this.tag != 0 ? operation.apply2(initial, this) : operation.apply2(initial, this);
   }

   @Override
   public final CoroutineContext minusKey(CoroutineKey key) {
      return this.tag != 0 ? JsonBuilder.minusKeyElement(this, key) : JsonBuilder.minusKeyElement(this, key);
   }
}
