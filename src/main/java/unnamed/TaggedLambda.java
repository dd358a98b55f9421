/*
 * Turns a receiver object into a no-argument Action whose invoke runs one of several fixed calls,
 * chosen by the kind byte, and returns Unit. The general constructor passes Kotlin
 * function-reference metadata straight to FunctionReferenceImpl. The receiver-only constructor
 * fixes kind 21, so invoke closes a DragController's menu. The receiver's type must match the type
 * the chosen branch casts to, or invoke throws ClassCastException.
 */
package unnamed;
import androidx.compose.ui.focus.FocusStateImpl;

import androidx.compose.runtime.MutableState;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference whose body is chosen by a single byte {@code kind}.
 */
public final class TaggedLambda extends FunctionReferenceImpl implements Action {
    public final byte kind;

    public TaggedLambda(
            int arity, Object receiver,
            Class<?> owner, String name, String signature, int flags, byte kind
    ) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    public TaggedLambda(Object receiver) {
        // Arity 0 matches the no-argument closeMenu signature given here.
        super(0, receiver, DragController.class, "closeMenu", "closeMenu()V", 0);
        kind = (byte) 21;
    }

    @Override
    public final Object invoke() {
        // This is the receiver bound by the super constructor, and each branch casts it to the
        // type its call needs.
        Object self = this.receiver;
        return switch (kind) {
            case 1 -> { ((Runnable) self).run();
                yield Unit.INSTANCE; }
            case 15 -> { ResettableState thiz = (ResettableState) self;
                thiz.reset();
                yield Unit.INSTANCE; }
            // Kinds 16 and 19 both retry a CaptureSession, while 17, 18 and 20 all cancel it.
            case 16 -> { CaptureSession thiz = (CaptureSession) self;
                thiz.retry();
                yield Unit.INSTANCE; }
            case 17 -> { CaptureSession thiz = (CaptureSession) self;
                thiz.cancel();
                yield Unit.INSTANCE; }
            case 18 -> { CaptureSession thiz = (CaptureSession) self;
                thiz.cancel();
                yield Unit.INSTANCE; }
            case 19 -> { CaptureSession thiz = (CaptureSession) self;
                thiz.retry();
                yield Unit.INSTANCE; }
            case 20 -> { CaptureSession thiz = (CaptureSession) self;
                thiz.cancel();
                yield Unit.INSTANCE; }
            case 21 -> { DragController thiz = (DragController) self;
                thiz.closeMenu();
                yield Unit.INSTANCE; }
            // Kinds 22 and 23 run the same body: they clear both the pending import request and
            // its handler on the CanvasHost.
            case 22 -> { CanvasHost thiz = (CanvasHost) self;
                thiz.importRequest.setValue(null);
                thiz.onImportHandler.setValue(null);
                yield Unit.INSTANCE; }
            case 23 -> { CanvasHost thiz = (CanvasHost) self;
                thiz.importRequest.setValue(null);
                thiz.onImportHandler.setValue(null);
                yield Unit.INSTANCE; }
            // Any kind that is not listed, such as 24 or a negative byte, dismisses the receiver
            // as a Dismissible.
            default -> { Dismissible thiz = (Dismissible) self;
                thiz.dismiss();
                yield Unit.INSTANCE; }
            // Built by nothing: their bodies stand in TaggedLambdaUncalled.
            case 0, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14 -> throw new IllegalStateException("TaggedLambda kind " + kind + " is built by nothing");
        };
    }
}
