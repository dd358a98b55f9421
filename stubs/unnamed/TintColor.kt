// Stand-in for Compose's Color boxed by constructor under the name TintColor (the tool picker's text fields'
// background, PickerScreenLambda kind 13): the same boxed colour as ColorMath (value is the packed colour).
package unnamed

class TintColor(value: Long) : ColorMath(value)
