/*
 * Describes a callable by owner, name, signature, receiver and arity, and builds equality, hashing
 * and printing from those parts. Two references are equal only when name, signature, flags, arity,
 * receiver and owner wrapper all match. The hash folds owner, name and signature. toString prefers
 * a cached reflected callable and otherwise prints a fixed text naming the function.
 */
package unnamed;

import kotlin.reflect.KCallable;

public class FunctionReference extends ReferenceCallable implements IntValued, PanelOptions {
    public final byte arity;
    public final int flags;

    public FunctionReference(int i, Object obj, Class cls, String str, String str2, int i2) {
        // The last argument becomes a boolean for the superclass: only 1 means true.
        super(obj, cls, str, str2, i2 == 1);
        // arity is narrowed to a byte, so values above 127 wrap.
        this.arity = (byte) i;
        this.flags = 0;
    }

    public FunctionReference(int i, Class cls, String str, String str2, int i2) {
        // This overload has no bound receiver and passes CallableDefaults.NO_RECEIVER instead.
        this(i, CallableDefaults.NO_RECEIVER, cls, str, str2, i2);
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final boolean equals(Object obj) {
        KCallable kCallable;
        if (obj == this) {
            return true;
        }
        boolean z = obj instanceof FunctionReference;
        String str = this.signature;
        String str2 = this.name;
        // Objects that are not FunctionReference instances also fail the inner check and return
        // false.
        if (!z) {
            if (!(obj instanceof FunctionReference)) {
                return false;
            }
            KCallable kCallable2 = this.reflected;
            if (kCallable2 == null) {
                getCallable();
                this.reflected = this;
                kCallable = this;
            } else {
                kCallable = kCallable2;
            }
            return obj.equals(kCallable);
        }
        FunctionReference functionReference = (FunctionReference) obj;
        return str2.equals(functionReference.name) && str.equals(functionReference.signature) && this.flags == functionReference.flags && this.arity == functionReference.arity && StringUtils.equalsNullable(this.receiver, functionReference.receiver) && getCallableWrapper().equals(functionReference.getCallableWrapper());
    }

    @Override
    public final int hashCode() {
        getCallableWrapper();
        // With owner hash h, name hash n and signature hash s, the result is (h*31 + n)*31 + s.
        // Receiver, arity and flags are left out, so equal references still share a hash.
        int ownerHash = getCallableWrapper().hashCode() * 31;
        int nameHash = (this.name.hashCode() + ownerHash) * 31;
        return this.signature.hashCode() + nameHash;
    }

    @Override
    public final String toString() {
        KCallable kCallable = this.reflected;
        // An unset reflected field is filled with this, and then the fallback text is used. The
        // name <init> prints as a constructor; any other name prints as function <name>, noting
        // that Kotlin reflection is not available.
        if (kCallable == null) {
            getCallable();
            this.reflected = this;
            kCallable = this;
        }
        if (kCallable != this) {
            return kCallable.toString();
        }
        String str = this.name;
        return "<init>".equals(str) ? "constructor (Kotlin reflection is not available)" : CanvasHelpers2.concat3("function ", str, " (Kotlin reflection is not available)");
    }
}
