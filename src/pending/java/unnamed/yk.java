/*
 * Abstract base holding a coroutine context, a capacity and an overflow policy code, fixed at
 * construction. b merges a new context, capacity and policy into these, returns this when nothing
 * changes, and otherwise asks the subclass for a copy through e. g starts an ej1 producer on a
 * channel built from the capacity and policy and runs step j in it. a collects by running an f
 * block through je.b0, and toString lists only the settings that differ from their defaults.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class yk implements ig0 {
    public final int f;
    public final CoroutineContext e;
    public final int g;

    public yk(CoroutineContext coroutineContext, int i, int i2) {
        this.e = coroutineContext;
        this.f = i;
        this.g = i2;
    }

    public String c() {
        return null;
    }

    @Override
    public Object a(mc0 collector, Continuation continuation) {
        // The suspension marker is passed straight back; any completed result is reported as Unit.
        Object result = je.b0(new f(this, collector, null, (byte) 20), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public abstract yk e(CoroutineContext coroutineContext, int i, int i2);

    // With overflow policy 1 the requested capacity is merged with this one; a sum that overflows becomes Integer.MAX_VALUE.
    @Override
    public final lc0 b(CoroutineContext coroutineContext, int i, int i2) {
        int capacity = this.f;
        CoroutineContext context = coroutineContext.plus(this.e);
        int overflow = this.g;
        if (i2 == 1) {
            // If this capacity is -3, the requested value is kept; a request of -3 or -2 takes
            // this capacity; if this capacity is -2, the request stays. For example, 10 merged
            // with 5 gives 15, and 10 with Integer.MAX_VALUE wraps negative and becomes MAX_VALUE.
            // With any other policy, the request and policy are used as given.
            if (capacity != -3) {
                if (i != -3) {
                    if (capacity != -2) {
                        if (i != -2) {
                            i += capacity;
                            if (i < 0) {
                                i = Integer.MAX_VALUE;
                            }
                        } else {
                            i = capacity;
                        }
                    }
                } else {
                    i = capacity;
                }
            }
            i2 = overflow;
        }
        // this is reused only when the merged context equals the stored one by in0.v and capacity
        // and policy are unchanged.
        return (in0.v(context, this.e) && i == capacity && i2 == overflow) ? this : e(context, i, i2);
    }

    public abstract Object d(ej1 producer, Continuation continuation);

    public wk g(CoroutineScope coroutineScope) {
        j step = new j(this, null, (byte) 10);
        // A capacity of -3 is turned into -2 before the channel is built.
        wk channel = cf.b(this.f == -3 ? -2 : this.f, this.g, 4);
        CoroutineContext combine = xd.y(coroutineScope.getCoroutineContext(), this.e);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Dispatchers.Default is added only if the combined context is not that exact object and has
        // no ContinuationInterceptor element.
        if (combine != dispatcher && combine.get(ContinuationInterceptor.Key) == null) {
            combine = combine.plus(dispatcher);
        }
        ej1 producer = new ej1(combine, channel);
        producer.j0(3, producer, step);
        return producer;
    }

    public lc0 f() {
        return null;
    }

    @Override
    public String toString() {
        ArrayList arrayList = new ArrayList(4);
        String additionalInfo = c();
        if (additionalInfo != null) {
            arrayList.add(additionalInfo);
        }
        // The context is compared by identity with o80.e; the -3 capacity and policy 1 are left
        // out too, so capacity 64 gives, for example, "Name[capacity=64]".
        if (this.e != o80.e) {
            arrayList.add("context=" + this.e);
        }
        if (this.f != -3) {
            arrayList.add("capacity=" + this.f);
        }
        if (this.g != 1) {
            arrayList.add("onBufferOverflow=".concat(y9.x(this.g)));
        }
        return getClass().getSimpleName() + '[' + zm.j0(arrayList, ", ", null, null, null, 62) + ']';
    }
}
