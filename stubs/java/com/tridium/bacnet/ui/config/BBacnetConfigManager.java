// Stand-in for the BACnet driver's config manager view: the BACnet objects of a device's config (not the real source).
package com.tridium.bacnet.ui.config;

import javax.baja.bacnet.BBacnetDevice;
import javax.baja.bacnet.BBacnetObject;
import javax.baja.sys.BComplex;
import javax.baja.sys.Sys;
import javax.baja.workbench.mgr.BAbstractManager;
import javax.baja.workbench.mgr.MgrController;
import javax.baja.workbench.mgr.MgrModel;
import javax.baja.workbench.mgr.MgrTypeInfo;

public class BBacnetConfigManager
  extends BAbstractManager
{
  protected MgrModel makeModel() { return new Model(this); }

  protected MgrController makeController() { return new Controller(this); }

  public BBacnetDevice getDevice()
  {
    BComplex c = getCurrentValue();
    while (c != null && !(c instanceof BBacnetDevice))
      c = c.getParent();
    return (BBacnetDevice)c;
  }

  public static class Model
    extends MgrModel
  {
    public Model(BBacnetConfigManager manager) { super(manager); }

    public String[] getColumns() { return new String[] { "name", "objectType", "objectId" }; }

    public MgrTypeInfo[] getNewTypes()
    {
      return MgrTypeInfo.makeArray(Sys.getRegistry().getConcreteTypes(BBacnetObject.TYPE.getTypeInfo()));
    }
  }

  public static class Controller
    extends MgrController
  {
    public Controller(BBacnetConfigManager manager) { super(manager); }
  }
}
