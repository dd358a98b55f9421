/*
 * Turns a mode byte fixed at construction into one native document call, passing the incoming
 * object cast to Long together with the long held by a shared reference.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import art.capycanvas.Native;

public final class DocumentActionHandler implements Transformer {
    public final byte mode;
    public final Ref.LongRef holder;

    public DocumentActionHandler(Ref.LongRef longHolder, byte mode) {
        this.mode = mode;
        this.holder = longHolder;
    }

    @Override
    public final Object transform(Object obj) {
        byte mode = this.mode;
        // The reference is read on every call, so a value stored into it after construction is
        // what the native call receives.
        Ref.LongRef holder = this.holder;
        // Only modes 2 and 4 return the native result. All other modes return Unit.
        Object result = UnitValue.INSTANCE;
        // Modes 0 and 1 take the same path; any byte outside 0 to 4, negative ones included, falls
        // to proofCheck.
        switch (mode) {
            case 0:
                Native.documentResume((Long) obj, holder.element);
                return result;
            case 1:
                Native.documentResume((Long) obj, holder.element);
                return result;
            case 2:
                return Native.documentCommitClose((Long) obj, holder.element);
            case 3:
                Native.documentReleasePreparedClose((Long) obj, holder.element);
                return result;
            case 4:
                return Native.imageImportParkReady((Long) obj, holder.element);
            default:
                Native.proofCheck((Long) obj, holder.element);
                return result;
        }
    }
}
