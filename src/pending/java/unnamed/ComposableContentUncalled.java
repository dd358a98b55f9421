package unnamed;

import art.capycanvas.CanvasHost;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;
import androidx.compose.ui.Modifier;

/**
 * The first commit's ComposableContent class (an action content: mode 0 a close action, else a menu
 * action through DelayUtils.showContent), kept out of the build in its first-commit text: nothing
 * builds it (the name now stands for the app's composable content interface), and it calls a
 * CanvasAction constructor and composables no file holds.
 */
final class ComposableContentUncalled implements BinaryFunction {
   public final byte mode;
   public final Action content;
   public final CanvasHost canvasHost;

   ComposableContentUncalled(byte mode, Action content, CanvasHost canvasHost) {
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
      LayoutKind empty = SelectionDefaults.defaultSpec;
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

            ShortcutActions.show((Action)(FunctionReference)remembered, Modifier.Companion, composer, 48, 0);
         } else {
            composer.skipToGroupEnd();
         }
      }

      return unit;
   }
}
