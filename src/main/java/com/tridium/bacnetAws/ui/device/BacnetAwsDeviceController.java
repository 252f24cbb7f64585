/*
 * Adds four single-device commands to the BACnet device manager: device communication control,
 * reinitialize device, backup and restore. The commands are enabled only while BACnet commands are
 * enabled and exactly one non-folder component is selected. Each handler gathers settings through
 * a field-editor dialog, and backup and restore first ask for a directory. The handler then copies
 * in the selected device's address and character set, and backup and restore also add its device
 * id. Finally it submits the config as a device-manager job on the network. Any exception is
 * printed and reported in a dialog built from lexicon text, and each handler returns null.
 */
package com.tridium.bacnetAws.ui.device;

import com.tridium.bacnet.ui.device.BBacnetDeviceManager;
import com.tridium.bacnetAws.datatypes.BBackupConfig;
import com.tridium.bacnetAws.datatypes.BCommControlConfig;
import com.tridium.bacnetAws.datatypes.BReinitializeDeviceConfig;
import com.tridium.bacnetAws.datatypes.BRestoreConfig;
import com.tridium.bacnetOws.ui.device.BacnetOwsDeviceController;
import com.tridium.util.TimeFormat;

import java.text.MessageFormat;

import javax.baja.bacnet.BBacnetDevice;
import javax.baja.bacnet.BBacnetNetwork;
import javax.baja.bacnet.datatypes.BBacnetAddress;
import javax.baja.naming.BOrd;
import javax.baja.sys.BComponent;
import javax.baja.sys.Clock;
import javax.baja.ui.BDialog;
import javax.baja.ui.BWidget;
import javax.baja.ui.CommandArtifact;
import javax.baja.ui.file.BDirectoryChooser;
import javax.baja.ui.util.UiLexicon;
import javax.baja.workbench.fieldeditor.BWbFieldEditor;
import javax.baja.workbench.mgr.MgrController;

/**
 * BacnetAwsDeviceController is the command controller for the device manager.
 */
