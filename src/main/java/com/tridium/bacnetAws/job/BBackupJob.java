package com.tridium.bacnetAws.job;

import com.tridium.bacnet.asn.AsnUtil;
import com.tridium.bacnet.job.BDeviceManagerJob;
import com.tridium.bacnetAws.BBacnetAwsNetwork;
import com.tridium.bacnetAws.datatypes.BBackupConfig;

import java.io.OutputStream;
import java.text.MessageFormat;

import javax.baja.bacnet.BacnetException;
import javax.baja.bacnet.config.BBacnetFile;
import javax.baja.bacnet.datatypes.BBacnetObjectIdentifier;
import javax.baja.bacnet.enums.BBacnetBackupState;
import javax.baja.bacnet.enums.BBacnetPropertyIdentifier;
import javax.baja.bacnet.enums.BBacnetReinitializedDeviceState;
import javax.baja.file.BFileSystem;
import javax.baja.file.FilePath;
import javax.baja.naming.BOrd;
import javax.baja.naming.OrdQuery;
import javax.baja.sys.BString;
import javax.baja.sys.BValue;
import javax.baja.sys.BajaRuntimeException;
import javax.baja.sys.Clock;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.Lexicon;

/**
 * Base Job for backup
 */
public class BBackupJob
    extends BDeviceManagerJob
{
  /*-
   class BBackupJob
   {
     runtime permission: NA
   }
   -*/
  public Type getType() { return TYPE; }

  public void run(Context cx)
    throws Exception
  {
    // Only BacnetNetwork.submitDeviceManagerJob() sets bacnet, so a null here means the job was
    // started some other way.
    if (bacnet == null)
      throw new IllegalStateException("Must submit thru BacnetNetwork.submitDeviceManagerJob()");

    if (params == null) // no params means nothing to do
      return;

    progress(0); // for 0%

    // do the actual work in here
    if (log.isTraceOn()) log.trace("Backing up device at " + params.getDeviceAddress() + "...");

    // An empty password is sent as null rather than as an empty string.
    String password = null;
    String s = params.getPassword().getString();
    if (s.length() > 0)
      password = s;
    boolean backupStarted = false;

    try
    {
      boolean useNiagaraPropertyIds = false;
      long vendorId = 0;
      long protocolVersion = 0;

      /*
        Read the Protocol_Revision to determine if the Niagara Property
        Ids must be used for any Backup and Restore Properties
     */
      try
      {
        protocolVersion =
          AsnUtil.fromAsnUnsignedInteger(client().readProperty(params.getDeviceAddress(),
                                                    params.getDeviceId(),
                                                    139)); // Protocol_Revision
      }
      catch (Exception ex)
      {
        log().message("Protocol Revision cannot be determined: " + ex);
      }

      progress(2);

      try
      {
        //read the Vendor ID 
        vendorId =
          AsnUtil.fromAsnUnsignedInteger(client().readProperty(params.getDeviceAddress(),
                                                    params.getDeviceId(),
                                                    120)); // Vendor_Identifier
      }
      catch (Exception ex)
      {
        log().message("Vendor ID cannot be determined: " + ex);
      }
      progress(4);
      
      //Revision below 10 from the Niagara vendor: use the proprietary Property Ids
      if (protocolVersion < 10 && vendorId == 36)
      {
        useNiagaraPropertyIds = true;
      }

      int maxProgress = 5;
    
      // 338 = Backup_And_Restore_State, 9 = enumerated
      int brs = readBRProp(338, useNiagaraPropertyIds, -1, 9);
      // readBRProp returns -1 on any read error, so a negative value means the property is
      // unavailable.
      boolean brsSupported = brs >= 0;
      // Only states 1 to 4 block the backup; 0 and any value of 5 or more continue.
      if (brs > 0 && brs < 5) // backup and restore state is enumerated 0.. 4.  If !idle, throw error
        throw new IllegalStateException("Cannot backup device; BackupAndRestoreState "+BBacnetBackupState.tag(brs)+" is not IDLE!");
      progress(6);      
      
      int bfxToSec = 90;
      //Write BFX Timeout to backup_failure_timeout prop
      try
      {
        client().writeProperty(params.getDeviceAddress(), 
                               params.getDeviceId(), 
                               153, // Backup_Failure_Timeout
                               AsnUtil.toAsnUnsigned(bfxToSec));
      }
      catch (BacnetException e)
      {
        log().message("Could not write Backup_Failure_Timeout property:" + e);
        readBRProp(153, false, 15, 2); //attempt to read it to see what it is
      }
      progress(8);
      
      // Prepare for backup ...
      long settleDownTime = 60; //seconds
      if (brsSupported)
      {
        // Node supports Backup and Restore State. Read Preparation and Cleanup Time
        settleDownTime = readBRProp(339, useNiagaraPropertyIds, 60, 2);
      }      
      // Seconds to milliseconds to match Clock.ticks(); for example, 60 s becomes 60000 ms.
      long maxTimeSettleDownTime = settleDownTime * 1000;
      progress(10);
      
      // 1. Execute disable initiation of communication by sending ReinitializeDevice command with password (if is present) and BACKUP_START backupState
      log().message("Sending START_BACKUP command...");
      client().reinitializeDevice(params.getDeviceAddress(),
          BBacnetReinitializedDeviceState.startBackup,
          password,
          params.getCharacterSet());      
      // Set only after START_BACKUP was sent, so END_BACKUP is sent only when this job really put
      // the device into backup mode.
      backupStarted = true;
      
      progress(12);
      
      //If brsProp supported, monitor brs property until it reaches backup state
      if (brsSupported)
      {
        log().message("Monitoring Backup_And_Restore_State...");
        int brsstate = readBRProp(338, useNiagaraPropertyIds, -1, 9);
        //Remember the current time. Loop until Device's
        //peparationAndCleanupTime has elapsed or brsstate reached backup
        long start = Clock.ticks();
        long elapsed = 0;
        
        // The loop also ends when the settle-down time runs out before state 3 is seen, and the
        // backup then goes ahead anyway.
        while (elapsed < maxTimeSettleDownTime && brsstate != 3) // 3 = performing a backup
        {
          //Check for cancel every 5 seconds
          log().message("Waiting for device backup preparation to complete (" + elapsed/1000 + " sec)...");
          // An interrupt only shortens the wait; cancellation is detected by checkCancel.
          try { Thread.sleep(5000); } catch(InterruptedException ie) {}
          checkCancel(lex.getText("backup.canceled"));
          elapsed = Clock.ticks() - start;
          brsstate = readBRProp(338, useNiagaraPropertyIds, -1, 9);
          // A failed read (-1) is treated the same as BACKUP_FAILURE and aborts the job.
          if (brsstate == -1 || brsstate == 5) // 5 = backup failure
          {
            throw new RuntimeException("BACKUP_FAILURE received from device: unable to enter backup mode!");
          }
        }
      }     
      
      progress(15);
      
      //Begin Backup
      log().message("Reading Configuration_Files...");
      // 2. ( Optional  ) Execute Read Property Configuration_Files to determine Backup File Set
      int fileTotal = AsnUtil.fromAsnUnsignedInt(client().readProperty(
          params.getDeviceAddress(),
          params.getDeviceId(), 
          154, // Configuration_Files
          0));
      checkCancel(lex.getText("backup.canceled"));
      
      BBacnetObjectIdentifier[] configFileIds = new BBacnetObjectIdentifier[fileTotal];
      BValue[] ids = AsnUtil.fromAsn(
                       client().readProperty(params.getDeviceAddress(),
                                             params.getDeviceId(),
                                             154));
      // The count read at array index 0 must match the length of the full list, or the backup
      // fails before any file is written.
      if (ids.length != configFileIds.length)
      throw new BajaRuntimeException("ids.length=" + ids.length + ", " +
                                     "configFileIds.length=" + configFileIds.length);
      
      progress(20);
      
      // 3. Read each file individually and write it below the device directory
      BFileSystem fileSystem = BFileSystem.INSTANCE;
      for (int i=0; i<configFileIds.length; ++i)
      {
        checkCancel(lex.getText("backup.canceled"));
        
        // Every entry of Configuration_Files is assumed to be an object identifier; any other
        // value fails this cast.
        configFileIds[i] = (BBacnetObjectIdentifier) ids[i];
              
        String fileName = AsnUtil.fromAsnCharacterString(
                            client().readProperty(params.getDeviceAddress(),
                                                  configFileIds[i],
                                                  77)); // Object_Name
        
        byte[] buf = BBacnetFile.readFile(bacnetAws.lookupDeviceById(params.getDeviceId()),
                                          configFileIds[i]);
        
        //create file path
        OutputStream fos = null;
        try
        {
          FilePath basedir = toFilePath(params.getBaseDirectory().normalize());
          log.trace("fileId:" + configFileIds[i] + " fileName=" + fileName + " dir=" + basedir);
          basedir = basedir.merge(params.getDeviceDirectoryName());
          log.trace("  dir->" + basedir);
          // The instance number and loop index keep names unique when Object_Names repeat or clean
          // to the same text. For example, "cfg/a" with instance 5 at index 0 becomes "cfg_a_5_0".
          FilePath fp = basedir.merge(toFileName(fileName) + '_' + configFileIds[i].getInstanceNumber() + '_' + i);
          log.trace("fp=" + fp);
          
          fos = fileSystem.makeFile(fp, null).getOutputStream();
          fos.write(buf);
        }
        finally
        {
          // Close errors are ignored, so a file already written is not reported as a failure.
          if (fos != null)
            try { fos.close(); } catch(Exception e){}
        }
        
        // File progress fills the range from 20% to 100%.
        progress(i, configFileIds.length, 20, 100);
      }
      log().success("Finished Backup Procedure!");      
    }
    catch(Exception ex)
    {
      log.message("Exception backing up device: " + ex, ex);
      String clientMsg = MessageFormat.format(lex.getText("backup.fail"), ex);
      add("failureCause", BString.make(ex.toString()));
      log().failed(clientMsg);
      // failureCause is recorded and the failure logged before rethrowing. The finally block still
      // ends the backup.
      throw ex;
    }
    finally 
    {
      // send the End Backup command, if this job started the backup ...
      if (backupStarted)
      {
        log().message("Sending END_BACKUP command...");
        // This runs on success and on failure. If it throws, its exception replaces any exception
        // already propagating from the catch block.
        client().reinitializeDevice(params.getDeviceAddress(),
            BBacnetReinitializedDeviceState.endBackup,
            password,
            params.getCharacterSet());
      }
    }
  }
  
  /**
   * Map a device file's Object_Name to a single name below the device directory.
   */
  private static String toFileName(String name)
  {
    // A null name gives "", so the file is named only by its suffix, for example "_5_0".
    if (name == null)
      return "";
    StringBuilder sb = new StringBuilder(name.length());
    for (int i = 0; i < name.length(); ++i)
    {
      char c = name.charAt(i);
      // Path and drive separators are replaced everywhere so the name stays one path element.
      // Leading '^', '~' and '!' are replaced only at index 0.
      if (c == '/' || c == '\\' || c == ':' ||
          (i == 0 && (c == '^' || c == '~' || c == '!')))
        sb.append('_');
      else
        sb.append(c);
    }
    return sb.toString();
  }

  public static FilePath toFilePath(BOrd ord)
  {
    // Uses the first FilePath query in the ord; throws if the ord has none.
    OrdQuery[] path = ord.parse();
    for(int i=0; i<path.length; ++i)
    {
      if (path[i] instanceof FilePath)
        return (FilePath)path[i];
    }
    throw new IllegalStateException();
  }

  // prim: 2 = unsigned, 9 = enumerated
  private final int readBRProp(int propId, boolean useNiagaraPropertyIds,
                               int errValue, int prim)
  {
    // Any failure returns errValue, including an unsupported prim, because that exception is
    // thrown inside the try and is caught.
    int retval = errValue;
    //remember the String representation of the read 
    String propIdString = BBacnetPropertyIdentifier.tag(propId);
    
    //are we using Niagara Proprietarty property ids?
    if (useNiagaraPropertyIds)
    {
      //use the propertyId as defined by Niagara
      propIdString += " (Niagara)";
    }
    
    try
    {
      switch (prim)
      {
        case 2:
          // The unsigned value is narrowed to int by this cast.
          retval = (int)AsnUtil.fromAsnUnsignedInteger(
                     client().readProperty(params.getDeviceAddress(),
                                           params.getDeviceId(),
                                           propId(propId, useNiagaraPropertyIds)));
          break;
        case 9:
            retval = AsnUtil.fromAsnEnumerated(
                           client().readProperty(params.getDeviceAddress(),
                                                 params.getDeviceId(),
                                                 propId(propId, useNiagaraPropertyIds)));
          break;
        default:
          throw new IllegalArgumentException("invalid asnType supplied to readBRProp:" + prim);
      }
    }
    catch(Exception ex)
    {
      log().message("Error reading " + propIdString + ':' + ex);
    }
    return retval;
  }
  
  
  private final int propId(int id, boolean useNiagaraPropertyIds)
  {
    int nid = id;
    // For example, property 338 becomes 1338 when proprietary ids are in use.
    if (useNiagaraPropertyIds)
      nid += 1000; // Niagara proprietary property id offset
    return nid;
  }
  
////////////////////////////////////////////////////////////////
// Constructors
////////////////////////////////////////////////////////////////
  
  public BBackupJob() {}
  
  public BBackupJob(BBacnetAwsNetwork network, BBackupConfig params)
  {
    super(network);
    this.bacnetAws = network;
    this.params = params;
  }
  
////////////////////////////////////////////////////////////////
// Fields
////////////////////////////////////////////////////////////////
  
  static Lexicon lex;
  private BBacnetAwsNetwork bacnetAws;
  private BBackupConfig params;

// Generated Code
  public static final Type TYPE = Sys.loadType(BBackupJob.class);
  static { lex = Lexicon.make("bacnetAws"); }
}
