/*
 * Performs atomic updates on fields of Owner and Node objects through five
 * AtomicReferenceFieldUpdaters supplied at construction. The three compare-and-swap methods share
 * one loop shape. The two lazy setters make ordered stores that other threads may see later than a
 * volatile write.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicNodeUpdaters
   extends CanvasComposeUtils {
  public final AtomicReferenceFieldUpdater threadUpdater;
  
  public final AtomicReferenceFieldUpdater lazyNextUpdater;
  
  public final AtomicReferenceFieldUpdater childUpdater;
  
  public final AtomicReferenceFieldUpdater waiterUpdater;
  
  public final AtomicReferenceFieldUpdater valueUpdater;
  
  public AtomicNodeUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater lazyNextUpdater, AtomicReferenceFieldUpdater childUpdater, AtomicReferenceFieldUpdater waiterUpdater, AtomicReferenceFieldUpdater valueUpdater) {
    this.threadUpdater = threadUpdater;
    this.lazyNextUpdater = lazyNextUpdater;
    this.childUpdater = childUpdater;
    this.waiterUpdater = waiterUpdater;
    this.valueUpdater = valueUpdater;
  }
  
  /**
   * casWaiter takes no new value: it always installs Waiter.CANCELLED.
   */
  @Override
  public final boolean casWaiter(Owner instance, Waiter expected) {
    AtomicReferenceFieldUpdater updater;
    do {
      updater = this.waiterUpdater;
      if (updater.compareAndSet(instance, expected, Waiter.CANCELLED)) return true;
    }
    while (updater.get(instance) == expected);
    return false;
  }
  
  @Override
  public final boolean casValue(Owner instance, Object expect, Object newValue) {
    AtomicReferenceFieldUpdater updater;
    do {
      updater = this.valueUpdater;
      // The loop retries only while the field still holds expect by reference, so false means
      // another thread stored something else first.
      if (updater.compareAndSet(instance, expect, newValue)) return true;
    }
    while (updater.get(instance) == expect);
    return false;
  }
  
  @Override
  public final boolean casChild(Owner instance, Node expect, Node newValue) {
    AtomicReferenceFieldUpdater updater;
    do {
      updater = this.childUpdater;
      if (updater.compareAndSet(instance, expect, newValue)) return true;
    }
    while (updater.get(instance) == expect);
    return false;
  }
  
  @Override
  public final void lazySetNext(Node instance, Node newValue) {
    // lazySet orders the store after earlier writes but does not wait for other threads to see it.
    this.lazyNextUpdater.lazySet(instance, newValue);
  }
  
  @Override
  public final void lazySetThread(Node instance, Thread newValue) {
    this.threadUpdater.lazySet(instance, newValue);
  }
}