public class BacnetAwsDeviceController
  extends BacnetOwsDeviceController
{
  /**
   * The commands are built after the superclass constructor and all receive the same flag value.
   */
  protected BacnetAwsDeviceController(BBacnetAwsDeviceManager manager)
  {
    super(manager);
    deviceCommunicationControl = new DeviceCommunicationControl(manager);
    reinitializeDevice = new ReinitializeDevice(manager);
    backup = new Backup(manager);
    restore = new Restore(manager);
    deviceCommunicationControl.setFlags(7);
    reinitializeDevice.setFlags(7);
    backup.setFlags(7);
    restore.setFlags(7);
  }

  /**
   * Appends the four commands after the inherited BACnet commands.
   */
  protected IMgrCommand[] makeBacnetCommands()
  {
    return append(super.makeBacnetCommands(), new IMgrCommand[]
    {
      deviceCommunicationControl,
      reinitializeDevice,
      backup,
      restore
    });
  }

  protected void setBacnetCommandsEnable(boolean enable)
  {
    super.setBacnetCommandsEnable(enable);
    // A selection of zero, or of two or more, disables all four commands. Folders are excluded
    // before counting.
    if (enable)
    {
      BComponent selected[] = getSelectedComponentsWithoutFolders();
      boolean single_selected = false;
      if (selected.length == 1)
        single_selected = true;
      deviceCommunicationControl.setEnabled(single_selected);
      reinitializeDevice.setEnabled(single_selected);
      backup.setEnabled(single_selected);
      restore.setEnabled(single_selected);
    } else
    {
      deviceCommunicationControl.setEnabled(false);
      reinitializeDevice.setEnabled(false);
      backup.setEnabled(false);
      restore.setEnabled(false);
    }
  }

  public CommandArtifact doDeviceCommunicationControl()
    throws Exception
  {
    try
    {
      BCommControlConfig config = (BCommControlConfig)BWbFieldEditor.dialog(
        getManager(),
        lex().get("devCommCtrl.title"),
        new BCommControlConfig());
      if (config == null)
        return null;
      // Index 0 relies on the command being enabled only for a single selection.
      BBacnetDevice device = (BBacnetDevice)getSelectedComponentsWithoutFolders()[0];
      BBacnetNetwork bacnetnetwork = ((BBacnetDeviceManager)getManager()).getNetwork();
      // A copy is used so that the config does not share the device's own address value.
      config.setDeviceAddress((BBacnetAddress)device.getAddress().newCopy());
      config.setCharacterSet(device.getCharacterSet());
      // Submitting hands the config to the network as a device-manager job. setJob records that
      // job on this controller.
      setJob(bacnetnetwork.submitDeviceManagerJob(config));
    }
    catch(Exception e)
    {
      e.printStackTrace();
      // The exception is passed as argument 0 of the lexicon's failure pattern.
      String umsg = MessageFormat.format(lex().get("devCommCtrl.fail"), new Object[] {
        e
      });
      BDialog.message(getManager(), lex().get("devCommCtrl.title"), umsg);
    }
    return null;
  }

  public CommandArtifact doReinitializeDevice()
    throws Exception
  {
    try
    {
      BReinitializeDeviceConfig config = (BReinitializeDeviceConfig)BWbFieldEditor.dialog(
        getManager(),
        lex().get("reinitDevice.title"),
        new BReinitializeDeviceConfig());
      if (config == null)
        return null;
      BBacnetDevice device = (BBacnetDevice)getSelectedComponentsWithoutFolders()[0];
      BBacnetNetwork bacnetnetwork = ((BBacnetDeviceManager)getManager()).getNetwork();
      config.setDeviceAddress((BBacnetAddress)device.getAddress().newCopy());
      config.setCharacterSet(device.getCharacterSet());
      setJob(bacnetnetwork.submitDeviceManagerJob(config));
    }
    catch(Exception e)
    {
      e.printStackTrace();
      String umsg = MessageFormat.format(lex().get("reinitDevice.fail"), new Object[] {
        e
      });
      BDialog.message(getManager(), lex().get("reinitDevice.title"), umsg);
    }
    return null;
  }

  public CommandArtifact doBackup()
    throws Exception
  {
    try
    {
      // A null ord means the directory chooser was cancelled.
      BOrd backupord = BDirectoryChooser.show(getManager());
      if (backupord == null)
        return null;
      BBackupConfig backupconfig = new BBackupConfig();
      backupconfig.setBaseDirectory(backupord);
      BBacnetDevice device = (BBacnetDevice)getSelectedComponentsWithoutFolders()[0];
      // The default folder name is the device name followed directly by the current time,
      // formatted by the pattern YYYYMMDD_HHmm with no separator. The user can still edit it in
      // the following dialog.
      backupconfig.setDeviceDirectoryName(device.getName() + TimeFormat.format(Clock.time(), "YYYYMMDD_HHmm"));
      BBackupConfig config = (BBackupConfig)BWbFieldEditor.dialog(
        getManager(),
        lex().get("backup.title"),
        backupconfig);
      if (config == null)
        return null;
      BBacnetNetwork bacnetnetwork = ((BBacnetDeviceManager)getManager()).getNetwork();
      config.setDeviceAddress((BBacnetAddress)device.getAddress().newCopy());
      // The device id is read from the device's config device object, so that object must be
      // present.
      config.setDeviceId(device.getConfig().getDeviceObject().getObjectId());
      config.setCharacterSet(device.getCharacterSet());
      // Learn mode is selected before the job is submitted, in both backup and restore.
      learnMode.setSelected(true);
      setJob(bacnetnetwork.submitDeviceManagerJob(config));
    }
    catch(Exception e)
    {
      e.printStackTrace();
      String umsg = MessageFormat.format(lex().get("backup.fail"), new Object[] {
        e
      });
      BDialog.message(getManager(), lex().get("backup.title"), umsg);
    }
    return null;
  }

  public CommandArtifact doRestore()
    throws Exception
  {
    try
    {
      BOrd restoreord = BDirectoryChooser.show(getManager());
      if (restoreord == null)
        return null;
      BRestoreConfig restoreconfig = new BRestoreConfig();
      restoreconfig.setDirectory(restoreord);
      BBacnetDevice device = (BBacnetDevice)getSelectedComponentsWithoutFolders()[0];
      // The dialog works on the config prefilled with the chosen directory. A null result means it
      // was cancelled.
      BRestoreConfig config = (BRestoreConfig)BWbFieldEditor.dialog(
        getManager(),
        lex().get("restore.title"),
        restoreconfig);
      if (config == null)
        return null;
      BBacnetNetwork bacnetnetwork = ((BBacnetDeviceManager)getManager()).getNetwork();
      config.setDeviceAddress((BBacnetAddress)device.getAddress().newCopy());
      config.setDeviceId(device.getConfig().getDeviceObject().getObjectId());
      config.setCharacterSet(device.getCharacterSet());
      learnMode.setSelected(true);
      setJob(bacnetnetwork.submitDeviceManagerJob(config));
    }
    catch(Exception e)
    {
      e.printStackTrace();
      String umsg = MessageFormat.format(lex().get("restore.fail"), new Object[] {
        e
      });
      BDialog.message(getManager(), lex().get("restore.title"), umsg);
    }
    return null;
  }

  /**
   * Returns the lexicon shared statically by the device manager, holding the title, fail and
   * command keys used here.
   */
  private final UiLexicon lex()
  {
    return BBacnetAwsDeviceManager.wslex;
  }

  public final MgrCommand deviceCommunicationControl;
  public final MgrCommand reinitializeDevice;
  public final MgrCommand backup;
  public final MgrCommand restore;

  /**
   * Each command class forwards to the matching do method and takes its label from the lexicon key
   * passed to the superclass.
   */
  class DeviceCommunicationControl
    extends MgrCommand
  {
    public CommandArtifact doInvoke()
      throws Exception
    {
      return doDeviceCommunicationControl();
    }

    DeviceCommunicationControl(BWidget icon)
    {
      super(icon, lex(), "devCommCtrl");
    }
  }

  class ReinitializeDevice
    extends MgrCommand
  {
    public CommandArtifact doInvoke()
      throws Exception
    {
      return doReinitializeDevice();
    }

    ReinitializeDevice(BWidget icon)
    {
      super(icon, lex(), "reinitDevice");
    }
  }

  class Backup
    extends MgrCommand
  {
    public CommandArtifact doInvoke()
      throws Exception
    {
      return doBackup();
    }

    Backup(BWidget icon)
    {
      super(icon, lex(), "backup");
    }
  }

  class Restore
    extends MgrCommand
  {
    public CommandArtifact doInvoke()
      throws Exception
    {
      return doRestore();
    }

    Restore(BWidget icon)
    {
      super(icon, lex(), "restore");
    }
  }

}
