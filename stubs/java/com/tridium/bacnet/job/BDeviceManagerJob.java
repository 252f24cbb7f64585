// Stand-in for the BACnet driver's base of device manager jobs (not the real source).
package com.tridium.bacnet.job;

import javax.baja.bacnet.BBacnetNetwork;
import javax.baja.bacnet.io.BacnetComm;
import javax.baja.job.BJob;
import javax.baja.log.Log;

public abstract class BDeviceManagerJob
  extends BJob
{
  public BDeviceManagerJob() {}

  public BDeviceManagerJob(BBacnetNetwork network) { this.bacnet = network; }

  protected BacnetComm client() { return bacnet.getBacnetComm(); }

  protected static final Log log = Log.getLog("bacnet.job");

  protected BBacnetNetwork bacnet;
}
