/*
 * Sends one BACnet DeviceCommunicationControl request to a device, using the address,
 * enable/disable choice, duration, password and character set held in a BCommControlConfig. The
 * constructor binds the job to the network and stores the config. run first requires the inherited
 * bacnet reference, returns quietly when there is no config, and then makes a single client call.
 * On any exception it records the cause in a failureCause slot, marks the job failed with a
 * localized message and rethrows.
 */
package com.tridium.bacnetAws.job;

import com.tridium.bacnet.job.BDeviceManagerJob;
import com.tridium.bacnetAws.BBacnetAwsNetwork;
import com.tridium.bacnetAws.datatypes.BCommControlConfig;

import java.text.MessageFormat;

import javax.baja.sys.BString;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.Lexicon;

/**
 * A Job instance to perform Device Communication Control operation against a given device
 * 
 */
public class BDeviceCommControlJob
    extends BDeviceManagerJob
{
  /*-
   class BDeviceCommControlJob
   {
     runtime permission: NA
   }
   -*/
  /* (non-Javadoc)
   * @see javax.baja.sys.BObject#getType()
   */
  public Type getType()
  {
    return TYPE;
  }

  /* (non-Javadoc)
   * @see javax.baja.job.Job#run(javax.baja.sys.Context)
   */
  @Override
  public void run(Context cx) throws Exception
  {
    // Without the inherited bacnet reference no work is attempted, and the exception message names
    // the expected submit path.
    if (bacnet == null)
      throw new IllegalStateException("Must submit thru BacnetNetwork.submitDeviceManagerJob()");

    if (params == null) // no params means nothing to do
      return;

    // do the actual work in here
    if (log.isTraceOn())
      log.trace("Executing Communication Control to device at " + params.getDeviceAddress() + ": "
          + params.getEnableDisable() + " for " + params.getDuration());


    //send the DeviceCommunicationControl-Request
    try
    {
      String password = null;
      String s = params.getPassword().getString();
      
      // An empty password is passed on as null: "" becomes null, while "abc" is sent as "abc".
      if (s.length() > 0)
        password = s;
      
      client().deviceCommunicationControl(
          params.getDeviceAddress(),
          params.getEnableDisable(),
          params.getDuration(),
          password,
          params.getCharacterSet());
    }
    catch(Exception ex)
    {
      log.message("Exception sending DeviceCommunicationControl: " + ex, ex);
      // The exception fills the first placeholder of the devCommCtrl.fail lexicon text.
      String clientMsg = MessageFormat.format(lex.getText("devCommCtrl.fail"), ex);
      // failureCause keeps the raw exception text on the job itself, next to the localized message
      // written to the job log.
      add("failureCause", BString.make(ex.toString()));
      log().failed(clientMsg);
      // Rethrowing after the job is marked failed lets the caller of run see the original
      // exception as well.
      throw ex;
    }

  }

  ////////////////////////////////////////////////////////////////
  // Constructors
  ////////////////////////////////////////////////////////////////

  public BDeviceCommControlJob()
  {
  }

  public BDeviceCommControlJob(BBacnetAwsNetwork network, BCommControlConfig params)
  {
    super(network);
    this.params = params;
  }

  ////////////////////////////////////////////////////////////////
  // Fields
  ////////////////////////////////////////////////////////////////

  static Lexicon lex;
  private BCommControlConfig params;

  // Generated Code
  public static final Type TYPE = Sys.loadType(BDeviceCommControlJob.class);
  /**
   * lex is shared by all instances and loaded once when the class initializes, after TYPE.
   */
  static
  {
    lex = Lexicon.make("bacnetAws");
  }
}
