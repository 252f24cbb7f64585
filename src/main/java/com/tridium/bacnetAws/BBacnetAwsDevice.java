package com.tridium.bacnetAws;

import com.tridium.bacnetAws.datatypes.BCreateObjectParameters;
import com.tridium.bacnetAws.datatypes.BObjectParameters;
import com.tridium.bacnetAws.history.BBacnetAwsHistoryDeviceExt;
import com.tridium.bacnetAws.job.BBacnetCreateObjectJob;
import com.tridium.bacnetAws.job.BBacnetDeleteObjectJob;

import javax.baja.bacnet.BBacnetDevice;
import javax.baja.bacnetAws.config.BBacnetAwsConfigDeviceExt;
import javax.baja.naming.BOrd;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BBacnetAwsDevice is a BACnet device of the Advanced Workstation:
 * objects can be created in it and deleted from it.
 */
public class BBacnetAwsDevice
  extends BBacnetDevice
{
//region Property "config"

  /**
   * Slot for the <code>config</code> property.
   */
  public static final Property config = newProperty(0, new BBacnetAwsConfigDeviceExt(), null);

//endregion Property "config"

//region Property "trendLogs"

  /**
   * Slot for the <code>trendLogs</code> property.
   */
  public static final Property trendLogs = newProperty(0, new BBacnetAwsHistoryDeviceExt(), null);

//endregion Property "trendLogs"

  public Type getType() { return TYPE; }

  public static final Type TYPE = Sys.loadType(BBacnetAwsDevice.class);

  public BOrd createObject(BCreateObjectParameters params)
  {
    return new BBacnetCreateObjectJob(this, params).submit(null);
  }

  public BOrd deleteObject(BObjectParameters params)
  {
    return new BBacnetDeleteObjectJob(this, params).submit(null);
  }
}
