/*
 * Builds text selection context menus that can open with text classification actions, and
 * remembers the classification helper across Compose recompositions. applyClassification uses a
 * cached classification only when it was made for exactly the current text and selection range;
 * otherwise it falls back to the caller's items plus the default ones. rememberClassificationState
 * creates the helper and keeps it until one of its inputs changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import java.util.List;

public abstract class TextClassificationHelper2 {
    public static final StateFactory cache = new StateFactory(new DefaultValueLambda(17), 1);
    public static final ClassificationDefaults helper = new ClassificationDefaults();

    public static final void applyClassification(MenuBuilder menuBuilder, Context context, boolean z, CharSequence charSequence, SelectionRange range, TextClassificationHelper textClassificationHelper, Function function) {
        ClassificationResult result;
        ClassificationResult matched;
        if (charSequence != null && range != null && textClassificationHelper != null) {
            long j = range.packedValue;
            Object lock = textClassificationHelper.lock;
            MutexLock mutexLock = textClassificationHelper.mutex;
            // tryLock does not wait: if the mutex is held elsewhere, the cache is treated as empty
            // and the plain menu is built.
            boolean e = mutexLock.tryLock();
            if (e) {
                result = (ClassificationResult) textClassificationHelper.cachedResult.getValue();
            } else {
                result = null;
            }
            boolean z2 = true;
            // A cached result counts only for the same packed range and equal text, so a result
            // from an earlier selection is ignored.
            if (result != null && SelectionKey.rangeEquals(j, result.range) && Equality.areEqual(charSequence, result.text)) {
                matched = result;
            } else {
                matched = null;
            }
            if (e) {
                // Unlocks only when tryLock succeeded.
                mutexLock.unlock(null);
            }
            if (matched == null) {
                function.invoke(menuBuilder);
            } else {
                List list = matched.icons;
                TextClassification textClassification = matched.classification;
                // With actions present, the first action goes before the caller's items with icon
                // list[0]. The icons list is indexed in step with the actions, so it must hold at
                // least as many entries.
                if (!textClassification.getActions().isEmpty()) {
                    Drawable drawable = (Drawable) list.get(0);
                    ClassificationItem item = new ClassificationItem(lock, textClassification, 0, drawable);
                    menuBuilder.items.add(item);
                } else {
                    // Without actions, a single item with index -1 is added, and only if the
                    // classification has an icon or label and also an intent or click listener.
                    if (textClassification.getIcon() == null && TextUtils.isEmpty(textClassification.getLabel())) {
                        z2 = false;
                    }
                    if (z2 && (textClassification.getIntent() != null || textClassification.getOnClickListener() != null)) {
                        Drawable icon = textClassification.getIcon();
                        ClassificationItem item2 = new ClassificationItem(lock, textClassification, -1, icon);
                        menuBuilder.items.add(item2);
                    }
                }
                function.invoke(menuBuilder);
                List actions = textClassification.getActions();
                int size = actions.size();
                // Actions from index 1 onward follow the caller's items; for example, three
                // actions give one item before them and two after.
                for (int i2 = 0; i2 < size; i2++) {
                    RemoteAction remoteAction = (RemoteAction) actions.get(i2);
                    if (i2 > 0) {
                        Drawable drawable2 = (Drawable) list.get(i2);
                        ClassificationItem item3 = new ClassificationItem(lock, textClassification, i2, drawable2);
                        menuBuilder.items.add(item3);
                    }
                }
            }
            DefaultMenuItems.addDefaultItems(menuBuilder, context, z, charSequence, range.packedValue);
            return;
        }
        // Without text, range or helper, only the caller's items are added, followed by the
        // default items when both text and range exist.
        function.invoke(menuBuilder);
        if (charSequence != null && range != null) {
            DefaultMenuItems.addDefaultItems(menuBuilder, context, z, charSequence, range.packedValue);
        }
    }

    public static final TextClassificationHelper rememberClassificationState(TextState textState, SelectionState selectionState, Composer composer, int i) {
        composer.startReplaceGroup(430530635);
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        // Both the context and the cached factory value are read as composition locals, and a
        // change in either rebuilds the helper.
        Expression expression = (Expression) composer.consume(cache);
        boolean g = composer.changed(expression) | composer.changed(context);
        // Besides comparing selectionState, bits of the caller's flags in i can force a rebuild
        // with no comparison. textState is not compared, so a new textState alone keeps the old
        // helper.
        if ((((i & 112) ^ 48) > 32 && composer.changed(selectionState)) || (i & 48) == 32) {
            g = true;
        }
        Object remembered = composer.rememberedValue();
        // EmptyValue.EMPTY marks the first composition, when nothing has been remembered yet.
        if (g || remembered == EmptyValue.EMPTY) {
            helper.getClass();
            remembered = new TextClassificationHelper(expression, context, textState, selectionState);
            composer.updateRememberedValue(remembered);
        }
        TextClassificationHelper textClassificationHelper = (TextClassificationHelper) remembered;
        // Closes the group opened by startReplaceGroup; the two calls must stay paired.
        composer.endReplaceGroup();
        return textClassificationHelper;
    }
}
