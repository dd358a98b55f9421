/*
 * Computes a new selection range in one of two ways chosen by mode. Mode 0 builds a range from a
 * handle position over the model's text. Any other mode joins this range's anchor with the
 * manager's current range.
 */
package unnamed;

public final class SelectionRangeFunction
   implements QuadFunction {
  public final byte mode;
  
  public final Selection2 range;
  
  public SelectionRangeFunction(Selection2 range, byte i) {    
    this.mode = i;
    this.range = range;
  }
  
  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {    
    Object obj5;
    byte mode = this.mode;
    Selection2 range = this.range;
    switch (mode) {
      case 0:
        TextSelectionModel it = (TextSelectionModel) obj;
        boolean startHandle = ((Boolean) obj2).booleanValue();
        int position = ((Integer) obj3).intValue();
        boolean handlesCrossed = range.handlesCrossed;
        // With text length 10 and position 4, a start handle gives rangeOf(4, 0) if handles are
        // crossed, else rangeOf(4, 10); an end handle gives rangeOf(10, 4) if crossed, else
        // rangeOf(0, 4).
        obj5=startHandle ? 
              handlesCrossed ?
                  it.rangeOf(position,0)
                : it.rangeOf(position,it.state.layout.paragraph.text.length())
            :  handlesCrossed ? 
                  it.rangeOf(it.state.layout.paragraph.text.length(),position)
                : it.rangeOf(0,position);
        break;
      
      default:
      {
      NameValue selectionManager = (NameValue) obj;
      boolean isStartHandle = ((Boolean) obj2).booleanValue();
      boolean lineMode = ((Boolean) obj4).booleanValue();
      Selection2 oldRange = selectionManager.getRange();
      // With no current range, null is returned.
      if (oldRange != null) {
          AnchorInfo oldRangeEndAnchor = oldRange.end;
          AnchorInfo oldRangeStartAnchor = oldRange.start;
          if (isStartHandle) {
              AnchorInfo rangeStartAnchor = range.start;
              // Line mode keeps both anchors from the same handle side and passes true; otherwise
              // the dragged anchor is joined with the opposite end of the old range and false is
              // passed.
              obj5 = lineMode
                  ? new Selection2(rangeStartAnchor,oldRangeStartAnchor,true)
                  : new Selection2(rangeStartAnchor,oldRangeEndAnchor,false);
          } else {
              AnchorInfo rangeEndAnchor = range.end;
              obj5 = lineMode
                  ? new Selection2(oldRangeEndAnchor,rangeEndAnchor,true)
                  : new Selection2(oldRangeStartAnchor,rangeEndAnchor,false);
          }
      } else {
          obj5 = null;
      }
     }
  }
  return obj5;
  }
}
