/*
 * Restores a device's configuration from numbered backup files in a local directory by driving the
 * BACnet backup-and-restore sequence against a remote device. run probes the device's protocol
 * revision and vendor, checks and polls Backup_And_Restore_State through readBRProp, and sends
 * START_RESTORE. It then pairs each entry of the device's Configuration_Files array with a local
 * file, ordered by BackupFileComparator, writes the data, and finishes with END_RESTORE. On any
 * failure after START_RESTORE it sends ABORT_RESTORE before rethrowing. readBRProp and propId
 * share the isNiagara flag, which shifts every state-related property identifier by 1000.
 */
package com.tridium.bacnetAws.job;

import com.tridium.bacnet.asn.AsnUtil;
import com.tridium.bacnet.job.BDeviceManagerJob;
import com.tridium.bacnetAws.BBacnetAwsNetwork;
import com.tridium.bacnetAws.datatypes.BRestoreConfig;

import java.text.MessageFormat;
import java.util.Comparator;
import java.util.StringTokenizer;

import javax.baja.bacnet.BacnetException;
import javax.baja.bacnet.config.BBacnetFile;
import javax.baja.bacnet.datatypes.BBacnetObjectIdentifier;
import javax.baja.bacnet.enums.BBacnetBackupState;
import javax.baja.bacnet.enums.BBacnetPropertyIdentifier;
import javax.baja.bacnet.enums.BBacnetReinitializedDeviceState;
import javax.baja.file.BFileSystem;
import javax.baja.file.BIFile;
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
import javax.baja.util.SortUtil;

/**
 * BRestoreJob is used to restore the contents of a backup saved to the
 * local disk to a remote BACnet device
 */
