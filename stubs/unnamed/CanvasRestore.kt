// What ComposerHelper.restoreCanvas hands on to: a draw context (the app's NodeApplier) that puts back its
// canvas state and size once a block has drawn with them changed.
package unnamed

interface CanvasRestore {
    fun restoreCanvas(size: Long)
}
