// Stand-in name for the Compose runtime's DisposableEffectResult: what a DisposableEffect's block hands
// back. Its implementors write the one method either as dispose() or as execute(); each default hands on
// to the other, so an implementor overrides one of them.
package unnamed

import androidx.compose.runtime.DisposableEffectResult

interface Disposable : DisposableEffectResult {
    fun execute(): Unit = dispose()

    override fun dispose(): Unit = execute()

    companion object {
        @JvmStatic fun dispose(disposable: Disposable): Unit = disposable.dispose()
    }
}
