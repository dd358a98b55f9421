/*
 * Immutable text field state: annotated text, a packed selection range and an optional composition
 * range. The main constructor passes both ranges through clampRange with the text's length, and
 * the extra fields are aliases of the same three values. copy builds a changed instance through
 * that constructor, and saver pairs a selection saver with a restore dispatcher for saved state.
 */
package unnamed;

public class TextFieldValue {
   public static final Variant saver;
   public final ma text;
   public final long selection;
   public final TextRange2 composition;
   /** The same values under the names the text input code reads them by: a, content and annotated
    * the text, b the selection, c the composition. */
   public final ma a;
   public final ma content;
   public final ma annotated;
   /** The text under the names the input connection and the tap handler read. */
   public final ma annotatedString;
   public final ma annotatedText;
   /** The text under the name the query field's submit reads (QuerySubmitHandler). */
   public final ma query;
   public final long b;
   public final TextRange2 c;


   static {
      SelectionSaver selectionSaver = new SelectionSaver((byte)19);
      TransformDispatcher dispatcher = new TransformDispatcher((byte)19);
      saver = new Variant(dispatcher, selectionSaver, (byte)7);
   }

   public TextFieldValue(long selection, int defaults, String text) {
      // Bit 1 of defaults replaces text with an empty string, and bit 2 replaces selection with
      // TextRange2.zero; defaults 3 gives an empty field whatever the arguments. Composition is
      // always null here.
      this(new ma((defaults & 1) != 0 ? "" : text), (defaults & 2) != 0 ? TextRange2.zero : selection, null);
   }

   /** The text as the saved-state restore gives it (TransformDispatcher 19): annotated text, kept as ma. */
   public TextFieldValue(AnnotatedString text, long selection, TextRange2 composition) {
      // An ma is used as it is; any other AnnotatedString is rebuilt as an ma from its f and e
      // fields.
      this(text instanceof ma ? (ma) text : new ma(text.f, text.e), selection, composition);
   }

   public TextFieldValue(ma text, long selection, TextRange2 composition) {
      this.text = text;
      this.selection = ComposeUtilsKt.clampRange(selection, text.f.length());
      // The composition is rebuilt from its packed value, clamped to the same length; a null
      // composition stays null.
      if(composition != null) {
         long packed = composition.packedValue;
         int length = text.f.length();
         composition = new TextRange2(ComposeUtilsKt.clampRange(packed, length));
      } else {
         composition = null;
      }

      this.composition = composition;
      // Aliases are set after clamping, so b and c match selection and composition exactly.
      this.a = text;
      this.content = text;
      this.annotated = text;
      this.annotatedString = text;
      this.annotatedText = text;
      this.query = text;
      this.b = this.selection;
      this.c = composition;
   }

   public static TextFieldValue copy(TextFieldValue fieldValue, ma text, long selection, int mask) {
      // Each set mask bit keeps the current value: bit 1 the text, bit 2 the selection, bit 4 the
      // composition.
      if ((mask & 1) != 0) {
         text = fieldValue.text;
      }

      if ((mask & 2) != 0) {
         selection = fieldValue.selection;
      }

      TextRange2 composition;
      if ((mask & 4) != 0) {
         composition = fieldValue.composition;
      } else {
         // Without bit 4 the composition is dropped instead of being taken from an argument, so
         // copies clear it by default.
         composition = null;
      }

      return new TextFieldValue(text, selection, composition);
   }

   @Override
   public final boolean equals(Object obj) {
      boolean same = true;
      boolean result;
      if(this != obj) {
         label41: {
            if(obj instanceof TextFieldValue) {
               TextFieldValue other = (TextFieldValue)obj;
               long otherSelection = other.selection;
               // Equality covers selection, composition and text, the same fields that hashCode
               // mixes.
               if(TextRange2.packedEquals(this.selection, otherSelection) && StringUtils.areEqual(this.composition, other.composition) && StringUtils.areEqual(this.text, other.text)) {
                  break label41;
               }
            }

            result = false;
            return result;
         }
      }

      result = same;
      return result;
   }

   @Override
   public final int hashCode() {
      int result = this.text.hashCode() * 31;
      long selection = this.selection;
      result = Helpers.hashLong(result, 31, selection);
      TextRange2 composition = this.composition;
      if(composition != null) {
         result += Long.hashCode(composition.packedValue);
      } else {
         result += 0;
      }

      return result;
   }

   @Override
   public final String toString() {
      long selection = this.selection;
      String selectionText = TextRange2.describe(selection);
      StringBuilder sb = new StringBuilder("TextFieldValue(text='");
      sb.append(this.text);
      sb.append("', selection=");
      sb.append(selectionText);
      sb.append(", composition=");
      sb.append(this.composition);
      sb.append(")");
      return sb.toString();
   }
}
