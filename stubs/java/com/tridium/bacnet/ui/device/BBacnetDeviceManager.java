// Stand-in for the BACnet driver's device manager view (not the real source).
package com.tridium.bacnet.ui.device;

import javax.baja.bacnet.BBacnetDevice;
import javax.baja.bacnet.BBacnetNetwork;
import javax.baja.registry.TypeInfo;
import javax.baja.workbench.mgr.BAbstractManager;

public class BBacnetDeviceManager
  extends BAbstractManager
{
  public BBacnetNetwork getNetwork() { return (BBacnetNetwork)getCurrentValue(); }

  protected TypeInfo getDefaultType() { return BBacnetDevice.TYPE.getTypeInfo(); }
}
