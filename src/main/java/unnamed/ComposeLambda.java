/*
 * Two-argument function object that keeps a content slot, an argument and a kind byte, but apply2
 * always throws IllegalStateException naming the kind, so a call never returns a value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements BinaryFunction {
   public final byte kind;
   public final ContentSlot content;
   public final Object argument;

   /**
    * Values are stored as given; only kind is ever read, and only for the exception message.
    */
   public ComposeLambda(ContentSlot content, Object argument, byte kind) {
      this.kind = kind;
      this.content = content;
      this.argument = argument;
   }

   @Override
   public final Object apply2(Object first, Object second) {
      // Nothing builds a ComposeLambda of this form: its bodies stand in ComposeLambdaUncalled.
      throw new IllegalStateException("ComposeLambda kind " + this.kind + " is built by nothing");
   }
}
