/*
 * SAX handler that forwards parse events to an XmlEventSink. Document start, element start and
 * end, and text each go to the matching sink method, endDocument does nothing, and processing
 * instruction data is read through a StringScanner.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.ext.DefaultHandler2;

public final class XmlContentHandler extends DefaultHandler2 {
    public final XmlEventSink sink;

    public XmlContentHandler(final XmlEventSink sink) {
        this.sink = sink;
    }

    @Override
    public final void characters(final char[] array, final int n, final int n2) throws XmlParseException {
        // SAX may split one text run across several calls, so the sink can receive it in pieces;
        // only the given slice of the buffer is copied.
        this.sink.handleText(new String(array, n, n2));
    }

    @Override
    public final void endDocument() {
    }

    @Override
    public final void endElement(final String s, final String s2, final String s3) {
        this.sink.handleEndElement(s, s2, s3);
    }

    @Override
    public final void processingInstruction(final String s, final String s2) {
        // Static helper; this handler does not keep its result.
        XmlEventSink.readInstruction(new StringScanner(s2));
        // the comparison result is not used; stylesheet instructions get no special handling
        s.equals("xml-stylesheet");
    }

    @Override
    public final void startDocument() {
        this.sink.handleStartDocument();
    }

    @Override
    public final void startElement(final String s, final String s2, final String s3, final Attributes attributes) throws XmlParseException {
        this.sink.handleStartElement(s, s2, s3, attributes);
    }
}
