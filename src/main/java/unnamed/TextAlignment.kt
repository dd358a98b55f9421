package unnamed

/**
 * A boxed text align value as the text composables take it (Compose's TextAlign: 1 Left, 2 Right,
 * 3 Center, 4 Justify, 5 Start, 6 End): the int text property of kind 17.
 */
class TextAlignment(value: Int) : FontWeightSpec(value, 17)
