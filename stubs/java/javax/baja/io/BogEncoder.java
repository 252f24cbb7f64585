// Stand-in for the Baja framework's bog file encoder (not the real source).
package javax.baja.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.baja.sys.BComponent;
import javax.baja.sys.BValue;
import javax.baja.xml.XElem;

/**
 * Writes a component tree decoded by BogDecoder back to a bog file,
 * plain XML or zipped (one entry "file.xml").
 */
public class BogEncoder
{
  public BogEncoder(File file)
    throws IOException
  {
    this.out = new FileOutputStream(file);
  }

  public void setZipped(boolean zipped)
  {
    this.zipped = zipped;
  }

  public void encodeDocument(BValue value)
    throws IOException
  {
    XElem root = new XElem("bajaObjectGraph");
    root.setAttr("version", "1.0");
    // Only BogComponent trees can be written here; other components fail the cast, unlike the real
    // encoder.
    root.addElem(encode((BogComponent)value));

    if (zipped)
    {
      ZipOutputStream zip = new ZipOutputStream(out);
      zip.putNextEntry(new ZipEntry("file.xml"));
      out = zip;
    }
    root.write(out);
    if (zipped)
      ((ZipOutputStream)out).closeEntry();
  }

  private static XElem encode(BogComponent comp)
  {
    XElem elem = new XElem("p");
    for (Map.Entry<String, String> e : comp.attrs.entrySet())
      elem.setAttr(e.getKey(), e.getValue());
    BComponent[] kids = comp.getChildComponents();
    for (int i = 0; i < kids.length; ++i)
      elem.addElem(encode((BogComponent)kids[i]));
    return elem;
  }

  public void close()
    throws IOException
  {
    out.close();
  }

  private OutputStream out;
  private boolean zipped;
}
