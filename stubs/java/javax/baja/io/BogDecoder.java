// Stand-in for the Baja framework's bog file decoder (not the real source).
package javax.baja.io;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.baja.sys.BValue;
import javax.baja.xml.XElem;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads a bog file, plain XML or zipped (entry "file.xml").
 */
public class BogDecoder
{
  public static BogDecoder make(File file)
  {
    return new BogDecoder(file);
  }

  public BogDecoder(File file)
  {
    this.file = file;
  }

  /** Parses the file into an XElem tree; text content is ignored. */
  public XElem parse()
    throws Exception
  {
    try (InputStream in = new BufferedInputStream(new FileInputStream(file)))
    {
      in.mark(2);
      boolean zipped = in.read() == 'P' && in.read() == 'K';
      in.reset();

      InputStream xml = in;
      if (zipped)
      {
        ZipInputStream zip = new ZipInputStream(in);
        ZipEntry entry = zip.getNextEntry();
        while (entry != null && !entry.getName().equals("file.xml"))
          entry = zip.getNextEntry();
        if (entry == null)
          throw new IOException("No file.xml in " + file);
        xml = zip;
      }

      final XElem[] root = new XElem[1];
      SAXParserFactory.newInstance().newSAXParser().parse(xml, new DefaultHandler()
      {
        public void startElement(String uri, String localName, String qName, Attributes attrs)
        {
          XElem elem = new XElem(qName);
          for (int i = 0; i < attrs.getLength(); ++i)
            elem.setAttr(attrs.getQName(i), attrs.getValue(i));
          if (current == null)
            root[0] = elem;
          else
            current.addElem(elem);
          current = elem;
        }

        public void endElement(String uri, String localName, String qName)
        {
          current = current.parent();
        }

        private XElem current;
      });
      return root[0];
    }
  }

  /**
   * Decodes the station: the first element under &lt;bajaObjectGraph&gt;.
   * Each &lt;p&gt; becomes a component keeping its attributes, with its
   * &lt;p&gt; children added under their "n" attribute.
   */
  public BValue decodeDocument()
    throws Exception
  {
    return decode(parse().elems()[0]);
  }

  private static BogComponent decode(XElem elem)
  {
    // Every <p> becomes a BogComponent whatever type it names; the real decoder builds the
    // registered type.
    BogComponent comp = new BogComponent(elem.attrs());
    XElem[] kids = elem.elems();
    for (int i = 0; i < kids.length; ++i)
      if (kids[i].name().equals("p"))
        comp.add(kids[i].get("n"), decode(kids[i]));
    return comp;
  }

  private final File file;
}
