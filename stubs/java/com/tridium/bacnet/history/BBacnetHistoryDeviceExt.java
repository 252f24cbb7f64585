// Stand-in for the BACnet driver's history device extension (not the real source).
package com.tridium.bacnet.history;

import javax.baja.job.BJob;
import javax.baja.naming.BOrd;
import javax.baja.sys.BComponent;

import com.tridium.bacnet.job.BBacnetDiscoverTrendLogsJob;

public class BBacnetHistoryDeviceExt
  extends BComponent
{
  public BOrd submitDiscoveryJob() { return makeDiscoveryJob().submit(null); }

  protected BJob makeDiscoveryJob() { return new BBacnetDiscoverTrendLogsJob(this); }
}
