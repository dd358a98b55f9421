package unnamed;

/**
 * The condition a bubble take request asks before it goes on (BubbleGestureController.matchesBubble):
 * invoke() answers whether the gesture that asked for the bubble is still the current one.
 */
public abstract class BubbleItem implements Thunk {
}
