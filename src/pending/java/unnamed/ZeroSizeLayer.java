/*
 * A BaseMeasurer whose layout ignores its scope, editor, constraints and options and only calls
 * measureEmpty. DEFAULT is a shared instance built with (0, 0, 3).
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;

public final class ZeroSizeLayer extends BaseMeasurer {
    public static final ZeroSizeLayer DEFAULT = new ZeroSizeLayer(0, 0, 3);

    @Override
    public final void layout(Scope scope, ListEditor editor, MeasureScope measureScope, LayoutConstraints constraints, Options options) {
        measureScope.measureEmpty();
    }

    public ZeroSizeLayer(int first, int second, int third) {
        super(first, second, third);
    }
}
