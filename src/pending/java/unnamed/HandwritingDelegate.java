/*
 * Forwards handwriting gesture requests, both performing and previewing, to the InputConnection
 * kept in the inherited field b, and skips the call when that field is null.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingDelegate extends f51 {
    public HandwritingDelegate(InputConnection inputConnection, CallbackDispatcher callbackDispatcher) {
        super(inputConnection, callbackDispatcher);
    }

    @Override
    public final void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer intConsumer) {
        // With no stored connection, the gesture is dropped and intConsumer is never called.
        InputConnection inputConnection = this.b;
        if (inputConnection != null) {
            // The executor and consumer are passed through unchanged, so the wrapped connection
            // delivers the result code to intConsumer on that executor.
            inputConnection.performHandwritingGesture(handwritingGesture, executor, intConsumer);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        // Field b is read once into a local, so the null check and the call that follows use the
        // same reference.
        InputConnection inputConnection = this.b;
        // Returns false when there is no stored connection.
        return inputConnection != null && inputConnection.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
    }
}
