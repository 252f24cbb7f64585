// Stand-in for the Baja framework's value document encoder (not the real source).
package javax.baja.io;

import java.io.File;
import java.io.IOException;

/**
 * Writes a bog file; the same as BogEncoder here.
 */
public class ValueDocEncoder
  extends BogEncoder
{
  public ValueDocEncoder(File file)
    throws IOException
  {
    super(file);
  }
}
