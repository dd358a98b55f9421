package unnamed;

/**
 * The queue a few holders make up front (HomeIconManager.push, PrintSession.queue). No caller of the
 * first commit reads it there; members are added as callers need them.
 */
public class ChangeQueue {
}
