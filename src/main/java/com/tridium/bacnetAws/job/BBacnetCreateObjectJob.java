/*
 * Creates BACnet objects on a remote device and mirrors each one as a local component under a
 * chosen parent. The constructor stores the target device and the creation parameters and binds
 * the job to the device's network. run decodes the parameter strings into parallel arrays of
 * object identifiers and names, resolves the parent, and sends one create request per identifier.
 * Each accepted object is added under the parent with its matching name. A BacnetException for one
 * entry is logged as a failure and the loop moves on to the next entry.
 */
package com.tridium.bacnetAws.job;

import com.tridium.bacnet.job.BDeviceManagerJob;
import com.tridium.bacnetAws.datatypes.BCreateObjectParameters;
import com.tridium.driver.util.StringUtil;

import javax.baja.bacnet.BBacnetDevice;
import javax.baja.bacnet.BBacnetNetwork;
import javax.baja.bacnet.BBacnetObject;
import javax.baja.bacnet.BacnetException;
import javax.baja.bacnet.datatypes.BBacnetObjectIdentifier;
import javax.baja.sys.BComponent;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

public class BBacnetCreateObjectJob
    extends BDeviceManagerJob
{
/*-
class BBacnetCreateObjectJob
{
  runtime permission: NA
}
-*/

  public BBacnetCreateObjectJob() {}

  /**
   * The device's network is cast to BBacnetNetwork, so a device on any other network type throws
   * ClassCastException here.
   */
  public BBacnetCreateObjectJob(BBacnetDevice dev, BCreateObjectParameters params)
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
    String[] names = StringUtil.getStringArray(params.getNames());
    BComponent parent = (BComponent) params.getParentOrd().get();

    // names is indexed in step with ids, so the names string must decode to at least as many
    // entries as the identifier string.
    for (int i=0; i<ids.length; ++i)
    {
      String objName = names[i];

      try
      {
        BBacnetObjectIdentifier createdId = null;
          
        // a negative instance number lets the device choose the instance
        if (ids[i].getInstanceNumber() < 0)
          createdId = bacnet.getBacnetComm().createObject(dev.getAddress(), ids[i].getObjectType(), null);
        else
          createdId = bacnet.getBacnetComm().createObject(dev.getAddress(), ids[i], null);
          
        // A local object is added only when the device returns an identifier whose instance number
        // is above zero; a null result or instance 0 adds no component and logs nothing.
        if (createdId != null && createdId.getInstanceNumber() > 0)
        {
          BBacnetObject obj = BBacnetObject.make(createdId);
          obj.setObjectName(objName);
          
          if (obj.getObjectId().getInstanceNumber() < 0) {
              throw new BacnetException("Duplicate Object Id");
          }
          
          // The object name also serves as the slot name under the parent.
          parent.add(objName, obj);
          log().message("Created " + objName);
        }
      }
      catch (BacnetException e)
      {
        // Catching only BacnetException keeps one failed entry from stopping the rest, while any
        // other exception ends the whole run.
        e.printStackTrace();
        log().failed("Error creating " + objName, e);
      }
    }
  }
////////////////////////////////////////////////////////////////
// Fields
////////////////////////////////////////////////////////////////

  BCreateObjectParameters params;
  BBacnetDevice dev;

// Generated Code
  public static final Type TYPE = Sys.loadType(BBacnetCreateObjectJob.class);
}
