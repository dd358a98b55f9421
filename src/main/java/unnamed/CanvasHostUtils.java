/*
 * Holds one shared constant, plus a check of whether the window hosting a view carries the secure
 * flag, read from the layout parameters of the view's root.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.UUID;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public abstract class CanvasHostUtils {

   /**
    * Built once when the class loads; its action always returns Boolean.FALSE, and the byte
    * argument is fixed at 0.
    */
   public static final c60 secondaryProvider = new c60(new Action() { public Object run() { return Boolean.FALSE; } }, (byte) 0);

   public static final boolean isSecureWindow(View view) {
      // Only a root view that is attached as a window has WindowManager.LayoutParams; any other
      // params type, or null, falls to the else branch and the method returns false.
      ViewGroup.LayoutParams layoutParams = view.getRootView().getLayoutParams();
      WindowManager.LayoutParams params;
      if (layoutParams instanceof WindowManager.LayoutParams) {
         params = (WindowManager.LayoutParams) layoutParams;
      } else {
         params = null;
      }

      // 0x2000 is WindowManager.LayoutParams.FLAG_SECURE
      return params != null && (params.flags & 0x2000) != 0;
   }
}
