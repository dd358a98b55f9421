// Stand-in name for the Compose runtime's DisposableEffectResult: what a DisposableEffect's block hands
// back. Its implementors write the one method as dispose(), execute() or run(); each default hands on
// to the next (dispose -> execute -> run -> dispose), so an implementor overrides one of them.
package unnamed

import androidx.compose.runtime.DisposableEffectResult

interface Disposable : DisposableEffectResult {
    fun execute(): Unit = run()

    fun run(): Unit = dispose()

    override fun dispose(): Unit = execute()

    companion object {
        @JvmStatic fun dispose(disposable: Disposable): Unit = disposable.dispose()
    }
}
