// Stand-in for the Baja framework's FilePath: "^" is the station home (the working folder) (not the real source).
package javax.baja.file;

import java.io.File;

import javax.baja.naming.OrdQuery;

public class FilePath
  extends OrdQuery
{
  public FilePath(String body) { super("file", body); }

  public FilePath merge(String name)
  {
    String b = getBody();
    return new FilePath(b.endsWith("/") || b.equals("^") ? b + name : b + "/" + name);
  }

  public File toFile()
  {
    String b = getBody();
    if (b.startsWith("^"))
      return new File(System.getProperty("user.dir"), b.substring(1));
    return new File(b);
  }
}
