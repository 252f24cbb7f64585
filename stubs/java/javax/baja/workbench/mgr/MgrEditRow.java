// Stand-in for the Workbench's row of a new-or-edit dialog (not the real source).
package javax.baja.workbench.mgr;

import javax.baja.sys.BComponent;
import javax.baja.sys.BString;
import javax.baja.sys.BValue;

public class MgrEditRow
{
  MgrEditRow(MgrModel model, BComponent instance, String name)
  {
    this.model = model;
    this.instance = instance;
    this.name = name;
  }

  public String getName() { return name; }

  public BComponent getInstance() { return instance; }

  /** The value of a model column; column 0 is the name. */
  public BValue getCell(int column)
  {
    return column == 0 ? BString.make(name) : instance.get(model.getColumns()[column]);
  }

  final MgrModel model;
  final BComponent instance;
  String name;
}
