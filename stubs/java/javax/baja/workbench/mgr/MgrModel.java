// Stand-in for the Workbench's manager model: the rows are the target's child components (not the real source).
package javax.baja.workbench.mgr;

import javax.baja.registry.TypeInfo;
import javax.baja.sys.BComponent;

public class MgrModel
{
  public MgrModel(BAbstractManager manager) { this.manager = manager; }

  public BAbstractManager getManager() { return manager; }

  public BComponent[] getRows() { return manager.getCurrentValue().getChildComponents(); }

  /** Slot names shown per row; column 0 is the name. */
  public String[] getColumns() { return new String[] { "name" }; }

  public MgrTypeInfo[] getNewTypes()
  {
    TypeInfo t = manager.getDefaultType();
    return t == null ? new MgrTypeInfo[0] : MgrTypeInfo.makeArray(new TypeInfo[] { t });
  }

  private final BAbstractManager manager;
}
