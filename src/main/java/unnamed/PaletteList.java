/*
 * Composes one layout node per tagged range of an annotated string and hands each range's
 * substring to that range's own composable content. defaultPair is a pair of two empty lists.
 * renderItems follows the restartable-group protocol: it records in dirty whether text and list
 * changed and lets shouldExecute decide between running the body and skipping it. It then
 * registers a ComposableAction2 so the runtime can run it again with the same text, list and
 * changed bits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;

public abstract class PaletteList {
    public static final Pair defaultPair;

    static {
        final EmptyList e = EmptyList.INSTANCE;
        defaultPair = new Pair(e, e);
    }

    public static final void renderItems(final AnnotatedString text, final List list, Composer composer, int changed) {
        // The number is a fixed group key. It must stay the same across runs for the composer to
        // match this group.
        composer.startRestartGroup(-1794596951);
        int dirty;
        // When the caller's bits 0x6 say nothing about text, the composer is asked instead:
        // changed text sets 4 and unchanged text sets 2. For example, changed=0 with new text
        // gives dirty 4.
        if ((changed & 0x6) == 0x0) {
            dirty = 2 << (composer.changed(text) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        // Likewise for list in bits 0x30: a changed instance adds 32, otherwise 16 is added.
        if ((changed & 0x30) == 0x0) {
            dirty |= 16 << (composer.changedInstance(list) ? 1 : 0);
        }
        // The first argument is false only when bits 0x13 of dirty equal exactly 0x12.
        if (composer.shouldExecute((dirty & 0x13) != 0x12, dirty & 0x1)) {
            final int size = list.size();
            for (int index = 0; index < size; index++) {
                final TaggedRange taggedRange = (TaggedRange) list.get(index);
                final Function3 content = (Function3) taggedRange.content;
                final int start = taggedRange.start;
                final int end = taggedRange.end;
                // The measure policy is remembered once. On first composition the slot holds the
                // empty marker and is filled with LayoutMeasurePolicy3.KIND_2; later passes read
                // the stored policy back.
                Object remembered = composer.rememberedValue();
                if (remembered == SelectionDefaults.defaultSpec) {
                    remembered = LayoutMeasurePolicy3.KIND_2;
                    composer.updateRememberedValue(remembered);
                }
                final MeasurePolicy2 measurePolicy2 = (MeasurePolicy2) remembered;
                final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                final Modifier modifier = Modifiers.materialize(composer, Modifier.Companion);
                // Between startReusableNode and endNode the composer either creates a fresh node
                // while inserting or reuses the existing one. The update calls then push the
                // measure policy, locals, key hash and modifier into that node.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                StateFactory.update(JobKey.setMeasurePolicy, composer, measurePolicy2);
                StateFactory.update(JobKey.setLocalMap, composer, localMap);
                StateFactory.update(JobKey.setKeyHash, composer, Integer.valueOf(hashCode));
                StateFactory.commitKeyHash(composer);
                StateFactory.update(JobKey.setModifier, composer, modifier);
                // Each range's content gets the f field of text's subSequence from start to end
                // and composes inside this node.
                content.invoke(text.subSequence(start, end).f, composer, 0);
                composer.endNode();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the group can restart. The captured lambda keeps the original
        // changed bits, not dirty.
        final ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposableAction2((byte) 0, changed, text, list));
        }
    }
}
