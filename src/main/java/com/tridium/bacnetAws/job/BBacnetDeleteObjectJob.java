/*
 * Deletes BACnet objects on a remote device and removes their local components. run decodes the
 * parameter strings into parallel arrays of object identifiers and ords. For each entry it
 * resolves the ord against the job's component space to find the local object, sends a delete
 * request for the matching identifier, and removes the component from its parent only after that
 * request returns. A BacnetException for one entry is logged as a failure and the loop continues.
 */
package com.tridium.bacnetAws.job;

import com.tridium.bacnet.job.BDeviceManagerJob;
import com.tridium.bacnetAws.datatypes.BObjectParameters;
import com.tridium.driver.util.StringUtil;

import javax.baja.bacnet.BBacnetDevice;
import javax.baja.bacnet.BBacnetNetwork;
import javax.baja.bacnet.BBacnetObject;
import javax.baja.bacnet.BacnetException;
import javax.baja.bacnet.datatypes.BBacnetObjectIdentifier;
import javax.baja.naming.BOrd;
import javax.baja.sys.BComponent;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

public class BBacnetDeleteObjectJob
    extends BDeviceManagerJob
{
/*-
class BBacnetDeleteObjectJob
{
  runtime permission: NA
}
-*/

  public BBacnetDeleteObjectJob() {}

  public BBacnetDeleteObjectJob(BBacnetDevice dev, BObjectParameters params)
  {
    super((BBacnetNetwork) dev.getNetwork());
    this.dev = dev;
    this.params = params;
  }

////////////////////////////////////////////////////////////////
// BObject
////////////////////////////////////////////////////////////////

  public Type getType() { return TYPE; }

////////////////////////////////////////////////////////////////
// Job
////////////////////////////////////////////////////////////////

  public void run(Context cx)
    throws Exception
  {
    BBacnetObjectIdentifier[] ids = (BBacnetObjectIdentifier[]) StringUtil.getSimpleArray(params.getObjectIds(), BBacnetObjectIdentifier.DEFAULT);
    BOrd[] ords = (BOrd[]) StringUtil.getSimpleArray(params.getOrds(), BOrd.DEFAULT);

    // ords[i] is read for every identifier, so the ord list must be at least as long as the
    // identifier list.
    for (int i = 0; i < ids.length; ++i)
    {
      // Resolution and the cast sit outside the try, so an unresolvable ord or a target that is
      // not a BBacnetObject ends the whole run instead of being logged for that entry.
      BBacnetObject obj = (BBacnetObject) ords[i].resolve(getComponentSpace()).get();
      String objName = obj.getDisplayName(null);
      
      try
      {
        
        // If the device rejects the delete, the exception skips the local remove, so the component
        // stays in place.
        bacnet.getBacnetComm().deleteObject(dev.getAddress(), ids[i]);
        ((BComponent) obj.getParent()).remove(obj);
        log().message("Deleted " + objName);
      }
      catch (BacnetException e)
      {
        e.printStackTrace();
        log().failed("Error deleting " + objName, e);
      }
    }
  }

  
////////////////////////////////////////////////////////////////
// Fields
////////////////////////////////////////////////////////////////

  BObjectParameters params;
  BBacnetDevice dev;

// Generated Code
  public static final Type TYPE = Sys.loadType(BBacnetDeleteObjectJob.class);
}
