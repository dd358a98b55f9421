package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * CanvasHelpers2 under the name some callers use, with the other member names they call, each
 * handing on to the CanvasHelpers2 member of the same purpose.
 */
public abstract class JsonHelper extends CanvasHelpers2 {

    public static JSONObject jsonObjectOf(unnamed.Pair... pairs) {
        return JsonBuilder.build(pairs);
    }

    public static JSONObject jsonObjectOf(kotlin.Pair<?, ?>... pairs) {
        return JsonBuilder.build(pairs);
    }

    public static String build(StringBuilder sb, String a, String b) {
        return appendBoth(sb, a, b);
    }

    public static String build(JSONObject input, long handle) {
        return queryNative(input, handle);
    }

    public static String concat(String a, String b, String c) {
        return concat3(a, b, c);
    }

    public static ValuePair pair(String key, String first, String second) {
        return newPairWithKey(key, first, second);
    }

    public static String g(Composer composer, int groupKey, JSONObject json, String name) {
        return getJsonString(composer, groupKey, json, name);
    }

    public static String groupText(Composer composer, int groupKey, JSONObject json, String name) {
        return getJsonString(composer, groupKey, json, name);
    }

    public static String readString(Composer composer, int groupKey, JSONObject json, String name) {
        return getJsonString(composer, groupKey, json, name);
    }

    public static String startGroupString(Composer composer, int groupKey, JSONObject json, String name) {
        return getJsonString(composer, groupKey, json, name);
    }

    public static ArrayList groupedJsonList(Composer composer, int groupKey, JSONObject json, String name) {
        return getJsonList(composer, groupKey, json, name);
    }

    public static ArrayList groupedList(Composer composer, int groupKey, JSONObject json, String name) {
        return getJsonList(composer, groupKey, json, name);
    }

    public static ArrayList rememberJsonList(Composer composer, int groupKey, JSONObject json, String name) {
        return getJsonList(composer, groupKey, json, name);
    }

    public static ArrayList rowsGroup(Composer composer, int groupKey, JSONObject json, String name) {
        return getJsonList(composer, groupKey, json, name);
    }

    public static ArrayList startGroupList(Composer composer, int groupKey, JSONObject json, String name) {
        return getJsonList(composer, groupKey, json, name);
    }

    public static String applyModifierAndGet(Composer composer, Modifier modifier, Function2 setter, JSONObject json, String name) {
        return getJsonStringWithLayout(composer, modifier, setter, json, name);
    }

    public static String applyModifierAndGetString(Composer composer, Modifier modifier, Function2 setter, JSONObject json, String name) {
        return getJsonStringWithLayout(composer, modifier, setter, json, name);
    }

    public static String applyModifierText(Composer composer, Modifier modifier, Function2 setter, JSONObject json, String name) {
        return getJsonStringWithLayout(composer, modifier, setter, json, name);
    }

    public static String modifiedString(Composer composer, Modifier modifier, Function2 setter, JSONObject json, String name) {
        return getJsonStringWithLayout(composer, modifier, setter, json, name);
    }

    public static String setAndGetString(Composer composer, Modifier modifier, Function2 setter, JSONObject json, String name) {
        return getJsonStringWithLayout(composer, modifier, setter, json, name);
    }

    public static String setModifierAndGet(Composer composer, Modifier modifier, Function2 setter, JSONObject json, String name) {
        return getJsonStringWithLayout(composer, modifier, setter, json, name);
    }

    public static String setModifierAndGetString(Composer composer, Modifier modifier, Function2 setter, JSONObject json, String name) {
        return getJsonStringWithLayout(composer, modifier, setter, json, name);
    }

    public static String h(Composer composer, Modifier modifier, Function2 setter, JSONObject json, String name) {
        return getJsonStringWithLayout(composer, modifier, setter, json, name);
    }

    public static String lookupCopy(CanvasHost host, String key, String subKey, String valueKey) {
        return getHostString(host, key, subKey, valueKey);
    }

    public static String lookupCopyText(CanvasHost host, String key, String subKey, String valueKey) {
        return getHostString(host, key, subKey, valueKey);
    }

    public static String lookupString(CanvasHost host, String key, String subKey, String valueKey) {
        return getHostString(host, key, subKey, valueKey);
    }

    // The key hash setters take the node setter as the runtime's Function2 (a ComposeNode is one too).
    public static void setCompoundHash(int value, Composer composer, Function2 node, Composer groupComposer) {
        applyPair(value, composer, node, groupComposer);
    }

    public static void updateKeyHash(int value, Composer composer, Function2 node, Composer groupComposer) {
        applyPair(value, composer, node, groupComposer);
    }

    public static void p(int value, Composer composer, Function2 node, Composer groupComposer) {
        applyPair(value, composer, node, groupComposer);
    }

    public static void r(NodeApplier applier, long timestamp) {
        resetAndSet(applier, timestamp);
    }

    public static void restoreState(NodeApplier applier, long timestamp) {
        resetAndSet(applier, timestamp);
    }

    public static int[] z(int count) {
        return copyPrefix(count);
    }

    public static Modifier taggedWithIndex(String prefix, int index, Modifier modifier) {
        return appendIndexed(prefix, index, modifier);
    }

    public static Modifier tagged(String prefix, String suffix, Modifier modifier) {
        return appendString(prefix, suffix, modifier);
    }

    public static Modifier taggedWith(String prefix, String suffix, Modifier modifier) {
        return appendString(prefix, suffix, modifier);
    }

    /** The modifier tagged prefix + index (a new-drawing preset's row). */
    public static Modifier testTag(String prefix, int index, Modifier modifier) {
        return appendIndexed(prefix, index, modifier);
    }

    public static Modifier testTag(String prefix, String suffix, Modifier modifier) {
        return appendString(prefix, suffix, modifier);
    }

    public static Modifier d(String prefix, String suffix, Modifier modifier) {
        return appendString(prefix, suffix, modifier);
    }

    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        writeBooleans(composer, first, second, third);
    }
}
