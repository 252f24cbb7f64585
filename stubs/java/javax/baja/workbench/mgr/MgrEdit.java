// Stand-in for the Workbench's new-or-edit dialog: a name line, then a line per editable column, per row (not the real source).
package javax.baja.workbench.mgr;

import java.util.ArrayList;
import java.util.List;

import javax.baja.sys.BComponent;
import javax.baja.sys.Property;
import javax.baja.ui.BDialog;
import javax.baja.workbench.fieldeditor.BWbFieldEditor;

public class MgrEdit
{
  MgrEdit(BComponent container, MgrEditRow[] rows)
  {
    this.container = container;
    this.rows = rows;
  }

  public MgrEditRow[] getRows() { return rows; }

  public BComponent getAddContainer() { return container; }

  /** Make each row's name unique in the container and among the rows. */
  public void checkTargetNames()
  {
    List<String> taken = new ArrayList<String>();
    for (int i = 0; i < rows.length; ++i)
    {
      String base = rows[i].name;
      for (int n = 1; container.get(rows[i].name) != null || taken.contains(rows[i].name); ++n)
        rows[i].name = base + n;
      taken.add(rows[i].name);
    }
  }

  /** False when the input ended (cancel). */
  public boolean prompt()
  {
    for (int i = 0; i < rows.length; ++i)
    {
      String name = BDialog.ask("row " + (i + 1) + " name [" + rows[i].name + "]");
      if (name == null)
        return false;
      if (name.trim().length() > 0)
        rows[i].name = name.trim();
      String[] columns = rows[i].model.getColumns();
      Property[] props = new Property[columns.length - 1];
      for (int c = 1; c < columns.length; ++c)
        props[c - 1] = rows[i].instance.getProperty(columns[c]);
      if (!BWbFieldEditor.edit(rows[i].instance, props))
        return false;
    }
    return true;
  }

  /** Add each row's component under the container. */
  public void commit()
  {
    for (int i = 0; i < rows.length; ++i)
      container.add(rows[i].name, rows[i].instance);
  }

  private final BComponent container;
  private final MgrEditRow[] rows;
}
