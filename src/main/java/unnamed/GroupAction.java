/*
 * Wraps one of two actions on a PanelDragController as an Action, chosen by constructor argument
 * order: checking whether a group id equals the owner's current generation, or sending the owner
 * an input message naming the group, built by JsonUtils.
 */
package unnamed;

import kotlin.Pair;

public final class GroupAction implements Action {
   public final int opcode;
   public final int groupId;
   public final PanelDragController owner;

   public GroupAction(int groupId, PanelDragController owner) {
      this.opcode = 0;
      this.groupId = groupId;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int opcode = this.opcode;
      int groupId = this.groupId;
      PanelDragController owner = this.owner;
      // Opcode 0 yields a Boolean; any other opcode sends the input and yields UnitValue.INSTANCE.
      switch(opcode) {
      case 0:
         return groupId == owner.generation;
      default:
         KeyValue[] pairs = new KeyValue[2];
         pairs[0] = new KeyValue("kind", "group");
         Integer groupIdObject = groupId;
         pairs[1] = new KeyValue("group", groupIdObject);
         owner.onInput(JsonUtils.toJson(pairs));
         return UnitValue.INSTANCE;
      }
   }

   /**
    * The swapped argument order selects opcode 1. For example, groupId 3 sends a two-entry object,
    * kind "group" and group 3, to onInput.
    */
   public GroupAction(PanelDragController owner, int groupId) {
      this.opcode = 1;
      this.owner = owner;
      this.groupId = groupId;
   }
}
