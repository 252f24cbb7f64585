// Stand-in for the Workbench's directory chooser: reads a folder path (not the real source).
package javax.baja.ui.file;

import javax.baja.naming.BOrd;
import javax.baja.ui.BDialog;
import javax.baja.ui.BWidget;

public class BDirectoryChooser
{
  /** The chosen folder as a file ord, or null when cancelled with an empty line. */
  public static BOrd show(BWidget owner)
  {
    String dir = BDialog.ask("Directory (a path, ^ is the station home)");
    return dir == null || dir.trim().length() == 0 ? null : BOrd.make("file:" + dir.trim());
  }
}
