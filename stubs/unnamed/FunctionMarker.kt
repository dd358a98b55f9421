// Stand-in name for Kotlin's function marker kotlin.Function under a second name (the first is PanelOptions):
// Invocable2, the two-argument call interface, extends it under this name.
package unnamed

interface FunctionMarker : PanelOptions
