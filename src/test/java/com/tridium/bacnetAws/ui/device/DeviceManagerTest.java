/*
 * Tests the device manager commands of the example network against its simulated device, which
 * records each request in received. The commands covered are device communication control,
 * reinitialize, backup, restore and new device. Each command runs with dialog answers read from
 * the console, and most asserts check both the printed text and the recorded requests. Backup and
 * restore are also checked for a device already busy with the other operation, for a restore
 * folder with the wrong file count and for a device that reports restore failure.
 */
package com.tridium.bacnetAws.ui.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tridium.bacnet.asn.AsnUtil;
import com.tridium.bacnetAws.BBacnetAwsDevice;
import com.tridium.bacnetAws.StationTest;
import com.tridium.sim.Example;
import com.tridium.sim.SimDevice;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.baja.bacnet.BacnetException;
import javax.baja.bacnet.datatypes.BBacnetAddress;
import javax.baja.bacnet.datatypes.BBacnetObjectIdentifier;
import javax.baja.bacnet.enums.BBacnetReinitializedDeviceState;
import javax.baja.bacnet.io.AsnOutput;
import javax.baja.naming.BOrd;
import javax.baja.sys.BComponent;
import javax.baja.workbench.mgr.BAbstractManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DeviceManagerTest
  extends StationTest
{
  static final String NETWORK = "Drivers/BacnetAwsNetwork";

  /**
   * Backup destinations and restore sources are written here.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void deviceCommunicationControlReachesTheDevice()
    throws Exception
  {
    // Answers: the disable state, a duration of 60000 ms and the device password; the device must
    // record exactly that one request.
    String shown = run(open(NETWORK, "Device1"), "devCommCtrl", "disable", "60000", "secret");
    assertEquals(Arrays.asList("DeviceCommunicationControl disable for 60000 ms"), device.received);
    assertTrue(shown, shown.contains("[Device Communication Control] Device Communication Control succeeded."));
  }

  @Test
  public void reinitializeSendsTheDeviceStateOfTheCommand()
    throws Exception
  {
    // An empty state answer keeps the dialog's default, which the device records as warmStart.
    String shown = run(open(NETWORK, "Device1"), "reinitDevice", "", "secret");
    assertEquals(Arrays.asList("ReinitializeDevice warmStart"), device.received);
    assertTrue(shown, shown.contains("Reinitialize Device succeeded."));
  }

  @Test
  public void wrongPasswordShowsTheFailure()
    throws Exception
  {
    // Empty state and duration with a wrong password: the device records nothing, and the printed
    // failure carries the BacnetException reason password-failure.
    String shown = run(open(NETWORK, "Device1"), "devCommCtrl", "", "", "wrong");
    assertTrue(device.received.isEmpty());
    assertTrue(shown, shown.contains("[Device Communication Control] Device Communication Control failed: javax.baja.bacnet.BacnetException: password-failure"));
  }

  /**
   * Device2 gives the network a second device so that a two-row selection is possible.
   */
  @Test
  public void deviceCommandsNeedExactlyOneDevice()
    throws Exception
  {
    ((BComponent)BOrd.make("slot:/" + NETWORK).get()).add("Device2", new BBacnetAwsDevice());
    BAbstractManager none = open(NETWORK);
    BAbstractManager two = open(NETWORK, "Device1", "Device2");
    // Device commands are disabled with no selection or with two, and enabled with exactly one.
    assertFalse(Example.command(none, "reinitDevice").isEnabled());
    assertFalse(Example.command(two, "backup").isEnabled());
    assertTrue(Example.command(open(NETWORK, "Device1"), "restore").isEnabled());
    // Invoking a command anyway with two devices selected still sends no request.
    run(two, "reinitDevice", "", "secret");
    assertTrue(device.received.isEmpty());
  }

  @Test
  public void backupWritesEachConfigurationFile()
    throws Exception
  {
    File dir = tmp.getRoot();
    // Answers: the destination folder, an empty answer, the backup name bk and the password; the
    // files land in dir/bk.
    run(open(NETWORK, "Device1"), "backup", dir.getPath(), "", "bk", "secret");
    // Each file name carries two numbers after the device's file name; restore below maps
    // config.db_1_0 back to the file make(10, 1).
    assertEquals("setpoint=21\n", new String(Files.readAllBytes(new File(dir, "bk/config.db_1_0").toPath())));
    assertArrayEquals(new byte[] { 1, 2, 3, 4 }, Files.readAllBytes(new File(dir, "bk/program.bin_2_1").toPath()));
    // The backup is bracketed by startBackup and endBackup requests, with nothing else recorded.
    assertEquals(Arrays.asList("ReinitializeDevice startBackup", "ReinitializeDevice endBackup"), device.received);
  }

  @Test
  public void backupOfABusyDeviceFails()
    throws Exception
  {
    // Put the device into a restore first, so its backup state is no longer idle.
    device.reinitializeDevice(BBacnetReinitializedDeviceState.startRestore, "secret");
    String shown = run(open(NETWORK, "Device1"), "backup", tmp.getRoot().getPath(), "", "bk", "secret");
    // Refused before anything is written: no bk folder, no further request, and the device's state
    // number stays 4.
    assertTrue(shown, shown.contains("Backup failed: java.lang.IllegalStateException: Cannot backup device; BackupAndRestoreState performingARestore is not IDLE!"));
    assertFalse(new File(tmp.getRoot(), "bk").exists());
    assertEquals(Arrays.asList("ReinitializeDevice startRestore"), device.received);
    assertEquals(4, device.getBackupState());
  }

  @Test
  public void restoreWritesTheFilesInIndexOrder()
    throws Exception
  {
    File dir = tmp.newFolder("bk");
    // program.bin_2_1 is written before config.db_1_0; the restore must still put each content
    // into the file its name points to.
    Files.write(new File(dir, "program.bin_2_1").toPath(), new byte[] { 9 });
    Files.write(new File(dir, "config.db_1_0").toPath(), "setpoint=19\n".getBytes());
    run(open(NETWORK, "Device1"), "restore", dir.getPath(), "", "secret");
    // config.db_1_0 lands in make(10, 1) and program.bin_2_1 in make(10, 2), so the first number
    // after the name selects the file.
    assertEquals("setpoint=19\n", new String(device.getFile(BBacnetObjectIdentifier.make(10, 1))));
    assertArrayEquals(new byte[] { 9 }, device.getFile(BBacnetObjectIdentifier.make(10, 2)));
    // The last request ends the restore, and the backup state returns to 0.
    assertEquals("ReinitializeDevice endRestore", device.received.get(device.received.size() - 1));
    assertEquals(0, device.getBackupState());
  }

  @Test
  public void restoreOfAnotherFileCountAborts()
    throws Exception
  {
    File dir = tmp.newFolder("bk");
    // Only one file, while a backup of this device yields two.
    Files.write(new File(dir, "config.db_1_0").toPath(), "x".getBytes());
    String shown = run(open(NETWORK, "Device1"), "restore", dir.getPath(), "", "secret");
    // The count check fails after startRestore, so the restore is aborted with abortRestore and
    // the device file keeps its content.
    assertTrue(shown, shown.contains("FAILED: Restore failed: javax.baja.sys.BajaRuntimeException: Cannot restore: found 1 backup file(s)"));
    assertEquals(Arrays.asList("ReinitializeDevice startRestore", "ReinitializeDevice abortRestore"), device.received);
    assertEquals("setpoint=21\n", new String(device.getFile(BBacnetObjectIdentifier.make(10, 1))));
  }

  @Test
  public void restoreOfABusyDeviceFails()
    throws Exception
  {
    // Put the device into a backup first, so a restore finds it busy.
    device.reinitializeDevice(BBacnetReinitializedDeviceState.startBackup, "secret");
    String shown = run(open(NETWORK, "Device1"), "restore", tmp.newFolder("bk").getPath(), "", "secret");
    // Refused with no further request, and the state number stays 3.
    assertTrue(shown, shown.contains("Restore failed: java.lang.IllegalStateException: Cannot restore device; BackupAndRestoreState performingABackup is not IDLE!"));
    assertEquals(Arrays.asList("ReinitializeDevice startBackup"), device.received);
    assertEquals(3, device.getBackupState());
  }

  @Test
  public void restoreStopsWhenTheDeviceReportsRestoreFailure()
    throws Exception
  {
    // The override answers reads of the backup-and-restore state with 6 once that state is 4;
    // every other read goes to the normal device.
    SimDevice failing = new SimDevice(BBacnetAddress.make(1, new byte[] { 10 }), 1001, "secret")
    {
      public byte[] readProperty(BBacnetObjectIdentifier id, int propId, int index)
        throws BacnetException
      {
        if (propId != BACKUP_AND_RESTORE_STATE || getBackupState() != 4)
          return super.readProperty(id, propId, index);
        AsnOutput out = new AsnOutput();
        out.writeEnumerated(6); // restore failure
        return out.toByteArray();
      }
    };
    failing.addConfigurationFile(1, "config.db", "setpoint=21\n".getBytes());
    // Sets Restore_Preparation_Time to 10 on the device object.
    failing.writeProperty(failing.getDeviceId(), 341, AsnUtil.toAsnUnsigned(10)); // Restore_Preparation_Time
    File dir = tmp.newFolder("bk");
    Files.write(new File(dir, "config.db_1_0").toPath(), "setpoint=19\n".getBytes());
    String shown = run(open(NETWORK, "Device1"), "restore", dir.getPath(), "", "secret");
    // The restore must stop on the reported failure, and the file keeps setpoint=21.
    assertTrue(shown, shown.contains("FAILED: Restore failed: java.lang.RuntimeException: RESTORE_FAILURE received from device"));
    assertEquals("setpoint=21\n", new String(failing.getFile(BBacnetObjectIdentifier.make(10, 1))));
  }

  @Test
  public void newDeviceIsAnAwsDevice()
    throws Exception
  {
    BAbstractManager view = open(NETWORK);
    // The new command with two empty answers and the name Ahu must add a BBacnetAwsDevice.
    run(view, "new", "", "", "Ahu");
    assertTrue(view.getCurrentValue().get("Ahu") instanceof BBacnetAwsDevice);
  }
}
