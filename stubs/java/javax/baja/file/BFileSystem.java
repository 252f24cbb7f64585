// Stand-in for the Baja framework's local file system, on real files (not the real source).
package javax.baja.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import javax.baja.sys.Context;

public class BFileSystem
{
  public static final BFileSystem INSTANCE = new BFileSystem();

  public BIFile makeFile(FilePath path, Context cx)
    throws IOException
  {
    File f = path.toFile();
    f.getParentFile().mkdirs();
    f.createNewFile();
    return new LocalFile(f);
  }

  public BIFile makeDir(FilePath path)
  {
    File f = path.toFile();
    f.mkdirs();
    return new LocalFile(f);
  }

  static class LocalFile
    implements BIFile
  {
    LocalFile(File f) { this.f = f; }

    public String getFileName() { return f.getName(); }

    public byte[] read() throws IOException { return Files.readAllBytes(f.toPath()); }

    public OutputStream getOutputStream() throws IOException { return new FileOutputStream(f); }

    public BIFile[] listFiles()
    {
      File[] kids = f.listFiles();
      BIFile[] files = new BIFile[kids == null ? 0 : kids.length];
      for (int i = 0; i < files.length; ++i)
        files[i] = new LocalFile(kids[i]);
      return files;
    }

    private final File f;
  }
}
