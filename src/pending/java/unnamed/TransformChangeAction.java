/*
 * Holds six mutable states and an action code fixed at construction. Invoke dispatches on that
 * code to one static helper call that receives all six states in the same order every time, then
 * returns a result that depends on whether the code was listed.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * The action selects one call on the six states. Action 0 and unknown actions call ho1.j with 3,
 * and actions 1 to 8 call ho1.i.
 */
public final class TransformChangeAction implements Action {
   /**
    * Values 0 to 8 have their own cases. Any other value, negative ones included, falls to the
    * default branch.
    */
   public final int action;
   public final MutableState xState;
   public final MutableState yState;
   public final MutableState widthState;
   public final MutableState heightState;
   public final MutableState pivotState;
   public final MutableState visibilityState;

   /**
    * The action code comes last in the argument list but is stored first. The six states are kept
    * and later passed on in the order given here.
    */
   public TransformChangeAction(MutableState xState, MutableState yState, MutableState widthState, MutableState heightState, MutableState pivotState, MutableState visibilityState, int action) {
      this.action = action;
      this.xState = xState;
      this.yState = yState;
      this.widthState = widthState;
      this.heightState = heightState;
      this.pivotState = pivotState;
      this.visibilityState = visibilityState;
   }

   /**
    * The result is Boolean.TRUE for codes 0 to 8 and the unit value otherwise. The return value
    * therefore tells a listed code from an unlisted one, even though code 0 and unlisted codes
    * make the same call.
    */
   public final Object invoke() {
      switch(this.action) {
      case 0:
         // This path passes only the trailing 3 after the states, whereas each ho1.i call passes
         // two ints and a double.
         ho1.j(this.xState, this.yState, this.widthState, this.heightState, this.pivotState, this.visibilityState, 3);
         return Boolean.TRUE;
      case 1:
         // Actions 1 to 8 come in pairs: 1/2 pass (0,1), 3/4 pass (0,0), 5/6 pass (1,0) and 7/8
         // pass (2,0). Odd actions pass +1.0 and even actions pass -1.0.
         ho1.i(this.xState, this.yState, this.widthState, this.heightState, this.pivotState, this.visibilityState, 0, 1, 1.0D);
         return Boolean.TRUE;
      case 2:
         ho1.i(this.xState, this.yState, this.widthState, this.heightState, this.pivotState, this.visibilityState, 0, 1, -1.0D);
         return Boolean.TRUE;
      case 3:
         ho1.i(this.xState, this.yState, this.widthState, this.heightState, this.pivotState, this.visibilityState, 0, 0, 1.0D);
         return Boolean.TRUE;
      case 4:
         ho1.i(this.xState, this.yState, this.widthState, this.heightState, this.pivotState, this.visibilityState, 0, 0, -1.0D);
         return Boolean.TRUE;
      case 5:
         ho1.i(this.xState, this.yState, this.widthState, this.heightState, this.pivotState, this.visibilityState, 1, 0, 1.0D);
         return Boolean.TRUE;
      case 6:
         ho1.i(this.xState, this.yState, this.widthState, this.heightState, this.pivotState, this.visibilityState, 1, 0, -1.0D);
         return Boolean.TRUE;
      case 7:
         ho1.i(this.xState, this.yState, this.widthState, this.heightState, this.pivotState, this.visibilityState, 2, 0, 1.0D);
         return Boolean.TRUE;
      case 8:
         ho1.i(this.xState, this.yState, this.widthState, this.heightState, this.pivotState, this.visibilityState, 2, 0, -1.0D);
         return Boolean.TRUE;
      default:
         // Makes the same call as action 0 but returns the unit value instead of true.
         ho1.j(this.xState, this.yState, this.widthState, this.heightState, this.pivotState, this.visibilityState, 3);
         return uo2.a;
      }
   }
}
