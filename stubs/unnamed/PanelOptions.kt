// Stand-in name for Kotlin's function marker kotlin.Function: the decompiled function interfaces
// (ActionHandler, Transformer, ...) and function references extend it under this name.
package unnamed

interface PanelOptions : kotlin.Function<Any?>
