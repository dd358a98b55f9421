package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import kotlin.Pair;

public abstract class CanvasHelpers2 extends JsonBuilder {

    /** The hash of an infinite repeat's mode (1, restart), as InfiniteRepeatSpec.hashCode mixes it in. */
    public static final int modeHash(int mode) {
        return Integer.hashCode(mode);
    }

    public static final IllegalState newIllegalState(String message) {
        NullChecks.checkNotNull(message);
        return new IllegalState();
    }

    /**
     * Creates a new instance on every call and writes it into the current remember slot.
     */
    public static final Animations rememberAnimations(Composer composer) {
        Animations animations = new Animations();
        composer.updateRememberedValue(animations);
        return animations;
    }

    /**
     * For example, prefix "item" and index 3 give the label "item3".
     */
    public static final Modifier appendIndexed(String prefix, int index, Modifier modifier) {
        return EmptyValueArray.chainLabel(modifier, (new StringBuilder(prefix)).append(index).toString());
    }

    public static final Modifier appendString(String prefix, String suffix, Modifier modifier) {
        return EmptyValueArray.chainLabel(modifier, (new StringBuilder(prefix)).append(suffix).toString());
    }

    public static final SharedFlowHolder rememberSharedFlowHolder(Composer composer) {
        SharedFlowHolder holder = new SharedFlowHolder();
        composer.updateRememberedValue(holder);
        return holder;
    }

    /**
     * The key is only null-checked and is not part of the pair.
     */
    public static final ValuePair newPairWithKey(String key, String first, String second) {
        key.getClass();
        return new ValuePair(first, second);
    }

