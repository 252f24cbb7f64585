// Stand-in for the BACnet OWS device manager view (not the real source).
package com.tridium.bacnetOws.ui.device;

import javax.baja.workbench.mgr.MgrController;
import javax.baja.workbench.mgr.MgrLearn;

import com.tridium.bacnet.ui.device.BBacnetDeviceManager;

public class BBacnetOwsDeviceManager
  extends BBacnetDeviceManager
{
  protected MgrController makeController() { return new BacnetOwsDeviceController(this); }

  protected MgrLearn makeLearn() { return new BacnetOwsDeviceLearn(this); }
}
