/*
 * Callback applied to one argument that does one of two things by kind. Kind 0 tells
 * Native.documentComplete that document request id has finished, passing the argument as a long
 * index, the first flag and second as JSON text. Other kinds take second as a CanvasState and,
 * only when first is set, store a snapshot of the DrawScope argument under id in its snapshots.
 */
package unnamed;

import art.capycanvas.Native;

import org.json.JSONObject;
import kotlin.Unit;

public final class DocumentCompleteCallback implements Transformer {
    public final boolean first;
    public final int id;
    public final Object second;
    public final byte kind;

    public DocumentCompleteCallback(final int id, final boolean first, final Object second, final byte kind) {
        this.kind = kind;
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /** Kind 0: completes the engine's document request id, accepted or not, with the error text second (or none). */
    public DocumentCompleteCallback(final int id, final boolean first, final Object second) {
        this(id, first, second, (byte) 0);
    }

    @Override
    public final Object transform(final Object o) {
        final boolean first = this.first;
        final int id = this.id;
        final Object second = this.second;
        final byte kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                final String s = (String)second;
                // (long) o unboxes, so o must be a non-null Long.
                final long index = (long)o;
                String s2;
                // quote adds the surrounding quotes and escapes the text, and a null text becomes
                // the bare word null, so the native side gets a JSON literal in both cases.
                if (s != null) {
                    s2 = JSONObject.quote(s);
                }
                else {
                    s2 = null;
                }
                String s3 = s2;
                if (s2 == null) {
                    s3 = "null";
                }
                Native.documentComplete(index, id, first, s3);
                return instance;
            }
            default: {
                final CanvasState canvasState = (CanvasState)second;
                final DrawScope drawScope = (DrawScope)o;
                if (first) {
                    canvasState.snapshots.put(id, Closeables.wrap(drawScope).snapshot(drawScope, true).withSalt(0x8000000080000000L ^ canvasState.seed));
                }
                return instance;
            }
        }
    }
}
