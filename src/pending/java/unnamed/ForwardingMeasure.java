/*
 * A LayoutScope2 whose every override passes its arguments unchanged to delegate and returns its
 * result, including layout, layoutWithRules and isSpeculative. The constructor also keeps the
 * shared source, builds provider once from it and creates a new q01 for cache.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import java.util.Map;

public final class ForwardingMeasure implements LayoutScope2 {
    public final SharedState source;
    public final ItemProvider delegate;
    public final LazyListItemRenderer provider;
    public final q01 cache;

    public ForwardingMeasure(SharedState source, ItemProvider delegate) {
        this.source = source;
        this.delegate = delegate;
        // source.second must be a BooleanStateAction whose invoke returns a LazyListItemRenderer,
        // or construction fails with ClassCastException; invoke runs once, so the result is fixed
        // for this instance's lifetime.
        this.provider = (LazyListItemRenderer)((BooleanStateAction)source.second).invoke();
        // The returned value is not kept, and the call comes before the cache is made.
        SpecDefaults.createDefault();
        this.cache = new q01();
    }

    @Override
    public final float intToDp(int value) {
        return delegate.intToDp(value);
    }

    @Override
    public final ny0 layoutWithRules(int width, int height, Map alignmentLines, AlignmentSpec alignment, Transformer block) {
        // Unlike layout, this passes the alignment spec through as well, so the delegate alone
        // decides how it is applied.
        return delegate.layoutWithRules(width, height, alignmentLines, alignment, block);
    }

    @Override
    public final float pxToDp(float px) {
        return this.delegate.pxToDp(px);
    }

    @Override
    public final float spToDp(long sp) {
        return delegate.spToDp(sp);
    }

    @Override
    public final int roundToPx(float value) {
        return this.delegate.roundToPx(value);
    }

    @Override
    public final float getDensity() {
        return delegate.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return delegate.getLayoutDirection();
    }

    @Override
    public final long dpSizeToPx(long dpSize) {
        return delegate.dpSizeToPx(dpSize);
    }

    @Override
    public final float getFontScale() {
        return delegate.getFontScale();
    }

    @Override
    public final float spToPx(long sp) {
        return delegate.spToPx(sp);
    }

    @Override
    public final ny0 layout(int width, int height, Map alignmentLines, Transformer block) {
        return delegate.layout(width, height, alignmentLines, block);
    }

    @Override
    public final boolean isSpeculative() {
        return delegate.isSpeculative();
    }

    @Override
    public final long pxToSp(float px) {
        return this.delegate.pxToSp(px);
    }

    @Override
    public final long pxSizeToDp(long sizePx) {
        return delegate.pxSizeToDp(sizePx);
    }

    @Override
    public final long dpToSp(float dp) {
        return this.delegate.dpToSp(dp);
    }

    @Override
    public final float toPx(float value) {
        return this.delegate.toPx(value);
    }
}
