/*
 * Maps a kind byte, fixed at construction, to a value produced afresh on each provideValue call.
 * Kinds return null, Unit, constants, new mutable states or holder objects, or throw
 * IllegalStateException naming a composition local that is not present. Two kinds query the native
 * library for its limits on every call. The class also publishes the Compose UI node constructor
 * under several names for createNode.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import android.graphics.PathMeasure;

import art.capycanvas.Native;

import java.util.LinkedHashMap;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

public final class DefaultLocalProvider implements Action {
    /** The layout node factory that composer.createNode takes. */
    public static final Function0<ComposeUiNode> FACTORY = ComposeUiNode.Companion.getConstructor();
    /**
     * This alias, NODE_FACTORY and nodeFactory below all hold the same function object as FACTORY.
     */
    public static final Function0<ComposeUiNode> LocalComposeNode = FACTORY;
    public static final Function0<ComposeUiNode> NODE_FACTORY = FACTORY;

    /**
     * Chooses the branch in provideValue; kinds with no case of their own fall through to the
     * default.
     */
    public final byte kind;

    public DefaultLocalProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object provideValue() {
        try {
            switch (this.kind) {
                case 0:
                    return 0.0f;
                case 1: case 2: case 8: case 10: case 11: case 23:
                    // Built by nothing: these bodies stand in DefaultLocalProviderUncalled.
                    throw new IllegalStateException("DefaultLocalProvider kind " + this.kind + " is built by nothing");
                case 3:
                    return null;
                case 4:
                    return null;
                case 5:
                    throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
                case 6:
                    return null;
                case 7:
                    return null;
                case 9:
                    throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
                case 12:
                    return null;
                case 13: {
                    // cancelScope is applied to the new scope before it is returned, so the caller
                    // receives it only after that call has run.
                    CoroutineScope scope = ContextUtils.newScope(EmptyContext.INSTANCE);
                    ContextUtils.cancelScope(scope, null);
                    return scope;
                }
                case 14:
                    // Each call returns a new, independent state starting at false; structural
                    // equality means writing false again does not count as a change.
                    return SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
                case 15:
                    return SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
                case 16:
                    return new OverscrollEffectConfig();
                case 17:
                    return Unit.INSTANCE;
                case 18:
                    return null;
                case 19:
                    return Unit.INSTANCE;
                case 20:
                    // A new PathMeasure is made per call, so holders never share one.
                    PathMeasure measure = new PathMeasure();
                    return new PathMeasureHolder(measure);
                case 21:
                    return Unit.INSTANCE;
                case 22:
                    return null;
                case 24:
                    return null;
                case 25:
                    return Boolean.TRUE;
                case 26:
                    // Builds the request {"type":"limits"} and sends it with an empty byte array;
                    // getInt throws JSONException when entries is missing or not a number, which
                    // leaves through rethrow.
                    String jSONString = JsonBuilder.jsonOf(new Pair("type", "limits")).toString();
                    jSONString.getClass();
                    String response = Native.profileLibrary(jSONString, new byte[0]);
                    return Integer.valueOf(new JSONObject(response).getInt("entries"));
                case 27:
                    // Same request as kind 26, but reads read_bytes; nothing is cached, so each
                    // call goes to the native library again.
                    String jSONString2 = JsonBuilder.jsonOf(new Pair("type", "limits")).toString();
                    jSONString2.getClass();
                    String response2 = Native.profileLibrary(jSONString2, new byte[0]);
                    return Integer.valueOf(new JSONObject(response2).getInt("read_bytes"));
                case 28:
                    return new PackedValue();
                default:
                    // Any kind without its own case, including negative bytes, gets a new holder
                    // around an empty LinkedHashMap.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    return new MapHolder(linkedHashMap);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The layout node constructor under the name the panels create their nodes with. */
    public static final Function0<ComposeUiNode> nodeFactory = FACTORY;
}
