/*
 * Holds three shared specs that are built once at class load: a small list spec, a large list spec
 * and a token spec.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public abstract class ListConfigs {
    public static final DelegatingContinuation smallListSpec = new DelegatingContinuation(SmallListSpecFactory.INSTANCE);
    public static final LambdaWrapper largeListSpec = new LambdaWrapper(LargeListSpecFactory.INSTANCE);
    public static final StateFactory tokenSpec = new StateFactory(new Alignment(25), 1);
}
