/*
 * Describes one token source: a token, its JSON source, a label, bounds, a priority and an
 * optional context action. id, contextProvider, config and data are the same references as token,
 * context and source under other names. equals, hashCode and toString use only the six primary
 * fields.
 */
package unnamed;

import org.json.JSONObject;

public final class TokenSource {
   public final Rect2 bounds;
   public final Action context;
   public final String label;
   public final int priority;
   public final JSONObject source;
   public final Object token;
   /** The token, the context and the source under the names the drag controller and the key handlers read. */
   public final Object id;
   public final Action contextProvider;
   public final JSONObject config;
   /** The source under the name the canvas key handler reads a token's item by. */
   public final JSONObject data;

   public TokenSource(Object token, JSONObject source, String label, Rect2 bounds, int priority, Action context) {
      // A null token throws NullPointerException here, before any field is set.
      token.getClass();
      this.token = token;
      this.source = source;
      this.label = label;
      this.bounds = bounds;
      this.priority = priority;
      this.context = context;
      this.id = token;
      this.contextProvider = context;
      this.config = source;
      this.data = source;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(other instanceof TokenSource) {
            TokenSource that = (TokenSource)other;
            // context is the only field compared with null allowed on either side.
            if(this.token.equals(that.token) && this.source.equals(that.source) && this.label.equals(that.label) && this.bounds.equals(that.bounds) && this.priority == that.priority && StringUtils.equalsNullable(this.context, that.context)) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Each field's hash is added and the running total multiplied by 31, in constructor
      // parameter order; a null context adds 0.
      int tokenHash = this.token.hashCode() * 31;
      int sourceHash = (this.source.hashCode() + tokenHash) * 31;
      int labelHash = (this.label.hashCode() + sourceHash) * 31;
      int boundsHash = (this.bounds.hashCode() + labelHash) * 31;
      int priorityHash = Helpers.hashInt(this.priority, boundsHash, 31);
      Action context = this.context;
      return priorityHash + (context == null ? 0 : context.hashCode());
   }

   @Override
   public final String toString() {
      return "Source(token=" + this.token + ", source=" + this.source + ", label=" + this.label + ", bounds=" + this.bounds + ", priority=" + this.priority + ", context=" + this.context + ")";
   }
}
