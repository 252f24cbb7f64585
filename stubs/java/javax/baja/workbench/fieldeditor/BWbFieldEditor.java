// Stand-in for the Workbench's field editor dialog: one answer line per visible property, empty keeps the value (not the real source).
package javax.baja.workbench.fieldeditor;

import javax.baja.sys.BComplex;
import javax.baja.sys.BSimple;
import javax.baja.sys.BValue;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.ui.BDialog;
import javax.baja.ui.BWidget;

public class BWbFieldEditor
{
  /** Edit the value in place; null when cancelled. */
  public static BValue dialog(BWidget owner, String title, BValue value)
  {
    System.out.println("== " + title);
    return edit((BComplex)value, value.getType().getProperties()) ? value : null;
  }

  /** Ask for each simple, visible, writable property; false when the input ended. */
  public static boolean edit(BComplex c, Property[] props)
  {
    for (int i = 0; i < props.length; ++i)
    {
      BValue v = c.get(props[i]);
      if ((props[i].getFlags() & (Flags.HIDDEN | Flags.READONLY)) != 0 || !(v instanceof BSimple))
        continue;
      String line = BDialog.ask(props[i].getName() + " [" + v + "]");
      if (line == null)
        return false;
      if (line.length() > 0)
        c.set(props[i], (BValue)((BSimple)v).decodeFromString(line), null);
    }
    return true;
  }
}
