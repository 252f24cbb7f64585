// Stand-in for the Baja framework's value document decoder (not the real source).
package javax.baja.io;

import java.io.File;

import javax.baja.sys.BValue;
import javax.baja.xml.XElem;

/**
 * Reads a bog file through BogDecoder.
 */
public class ValueDocDecoder
{
  public ValueDocDecoder(File file)
  {
    this.bog = new BogDecoder(file);
  }

  public BogElement parse()
    throws Exception
  {
    return new BogElement(bog.parse());
  }

  public BValue decodeDocument()
    throws Exception
  {
    return bog.decodeDocument();
  }

  /** The parsed document; wraps its root element. */
  public static class BogElement
  {
    BogElement(XElem root)
    {
      this.root = root;
    }

    public XElem getXmlElement()
    {
      return root;
    }

    private final XElem root;
  }

  private final BogDecoder bog;
}
