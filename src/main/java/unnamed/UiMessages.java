package unnamed;

/** BubbleUiKt under the holder name the bubble states ask the engine's bubble UI through (parseBubbleUi). */
public abstract class UiMessages extends BubbleUiKt {
}
