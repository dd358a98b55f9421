/*
 * Holds the arguments for one of two composable calls and replays that call when applied to a
 * Composer and an int. When mode is nonzero, apply2 passes them to
 * AppDispatchers.invokeComposable. When mode is zero, it passes them to
 * AnimationMath.invokeColorComposable. Both branches return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * mode picks which composable is called. The meaning and casts of first, second and third depend
 * on it.
 */
public final class ComposableInvoker2 extends ByteValueBase implements BinaryFunction<Object, Object, Object> {
    /**
     * Only zero is tested for; every other value takes the AppDispatchers branch.
     */
    public final byte mode;
    /**
     * For example, a stored value of 4 reaches updateChangedFlags as 5, because 4 | 1 is 5.
     */
    public final int changedFlags;
    public final ComposableLambda modifier;
    public final Object first;
    public final Object second;
    public final Modifier elevation;
    public final Object third;
    public final TransitionNode shapes;
    public final Transformer content;

    public ComposableInvoker2(int i, ComposableLambda composableLambda, Object obj, Object obj2, Modifier elevation, Object obj3, TransitionNode transitionNode, Transformer transformer, byte b) {
        super(2);
        this.mode = b;
        this.changedFlags = i;
        this.modifier = composableLambda;
        this.first = obj;
        this.second = obj2;
        this.elevation = elevation;
        this.third = obj3;
        this.shapes = transitionNode;
        this.content = transformer;
    }

    /**
     * The first argument is cast to Composer and the second to Number, so other types throw
     * ClassCastException.
     */
    @Override // unnamed.BinaryFunction
    public final Object apply2(Object obj, Object obj2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        int i = this.changedFlags;
        Object obj3 = this.first;
        Object obj4 = this.third;
        Object obj5 = this.second;
        Composer composer = (Composer) obj;
        // These casts throw ClassCastException if the stored objects do not match the mode.
        if (b != 0) {
            ((Number) obj2).intValue();
            InteractionSource interactionSource = (InteractionSource) obj5;
            ModifierKey modifierKey = (ModifierKey) obj4;
            BinaryFunction binaryFunction = (BinaryFunction) obj3;
            // Bit 1 is set on the stored flags before they are passed on.
            int updateChangedFlags = ResultUtil.updateChangedFlags(i | 1);
            // The order differs from the constructor's: shapes, content and elevation come first,
            // then second, third and first.
            AppDispatchers.invokeComposable(this.shapes, this.content, this.elevation, interactionSource, modifierKey, binaryFunction, this.modifier, composer, updateChangedFlags);
        } else {
            ((Number) obj2).intValue();
            ColorValue2 colorValue2 = (ColorValue2) obj3;
            Transformer transformer = (Transformer) obj5;
            Transformer transformer2 = (Transformer) obj4;
            int updateChangedFlags2 = ResultUtil.updateChangedFlags(i | 1);
            // Unlike the other branch, elevation comes before content here.
            AnimationMath.invokeColorComposable(this.shapes, this.elevation, this.content, colorValue2, transformer, transformer2, this.modifier, composer, updateChangedFlags2);
        }
        // Unit is returned in both modes.
        return unit;
    }
}
