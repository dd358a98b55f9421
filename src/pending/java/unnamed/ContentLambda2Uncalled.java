package unnamed;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.AnimatedVisibilityScope;

/**
 * ContentLambda2's kinds that no file builds (built by no built line now: 0, 1, 3 and 4, held by
 * ContentLambda2, only by waiting files: 0 and 3 ComposeBlockUncalled, 1 FormScreen, 3 ComposeHelpers2Uncalled, 4
 * PanelContent2Uncalled), moved here unchanged (in their
 * first-commit text): 2, 5, 7, 9, 10. They name types no file defines and stay out of the build;
 * ContentLambda2 throws for them.
 */
final class ContentLambda2Uncalled {
    public final ContentSlot content;
    public final byte kind;

    public final Object invoke(Object p1, Object p2, Object p3) {
        boolean changed;
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ContentSlot content = this.content;
        // Kinds 0, 3, 7 and 9 always render. The other kinds can skip to the group end.
        switch (kind) {
            case 2:
                ((ComposeScope) p1).getClass();
                int iScope = ((Integer) p3).intValue();
                Composer composerScope = (Composer) p2;
                // When bits 1 and 2 are both clear, the flags gain 4 if the scope instance changed
                // and 2 if not.
                int iScopeChanged = (iScope & 6) == 0 ? iScope | (2 << (composerScope.changedInstance((ComposeScope) p1) ? 1 : 0)) : iScope;
                // Skips only when the flags masked by 19 equal 18. For example, flags 0 plus 4
                // gives 4, which runs.
                changed = (iScopeChanged & 19) != 18;
                if (composerScope.shouldExecute(changed, iScopeChanged & 1)) {
                    ContentSlot context = CanvasHelpers.rememberKeyedContent(1536342114, new LazyListMeasureLambda(content, (ComposeScope) p1, (byte) 23), composerScope);
                    JsonBuilder.renderContent(context, composerScope, 6);
                } else {
                    composerScope.skipToGroupEnd();
                }
                return unit;
            case 5:
                ((BoxWithConstraintsScopeImpl) p1).getClass();
                int iBox = ((Integer) p3).intValue();
                Composer composerBox = (Composer) p2;
                // Same flag merge as kind 2, for the box scope.
                int iBoxChanged = (iBox & 6) == 0 ? iBox | (2 << (composerBox.changedInstance((BoxWithConstraintsScopeImpl) p1) ? 1 : 0)) : iBox;
                if (composerBox.shouldExecute((iBoxChanged & 19) != 18, iBoxChanged & 1)) {
                    float maxWidth = ((BoxWithConstraintsScopeImpl) p1).getMaxWidth();
                    // Passes the scope's max width as a Dp with flag 0, not 6.
                    content.renderWith(new Dp(maxWidth), composerBox, 0);
                } else {
                    composerBox.skipToGroupEnd();
                }
                return unit;
            case 7:
                ((AnimatedVisibilityScope) p1).getClass();
                ((Integer) p3).intValue();
                Composer composerScroll = (Composer) p2;
                content.render(composerScroll, 6);
                return unit;
            case 9:
                ((AnimatedVisibilityScope) p1).getClass();
                ((Integer) p3).intValue();
                Composer composerLayout = (Composer) p2;
                content.render(composerLayout, 6);
                return unit;
            case 10:
                ((ColumnScope) p1).getClass();
                int iColumn3 = ((Integer) p3).intValue();
                Composer composerColumn3 = (Composer) p2;
                changed = (iColumn3 & 17) != 16;
                if (composerColumn3.shouldExecute(changed, iColumn3 & 1)) {
                    // Full-width modifier with 16 of padding in one position.
                    Modifier paddingElement = EmptyValueArray.withPadding(SizeModifiers.fillFraction(Modifier.Companion, 1.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7);
                    ScrollParams scrollBox = new ScrollParams(12.0f, new ExceptionThrower((byte) 0));
                    MeasurePolicy layoutPolicy = MeasureHelper.measure(scrollBox, JobKey.SCROLL_KEY, composerColumn3, 6);
                    // The node's hash is the int hash of the composer's compositeKeyHash.
                    int contextRef = Long.hashCode(composerColumn3.getCompositeKeyHashCode());
                    CompositionLocalMap composition = composerColumn3.getCurrentCompositionLocalMap();
                    ElementMap modifier = DelayUtils.materialize(composerColumn3, paddingElement);
                    ComposeRuntime.trace.getClass();
                    // Everything from here to endNode must stay between startNode and endNode.
                    composerColumn3.startNode();
                    // A node is created while inserting and reused otherwise.
                    if (composerColumn3.getInserting()) {
                        composerColumn3.createNode(ModifierDefaults.NODE_FACTORY);
                    } else {
                        composerColumn3.useNode();
                    }
                    // Measure policy, composition and hash are set before commitNode.
                    StateFactory.set(JobKey.SET_MEASURE_POLICY, composerColumn3, layoutPolicy);
                    StateFactory.set(JobKey.SET_COMPOSITION, composerColumn3, composition);
                    StateFactory.set(JobKey.SET_HASH, composerColumn3, Integer.valueOf(contextRef));
                    StateFactory.commitNode(composerColumn3);
                    // The modifier is set after commitNode.
                    StateFactory.set(JobKey.SET_MODIFIER, composerColumn3, modifier);
                    // Child content is emitted inside the node before it is closed.
                    content.renderWith(ComposeScope.DEFAULT, composerColumn3, 6);
                    composerColumn3.endNode();
                } else {
                    composerColumn3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
