package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A condition asked with no argument (BubbleGestureController.matchesBubble invokes it and reads
 * a Boolean).
 */
public interface Thunk extends Function0<Object> {
}
