// Stand-in for the Baja framework's file utilities (not the real source).
package javax.baja.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileUtil
{
  /** Moves (renames) a file, replacing the target if it exists. */
  public static void move(File from, File to)
    throws IOException
  {
    Files.move(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
  }
}