public class BRestoreJob
        extends BDeviceManagerJob {

    ////////////////////////////////////////////////////////////////
// Attributes
////////////////////////////////////////////////////////////////

    private BBacnetAwsNetwork bacnetAws;
    /**
     * Supplies the device address, device id, password, character set and local backup directory;
     * when null, run returns without doing anything.
     */
    private BRestoreConfig params;
    /**
     * Shared message lexicon, filled once by the static initializer; run reads the
     * restore.canceled, restore.completion and restore.fail texts from it.
     */
    static Lexicon lex;

    // BACnet property identifiers
    private static final int OBJECT_NAME = 77;
    private static final int VENDOR_IDENTIFIER = 120;
    private static final int PROTOCOL_REVISION = 139;
    private static final int BACKUP_FAILURE_TIMEOUT = 153;
    private static final int CONFIGURATION_FILES = 154;
    private static final int BACKUP_AND_RESTORE_STATE = 338;
    private static final int RESTORE_COMPLETION_TIME = 340;
    private static final int RESTORE_PREPARATION_TIME = 341;

    // ASN.1 application tags understood by readBRProp
    private static final int ASN_UNSIGNED_INTEGER = 2;
    private static final int ASN_ENUMERATED = 9;

    // Backup_And_Restore_State values
    private static final int STATE_IDLE = 0;
    private static final int STATE_PERFORMING_RESTORE = 4;
    private static final int STATE_BACKUP_FAILURE = 5;
    private static final int STATE_RESTORE_FAILURE = 6;

    ////////////////////////////////////////////////////////////////
// Backup file comparator
////////////////////////////////////////////////////////////////
    private BackupFileComparator backupFileComparator;
    /**
     * Orders backup files by the integer after the last underscore in the file name, so
     * "cfg_dev_2" sorts before "cfg_dev_10", where a plain string comparison would put "10" first.
     */
    class BackupFileComparator implements Comparator {
        public int compare( Object o1, Object o2 ) {
            if (! (o1 instanceof BIFile)) throw new ClassCastException("BackupFileComparator only compares BIFiles");
            if (! (o2 instanceof BIFile)) throw new ClassCastException("BackupFileComparator only compares BIFiles");

            try {
                int index1, index2;

                BIFile bf1 = (BIFile) o1;
                BIFile bf2 = (BIFile) o2;

                // Counts the underscore-separated tokens and skips all but the last; for
                // "cfg_dev_12" the count is 3, two tokens are skipped, and 12 is parsed.
                StringTokenizer tok = new StringTokenizer(bf1.getFileName(),"_");
                int count = tok.countTokens();
                // Names with fewer than three tokens, such as "cfg_12", are rejected even though
                // they end in a number.
                if (count < 3) throw new IllegalArgumentException("invalid backup file for comparison:"+bf1.getFileName());
                for(int i=0; i<count-1; i++) tok.nextToken();
                index1 = Integer.parseInt( tok.nextToken() );

                tok = new StringTokenizer(bf2.getFileName(),"_");
                count = tok.countTokens();
                if (count < 3) throw new IllegalArgumentException("invalid backup file for comparison:"+bf2.getFileName());
                for(int i=0; i<count-1; i++) tok.nextToken();
                index2 = Integer.parseInt( tok.nextToken() );

                return index1 - index2;
            }
            catch(Exception e) {
                // Every failure here, including a last token that is not a plain integer such as
                // "12.bin", surfaces as a ClassCastException, which aborts the sort and so the
                // restore.
                throw new ClassCastException("BackupFileComparator cannot compare:"+e.toString());
            }
        }
    }


////////////////////////////////////////////////////////////////
// Job
////////////////////////////////////////////////////////////////

    public Type getType(){ return TYPE; }

    public void run(Context cx)
            throws Exception {
        // A job built with the no-argument constructor has no network and cannot run.
        if (bacnet == null)
            throw new IllegalStateException("Must submit thru BacnetNetwork.submitDeviceManagerJob()");

        if(params == null) return;
        
        progress(0);

        if (log.isTraceOn())
            log.trace("Restoring device at " + params.getDeviceAddress() + "...");

        // default restore preparation time: 60 seconds
        // default restore completion time: 60 seconds
        long localRestoreTimeout = 60 * 1000L;
        long remoteRestoreTimeout = 60 * 1000L;
        boolean monitorRestore;
        boolean restoreStarted = false;

        // An empty password string is sent as null, so no password is passed with the reinitialize
        // requests.
        String password = null;
        String p = params.getPassword().getString();
        if(p.length() > 0)
            password = p;

        try {
            long revision = 0;
            // A failed read leaves revision at 0 and the restore goes on.
            try { revision = AsnUtil.fromAsnUnsignedInteger(client().readProperty(params.getDeviceAddress(), params.getDeviceId(), PROTOCOL_REVISION)); }
            catch(Exception e) { log().message("Protocol Revision cannot be determined: "+e); }

            progress(2);

            long vendor = 0;
            try { vendor = AsnUtil.fromAsnUnsignedInteger(client().readProperty(params.getDeviceAddress(), params.getDeviceId(), VENDOR_IDENTIFIER)); }
            catch(Exception e) { log().message("Vendor ID cannot be determined: "+e); }

            progress(4);

            boolean isNiagara = false;
            // A device counts as Niagara only when its protocol revision is below 10 and its
            // vendor identifier is 36; the flag then moves every readBRProp lookup to the property
            // id plus 1000.
            if ( (revision<10) && (vendor==36) ) {
                isNiagara = true;
            }
            int currentBRState = readBRProp(BACKUP_AND_RESTORE_STATE, isNiagara, -1, ASN_ENUMERATED);
            // readBRProp returns -1 when the state cannot be read, so a device without the
            // property is restored without any state polling or timeouts read from it.
            monitorRestore = (currentBRState >= 0);

            // Verify that the device backup state is IDLE (otherwise can't restore)
            if( (currentBRState > 0) && (currentBRState < STATE_BACKUP_FAILURE) ) {
                // Only states 1 to 4 block the restore; idle (0), the two failure states (5 and 6)
                // and an unreadable state (-1) all let it proceed.
                throw new IllegalStateException("Cannot restore device; BackupAndRestoreState "+BBacnetBackupState.tag(currentBRState)+" is not IDLE!");
            }

            progress(6);

            // Write Backup_Failure_Timeout (force failure if no response from sender for 90 seconds)
            final int backupFailureTimeout = 90;
            try {
                client().writeProperty(params.getDeviceAddress(), params.getDeviceId(), BACKUP_FAILURE_TIMEOUT, AsnUtil.toAsnUnsigned(backupFailureTimeout));
            }
            catch(BacnetException e) {
                log().message("Could not write Backup_Failure_Timeout property:"+e);
                // read the current value instead (errors are only logged)
                readBRProp(BACKUP_FAILURE_TIMEOUT, false, 15, ASN_UNSIGNED_INTEGER);
            }

            progress(8);

            // Preparation time is read in seconds and turned into milliseconds; a device reporting
            // 120 gives 120000 ms, and a failed read gives the default 60 s.
            if(monitorRestore) localRestoreTimeout = readBRProp(RESTORE_PREPARATION_TIME, isNiagara, 60, ASN_UNSIGNED_INTEGER) * 1000L;

            progress(10);

            remoteRestoreTimeout = (monitorRestore)?(readBRProp(RESTORE_COMPLETION_TIME, isNiagara, 60, ASN_UNSIGNED_INTEGER) * 1000L):(60*1000L);

            progress(12);

            // Put the remote device into restore mode
            log().message("Sending START_RESTORE command...");
            client().reinitializeDevice(params.getDeviceAddress(),
                    BBacnetReinitializedDeviceState.startRestore,
                    password,
                    params.getCharacterSet());
            // From here on, a failure makes the catch block send ABORT_RESTORE.
            restoreStarted = true;

            progress(14);

            if(monitorRestore) {
                // wait for restore preparation to be completed
                log().message("Monitoring Backup_And_Restore_State...");
                currentBRState = readBRProp(BACKUP_AND_RESTORE_STATE, isNiagara, -1, ASN_ENUMERATED);
                long start = Clock.ticks();
                long pause = 0;
                // Polls every 5 seconds until the device reports performing-restore or the
                // preparation time elapses; with the 60 s default that is about 12 polls. Running
                // out of time leaves the loop without an error, and the restore continues.
                while( (pause < localRestoreTimeout) && (currentBRState != STATE_PERFORMING_RESTORE) ) {
                    log().message("Waiting for device restore preparation to complete ("+(pause/1000)+" sec)...");
                    // wait a while
                    try {
                        Thread.sleep(5000);
                    }
                    catch(InterruptedException e) {}
                    // Checks for cancellation after each sleep; an interrupted sleep is ignored
                    // and only shortens that wait.
                    checkCancel(lex.getText("restore.canceled"));
                    // recalculate restore delay time
                    pause = Clock.ticks() - start;
                    // poll station's Backup_And_Restore_State
                    currentBRState = readBRProp(BACKUP_AND_RESTORE_STATE, isNiagara, -1, ASN_ENUMERATED);

                    // Inside the loop an unreadable state is treated as a failure, unlike the
                    // first read before the loop.
                    if( (currentBRState == -1) || (currentBRState == STATE_RESTORE_FAILURE) ) {
                        throw new RuntimeException("RESTORE_FAILURE received from device: unable to enter restore mode!");
                    }
                }
            }

            progress(20);

            // Read Configuration_Files list from the remote station
            // ... make a raw ASN.1 Property Value read
            log().message("Reading Configuration_Files list...");
            // Reading array index 0 returns the element count, which is checked below against the
            // decoded full array.
            int numFiles = AsnUtil.fromAsnUnsignedInt( client().readProperty( params.getDeviceAddress(),
                    params.getDeviceId(),
                    CONFIGURATION_FILES,
                    0) );  // array index 0: number of elements
            checkCancel(lex.getText("restore.canceled"));

            BBacnetObjectIdentifier[] configFiles = new BBacnetObjectIdentifier[numFiles];
            byte[] configFilesRaw = client().readProperty( params.getDeviceAddress(),
                    params.getDeviceId(),
                    CONFIGURATION_FILES );
            String[] configNames = new String[numFiles];
            BValue[] configFilesRawAsn = AsnUtil.fromAsn(configFilesRaw);

            if (configFilesRawAsn.length != configFiles.length) {
                throw new BajaRuntimeException("Length of Configuration_Files array:"+
                        configFilesRawAsn.length+", reported length:"+
                        numFiles);
            }

            progress(25);

            BFileSystem bfs = BFileSystem.INSTANCE;

            // ... read Configuration_File names from device and store in array
            for(int i=0; i<configFiles.length; ++i) {
                checkCancel(lex.getText("restore.canceled"));

                // Each element of the decoded array is cast to an object identifier; an element of
                // another type fails the restore.
                configFiles[i] = (BBacnetObjectIdentifier) configFilesRawAsn[i];

                // read the file's ObjectName to determine its destination
                log().message("Reading Object_Name for Configuration_Files["+i+"] ("+configFiles[i]+')');
                byte[] raw = client().readProperty(params.getDeviceAddress(), configFiles[i], OBJECT_NAME);
                configNames[i] = AsnUtil.fromAsnCharacterString(raw);
                // Passes the loop position, the file count and the 25 to 40 progress band.
                progress(i, configFiles.length, 25, 40);
            }

            checkCancel(lex.getText("restore.canceled"));

            // Create destination (local) directory
            BIFile destDir;
            {
                // Only the file-path part of the configured directory ord is used; makeDir yields
                // the directory whose files are listed next.
                FilePath dest = toFilePath(params.getDirectory().normalize());
                destDir = bfs.makeDir(dest);
            }

            // Now read names of pre-existing backup files from local directory;
            // their number must match the number of exposed files on the (remote) device
            BIFile[] backupFiles = destDir.listFiles();
            // Files are paired with Configuration_Files purely by position, so any extra or
            // missing file in the directory stops the restore before anything is written.
            if( backupFiles.length != configFiles.length ) {
                throw new BajaRuntimeException("Cannot restore: found "+backupFiles.length+" backup file(s) in directory "+
                        params.getDirectory()+
                        ", but "+configFiles.length+
                        " file(s) are exposed on the "+
                        "remote device!");
            }

            progress(45);

            // sort backup files numerically
            SortUtil.sort(backupFiles,backupFiles,backupFileComparator);


            // Loop thru file list, read from local backup and send to device
            for(int i=0; i< backupFiles.length; ++i) {

                checkCancel(lex.getText("restore.canceled"));

                BIFile nextBackupFile = backupFiles[i];

                print("file #"+i+": remote fileId:"+configFiles[i]+"; local fileName="+nextBackupFile.getFileName());

                log().message("Reading local file data from "+nextBackupFile.getFileName());
                byte[] data = nextBackupFile.read();

                log().message("Writing remote file data to "+configNames[i]);
                // The device object is looked up through the AWS network by id for every file; the
                // write goes to the remote file object at the same array position.
                BBacnetFile.writeFile(bacnetAws.lookupDeviceById(params.getDeviceId()), configFiles[i], data);
                progress(i, configFiles.length, 45, 90);
            }

            // Take the remote device out of restore mode
            log().message("Sending END_RESTORE command...");
            client().reinitializeDevice(params.getDeviceAddress(),
                    BBacnetReinitializedDeviceState.endRestore,
                    password,
                    params.getCharacterSet());

            progress(95);
            if(monitorRestore) {
                // Verify that the station's Backup_And_Restore_State property
                // has been reset to IDLE to verify completion
                currentBRState = readBRProp(BACKUP_AND_RESTORE_STATE, isNiagara, -1, ASN_ENUMERATED);
                long start = Clock.ticks();
                long pause = 0;
                // Waits for the device to return to idle, polling every 5 seconds up to the
                // completion time; as in the preparation loop, a timeout simply ends the wait and
                // the job reports success.
                while( (pause < remoteRestoreTimeout) && (currentBRState != STATE_IDLE) ) {
                    log().message("Waiting for device restore completion ("+(pause/1000)+" sec)...");
                    // wait and check again
                    try {
                        Thread.sleep(5000);
                    } catch(InterruptedException e) {}

                    // This loop tests isAlive instead of calling checkCancel, and throws the
                    // cancel text as a BajaRuntimeException.
                    if(!isAlive())
                        throw new BajaRuntimeException(lex.getText("restore.canceled"));

                    pause = Clock.ticks() - start;
                    // poll station's Backup_And_Restore_State
                    currentBRState = readBRProp(BACKUP_AND_RESTORE_STATE, isNiagara, -1, ASN_ENUMERATED);
                    if( (currentBRState == -1) || (currentBRState == STATE_RESTORE_FAILURE) )
                        throw new RuntimeException("RESTORE_FAILURE received from device!");
                }
            }

            log().success( "Finished Restore Procedure!" );
            // The completion message receives the completion timeout in milliseconds, e.g. 60000
            // for the default.
            String finishedMsg = MessageFormat.format(lex.getText("restore.completion"), new Long(remoteRestoreTimeout));
            log().message( finishedMsg );
        }
        catch(Exception e) {
            log.message("Exception restoring device: "+e, e);

            String failMsg = MessageFormat.format(lex.getText("restore.fail"), e);

            // Records the cause on the job as a failureCause slot so it can be inspected after the
            // job ends.
            add("failureCause", BString.make(e.toString()));

            // abort restore on the device, if this job started the restore
            if(restoreStarted) {
                try {
                    log().message("Sending ABORT_RESTORE command...");
                    // Errors from the abort are swallowed so that the original exception is the
                    // one rethrown.
                    client().reinitializeDevice(params.getDeviceAddress(),
                            BBacnetReinitializedDeviceState.abortRestore,
                            password,
                            params.getCharacterSet());
                }
                catch(Exception e2) { }
            }

            log().failed( failMsg );
            // Rethrows the original exception after the job has been marked failed.
            throw e;
        }
    }

    /** Convert an ord to a file path. */
    public static FilePath toFilePath(BOrd ord) {
        // Returns the first FilePath query in the parsed ord; an ord with no file-path part throws
        // IllegalStateException.
        OrdQuery[] arr = ord.parse();
        for(int i=0; i<arr.length; ++i) {
            if (arr[i] instanceof FilePath) return (FilePath)arr[i];
        }
        throw new IllegalStateException();
    }

    ////////////////////////////////////////
// Internal Helpers
////////////////////////////////////////
    private final int readBRProp(int propId, boolean isNiagara, int defValue, int asnType) {
        // The property name, with " (Niagara)" appended when needed, is used only in the error log
        // message.
        String name = BBacnetPropertyIdentifier.tag(propId);
        if(isNiagara) name += " (Niagara)";

        // On any error, including an unsupported asnType (its exception is thrown inside the try
        // and caught below), the caller receives defValue instead of an exception.
        int value = defValue;

        try {
            switch(asnType) {
                case ASN_UNSIGNED_INTEGER:
                    // Unsigned values are narrowed from long to int.
                    value = (int)AsnUtil.fromAsnUnsignedInteger(client().readProperty(params.getDeviceAddress(), params.getDeviceId(), propId(propId, isNiagara)));
                    break;
                case ASN_ENUMERATED:
                    value = AsnUtil.fromAsnEnumerated(client().readProperty(params.getDeviceAddress(), params.getDeviceId(), propId(propId, isNiagara)));
                    break;
                default:
                    throw (new IllegalArgumentException("invalid asnType supplied to readBRProp:"+asnType));
            }
        }
        catch(Exception e) {
            log().message("Error reading "+name+':'+e);
        }

        return value;
    }

    private final int propId(int origPropId, boolean isNiagara) {
        // For example, Backup_And_Restore_State 338 becomes 1338 on a Niagara device.
        return (isNiagara)?(origPropId+1000):origPropId;
    }

    private final static void print(String s) { System.out.println(s); }

    ////////////////////////////////////////////////////////////////
// constructors
////////////////////////////////////////////////////////////////

    private final void initComparator() {
        // Called from both constructors so the comparator exists before run sorts the backup
        // files.
        backupFileComparator = new BackupFileComparator();
    }

    public BRestoreJob()
    {
        // Leaves the network and params unset, so run on this instance throws.
        initComparator();
    }

    public BRestoreJob(BBacnetAwsNetwork bacnet, BRestoreConfig params)
    {
        super(bacnet);
        initComparator();
        // The network is kept twice: the superclass receives it, and this typed field is used for
        // device lookups during file writes.
        this.bacnetAws = bacnet;
        this.params = params;
    }

    ////////////////////////////////////////////////////////////////
// Class
////////////////////////////////////////////////////////////////

    public static final Type TYPE = Sys.loadType(BRestoreJob.class);

    static {
        // Loaded once when the class is initialized, before any job can format its messages.
        lex = Lexicon.make("bacnetAws");
    }
}
