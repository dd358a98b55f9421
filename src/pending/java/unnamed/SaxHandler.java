/*
 * Forwards SAX parse events to an XmlTarget: document start calls begin, element start and end
 * pass their names and attributes, and character runs become strings appended as text.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.ext.DefaultHandler2;

public final class SaxHandler extends DefaultHandler2 {
   public final XmlTarget target;

   public SaxHandler(XmlTarget target) {
      this.target = target;
   }

   @Override
   public final void characters(char[] chars, int start, int length) throws SAXException {
      // SAX may split one text node across several calls, so the target receives each chunk
      // separately.
      String text = new String(chars, start, length);
      this.target.appendText(text);
   }

   @Override
   public final void endDocument() {
   }

   @Override
   public final void endElement(String uri, String localName, String qName) {
      this.target.end(uri, localName, qName);
   }

   @Override
   public final void processingInstruction(String target, String data) {
      // The parameter named target shadows the field here, and only the instruction data is
      // reported, statically.
      XmlTarget.report(new Instruction(data));
      target.equals("xml-stylesheet");
   }

   @Override
   public final void startDocument() {
      this.target.begin();
   }

   @Override
   public final void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
      this.target.start(uri, localName, qName, attributes);
   }
}
