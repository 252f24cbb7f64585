/*
 * Sends one BACnet ReinitializeDevice request to a device, using the address, reinitialized state,
 * password and character set held in a BReinitializeDeviceConfig. The constructor binds the job to
 * the network and stores the config. run checks the inherited bacnet reference, returns when there
 * is no config, and then makes one client call. On any exception it records failureCause, marks
 * the job failed with a localized message and rethrows.
 */
package com.tridium.bacnetAws.job;

import com.tridium.bacnet.job.BDeviceManagerJob;
import com.tridium.bacnetAws.BBacnetAwsNetwork;
import com.tridium.bacnetAws.datatypes.BReinitializeDeviceConfig;

import java.text.MessageFormat;

import javax.baja.sys.BString;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.Lexicon;

/**
 * A Job instance to perform Reinitialize Device operation againt a given device
 * 
 */
public class BReinitializeDeviceJob
    extends BDeviceManagerJob
{
/*-
class BReinitializeDeviceJob
{
  runtime permission: NA
}
-*/

/* (non-Javadoc)
 * @see javax.baja.sys.BObject#getType()
 */
 public Type getType() { return TYPE; }

/* (non-Javadoc)
 * @see javax.baja.job.Job#run(javax.baja.sys.Context)
 */
public void run(Context cx)
      throws Exception
  {
    // Checking bacnet before params means a missing network reference is reported even when there
    // is nothing to send.
    if (bacnet == null)
      throw new IllegalStateException("Must submit thru BacnetNetwork.submitDeviceManagerJob()");
    
    if (params == null) // no params means nothing to do
      return;
    
    // do the actual work in here
    if (log.isTraceOn()) log.trace("Reinitializing device at " + params.getDeviceAddress() + " with command" + 
        params.getReinitializeCommand() + "...");
      
      try
      {
        String password = null;
        String s = params.getPassword().getString();
        // "" becomes null, so no password is passed, while any non-empty text is sent unchanged.
        if (s.length() > 0)
          password = s;
        
        client().reinitializeDevice(
                    params.getDeviceAddress(),
                    params.getReinitializedStateOfDevice(),
                    password,
                    params.getCharacterSet()); 
      }
      catch(Exception ex)
      {
        log.message("Exception sending ReinitializeDevice: " + ex, ex);
        // The reinitDevice.fail lexicon text is formatted with the exception as its first
        // argument.
        String clientMsg = MessageFormat.format(lex.getText("reinitDevice.fail"), ex);
        add("failureCause", BString.make(ex.toString()));
        log().failed(clientMsg);
        // The exception is rethrown after logging, so the failure shows both in the job log and to
        // whoever invoked run.
        throw ex;
      }
      
      
  }
  
////////////////////////////////////////////////////////////////
// Constructors
////////////////////////////////////////////////////////////////
  
  public BReinitializeDeviceJob() {}
  
  public BReinitializeDeviceJob(BBacnetAwsNetwork network, BReinitializeDeviceConfig params)
  {
    super(network);
    this.params = params;
  }
  
////////////////////////////////////////////////////////////////
// Fields
////////////////////////////////////////////////////////////////
  
  static Lexicon lex;
  /**
   * This is null when the job is built with the no-arg constructor, and then run sends nothing.
   */
  private BReinitializeDeviceConfig params;

// Generated Code
  public static final Type TYPE = Sys.loadType(BReinitializeDeviceJob.class);
  static { lex = Lexicon.make("bacnetAws"); }

}
