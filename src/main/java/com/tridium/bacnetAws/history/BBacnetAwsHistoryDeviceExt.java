/*
 * Device extension for histories whose discovery step is replaced: when asked for a discovery job,
 * it returns a trend log discovery job built on this extension instead of the base one.
 */
package com.tridium.bacnetAws.history;

import com.tridium.bacnet.history.BBacnetHistoryDeviceExt;
import com.tridium.bacnetAws.job.BBacnetAwsDiscoverTrendLogsJob;

import javax.baja.job.BJob;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BBacnetAwsHistoryDeviceExt discovers trend logs, trend log multiples
 * and event logs.
 */
public class BBacnetAwsHistoryDeviceExt
  extends BBacnetHistoryDeviceExt
{
  public Type getType() { return TYPE; }

  public static final Type TYPE = Sys.loadType(BBacnetAwsHistoryDeviceExt.class);

  protected BJob makeDiscoveryJob()
  {
    return new BBacnetAwsDiscoverTrendLogsJob(this);
  }
}
