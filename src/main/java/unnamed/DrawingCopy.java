/*
 * Runs as a two-argument coroutine block in one of two modes fixed at construction: create builds
 * a fresh instance for the given continuation, casting the shared fields to that mode's types, and
 * invoke then runs its invokeSuspend. In mode 0 the native writer fills the file held by the
 * reference, a cancel request is checked, and that file is then copied into the target document.
 * In mode 1 a text field state receives the text with a selection and the controller announces the
 * change, but only when the id is nonzero.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.MutableState;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import art.capycanvas.Native;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;

/**
 * Mode 0 writes a project package to a temporary file and copies it to a document,
 * any other mode puts a text with its selection into a state and announces it.
 */
public final class DrawingCopy extends SuspendLambda implements Function2<Object, Object, Object> {
	public final byte mode;
	public final boolean flag;
	public final Serializable source;
	public final long id;
	public final Object target;
	public final Object controller;

	public DrawingCopy(boolean flag, Serializable source, long id, Object target, Object controller,
			Continuation completion, byte mode) {
		// Arity 2 matches the scope and continuation that invoke receives.
		super(2, completion);
		this.mode = mode;
		this.flag = flag;
		this.source = source;
		this.id = id;
		this.target = target;
		this.controller = controller;
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		byte mode = this.mode;
		Unit unit = Unit.INSTANCE;
		CoroutineScope coroutineScope = (CoroutineScope) scope;
		Continuation completion = (Continuation) continuation;
		if (mode != 0) {
			((DrawingCopy) create(coroutineScope, completion)).invokeSuspend(unit);
		} else {
			((DrawingCopy) create(coroutineScope, completion)).invokeSuspend(unit);
		}
		return unit;
	}

	@Override
	public final Continuation create(Object coroutineScope, Continuation continuation) {
		DrawingCopy copy;
		// The casts tie each mode to fixed field types: mode 1 needs a String, MutableState and
		// Announcer, mode 0 a Ref.ObjectRef, Uri and ImportController, or a ClassCastException
		// follows.
		if (mode != 0) {
			copy = new DrawingCopy(flag, (String) source, id, (MutableState) target, (Announcer) controller,
				continuation, (byte) 1);
		} else {
			copy = new DrawingCopy(flag, (Ref.ObjectRef) source, id, (Uri) target, (ImportController) controller,
				continuation, (byte) 0);
		}
		return copy;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		try {
			Unit unit = Unit.INSTANCE;
			if (mode != 0) {
				ResultKt.throwOnFailure(result);
				// An id of zero leaves the state untouched and announces nothing.
				if (id != 0L) {
					MutableState state = (MutableState) target;
					String text = (String) source;
					// For the text "abc" with flag set the range packs 0 to 3; with flag clear it
					// packs 3 to 3.
					int length = text.length();
					// either the whole text is selected or the cursor is placed at its end
					long selection = flag ? ComposeUtilsKt.packRange(0, length) :
						ComposeUtilsKt.packRange(length, length);
					TextFieldValue value = new TextFieldValue(selection, 4, text);
					EditorDefault defaults = EditorDefaults.DEFAULT;
					state.setValue(value);
					Announcer.announce((Announcer) controller);
				}
			} else {
				ResultKt.throwOnFailure(result);
				Ref.ObjectRef fileRef = (Ref.ObjectRef) source;
				// The descriptor is detached, so the ParcelFileDescriptor wrapper no longer owns
				// it and the native call gets the raw descriptor; the same file is read back below
				// through its own stream.
				Native.projectPackageWrite(id,
					ParcelFileDescriptor.open((File) fileRef.element, ParcelFileDescriptor.MODE_READ_WRITE).detachFd(),
					flag);
				ImportController importController = (ImportController) controller;
				// Checked after the package is written and before the document is opened, so a
				// cancellation leaves the target document unopened and unchanged.
				if (importController.isCancelRequested()) {
					throw new CancellationException("Drawing copy cancelled");
				}
				OutputStream output =
					importController.application.getContentResolver().openOutputStream((Uri) target, "wt");
				if (output != null) {
					try {
						FileInputStream input = new FileInputStream((File) fileRef.element);
						try {
							CanvasHelpers.copyStream(input, output);
						} catch (Throwable e) {
							CloseableKt.closeFinally(input, e);
							throw e;
						}
						input.close();
						output.flush();
					} catch (Throwable e) {
						CloseableKt.closeFinally(output, e);
						throw e;
					}
					output.close();
					return unit;
				}
				// A null stream means the resolver could not open the document, which ends here
				// with this message.
				ExceptionThrower.throwIllegalStateMessage("The selected file cannot be written");
				unit = null;
			}
			return unit;
		} catch (Throwable thrown) {
			// Any failure, the cancellation included, is rethrown as it is rather than wrapped.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