    /**
     * The group is started before the read, so a failed read leaves it open. A JSONException is
     * rethrown unchanged without being declared.
     */
    public static final String getJsonString(Composer composer, int groupKey, JSONObject json, String name) {
        try {
            composer.startReplaceGroup(groupKey);
            return json.getString(name);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static final String getJsonStringWithLayout(Composer composer, Modifier modifier, Function2 setter, JSONObject json, String name) {
        try {
            StateFactory.applyLayout(setter, composer, modifier);
            return json.getString(name);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * A missing key at any of the three levels throws JSONException, which is rethrown as is.
     */
    public static final String getHostString(CanvasHost host, String key, String subKey, String valueKey) {
        try {
            return host.getConfig().getJSONObject(key).getJSONObject(subKey).getString(valueKey);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The index of the last '.' in name, or -1 when it has none.
     */
    public static int lastDotIndex(String name) {
        return name.lastIndexOf('.');
    }

    public static String concatMixed(String prefix, int number, String suffix, int otherNumber) {
        return prefix + number + suffix + otherNumber;
    }

    public static String concat3(String a, String b, String c) {
        return String.valueOf(a + b + c);
    }

    public static String appendBoth(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /**
     * getClass throws NullPointerException on a null string before the native call.
     */
    public static String queryNative(JSONObject input, long handle) {
        String jsonString = input.toString();
        jsonString.getClass();
        return Native.query(handle, jsonString);
    }

    public static final ArrayList getJsonList(Composer composer, int groupKey, JSONObject json, String name) {
        composer.startReplaceGroup(groupKey);
        return JsonBuilder.toList(JsonBuilder.getArray(name, json));
    }

    public static final void storeValue(int value, Composer composer, int nodeKey, ComposeNode node) {
        composer.updateRememberedValue(value);
        composer.apply(nodeKey, (kotlin.jvm.functions.Function2) node);
    }

    public static final void applyPair(int value, Composer composer, ComposeNode node, Composer groupComposer) {
        StateFactory.applyIntValue(node, composer, value);
        StateFactory.endGroup(groupComposer);
    }

    // The same with the node setter as the runtime's Function2 (ComposeUiNode.SetCompositeKeyHash),
    // as most callers hold it.
    public static final void storeValue(int value, Composer composer, int nodeKey, Function2 node) {
        composer.updateRememberedValue(value);
        composer.apply(nodeKey, (kotlin.jvm.functions.Function2) node);
    }

    public static final void applyPair(int value, Composer composer, Function2 node, Composer groupComposer) {
        StateFactory.applyIntValue(node, composer, value);
        StateFactory.endGroup(groupComposer);
    }

    public static void setCompositeHash(int value, Composer composer, Function2 node, Composer groupComposer) {
        applyPair(value, composer, node, groupComposer);
    }

    public static void applyKeyHash(int value, Composer composer, Function2 node, Composer groupComposer) {
        applyPair(value, composer, node, groupComposer);
    }

    public static void setCompositeKeyHash(int value, Composer composer, Function2 node, Composer groupComposer) {
        applyPair(value, composer, node, groupComposer);
    }

    public static void updateHash(int value, Composer composer, Function2 node, Composer groupComposer) {
        applyPair(value, composer, node, groupComposer);
    }

    public static void setKeyHash(int value, Composer composer, Function2 node, Composer groupComposer) {
        applyPair(value, composer, node, groupComposer);
    }

    public static final void appendFormatted(long color, StringBuilder builder, String suffix) {
        builder.append((Object) ColorValue.format(color));
        builder.append(suffix);
    }

    public static final void resetAndSet(NodeApplier applier, long timestamp) {
        applier.getMeasureConfig().flush();
        applier.setTimestamp(timestamp);
    }

    /** The same on Compose's own draw context: its canvas restored and its size set back. */
    public static final void resetAndSet(androidx.compose.ui.graphics.drawscope.DrawContext context, long size) {
        context.getCanvas().restore();
        DrawScopes.setContextSize(context, size);
    }

    /**
     * Ends three levels of the composer, each a node (true) or a group (false), as a layout's
     * content closes: ComposerImpl's end(isNode) is endNode for a node and endReplaceableGroup
     * for a group.
     */
    public static final void writeBooleans(Composer composer, boolean first, boolean second, boolean third) {
        if (first) composer.endNode(); else composer.endReplaceableGroup();
        if (second) composer.endNode(); else composer.endReplaceableGroup();
        if (third) composer.endNode(); else composer.endReplaceableGroup();
    }

    public static void incrementBy(IntValueHolder holder, int delta) {
        holder.setValue(holder.getValue() + delta);
    }

    /** A step selector's form (a canvas bar menu entry's press actions, ByteSelectedAction): raises its value by delta. */
    public static void incrementBy(StepSelector selector, int delta) {
        selector.setIntValue(selector.getIntValue() + delta);
    }

    /** The subscription counter's form (CanvasActionTask 2/3): raises the counter's state by delta. */
    public static void incrementBy(CounterState counter, int delta) {
        counter.increment(delta);
    }

    /**
     * target is only null-checked. The value read from json goes to ctx. A missing key throws the
     * declared JSONException.
     */
    public static void putJsonString(SemanticsPropertyReceiver target, JSONObject json, String key, SemanticsPropertyReceiver ctx) throws JSONException {
        target.getClass();
        String value = json.getString(key);
        value.getClass();
        Keys.putValue(ctx, value);
    }

    /**
     * Same lookup as getHostString, but the JSONException is declared instead of rethrown
     * unchecked.
     */
    public static String getHostStringChecked(CanvasHost host, String outerKey, String innerKey, String valueKey) throws JSONException {
        // Get JSONObject through CanvasHost
        JSONObject outer = host.getConfig().getJSONObject(outerKey);
        JSONObject inner = outer.getJSONObject(innerKey);

        // Retrieve the value as a String
        String value = inner.getString(valueKey);

        return value;
    }

    /**
     * For example, 5 gives 4. Index 0 throws NullPointerException through throw null.
     */
    public static int previousIndex(int index) {
        if (index == 0) {
            throw null;
        }
        return index - 1;
    }

    /**
     * Values 1 to 3 have names. Any other value gives the text "null", not a null reference.
     */
    public static String dropStrategyName(int value) {
        String result;
        switch (value) {
            case 1:
                result = "SUSPEND";
                break;
            case 2:
                result = "DROP_OLDEST";
                break;
            case 3:
                result = "DROP_LATEST";
                break;
            default:
                result = "null";
        }
        return result;
    }

    /**
     * Same scheme: 1 to 3 are named, anything else gives the text "null".
     */
    public static String crossingStateName(int value) {
        String result;
        switch (value) {
            case 1:
                result = "CROSSED";
                break;
            case 2:
                result = "NOT_CROSSED";
                break;
            case 3:
                result = "COLLAPSED";
                break;
            default:
                result = "null";
        }
        return result;
    }

    /**
     * count must be 0 to 49. For example, copyPrefix(3) returns {1, 2, 3}. A negative count throws
     * NegativeArraySizeException, and above 49 throws IndexOutOfBoundsException.
     */
    public static int[] copyPrefix(int count) {
        int[] result = new int[count];
        System.arraycopy(SEQUENCE_1_TO_49, 0, result, 0, count);
        return result;
    }

    /**
     * Holds 1 through 49 in order after the static block runs.
     */
    public static final int[] SEQUENCE_1_TO_49 = new int[49];

    // Initialize the sequence from 1 to 49
    static {
        for (int i = 0; i < SEQUENCE_1_TO_49.length; i++) {
            SEQUENCE_1_TO_49[i] = i + 1;
        }
    }

    // The same helpers under the other names that callers use.

    public static String getCopyString(CanvasHost host, String key, String subKey, String valueKey) {
        return getHostString(host, key, subKey, valueKey);
    }

    public static String copyText(CanvasHost host, String key, String subKey, String valueKey) {
        return getHostString(host, key, subKey, valueKey);
    }

    public static String lookupText(CanvasHost host, String key, String subKey, String valueKey) {
        return getHostString(host, key, subKey, valueKey);
    }

    public static String nestedString(CanvasHost host, String key, String subKey, String valueKey) {
        return getHostString(host, key, subKey, valueKey);
    }

    public static String localizedString(CanvasHost host, String key, String subKey, String valueKey) {
        return getHostString(host, key, subKey, valueKey);
    }

    public static Modifier getHostString(String prefix, String suffix, Modifier modifier) {
        return appendString(prefix, suffix, modifier);
    }

    public static String groupString(Composer composer, int groupKey, JSONObject json, String name) {
        return getJsonString(composer, groupKey, json, name);
    }

    public static String groupedString(Composer composer, int groupKey, JSONObject json, String name) {
        return getJsonString(composer, groupKey, json, name);
    }

    public static String iconContent(Composer composer, int groupKey, JSONObject json, String name) {
        return getJsonString(composer, groupKey, json, name);
    }

    public static ArrayList jsonList(Composer composer, int groupKey, JSONObject json, String name) {
        return getJsonList(composer, groupKey, json, name);
    }

    public static Modifier taggedWith(String prefix, int index, Modifier modifier) {
        return appendIndexed(prefix, index, modifier);
    }

    public static Modifier indexedTestTag(String prefix, int index, Modifier modifier) {
        return appendIndexed(prefix, index, modifier);
    }

    public static Modifier withTagPrefix(String prefix, String suffix, Modifier modifier) {
        return appendString(prefix, suffix, modifier);
    }

    public static Modifier namedTestTag(String prefix, String suffix, Modifier modifier) {
        return appendString(prefix, suffix, modifier);
    }

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        writeBooleans(composer, first, second, third);
    }

    public static String concat(String prefix, int number, String suffix, int otherNumber) {
        return concatMixed(prefix, number, suffix, otherNumber);
    }

    public static IllegalState createKs(String message) {
        return newIllegalState(message);
    }

    public static IllegalState illegalState(String message) {
        return newIllegalState(message);
    }

    public static IllegalState createException(String message) {
        return newIllegalState(message);
    }

    public static ValuePair checkedPair(String key, String first, String second) {
        return newPairWithKey(key, first, second);
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // After erasure the cast checks nothing, so the original throwable is thrown unchanged.
        // The RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }

    /** The hash of an int-valued kind (an intrinsic size's ordinal): the value's own hash. */
    public static int w(int value) {
        return Integer.hashCode(value);
    }

    /**
     * The focus requester a text field remembers (renderLabeledTextField's autofocus): made on the
     * first composition and kept in the slot just read.
     */
    public static androidx.compose.ui.focus.FocusRequester newInteractionSource(Composer composer) {
        androidx.compose.ui.focus.FocusRequester requester = new androidx.compose.ui.focus.FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    /**
     * The interaction source a tooltip row remembers (renderSelectRow: its hover): made on the
     * first composition and kept in the slot just read.
     */
    public static androidx.compose.foundation.interaction.MutableInteractionSource newScrollState(Composer composer) {
        androidx.compose.foundation.interaction.MutableInteractionSource source = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }
}
