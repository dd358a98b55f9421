package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function3;

/**
 * Compose's composable lambda under the first commit's name; run with a composer and changed flags it
 * is also the app's two-argument BinaryFunction, as which ActionHandler2 19 puts a dialog on the stack.
 */
public final class ContentSlot extends LambdaWrapper implements ComposableContent<Object, Composer, Integer, Object>, BinaryFunction<Composer, Integer, Object> {
    public final ColumnMetrics entries;

    public ContentSlot() {
        super();
        this.entries = new ColumnMetrics();
    }

    /** The composable lambda of block under the group key (Compose's ComposableLambdaImpl). */
    public ContentSlot(int key, boolean tracked, Object block) {
        super(key, tracked, block);
        this.entries = new ColumnMetrics();
    }

    public static void addEntry$default(ContentSlot contentSlot, ComposableContent2Arg content, LambdaWrapper lambdaWrapper, Action action, int mask) {
        // Bit 8 in mask means the lambdaWrapper argument was omitted, so null is used.
        LambdaWrapper wrapper = (mask & 8) != 0 ? null : lambdaWrapper;
        ColumnMetrics entries = contentSlot.entries;
        ComposeCaseLambda block = new ComposeCaseLambda(content, contentSlot, wrapper, action);
        entries.add(new LambdaWrapper(-1789283891, true, block));
    }

    /** The lambda's own three-argument invoke (scope, composer, changed), which ComposableContent's names hand on to. */
    @Override
    public Object invoke(Object scope, Composer composer, Integer changed) {
        return super.invoke(scope, composer, changed.intValue());
    }

    /** The lambda's four-argument invoke (a lazy item's scope and index, composer, changed), as the lazy list's item content calls it. */
    public final Object invoke2(Object scope, Object index, Composer composer, int changed) {
        return invoke(scope, index, composer, changed);
    }

    /** Runs the content as a composable without a scope (the lambda's two-argument invoke), as BubbleUiKt calls it. */
    public final void content(Composer composer, int changed) {
        render(composer, changed);
    }

    /** The same two-argument run, under the name a number field runs its editing content by (DrawingTabItem). */
    public final void d(Composer composer, int changed) {
        content(composer, changed);
    }

    /** Runs the content in the given scope (its three-argument invoke), as DialogScreens.showDivider calls it. */
    public final Object invokeInScope(Object scope, Composer composer, int changed) {
        return invoke(scope, composer, changed);
    }

    public final void render(SlotScope scope, Composer composer, int changed) {
        composer.startRestartGroup(-798501095);
        // Scope bits (4 or 2) and this bits (32 or 16) are combined with the caller's bits.
        int dirty = (composer.changed(scope) ? 4 : 2) | changed | (composer.changed(this) ? 32 : 16);
        int index = 0;
        if(composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ColumnMetrics entries = this.entries;
            int size = entries.size();
            for(; index < size; ++index) {
                ((Function3) entries.get(index)).invoke(scope, composer, dirty & 0xe);
            }
        }
        else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if(restartScope != null) {
            // A restart calls render again with the original changed bits, not dirty.
            restartScope.updateScope(new ContentSlotUpdate(this, scope, changed, 6));
        }
    }
}
