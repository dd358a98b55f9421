// Compose foundation's PaddingValues as the Java files build and read it: `new ElementKey(start, top,
// end, bottom)` with dp as plain floats, and the four sides read as fields. It is a ContentPadding (the
// name other files cast the same padding to), so a real PaddingValues that can be handed to the library
// where padding values go.
package unnamed

class ElementKey(start: Float, top: Float, end: Float, bottom: Float) : ContentPadding(start, top, end, bottom)
