/*
 * Drives a text cursor handle from drag input held in CursorController. onStart anchors the handle
 * at the current cursor position and zeroes the accumulated drag. onDrag adds each delta, moves
 * the handle, and turns the point under it into a collapsed selection. onStop and onReset clear
 * the handle, while onCancel and onUp do nothing.
 */
package unnamed;


public final class StateListener implements InputListener {
   public final CursorController controller;

   public StateListener(CursorController controller) {
      this.controller = controller;
   }

   @Override
   public final void onCancel() {
   }

   @Override
   public final void onDrag(long delta) {
      CursorController controller = this.controller;
      // Deltas are summed from the zero set by onStart, so the handle sits at anchor plus total
      // drag.
      controller.dragDelta = Offset.plus(controller.dragDelta, delta);
      LayoutHolder layoutHolder = controller.layoutHolder;
      if (layoutHolder != null) {
         Environment layout = layoutHolder.getLayout();
         if (layout != null) {
            long handlePosition = Offset.plus(controller.anchorOffset, controller.dragDelta);
            controller.setHandleOffset(new Offset(handlePosition));
            Direction direction = controller.direction;
            Offset dragOffset = controller.getDragOffset();
            int offset = layout.offsetAtPosition(dragOffset.packedOffset, true);
            direction.setLine(offset);
            // The selection collapses to a single offset, for example (7, 7) for a cursor placed
            // at offset 7.
            long range = TextRangeUtils.packRange(offset, offset);
            if (!TextRange2.areEqual(range, controller.getSelection().range)) {
               LayoutHolder holder = controller.layoutHolder;
               // Haptic feedback fires only when there is no layout holder or the holder reports
               // focus.
               if (holder == null || (Boolean) holder.focusedState.getValue()) {
                  HapticSink haptics = controller.haptics;
                  if (haptics != null) {
                     ((HapticPerformer) haptics).perform(9);
                  }
               }

               // Selection changes and pendingSelection updates happen only when the offset
               // differs from the current selection.
               controller.selectionSink.select(CursorController.buildSelection(controller.getSelection().text, range));
               controller.pendingSelection = new TextRange2(range);
            }
         }
      }

   }

   @Override
   public final void onReset() {
      CursorController controller = this.controller;
      controller.setHandleKind((HandleType)null);
      controller.setHandleOffset((Offset)null);
   }

   @Override
   public final void onStart(long point, SelectionResolver adjustment) {
      CursorController controller = this.controller;
      // The point argument is not used; the anchor comes from the controller's current position,
      // mapped through the layout.
      long position = PositionUtils.toOffset(controller.getPosition(true));
      LayoutHolder layoutHolder = controller.layoutHolder;
      // Without a holder or a layout, none of anchorOffset, dragDelta or the handle state is
      // reset.
      if (layoutHolder != null) {
         Environment layout = layoutHolder.getLayout();
         if (layout != null) {
            long anchor = controller.anchorOffset = layout.offsetFor(position);
            controller.setHandleOffset(new Offset(anchor));
            controller.dragDelta = 0L;
            controller.setHandleKind(HandleType.Cursor);
            controller.setCursorVisible(false);
         }
      }

   }

   @Override
   public final void onStop() {
      CursorController controller = this.controller;
      // Clears the handle exactly as onReset does.
      controller.setHandleKind((HandleType)null);
      controller.setHandleOffset((Offset)null);
   }

   @Override
   public final void onUp() {
   }
}
