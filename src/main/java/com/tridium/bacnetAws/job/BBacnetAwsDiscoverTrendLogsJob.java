package com.tridium.bacnetAws.job;

import com.tridium.bacnet.job.BBacnetDiscoverTrendLogsJob;
import com.tridium.bacnetAws.history.BBacnetAwsHistoryDeviceExt;

import javax.baja.bacnet.datatypes.BBacnetObjectIdentifier;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BBacnetAwsDiscoverTrendLogsJob searches the devices for objects
 * of type TREND_LOG, TREND_LOG_MULTIPLE and EVENT_LOG.
 */
public class BBacnetAwsDiscoverTrendLogsJob
    extends BBacnetDiscoverTrendLogsJob
{

  public BBacnetAwsDiscoverTrendLogsJob()
  { 
  }
  
  public BBacnetAwsDiscoverTrendLogsJob(BBacnetAwsHistoryDeviceExt devExt)
  {
    super(devExt);
  }

  
  /*  (non-Javadoc)
   * @see com.tridium.bacnet.job.BBacnetDiscoverTrendLogsJob#doForId(javax.baja.bacnet.datatypes.BBacnetObjectIdentifier)
   */
  @Override
  protected boolean doForId(BBacnetObjectIdentifier id)
  {
    boolean doForId = false;
    
    // 20 = trend log, 27 = trend log multiple, 25 = event log
    if ((id.getObjectType() == 20) ||
        (id.getObjectType() == 27) ||
        (id.getObjectType() == 25))
    {
      doForId = true;
    }
    
    return doForId;
  }


// Generated Code  
  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BBacnetAwsDiscoverTrendLogsJob.class);
}
