/*
 * Composes the content for one state holder under a key. It works out whether the holder changed,
 * then remembers a ContentScaleSelector keyed on state, key and model. It renders the holder
 * through Composables.renderObserved and records the holder's state in model.entries under the
 * key. Last, it calls content with a NoOpHandler that is remembered once.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class StateBlock extends Lambda implements Function3
{
    public final Object key;
    public final gz1 state;
    public final NodeMarker model;
    public final ComposableLambda content;
    
    public StateBlock(final Object key, final gz1 state, final NodeMarker model, final ComposableLambda content) {
        super(3);
        this.key = key;
        this.state = state;
        this.model = model;
        this.content = content;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final StateHolder stateHolder = (StateHolder)o;
        final Composer composer = (Composer)o2;
        final int intValue = ((Number)o3).intValue();
        int flags = intValue;
        // When bits 0x6 are clear, the caller has not reported whether the holder changed, so this
        // code checks it. Bit 0x8 chooses changedInstance over changed. The shift then adds 0x4
        // for a change or 0x2 for none, since 2 << 1 is 4 and 2 << 0 is 2.
        if ((intValue & 0x6) == 0x0) {
            final boolean holderChanged;
            if ((intValue & 0x8) == 0x0) {
                holderChanged = composer.changed(stateHolder);
            }
            else {
                holderChanged = composer.changedInstance(stateHolder);
            }
            flags = intValue | 0x2 << (holderChanged ? 1 : 0);
        }
        // The body runs unless the flags masked by 0x13 equal 0x12 and the composer agrees to
        // skip.
        if (composer.shouldExecute((flags & 0x13) != 0x12, flags & 0x1)) {
            final boolean changed = composer.changed(this.state);
            final Object key = this.key;
            // The non-short-circuit | makes all three checks run, so each reads its own slot in
            // the same order on every composition.
            final boolean anyChanged = changed | composer.changedInstance(key) | composer.changedInstance(this.model);
            final NodeMarker model = this.model;
            Object rememberedValue = composer.rememberedValue();
            // A new selector is built when state, key or model changed, or when the slot holds
            // ut.a.
            if (anyChanged || rememberedValue == ut.a) {
                rememberedValue = new ContentScaleSelector(this.state, key, model, (byte)2);
                composer.updateRememberedValue(rememberedValue);
            }
            Composables.renderObserved(stateHolder, key, (Function1)rememberedValue, composer);
            // The holder must be a StateHolderImpl, or the cast throws. Its state is put under the
            // key only after renderObserved has run.
            model.entries.put(key, ((StateHolderImpl)stateHolder).state);
            // This reads the next slot and has no change check, so the NoOpHandler is created on
            // the first composition and reused after that.
            Object handler = composer.rememberedValue();
            if (handler == ut.a) {
                handler = new NoOpHandler();
                composer.updateRememberedValue(handler);
            }
            this.content.l((NoOpHandler)handler, key, composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        return rb2.a;
    }
}
