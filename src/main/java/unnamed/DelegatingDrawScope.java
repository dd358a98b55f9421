/*
 * A DrawScope that forwards drawing and unit conversion to a PaintingDrawScope it creates itself,
 * so callers draw through one object while the painting state lives in the delegate. Only pxToDp
 * and toPx compute their result here, from the delegate's density, and getLayoutDirection
 * translates the delegate's TextDirection into a LayoutDirection. The two recordContent methods
 * hand a layer this scope, its direction, a size and a SwitchLambda wrapping the block and the
 * current content listener.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class DelegatingDrawScope extends es0 implements DrawScope {
    /**
     * Created once in the constructor and never replaced; every forwarded call goes to this
     * instance.
     */
    public final PaintingDrawScope delegate;
    /**
     * This class never assigns it, so it is null unless set from outside; recordContent reads it
     * at the moment of the call.
     */
    public ToolEventListener content;

    public DelegatingDrawScope() {
        PaintingDrawScope paintingScope = new PaintingDrawScope();
        this.delegate = paintingScope;
        // The same delegate also goes into the inherited field e, so e and delegate refer to one
        // object.
        this.e = paintingScope;
    }

    @Override
    public final void drawPath(PathHolder path, PaintBrush brush, float alpha, zd style, int blendMode) {
        delegate.drawPath(path, brush, alpha, style, blendMode);
    }

    @Override
    public final void drawRectColor(long color, long topLeft, long size, zd style, int blendMode) {
        delegate.drawRectColor(color, topLeft, size, style, blendMode);
    }

    @Override
    public final void drawImage(BitmapResult image, long offset, float alpha, ColorFilterSpec colorFilter, int blendMode) {
        delegate.drawImage(image, offset, alpha, colorFilter, blendMode);
    }

    @Override
    public final float intToDp(int value) {
        return delegate.intToDp(value);
    }

    @Override
    public final NodeApplier getDrawContext() {
        return delegate.drawContext;
    }

    @Override
    public final float pxToDp(float px) {
        // Divides by density instead of forwarding: with density 2.5, 10 px gives 4 dp.
        return px / delegate.getDensity();
    }

    @Override
    public final void drawPathOffset(PathHolder path, long offset, float alpha, zd style, int blendMode) {
        delegate.drawPathOffset(path, offset, alpha, style, blendMode);
    }

    @Override
    public final float spToDp(long sp) {
        return delegate.spToDp(sp);
    }

    @Override
    public final void drawCircleBrush(PaintBrush brush, float radius, long center, zd style) {
        delegate.drawCircleBrush(brush, radius, center, style);
    }

    @Override
    public final void drawRoundRect(long color, long topLeft, long size, long cornerRadius, zd style) {
        delegate.drawRoundRect(color, topLeft, size, cornerRadius, style);
    }

    @Override
    public final int roundToPx(float value) {
        return delegate.roundToPx(value);
    }

    @Override
    public final void drawCircle(long color, float radius, long center, zd style) {
        delegate.drawCircle(color, radius, center, style);
    }

    public final void drawContent2() {
        // Nothing builds this scope: its node walk stands in DelegatingDrawScopeUncalled.
        throw new IllegalStateException("DelegatingDrawScope is built by nothing");
    }

    @Override
    public final float getDensity() {
        return delegate.getDensity();
    }

    @Override
    public final long getSize() {
        return delegate.getSize();
    }

    @Override
    public final long getCenter() {
        return delegate.getCenter();
    }

    public final void recordContent(sh0 layer, long size, Transformer block) {
        ToolEventListener content = this.content;
        // The listener is read into a local before the lambda is built, so a later change to
        // content does not reach a lambda already handed to the layer.
        layer.e(this, getLayoutDirection(), size, new SwitchLambda(this, block, content, (byte) 16));
    }

    /** The same for a layer given as the GraphicsLayer sh0 extends (a draw cache's layer): its parameters are set directly. */
    public final void recordContent(GraphicsLayer layer, long size, Transformer block) {
        ToolEventListener content = this.content;
        // The layer takes a TextDirection, so Rtl maps to Rtl and every other direction to Ltr,
        // the reverse of getLayoutDirection.
        layer.updateParams(this, getLayoutDirection() == LayoutDirection.Rtl ? TextDirection.Rtl : TextDirection.Ltr, size,
                new SwitchLambda(this, block, content, (byte) 16));
    }

    @Override
    public final void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, zd style) {
        delegate.drawArc(color, startAngle, sweepAngle, topLeft, size, style);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        // Only TextDirection.Rtl gives Rtl; any other value, including null, gives Ltr.
        return delegate.state.layoutDirection == TextDirection.Rtl ? LayoutDirection.Rtl : LayoutDirection.Ltr;
    }

    @Override
    public final long dpSizeToPx(long dpSize) {
        return delegate.dpSizeToPx(dpSize);
    }

    @Override
    public final void drawImageRect(BitmapResult image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, ColorFilterSpec colorFilter, int blendMode) {
        delegate.drawImageRect(image, srcOffset, srcSize, dstOffset, dstSize, alpha, colorFilter, blendMode);
    }

    @Override
    public final float getFontScale() {
        return delegate.getFontScale();
    }

    @Override
    public final void drawLine(long color, long start, long end, float strokeWidth, int cap, TaggedValue pathEffect) {
        delegate.drawLine(color, start, end, strokeWidth, cap, pathEffect);
    }

    @Override
    public final float spToPx(long sp) {
        return delegate.spToPx(sp);
    }

    @Override
    public final void drawRect(PaintBrush brush, long topLeft, long size, float alpha, zd style, int blendMode) {
        delegate.drawRect(brush, topLeft, size, alpha, style, blendMode);
    }

    @Override
    public final long pxToSp(float px) {
        return delegate.pxToSp(px);
    }

    @Override
    public final long pxSizeToDp(long sizePx) {
        return delegate.pxSizeToDp(sizePx);
    }

    @Override
    public final long dpToSp(float dp) {
        return delegate.dpToSp(dp);
    }

    @Override
    public final float toPx(float value) {
        // Multiplies by density, the inverse of pxToDp: with density 2.5, 4 gives 10 px.
        return delegate.getDensity() * value;
    }

    /** DrawScope's drawContent: see {@link #drawContent2}. */
    public final void drawContent() {
        drawContent2();
    }
}
