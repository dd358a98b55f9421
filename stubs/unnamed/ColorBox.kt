// Stand-in name: Compose's Color boxed by constructor, as the canvas panels call it (ColorBox(value),
// ColorBox.NEUTRAL/UNSPECIFIED): the same boxed colour as TextColor.
package unnamed

typealias ColorBox = TextColor
