/*
 * Tests the config manager of the example station's Device1 config: the object types it offers to
 * create, that it is the only view agent of the config and its Folder, and the create and delete
 * commands. Results are checked both in the station and on the simulated device, including how the
 * commands are enabled by the device's createObject service and by the selection.
 */
package com.tridium.bacnetAws.ui.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tridium.bacnetAws.StationTest;
import com.tridium.sim.Example;

import java.util.Arrays;

import javax.baja.bacnet.BBacnetObject;
import javax.baja.bacnet.datatypes.BBacnetObjectIdentifier;
import javax.baja.naming.BOrd;
import javax.baja.sys.BComponent;
import javax.baja.workbench.mgr.BAbstractManager;
import javax.baja.workbench.mgr.MgrTypeInfo;

import org.junit.Test;

public class ConfigManagerTest
  extends StationTest
{
  static final String CONFIG = "Drivers/BacnetAwsNetwork/Device1/config";

  @Test
  public void newTypesAreSortedByObjectTypeWithoutTheDevice()
  {
    // Expected order: file, trend log, the bacnetAws event log, then the generic BacnetObject
    // last, with no device type listed.
    assertEquals("[bacnet:BacnetFile, bacnet:BacnetTrendLog, bacnetAws:BacnetEventLog, bacnet:BacnetObject]",
      Arrays.toString(open(CONFIG).getModel().getNewTypes()));
  }

  @Test
  public void awsConfigManagerReplacesThePlainOne()
  {
    for (String path : new String[] { CONFIG, CONFIG + "/Folder" })
    {
      BComponent c = (BComponent)BOrd.make("slot:/" + path).get();
      // Both the config and its Folder child offer only this manager as agent, and opening either
      // yields it.
      assertEquals("[bacnetAws:BacnetAwsConfigManager]", c.getAgents(null).toString());
      assertTrue(Example.open(c) instanceof BBacnetAwsConfigManager);
    }
  }

  @Test
  public void createAndDeleteObjects()
    throws Exception
  {
    BAbstractManager view = open(CONFIG + "/Folder");
    // two event logs, the second turned into an analog value with its own instance
    run(view, "create", "2", "2", "Alarms", "", "AV5", "analogValue:5");
    BComponent folder = view.getCurrentValue();
    assertEquals(BBacnetObjectIdentifier.make(25, 2), ((BBacnetObject)folder.get("Alarms")).getObjectId());
    assertEquals(BBacnetObjectIdentifier.make(2, 5), ((BBacnetObject)folder.get("AV5")).getObjectId());
    // Each created object exists both as a folder child and on the simulated device.
    assertTrue(device.hasObject(BBacnetObjectIdentifier.make(25, 2)));
    assertTrue(device.hasObject(BBacnetObjectIdentifier.make(2, 5)));

    view.getController().select(new String[] { "Alarms" });
    run(view, "delete");
    // Delete removes only the selected Alarms, from the folder and from the device, and leaves
    // AV5.
    assertNull(folder.get("Alarms"));
    assertFalse(device.hasObject(BBacnetObjectIdentifier.make(25, 2)));
    assertTrue(device.hasObject(BBacnetObjectIdentifier.make(2, 5)));
  }

  @Test
  public void createAndDeleteFollowTheDeviceServicesAndSelection()
    throws Exception
  {
    device.setServiceSupported("createObject", false);
    BAbstractManager view = open(CONFIG);
    // With createObject unsupported and nothing selected, both commands are disabled; selecting
    // deviceObject then enables delete.
    assertFalse(Example.command(view, "create").isEnabled());
    assertFalse(Example.command(view, "delete").isEnabled());
    view.getController().select(new String[] { "deviceObject" });
    assertTrue(Example.command(view, "delete").isEnabled());
    // Running create anyway leaves the config with two child components and sends the device no
    // request.
    run(view, "create", "", "", "", "");
    assertEquals(2, view.getCurrentValue().getChildComponents().length);
    assertTrue(device.received.isEmpty());
  }
}
