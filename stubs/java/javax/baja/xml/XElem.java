// Stand-in for the Baja framework's bog XML element (not the real source).
package javax.baja.xml;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * An XML element: name, attributes in document order, child elements
 * and parent. Text content is not kept.
 */
public class XElem
{
  public XElem(String name)
  {
    this.name = name;
  }

  public String name()
  {
    return name;
  }

  public XElem parent()
  {
    return parent;
  }

  /** Attribute value, or def if the attribute is missing. */
  public String get(String name, String def)
  {
    String value = attrs.get(name);
    return value == null ? def : value;
  }

  /** Attribute value; throws if the attribute is missing. */
  public String get(String name)
  {
    String value = attrs.get(name);
    if (value == null)
      throw new NoSuchElementException("Missing attribute '" + name + "' on <" + this.name + ">");
    return value;
  }

  /** Sets an attribute; a new one goes last, an existing one keeps its place. */
  public void setAttr(String name, String value)
  {
    attrs.put(name, value);
  }

  /** The attributes in document order (read only). */
  public Map<String, String> attrs()
  {
    return Collections.unmodifiableMap(attrs);
  }

  public XElem addElem(XElem kid)
  {
    kid.parent = this;
    kids.add(kid);
    return kid;
  }

  public XElem[] elems()
  {
    return kids.toArray(new XElem[kids.size()]);
  }

////////////////////////////////////////////////////////////////
// Write
////////////////////////////////////////////////////////////////

  /** Writes this element as a UTF-8 XML document. */
  public void write(File file)
    throws IOException
  {
    try (OutputStream out = new FileOutputStream(file))
    {
      write(out);
    }
  }

  /** Writes this element as a UTF-8 XML document; the stream is left open. */
  public void write(OutputStream out)
    throws IOException
  {
    Writer w = new BufferedWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8));
    w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
    write(w, "");
    w.flush();
  }

  private void write(Writer w, String indent)
    throws IOException
  {
    w.write(indent + "<" + name);
    for (Map.Entry<String, String> e : attrs.entrySet())
      w.write(" " + e.getKey() + "=\"" + escape(e.getValue()) + "\"");
    if (kids.isEmpty())
    {
      w.write("/>\n");
      return;
    }
    w.write(">\n");
    for (XElem kid : kids)
      kid.write(w, indent + "  ");
    w.write(indent + "</" + name + ">\n");
  }

  private static String escape(String s)
  {
    StringBuilder sb = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); ++i)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\n': sb.append("&#10;"); break;
        case '\r': sb.append("&#13;"); break;
        case '\t': sb.append("&#9;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  private final String name;
  private final LinkedHashMap<String, String> attrs = new LinkedHashMap<String, String>();
  private final List<XElem> kids = new ArrayList<XElem>();
  private XElem parent;
}
