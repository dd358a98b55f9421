/*
 * Supplies two composable bodies behind one (composer, changed) function, chosen by the type byte,
 * with the generic fields cast differently in each. A nonzero type treats the fields as a shape, a
 * value, a modifier and a composable slot, and calls z12.a with a remembered AnimatedIconContent
 * lambda as its content. Type 0 treats them as two strings, a list and a callback, and forwards
 * them with density and flag to EditorUtils.selector.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class GroupedContentLambda implements BinaryFunction {
    public final Object first;
    public final float density;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final eg0 content;
    public final byte type;

    public GroupedContentLambda(Object obj, float f, Object obj2, Object obj3, boolean z, eg0 content, byte b) {
        this.type = b;
        this.first = obj;
        this.density = f;
        this.second = obj2;
        this.third = obj3;
        this.flag = z;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = rb2.a;
        eg0 content = this.content;
        Object second = this.second;
        Object third = this.third;
        byte b = this.type;
        Object first = this.first;
        if (b != 0) {
            vg0 shape = (vg0) first;
            Modifier modifier = (Modifier) third;
            wy secondValue = (wy) second;
            ComposableLambda slot = (ComposableLambda) content;
            Composer composer = (Composer) obj;
            int changed = (Integer) obj2;
            // The content is skipped only when bit 1 of changed is set and bit 0 is clear, unless
            // the composer still requires execution.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // Passes the shape, the h value of the consumed local, 8.0f and a lambda
                // remembered under key 118633551 that captures the value, density, flag, modifier
                // and slot.
                z12.a(null, shape, ((da1) composer.consume(nb2.a)).h, 0L, 0.0f, 8.0f,
                        ComposableLambdaKt.rememberComposableLambda(118633551, true, new AnimatedIconContent(secondValue, this.density, this.flag, modifier, slot, (byte) 1), composer, 54), composer, 89);
            } else {
                composer.skipToGroupEnd();
            }
        } else {
            String str = (String) first;
            ArrayList arrayList = (ArrayList) second;
            String str2 = (String) third;
            Function1 callback = (Function1) content;
            Composer composer = (Composer) obj;
            // This branch ignores the changed argument and always composes the selector, using
            // flags computed by xf1.K(1).
            int flags = xf1.K(1);
            EditorUtils.selector(str, this.density, arrayList, str2, this.flag, callback, composer, flags);
        }
        return unit;
    }
}
