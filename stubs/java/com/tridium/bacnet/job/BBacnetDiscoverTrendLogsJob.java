// Stand-in for the BACnet driver's trend log discovery: reads the device's Object_List (not the real source).
package com.tridium.bacnet.job;

import javax.baja.bacnet.BBacnetDevice;
import javax.baja.bacnet.datatypes.BBacnetObjectIdentifier;
import javax.baja.bacnet.enums.BBacnetObjectType;
import javax.baja.job.BJob;
import javax.baja.sys.BValue;
import javax.baja.sys.Context;

import com.tridium.bacnet.asn.AsnUtil;
import com.tridium.bacnet.history.BBacnetHistoryDeviceExt;

public class BBacnetDiscoverTrendLogsJob
  extends BJob
{
  public BBacnetDiscoverTrendLogsJob() {}

  public BBacnetDiscoverTrendLogsJob(BBacnetHistoryDeviceExt devExt) { this.devExt = devExt; }

  /** Keep a BDiscoveryLog for each object of the device's Object_List that doForId accepts. */
  public void run(Context cx)
    throws Exception
  {
    BBacnetDevice dev = (BBacnetDevice)devExt.getParent();
    BValue[] ids = AsnUtil.fromAsn(dev.getNetwork().getBacnetComm().readProperty(
      dev.getAddress(), dev.getConfig().getDeviceObject().getObjectId(), 76)); // Object_List
    for (int i = 0; i < ids.length; ++i)
    {
      BBacnetObjectIdentifier id = (BBacnetObjectIdentifier)ids[i];
      if (!doForId(id))
        continue;
      BDiscoveryLog found = new BDiscoveryLog();
      found.set(BDiscoveryLog.objectId, id, null);
      add(BBacnetObjectType.tag(id.getObjectType()) + "_" + id.getInstanceNumber(), found);
    }
    log().success("Discovered " + getChildComponents().length + " logs");
  }

  /** Trend logs and trend log multiples. */
  protected boolean doForId(BBacnetObjectIdentifier id)
  {
    return id.getObjectType() == 20 || id.getObjectType() == 27;
  }

  private BBacnetHistoryDeviceExt devExt;
}
