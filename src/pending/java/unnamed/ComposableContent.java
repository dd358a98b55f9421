package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The composable content the first commit names ComposableContent: a three-argument content function
 * (scope or receiver, composer, changed flags) that the content classes implement and that a remembered
 * ContentSlot is; its other names of invoke (apply3, draw, composeShortcut) hand on round to invoke, so
 * whichever one a class writes answers to all of them.
 */
public interface ComposableContent<A, B, C, R> extends ContentFunction<A, B, C, R> {
    @Override
    default Object d(Object first, Object second, Object third) {
        return apply3(first, second, third);
    }

    default Object apply3(Object first, Object second, Object third) {
        return draw(first, second, third);
    }

    default Object draw(Object first, Object second, Object third) {
        return composeShortcut(first, second, third);
    }

    default Object composeShortcut(Object first, Object second, Object third) {
        return invoke((A) first, (B) second, (C) third);
    }

/** The first commit's action content under the same name (mode 0 a close action, else a menu action); nothing makes it yet. */
final class Lambda implements BinaryFunction {
   public final byte mode;
   public final Action content;
   public final CanvasHost canvasHost;

   public Lambda(byte mode, Action content, CanvasHost canvasHost) {
      super();
      this.mode = mode;
      this.content = content;
      this.canvasHost = canvasHost;
   }

   @Override
   public final Object apply2(Object composerArg, Object flagsArg) {
      Unit unit = Unit.INSTANCE;
      // This sentinel marks an empty remembered slot, so the action is built on the first
      // composition.
      Object empty = Composer.Companion.getEmpty();
      CanvasHost canvasHost = this.canvasHost;
      byte mode = this.mode;
      Action content = this.content;
      if (mode != 0) {
         Composer composer = (Composer)composerArg;
         int flags = (Integer)flagsArg;
         // The low flag bits decide whether the body runs. When it does not run, the rest of the
         // group is skipped.
         if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The non-short-circuit | makes both change checks run and record their arguments. The
            // action is rebuilt when either one changed.
            boolean changed = composer.changedInstance(content) | composer.changed(canvasHost);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == empty) {
               remembered = new CanvasAction((byte)2, content, canvasHost);
               composer.updateRememberedValue(remembered);
            }

            DelayUtils.showContent((Action)remembered, null, false, null, null, CanvasHelpers.rememberKeyedContent(1147008789, new ActionMenuHandler(canvasHost, (byte)24), composer), composer, 1572864, 62);
         } else {
            composer.skipToGroupEnd();
         }
      } else {
         Composer composer = (Composer)composerArg;
         int flags = (Integer)flagsArg;
         if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // This follows the same remember rule as the other mode, except that a close action is
            // built instead.
            boolean changed = composer.changedInstance(content) | composer.changed(canvasHost);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == empty) {
               remembered = new CloseAction2((byte)1, content, canvasHost);
               composer.updateRememberedValue(remembered);
            }

            ShortcutActions.show((Action)(FunctionReferenceImpl)remembered, Modifier.Companion, composer, 48, 0);
         } else {
            composer.skipToGroupEnd();
         }
      }

      return unit;
   }
}
}
