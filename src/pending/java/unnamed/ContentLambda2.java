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

/**
 * Composable lambda whose behaviour is chosen by kind. p1 is the scope, p2 the composer and p3 an
 * int of change flags.
 */
public final class ContentLambda2 implements ContentFunction {
    public final ContentSlot content;
    public final byte kind;

    public ContentLambda2(ContentSlot content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * The getClass calls on p1 and the intValue on p3 throw on null.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        boolean changed;
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ContentSlot content = this.content;
        // Kinds 0, 3, 7 and 9 always render. The other kinds can skip to the group end.
        switch (kind) {
            case 0:
                ((ScopeReceiver) p1).getClass();
                ((Integer) p3).intValue();
                // There is no skip check here, so the content renders on every call.
                Composer composer = (Composer) p2;
                content.render(composer, 6);
                return unit;
            case 1:
                ((RowScope) p1).getClass();
                int iRow = ((Integer) p3).intValue();
                Composer composerRow = (Composer) p2;
                // changed is false only when bit 4 is set and bit 0 is clear (flags & 17 == 16).
                // For example, 16 skips and 17 runs.
                changed = (iRow & 17) != 16;
                if (composerRow.shouldExecute(changed, iRow & 1)) {
                    content.render(composerRow, 6);
                } else {
                    composerRow.skipToGroupEnd();
                }
                return unit;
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
                    MemoizationContext context = CanvasHelpers.rememberKeyedContent(1536342114, new LazyListMeasureLambda(content, (ComposeScope) p1, (byte) 23), composerScope);
                    JsonBuilder.renderContent(context, composerScope, 6);
                } else {
                    composerScope.skipToGroupEnd();
                }
                return unit;
            case 3:
                ((ScopeReceiver) p1).getClass();
                ((Integer) p3).intValue();
                Composer composerMode = (Composer) p2;
                content.render(composerMode, 6);
                return unit;
            case 4:
                ((RowScope) p1).getClass();
                int iColumn = ((Integer) p3).intValue();
                Composer composerColumn = (Composer) p2;
                changed = (iColumn & 17) != 16;
                if (composerColumn.shouldExecute(changed, iColumn & 1)) {
                    content.render(composerColumn, 6);
                } else {
                    composerColumn.skipToGroupEnd();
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
            case 6:
                ((ColumnScope) p1).getClass();
                int iVisibility = ((Integer) p3).intValue();
                Composer composerVisibility = (Composer) p2;
                changed = (iVisibility & 17) != 16;
                if (composerVisibility.shouldExecute(changed, iVisibility & 1)) {
                    content.render(composerVisibility, 6);
                } else {
                    composerVisibility.skipToGroupEnd();
                }
                return unit;
            case 7:
                ((ScopeReceiver) p1).getClass();
                ((Integer) p3).intValue();
                Composer composerScroll = (Composer) p2;
                content.render(composerScroll, 6);
                return unit;
            case 8:
                ((RowScope) p1).getClass();
                int iColumn2 = ((Integer) p3).intValue();
                Composer composerColumn2 = (Composer) p2;
                changed = (iColumn2 & 17) != 16;
                if (composerColumn2.shouldExecute(changed, iColumn2 & 1)) {
                    content.render(composerColumn2, 6);
                } else {
                    composerColumn2.skipToGroupEnd();
                }
                return unit;
            case 9:
                ((ScopeReceiver) p1).getClass();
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
                    ElementMap paddingElement = EmptyValueArray.withPadding(SizeModifiers.fillFraction(Modifier.Companion, 1.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7);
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
            case 11:
                ((ColumnScope) p1).getClass();
                int iColumn4 = ((Integer) p3).intValue();
                Composer composerColumn4 = (Composer) p2;
                changed = (iColumn4 & 17) != 16;
                if (composerColumn4.shouldExecute(changed, iColumn4 & 1)) {
                    content.render(composerColumn4, 6);
                } else {
                    composerColumn4.skipToGroupEnd();
                }
                return unit;
            default:
                ((ColumnScope) p1).getClass();
                int iColumn5 = ((Integer) p3).intValue();
                Composer composerColumn5 = (Composer) p2;
                changed = (iColumn5 & 17) != 16;
                if (composerColumn5.shouldExecute(changed, iColumn5 & 1)) {
                    content.render(composerColumn5, 6);
                } else {
                    composerColumn5.skipToGroupEnd();
                }
                return unit;
        }
    }
}
