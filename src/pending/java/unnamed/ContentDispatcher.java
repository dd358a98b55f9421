/*
 * Replays one of three stored composable calls, chosen by kind, with the composer it is given. The
 * three stored objects are cast to the parameter types of the chosen call, so kind and the stored
 * types must agree or a ClassCastException is thrown. Each branch passes flag, changed with bit 0
 * forced on after ResultUtil.changedFlags, and the flags byte.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentDispatcher implements Function2 {
   public final Object primary;
   public final Object secondary;
   public final boolean flag;
   public final Object tertiary;
   /**
    * Kept as a short, so only the low 16 bits of the constructor value survive.
    */
   public final short changed;
   public final byte flags;
   public final byte kind;

   public ContentDispatcher(Object first, Object second, Object third, boolean flag, int changed, int flags, byte kind) {
      this.kind = kind;
      this.primary = first;
      this.secondary = second;
      this.tertiary = third;
      this.flag = flag;
      this.changed = (short)changed;
      this.flags = (byte)flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      short changed = this.changed;
      Object tertiary = this.tertiary;
      Object secondary = this.secondary;
      Object primary = this.primary;
      byte kind = this.kind;
      // 0 renders a palette section from two JSONObjects, 1 shows the profile dialog for a
      // CanvasHost, and any other value renders content with a ContextViewFactory.
      if(kind != 0) {
         if(kind != 1) {
            Modifier modifier = (Modifier)primary;
            ContextViewFactory factory = (ContextViewFactory)secondary;
            ComposableLambda content = (ComposableLambda)tertiary;
            // The changed argument must be an Integer; null fails in the getClass call that
            // follows.
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // The same pattern repeats in every branch: for example, a stored changed of 4 becomes
            // 5 before conversion.
            int changedFlags = ResultUtil.changedFlags(changed | 1);
            ScopeProvider.renderContent(this.flag, modifier, factory, content, composer, changedFlags, this.flags);
         } else {
            CanvasHost host = (CanvasHost)primary;
            Function1 onFirst = (Function1)secondary;
            Function1 onSecond = (Function1)tertiary;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            int changedFlags = ResultUtil.changedFlags(changed | 1);
            LoadingGuard.showProfileDialog(host, onFirst, this.flag, onSecond, composer, changedFlags, this.flags);
         }
      } else {
         PaletteState palette = (PaletteState)primary;
         JSONObject first = (JSONObject)secondary;
         JSONObject second = (JSONObject)tertiary;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         int changedFlags = ResultUtil.changedFlags(changed | 1);
         ClickableComposables.renderPaletteSection(palette, first, second, this.flag, composer, changedFlags, this.flags);
      }

      return unit;
   }
}
