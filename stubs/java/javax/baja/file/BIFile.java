// Stand-in for the Baja framework's BIFile (not the real source).
package javax.baja.file;

import java.io.IOException;
import java.io.OutputStream;

public interface BIFile
{
  String getFileName();

  byte[] read() throws IOException;

  OutputStream getOutputStream() throws IOException;

  BIFile[] listFiles();
}
