/*
 * Adapts one MutableState to a Transformer callback, where the byte kind given at construction
 * picks how each incoming value is stored or used. Most kinds cast the argument and write it into
 * the state; some first check its type, turn a layout scope into bounds or a root offset, or
 * convert packed integers to floats. Other kinds treat the state's current value as a JSON object
 * to read semantics labels from, or as a Transformer to forward to. Failures are rethrown
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.runtime.MutableState;

import android.net.Uri;

import org.json.JSONObject;
import androidx.compose.ui.geometry.Offset;

public final class StateUpdater2 implements Transformer {
    /**
     * Values 0 to 28 each have a case, so only a value outside that range reaches the default,
     * which stores a non-null String.
     */
    public final byte kind;
    public final MutableState state;

    public StateUpdater2(final MutableState state, final byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object transform(final Object o) {
        try {
            Object value = null;
            switch (this.kind) {
                case 28: {
                    final MutableState state = this.state;
                    // An argument that is not a JSONObject, null included, stores null rather than
                    // throwing.
                    if (o instanceof JSONObject) {
                        value = o;
                    }
                    state.setValue(value);
                    return rb2.a;
                }
                case 27: {
                    this.state.setValue((JSONObject)o);
                    return rb2.a;
                }
                case 26: {
                    final DrawScope2 drawScope2 = (DrawScope2)o;
                    drawScope2.getClass();
                    // Stores the result of boundsOf, with true as its second argument, on whatever
                    // ey0.c0 returns for this scope.
                    this.state.setValue(ey0.c0(drawScope2).boundsOf(drawScope2, true));
                    return rb2.a;
                }
                case 25: {
                    this.state.setValue((JSONObject)o);
                    return rb2.a;
                }
                case 24: {
                    final String s = (String)o;
                    final NullableStateCreator localMetrics = PanelComposables.localMetrics;
                    this.state.setValue(s);
                    return rb2.a;
                }
                case 23: {
                    final String s2 = (String)o;
                    final NullableStateCreator localMetrics2 = PanelComposables.localMetrics;
                    this.state.setValue(s2);
                    return rb2.a;
                }
                case 22: {
                    // The state must already hold a Transformer. The value is clamped into 0 to 1
                    // before it is passed on, so 1.4 arrives as 1.0 and -0.2 as 0.0. This kind
                    // returns TRUE rather than rb2.a.
                    final float floatValue = (float)o;
                    ((Transformer)this.state.getValue()).transform(StateFactory.clampFloat(floatValue, 0.0f, 1.0f));
                    return Boolean.TRUE;
                }
                case 21: {
                    this.state.setValue((DrawScope2)o);
                    return rb2.a;
                }
                case 20: {
                    // Only a true argument writes the state; false leaves the earlier value, so
                    // this kind can set the state but never clear it.
                    if (((Boolean)o).booleanValue()) {
                        this.state.setValue(true);
                        return rb2.a;
                    }
                    return rb2.a;
                }
                default: {
                    final String s6 = (String)o;
                    s6.getClass();
                    this.state.setValue(s6);
                    return rb2.a;
                }
                case 13: {
                    if (o instanceof JSONObject) {
                        value = o;
                    }
                    this.state.setValue(value);
                    return rb2.a;
                }
                // Forwards the Offset to the Transformer held in the state and leaves the state
                // unchanged.
                case 18: {
                    ((Transformer)this.state.getValue()).transform((Offset) o);
                    return rb2.a;
                }
                case 0: {
                    final String s3 = (String)o;
                    s3.getClass();
                    this.state.setValue(s3);
                    return rb2.a;
                }
                case 12: {
                    final long packed = ((PackedSize)o).packedValue;
                    // Each 32-bit half of the packed size is widened from int to float and its
                    // bits repacked, so width 3 and height 4 become 3.0 and 4.0 in the FloatPair.
                    this.state.setValue((Object)new FloatPair((long)Float.floatToRawIntBits((int)(packed >> 32)) << 32 | ((long)Float.floatToRawIntBits((int)(packed & -1L)) & 0xFFFFFFFFL)));
                    return rb2.a;
                }
                case 9: {
                    // Stores the root position of this scope's local origin, passed as the packed
                    // offset 0L, wrapped in r61.
                    this.state.setValue((Object)new r61(((DrawScope2)o).localToRoot(0L)));
                    return rb2.a;
                }
                case 8: {
                    final SemanticsPropertyReceiver paintSink = (SemanticsPropertyReceiver)o;
                    paintSink.getClass();
                    // The state must hold a JSONObject with a title key here, because getString
                    // throws when the key is missing.
                    final String optString = ((JSONObject)this.state.getValue()).getString("title");
                    optString.getClass();
                    SemanticsHelper.setTitle(paintSink, optString);
                    return rb2.a;
                }
                case 7: {
                    // Kinds 7 and 6 repeat this lookup with the direction and close keys and set a
                    // label instead of a title.
                    final SemanticsPropertyReceiver paintSink2 = (SemanticsPropertyReceiver)o;
                    paintSink2.getClass();
                    final String optString2 = ((JSONObject)this.state.getValue()).getString("direction");
                    optString2.getClass();
                    SemanticsHelper.setLabel(paintSink2, optString2);
                    return rb2.a;
                }
                case 6: {
                    final SemanticsPropertyReceiver paintSink3 = (SemanticsPropertyReceiver)o;
                    paintSink3.getClass();
                    final String optString3 = ((JSONObject)this.state.getValue()).getString("close");
                    optString3.getClass();
                    SemanticsHelper.setLabel(paintSink3, optString3);
                    return rb2.a;
                }
                case 5: {
                    this.state.setValue((DrawScope2)o);
                    return rb2.a;
                }
                case 17:
                case 4: {
                    // Built by nothing: their bodies (4 an import session no file defines, 17 the dispose
                    // handle CleanupTask2 22) stand in StateUpdater2Uncalled.
                    throw new IllegalStateException("StateUpdater2 kind " + this.kind + " is built by nothing");
                }
                case 3: {
                    this.state.setValue((String)o);
                    return rb2.a;
                }
                case 2: {
                    final i52 textFieldValue = (i52)o;
                    textFieldValue.getClass();
                    this.state.setValue(textFieldValue);
                    return rb2.a;
                }
                case 1: {
                    final DrawScope2 drawScope4 = (DrawScope2)o;
                    drawScope4.getClass();
                    this.state.setValue(ey0.c0(drawScope4).boundsOf(drawScope4, true));
                    return rb2.a;
                }
                case 16: {
                    this.state.setValue((Boolean)o);
                    return rb2.a;
                }
                // Passes the Float through the stored Transformer and returns its result as a
                // float, so that function must return a Number.
                case 11: {
                    return ((Number)((Transformer)this.state.getValue()).transform((Float)o)).floatValue();
                }
                case 10: {
                    this.state.setValue((Boolean)o);
                    return rb2.a;
                }
                case 19: {
                    final String s4 = (String)o;
                    s4.getClass();
                    this.state.setValue(s4);
                    return rb2.a;
                }
                case 15: {
                    final String s5 = (String)o;
                    s5.getClass();
                    this.state.setValue(s5);
                    return rb2.a;
                }
                case 14: {
                    // Kind 14 is the only case that breaks out of the switch, and it reaches the
                    // JSONObject store below.
                    break;
                }
            }
            // Unlike the checked store of kinds 13 and 28, this cast throws for any non-null
            // argument that is not a JSONObject.
            this.state.setValue((JSONObject)o);
            return rb2.a;
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the JSON lookups without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
