/*
 * Acts as a two-argument function called with a Composer, with its behavior picked by the byte
 * mode. Mode 0 treats content as a string and onAnimate as an Action and delegates the drawing to
 * BackgroundModifier.render. Any other mode emits one layout node itself: it sizes and pads the
 * modifier, builds a measure policy, creates or reuses the node, sets its policy, locals, key hash
 * and modifier, and then composes the ContentSlot inside it.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

public final class AnimatedIconContent implements BinaryFunction {
    public final byte mode;
    public final Object content;
    public final float size;
    public final boolean filled;
    public final Modifier modifier;
    /**
     * Mode 0 casts this to Action and other modes cast it to ContentSlot, so a wrong type fails
     * with ClassCastException.
     */
    public final ActionHandler onAnimate;

    public AnimatedIconContent(Object obj, float f, boolean z, Modifier mod, ActionHandler content, byte b) {
        this.mode = b;
        this.content = obj;
        this.size = f;
        this.filled = z;
        this.modifier = mod;
        this.onAnimate = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer g = (Composer) obj;
                String str = (String) this.content;
                Action ac = (Action) this.onAnimate;
                // Mode 0 ignores obj2 and passes updateChangedFlags(1) as the changed flags.
                BackgroundModifier.render(str, this.size, this.filled, this.modifier, ac, g, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                wy density = (wy) this.content;
                ContentSlot slot = (ContentSlot) this.onAnimate;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits of the changed value are compared with 2: a value of 2 or 6
                // gives false and allows the composer to skip, while 0 gives true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier sized = EmptyValueArray.bind(
                            SizeModifiers.sizeIn(CanvasComposeUtils.offsetBy(this.modifier, 2), 0.0f,
                                    density.pxToDp(this.size), 1),
                            EmptyValueArray.rememberState(composer), true);
                    // The 16 and 8 values swap places with filled, so the larger one moves from
                    // the second padding argument to the fourth.
                    Modifier paddedModifier = EmptyValueArray.padded(sized, 0.0f, this.filled ? 16.0f : 8.0f, 0.0f,
                            this.filled ? 8.0f : 16.0f, 5);
                    MeasurePolicy measurePolicy = LayoutFactory.create(ScopeUtils.defaultArrangement, JobKey.centerEnd, composer,
                            0);
                    Integer keyHash = Integer.valueOf(Long.hashCode(composer.getCompositeKeyHashCode()));
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier appliedModifier = DelayUtils.applyTo(composer, paddedModifier);
                    ComposeRuntime.log.getClass();
                    composer.startReusableNode();
                    // A new node is created only while the composer is inserting, and on
                    // recomposition the existing node is reused. The setters below must run before
                    // the slot composes and before endNode closes the node.
                    if (composer.getInserting()) {
                        composer.createNode(ModifierDefaults.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    StateFactory.set(JobKey.setMeasurePolicy, composer, measurePolicy);
                    StateFactory.set(JobKey.setLocals, composer, locals);
                    StateFactory.set(JobKey.setCompositeKeyHash, composer, keyHash);
                    StateFactory.finish(composer);
                    StateFactory.set(JobKey.setModifier, composer, appliedModifier);
                    slot.invoke(ComposeScope.current, composer, (Object) 6);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return rb2.a;
    }
}
