// Stand-in for the BACnet OWS device manager's controller: the BACnet commands need a selected device (not the real source).
package com.tridium.bacnetOws.ui.device;

import java.util.ArrayList;
import java.util.List;

import javax.baja.bacnet.BBacnetDevice;
import javax.baja.sys.BComponent;
import javax.baja.workbench.mgr.MgrController;

import com.tridium.bacnet.ui.device.BBacnetDeviceManager;

public class BacnetOwsDeviceController
  extends MgrController
{
  public BacnetOwsDeviceController(BBacnetDeviceManager manager) { super(manager); }

  protected IMgrCommand[] makeCommands() { return append(super.makeCommands(), makeBacnetCommands()); }

  protected IMgrCommand[] makeBacnetCommands() { return new IMgrCommand[0]; }

  public void updateCommands()
  {
    super.updateCommands();
    setBacnetCommandsEnable(getSelectedRows().length > 0);
  }

  protected void setBacnetCommandsEnable(boolean enable) {}

  /** The selected devices, leaving out device folders. */
  public BComponent[] getSelectedComponentsWithoutFolders()
  {
    List<BComponent> devices = new ArrayList<BComponent>();
    for (BComponent c : getSelectedComponents())
      if (c instanceof BBacnetDevice)
        devices.add(c);
    return devices.toArray(new BComponent[devices.size()]);
  }
}
