/*
 * Base collector that stores what is handed to it. Added children go into a list that starts
 * empty. The feature, language and font sets and the extensions string are kept as the very
 * objects passed to their setters, and they read as null until that setter runs. Formats are never
 * stored, so getFormats always returns null whatever setFormats received.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class AbstractCollector extends BaseCollector implements CollectorOutput, CollectorInput {
   public ArrayList children;
   public HashSet features;
   public String extensions;
   public HashSet languages;
   public HashSet fonts;

   public AbstractCollector() {
      this.children = new ArrayList<>();
      this.features = null;
      this.extensions = null;
      this.languages = null;
      this.fonts = null;
   }

   @Override
   public final List getChildren() {
      return this.children;
   }

   @Override
   public final Set getFeatures() {
      return this.features;
   }

   @Override
   public final void setFonts(HashSet fonts) {
      this.fonts = fonts;
   }

   @Override
   public final void setExtensions(String extensions) {
      this.extensions = extensions;
   }

   @Override
   public final void setLanguages(HashSet languages) {
      this.languages = languages;
   }

   @Override
   public final void setFormats(HashSet formats) {
   }

   @Override
   public final Set getFormats() {
      return null;
   }

   @Override
   public final String getExtensions() {
      return this.extensions;
   }

   @Override
   public final void setFeatures(HashSet features) {
      this.features = features;
   }

   @Override
   public final Set getLanguages() {
      return this.languages;
   }

   /**
    * Unlike the other members this is not final, so subclasses can replace it. This body appends
    * with no null or duplicate check and throws nothing itself.
    */
   @Override
   public void addChild(ChildElement child) throws CollectorException {
      this.children.add(child);
   }

   @Override
   public final Set getFonts() {
      return this.fonts;
   }
}
