/*
 * Reacts to focus changes for one indexed entry: gaining focus selects the index in both
 * selectors, while losing focus clears only the first selector if it still holds this index and
 * then passes the six states to cancelRecipeDrag.
 */
package unnamed;

import androidx.compose.ui.focus.FocusState;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class StateUpdateAction implements Transformer {
   public final int index;

   public final StepSelector state;

   public final StepSelector otherState;

   public final MutableState valueA;

   public final MutableState valueB;

   public final MutableState valueC;

   public final MutableState valueD;

   public final MutableState valueE;

   public final MutableState valueF;

   public StateUpdateAction(int index, StepSelector state, StepSelector otherState, MutableState valueA, MutableState valueB, MutableState valueC, MutableState valueD, MutableState valueE, MutableState valueF) {
      this.index = index;
      this.state = state;
      this.otherState = otherState;
      this.valueA = valueA;
      this.valueB = valueB;
      this.valueC = valueC;
      this.valueD = valueD;
      this.valueE = valueE;
      this.valueF = valueF;
   }

   @Override
   public final Object invoke(Object value) {
      FocusState event = (FocusState)value;
      // A null value fails here with a NullPointerException before any selector changes.
      event.getClass();
      boolean active = event.isFocused();
      if (active) {
         this.state.select(this.index);
         this.otherState.select(this.index);
      } else {
         // Clears only when the selection still equals index, so blurring entry 2 after entry 3
         // was selected leaves 3 selected.
         if (this.state.getSelected() == this.index) {
            this.state.select(-1);
         }

         // Runs on every blur, whether or not the selection was cleared.
         LoadingGuard.cancelRecipeDrag(this.valueA, this.valueB, this.valueC, this.valueD, this.valueE, this.valueF);
      }

      return rb2.a;
   }
}
