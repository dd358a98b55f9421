/*
 * Wraps a MutableState so it also serves as a CoroutineScope. Reads, writes and destructuring all
 * go to the delegate, and the coroutine context is the one given at construction. It stores no
 * value of its own, so a change made through either object shows in both.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class DelegatingState implements MutableState, CoroutineScope {
    public final MutableState delegate;
    public final CoroutineContext owner;

    public DelegatingState(MutableState mutableState, CoroutineContext coroutineContext) {
        this.delegate = mutableState;
        this.owner = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.owner;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final void setValue(Object obj) {
        this.delegate.setValue(obj);
    }

    /** The delegate's value, as a destructured state reads it. */
    @Override
    public final Object component1() {
        return this.delegate.component1();
    }

    /** The delegate's setter, as a destructured state reads it. */
    @Override
    public final kotlin.jvm.functions.Function1 component2() {
        return this.delegate.component2();
    }
}
