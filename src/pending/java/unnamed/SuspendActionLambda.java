/*
 * Suspend lambda with two kinds sharing the same fields: kind 0 applies a JSON edit to a
 * ColorOwner when a Boolean state is set and flag is false, and kind 1 records a Container's width
 * and height as a Pair, plus a string, when flag is true. state therefore holds a Boolean for kind
 * 0 and a Pair for kind 1. invoke copies the lambda through create and runs it, and returns the
 * same completion value in both kinds.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendActionLambda extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final MutableState state;
    public final MutableState result;
    
    public SuspendActionLambda(final boolean b, final Object o, final Object o2, final MutableState state, final MutableState result, final Continuation continuation, final int kind) {
        super(2, continuation);
        this.kind = kind;
        this.flag = b;
        this.first = o;
        this.second = o2;
        this.state = state;
        this.result = result;
    }
    
    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        switch (this.kind) {
            case 0: {
                ((SuspendActionLambda)this.create(scope, (Continuation)continuation)).invokeSuspend(uo2.a);
                return uo2.a;
            }
            default: {
                ((SuspendActionLambda)this.create(scope, (Continuation)continuation)).invokeSuspend(uo2.a);
                return uo2.a;
            }
        }
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        switch (this.kind) {
            default: {
                return new SuspendActionLambda(this.flag, this.first, this.second, this.state, this.result, continuation, 1);
            }
            case 0: {
                final Object first = this.first;
                final Object second = this.second;
                final MutableState state = this.state;
                final MutableState result = this.result;
                // Casting here makes a wrong argument type fail when the coroutine is created
                // rather than when it runs.
                return new SuspendActionLambda(this.flag, (ColorOwner)first, (JSONObject)second, state, result, continuation, 0);
            }
        }
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.kind) {
            case 0: {
                ResultUtils.throwOnFailure(o);
                // Unboxing needs state to hold a non-null Boolean, and a set flag skips the edit
                // entirely.
                if ((Boolean)this.state.getValue() && !this.flag) {
                    final ColorOwner colorOwner = (ColorOwner)this.first;
                    final JSONObject jsonObject = (JSONObject)this.second;
                    // The third argument is whether result currently equals "copy".
                    final boolean equal = Strings.equal((String)this.result.getValue(), "copy");
                    ColorOwner.applyEdit$default(colorOwner, jsonObject, equal, 2);
                }
                return uo2.a;
            }
            default: {
                // The cast runs before the resume check, so a non-Container first fails even on a
                // failed resume.
                final Container container = (Container)this.first;
                ResultUtils.throwOnFailure(o);
                if (this.flag) {
                    // Example: a 300 by 200 container stores Pair(300, 200), then second becomes
                    // the result string.
                    this.state.setValue(new Pair(new Integer((container.getWidth())), new Integer((container.getHeight()))));
                    this.result.setValue((String)this.second);
                }
                return uo2.a;
            }
        }
    }
}
