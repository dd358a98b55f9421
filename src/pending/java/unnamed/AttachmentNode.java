/*
 * A modifier node that registers itself with its AttachmentHost's manager. onAttach calls detach
 * before attach whenever a host is set, and onDetach only detaches. A null attachment skips both.
 * shouldKeepAlive reports false.
 */
package unnamed;

public final class AttachmentNode extends ModifierNode {
   public AttachmentHost attachment;

   @Override
   public final boolean shouldKeepAlive() {
      return false;
   }

   @Override
   public final void onAttach() {
      AttachmentHost host = this.attachment;
      if (host != null) {
         host.manager.detach(this);
      }

      if (host != null) {
         host.manager.attach(this);
      }

      this.attachment = host;
   }

   @Override
   public final void onDetach() {
      AttachmentHost host = this.attachment;
      if (host != null) {
         host.manager.detach(this);
      }

   }
}
