// Stand-in for the BACnet OWS device manager's learn side (not the real source).
package com.tridium.bacnetOws.ui.device;

import javax.baja.workbench.mgr.MgrLearn;

import com.tridium.bacnet.ui.device.BBacnetDeviceManager;

public class BacnetOwsDeviceLearn
  extends MgrLearn
{
  public BacnetOwsDeviceLearn(BBacnetDeviceManager manager) { super(manager); }
}
