/*
 * Transformer with two behaviours chosen by mode. In a non-zero mode it adds callback to holder's
 * list and returns an sc built from holder and callback. In mode 0 it stores the received layout
 * in holder's MutableState, passes it to callback, and returns rb2.a.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class StateSetterAction implements Transformer {
    public final byte mode;
    public final zi holder;
    public final Function1 callback;

    public StateSetterAction(zi holder, Function1 callback, byte mode) {
        this.mode = mode;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        Function1 arg = this.callback;
        if (this.mode != 0) {
            DisposableEffectScope scope = (DisposableEffectScope) obj;

            // holder must be non-null in this mode, since it is read without a check.
            Object storeMutable = this.holder.d;
            gz1 stateList = (gz1) storeMutable;
            stateList.add(arg);
            result = new sc(holder, arg, (byte) 21);
        }
        else {
            v52 layout = (v52) obj;

            zi holder = this.holder;
            // In mode 0 holder and callback may each be null; a missing one is skipped.
            if (holder != null) {
                MutableState s = (MutableState) holder.b;
                s.setValue(layout);
            }
            if (arg != null) {
                arg.g(layout);
            }
            result = rb2.a;
        }

        return result;
    }
}
