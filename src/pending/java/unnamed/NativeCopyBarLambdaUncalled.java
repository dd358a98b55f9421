package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function3;


/**
 * NativeCopyBarLambda's kind 15 (the keyed column around the host content), which no file builds, moved here
 * unchanged (in its first-commit text). It calls AppDispatchers.hostContent, a composable no file holds, and
 * stays out of the build; NativeCopyBarLambda throws for it.
 */
final class NativeCopyBarLambdaUncalled {
    public final byte kind;
    public final CanvasHost host;

    NativeCopyBarLambdaUncalled(CanvasHost host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    public final Object invoke(Object a, Object b, Object c) {
            switch (this.kind) {
                case 15: {
                    ElementKey key = (ElementKey) a;
                    Composer composer = (Composer) b;
                    int flags = (int) c;
                    key.getClass();
                    // The 2 and 4 bits are filled in only when the caller left them clear.
                    // Example: flags 16 with h false becomes 18, and 18 & 19 equals 18, so a0 gets
                    // false. Flags 0 with h true becomes 4, so a0 gets true.
                    boolean unchecked = (flags & 6) == 0;
                    if (unchecked) {
                        flags |= composer.changed(key) ? 4 : 2;
                    }
                    if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                        Modifier keyedModifier = ModifierExtensions.applyKey(Modifier.Companion, key);
                        MeasurePolicy measurePolicy = ColumnPolicies.create(ScopeUtils.columnArrangement, JobKey.startAlignment, composer, 0);
                        // Long.hashCode folds the 64-bit T into an int by XORing its high and low
                        // halves. For T = 0x100000002 this gives 1 ^ 2 = 3.
                        int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = DelayUtils.materialize(composer, keyedModifier);
                        ComposeRuntime.companion.getClass();
                        // Keep this order: m0, then m or v0 depending on S, then the three
                        // setters, then commit, then the modifier, then the host content, and
                        // t(true) last.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ModifierDefaults.nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        StateFactory.set(JobKey.setMeasurePolicy, composer, measurePolicy);
                        StateFactory.set(JobKey.setLocals, composer, localMap);
                        StateFactory.set(JobKey.setKeyHash, composer, Integer.valueOf(currentCompositeKeyHash));
                        StateFactory.commit(composer);
                        StateFactory.set(JobKey.setModifier, composer, materializedModifier);
                        AppDispatchers.hostContent(this.host, composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return rb2.a;
                }
                default:
                    throw new IllegalStateException();
            }
    }
}
