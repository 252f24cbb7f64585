/*
 * Routes device manager job requests on the BACnet network by the class of the parameter
 * component. Backup, restore, device communication control and reinitialize-device configurations
 * each start their own job, given this network and the cast parameters. Any other parameter goes
 * to the inherited handling. The ord that submit gives is returned to the caller.
 */
package com.tridium.bacnetAws;

import com.tridium.bacnetAws.datatypes.BBackupConfig;
import com.tridium.bacnetAws.datatypes.BCommControlConfig;
import com.tridium.bacnetAws.datatypes.BReinitializeDeviceConfig;
import com.tridium.bacnetAws.datatypes.BRestoreConfig;
import com.tridium.bacnetAws.job.BBackupJob;
import com.tridium.bacnetAws.job.BDeviceCommControlJob;
import com.tridium.bacnetAws.job.BReinitializeDeviceJob;
import com.tridium.bacnetAws.job.BRestoreJob;

import javax.baja.bacnet.BBacnetNetwork;
import javax.baja.naming.BOrd;
import javax.baja.sys.BComponent;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BBacnetAwsNetwork is the BACnet network of the Advanced Workstation:
 * it runs the backup, restore, device communication control and
 * reinitialize device jobs of the device manager.
 */
public class BBacnetAwsNetwork
  extends BBacnetNetwork
{
  public Type getType() { return TYPE; }

  public static final Type TYPE = Sys.loadType(BBacnetAwsNetwork.class);

  public BOrd submitDeviceManagerJob(BComponent params)
  {
    // The checks run in this order, so a parameter that is an instance of more than one of these
    // classes starts only the first matching job.
    if (params instanceof BBackupConfig)
      return new BBackupJob(this, (BBackupConfig)params).submit(null);
    if (params instanceof BRestoreConfig)
      return new BRestoreJob(this, (BRestoreConfig)params).submit(null);
    if (params instanceof BCommControlConfig)
      return new BDeviceCommControlJob(this, (BCommControlConfig)params).submit(null);
    if (params instanceof BReinitializeDeviceConfig)
      return new BReinitializeDeviceJob(this, (BReinitializeDeviceConfig)params).submit(null);
    // Parameters of any other class, including null, which fails every instanceof test, fall
    // through to the base network.
    return super.submitDeviceManagerJob(params);
  }
}
