/*
 * Defines four shared stack steps, STORE, LOAD, INVOKE and INVOKE_STATIC, told apart by kind. Each
 * step reads its operands by position from scope. The counts passed to BaseSpec match what execute
 * reads: one int for every step, and two objects for STORE and INVOKE but one for LOAD and
 * INVOKE_STATIC. provideInfo names the StepInfo operand of STORE and LOAD and defers to BaseSpec
 * for the other two.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasureScope;

public final class StackOp extends BaseSpec
{
    public static final StackOp STORE;
    public static final StackOp LOAD;
    public static final StackOp INVOKE;
    public static final StackOp INVOKE_STATIC;
    public final byte kind;
    
    static {
        STORE = new StackOp(1, 2, (byte)0);
        LOAD = new StackOp(1, 1, (byte)1);
        INVOKE = new StackOp(1, 2, (byte)2);
        INVOKE_STATIC = new StackOp(1, 1, (byte)3);
    }
    
    public StackOp(final int n, final int n2, final byte kind) {
        super(n, n2);
        this.kind = kind;
    }
    
    @Override
    public final void execute(final Scope scope, final Publisher publisher, final MeasureScope measureScope, final Ctx ctx, final Options options) {
        switch (this.kind) {
            case 0: {
                // The Function0 is invoked once. Its single result is stored in the resolved
                // class's field, set at the index and also added to the publisher.
                final Object value = ((Function0)scope.objectAt(0)).invoke();
                final StepInfo classInfo = (StepInfo)scope.objectAt(1);
                final int index = scope.intAt(0);
                measureScope.storeField(measureScope.resolveClass(classInfo), value);
                publisher.set2(index, value);
                publisher.add2(value);
                break;
            }
            case 1: {
                final StepInfo info = (StepInfo)scope.objectAt(0);
                final int index = scope.intAt(0);
                publisher.flush();
                // The publisher is flushed before the looked-up value is inserted at the int
                // operand's index.
                publisher.insert(index, measureScope.lookup(measureScope.resolveClass(info)));
                break;
            }
            case 2: {
                final Object object = scope.objectAt(0);
                final StepInfo classInfo2 = (StepInfo)scope.objectAt(1);
                final int index = scope.intAt(0);
                // A holder argument moves from ctx.entries to ctx.pending before the dispatch that
                // receives it.
                if (object instanceof IndexedHolder) {
                    final IndexedHolder holder = (IndexedHolder)object;
                    ctx.entries.remove(holder);
                    ctx.pending.add(holder);
                }
                final Object result = measureScope.dispatch(measureScope.resolveClass(classInfo2), index, object);
                // An IndexedHolder result goes back to ctx.release, and a GestureState2 result is
                // reset; any other result is left alone.
                if (result instanceof IndexedHolder) {
                    ctx.release((IndexedHolder)result);
                }
                else if (result instanceof GestureState2) {
                    ((GestureState2)result).reset();
                }
                break;
            }
            default: {
                final Object object2 = scope.objectAt(0);
                final int index = scope.intAt(0);
                if (object2 instanceof IndexedHolder) {
                    final IndexedHolder holder2 = (IndexedHolder)object2;
                    ctx.entries.remove(holder2);
                    ctx.pending.add(holder2);
                }
                // This works like INVOKE but dispatches on measureScope.stack, with no StepInfo
                // operand to resolve.
                final Object result2 = measureScope.dispatch(measureScope.stack, index, object2);
                if (result2 instanceof IndexedHolder) {
                    ctx.release((IndexedHolder)result2);
                    return;
                }
                if (result2 instanceof GestureState2) {
                    ((GestureState2)result2).reset();
                    return;
                }
                break;
            }
        }
    }
    
    @Override
    public final StepInfo provideInfo(final Scope scope) {
        switch (this.kind) {
            default: {
                // INVOKE and INVOKE_STATIC carry no StepInfo operand of their own, so BaseSpec
                // answers for them.
                return super.provideInfo(scope);
            }
            case 0: {
                return (StepInfo)scope.objectAt(1);
            }
            case 1: {
                return (StepInfo)scope.objectAt(0);
            }
        }
    }
}
