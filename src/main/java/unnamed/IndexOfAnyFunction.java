/*
 * Two-argument function with two unrelated bodies chosen by kind. A nonzero kind searches a
 * character sequence for the earliest occurrence of any held string and returns a Pair of index
 * and match length, or null when none occurs. Kind 0 is composable content that treats the held
 * list as BinaryFunction children and emits each inside its own reusable layout node, tagged with
 * the current composite key hash.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class IndexOfAnyFunction implements BinaryFunction {
    public final byte kind;
    public final List items;

    public IndexOfAnyFunction(List items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object apply2(Object first, Object second) {
        byte k = this.kind;
        List it = this.items;
        Object result;
        if (k != 0) {
            // Finds the first of the strings occurring at or after startIndex and yields (index, length)
            CharSequence charSequence = (CharSequence) first;
            int startIndex = (Integer) second;
            charSequence.getClass();
            int size = it.size();
            result = null;
            Pair found;
            search: {
                // A one-element list goes to TextSearch.indexOf with the raw start index; longer
                // or empty lists take the position-by-position scan below.
                if (size == 1) {
                    String single = (String) ListUtils.single(it);
                    int firstIndex = TextSearch.indexOf(charSequence, single, startIndex, false, 4);
                    if (firstIndex >= 0) {
                        Integer pos = firstIndex;
                        found = new Pair(pos, single);
                    } else {
                        found = null;
                    }
                } else {
                    if (startIndex < 0) {
                        startIndex = 0;
                    }
                    // Positions from startIndex through range.last are scanned in steps of
                    // range.step; an empty list never matches, so found ends as null.
                    IntProgression range = new IndexRange(startIndex, charSequence.length(), 1);
                    boolean isString = charSequence instanceof String;
                    int step = range.step;
                    int end = range.last;
                    // Strings use String.regionMatches, which is case-sensitive and returns false
                    // when the candidate would run past the end; other sequences go through
                    // TextSearch.regionMatches with the same offsets.
                    if (isString) {
                        if (step > 0 && startIndex <= end || step < 0 && end <= startIndex) {
                            while (true) {
                                String match = null;
                                Iterator iterator = it.iterator();
                                // At each position the list is tried in order and the first
                                // matching candidate wins, so list order decides ties at one
                                // index. Example: text "abcab", items ["ca", "b"], start 0:
                                // nothing matches at 0, "b" matches at 1, giving (1, "b") and a
                                // result of (1, 1).
                                while (iterator.hasNext()) {
                                    String candidate = (String) iterator.next();
                                    if (candidate.regionMatches(0, (String) charSequence, startIndex, candidate.length())) {
                                        match = candidate;
                                        break;
                                    }
                                }
                                if (match != null) {
                                    Integer pos = startIndex;
                                    found = new Pair(pos, match);
                                    break search;
                                }
                                // Testing for equality before stepping ends the loop on the last
                                // position without stepping past it.
                                if (startIndex == end) {
                                    break;
                                }
                                startIndex += step;
                            }
                        }
                        found = null;
                    } else {
                        if (step > 0 && startIndex <= end || step < 0 && end <= startIndex) {
                            while (true) {
                                String match = null;
                                Iterator iterator = it.iterator();
                                while (iterator.hasNext()) {
                                    String candidate = (String) iterator.next();
                                    if (TextSearch.regionMatches(candidate, 0, charSequence, startIndex, candidate.length(), false)) {
                                        match = candidate;
                                        break;
                                    }
                                }
                                if (match != null) {
                                    Integer pos = startIndex;
                                    found = new Pair(pos, match);
                                    break search;
                                }
                                if (startIndex == end) {
                                    break;
                                }
                                startIndex += step;
                            }
                        }
                        found = null;
                    }
                }
            }
            if (found != null) {
                Object index = found.getFirst();
                // Only the match length is kept, so the caller gets (index, length) rather than
                // the matched string.
                Integer length = ((String) found.getSecond()).length();
                result = new Pair(index, length);
            }
        } else {
            // Emits every child composable as its own layout node
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                int size = it.size();
                for (int i = 0; i < size; i++) {
                    BinaryFunction manager = (BinaryFunction) it.get(i);
                    // The key hash is read before the node starts and written into the node
                    // through setKeyHash once it is created or reused.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    ComposeRuntime.instance.getClass();
                    Function0 factory = JobKey.nodeFactory;
                    // Calls must stay balanced: startReusableNode, then createNode while inserting
                    // or useNode when reusing, then the key update and content, then endNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Integer keyHashValue = keyHash;
                    StateFactory.update(JobKey.setKeyHash, composer, keyHashValue);
                    // Each child receives 0 as its change flags.
                    manager.apply2(composer, 0);
                    composer.endNode();
                }
            } else {
                composer.skipToGroupEnd();
            }
            result = Unit.INSTANCE;
        }
        return result;
    }
}
