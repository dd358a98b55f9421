/*
 * Declares four named indicator kinds as plain constants carrying no data.
 */
package unnamed;

public enum IndicatorType {
   Visible,
   Clip,
   ExpandIndicator,
   ExpandOrCollapseIndicator;

   private IndicatorType() {
   }
}
