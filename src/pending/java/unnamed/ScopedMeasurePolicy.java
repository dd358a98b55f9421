/*
 * Measure policy that copies layout direction, density and font scale from the node scope into the
 * shared MeasureState's scope. It then runs block with either the main scope or the lookahead
 * scope and wraps the result with the count gathered during that run.
 */
package unnamed;

import java.util.List;

public final class ScopedMeasurePolicy extends AbstractMeasurePolicy {
    public final BinaryFunction block;
    public final MeasureState state;

    public ScopedMeasurePolicy(MeasureState measureScopeState, BinaryFunction binaryFunction, String str) {
        super(str);
        this.state = measureScopeState;
        this.block = binaryFunction;
    }

    @Override
    public final Placeable measure(LayoutScope2 layoutNodeScope, List list, long j) {
        MeasureState measureScopeState = this.state;
        MeasureScopeState measureScope = measureScopeState.scope;
        measureScope.layoutDirection = layoutNodeScope.getLayoutDirection();
        measureScope.density = layoutNodeScope.getDensity();
        measureScope.fontScale = layoutNodeScope.getFontScale();
        boolean isLookingAhead = layoutNodeScope.isLookingAhead();
        BinaryFunction block = this.block;
        // The main scope serves lookahead passes and any pass when no lookahead is configured.
        // Otherwise the lookahead scope runs with its own counter and result mode 0 instead of 1.
        if (isLookingAhead || measureScopeState.config.lookahead == null) {
            // Counters are reset before block runs, so the result carries only this pass's count.
            measureScopeState.count = 0;
            Placeable result = (Placeable) block.apply2(measureScope, new PackedConstraints(j));
            return new ScopedMeasureResult(result, measureScopeState.count, result, measureScopeState, (byte) 1);
        }
        measureScopeState.lookaheadCount = 0;
        Placeable lookaheadResult = (Placeable) block.apply2(measureScopeState.lookaheadScope, new PackedConstraints(j));
        return new ScopedMeasureResult(lookaheadResult, measureScopeState.lookaheadCount, lookaheadResult, measureScopeState, (byte) 0);
    }
}
