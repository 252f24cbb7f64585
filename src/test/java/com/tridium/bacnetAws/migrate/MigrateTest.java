/*
 * Checks the three station converters, MigrateToAws, MigrateWsToAws and MigrateOwsToAws, on small
 * bog files written to a temporary folder, either plain or zipped. Each test builds its input with
 * bog, which also stores the input's bytes in original, and then runs convert. It then calls
 * check, which asserts a preMigrate_ backup holding exactly those bytes and a zipped result, and
 * returns the parsed elements keyed by name for the attribute asserts. Since check then resets
 * original to the converted bytes, a second convert and check verify that the next backup holds
 * the first run's output.
 */
package com.tridium.bacnetAws.migrate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.baja.io.BogDecoder;
import javax.baja.xml.XElem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MigrateTest
{
  /**
   * A fresh folder per test, removed afterwards, so the fixed file names and their backups never
   * collide between tests.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void migrateToAws()
    throws Exception
  {
    // Plain XML input: a BACnet network with a device, its config and a stack, next to a Modbus
    // network the converter must leave alone; the Modbus value is written escaped as a&amp;b.
    File f = bog("station.bog", false,
      "<p n=\"Drivers\" m=\"driver=driver\" t=\"driver:DriverContainer\">" +
      "<p n=\"Net\" m=\"bac=bacnet\" t=\"bac:BacnetNetwork\" h=\"1\">" +
      "<p n=\"Dev\" t=\"bac:BacnetDevice\"><p n=\"Config\" t=\"bac:BacnetConfigDeviceExt\"/></p>" +
      "<p n=\"Stack\" t=\"bac:BacnetStack\"/></p>" +
      "<p n=\"Modbus\" m=\"mb=modbusAsync\" t=\"mb:ModbusAsyncNetwork\" v=\"a&amp;b\"/></p>");
    new MigrateToAws(f).convert();

    Map<String, XElem> a = check(f);
    assertEquals("bacAws=bacnetAws", a.get("Net").get("m"));
    assertEquals("bacAws:BacnetAwsNetwork", a.get("Net").get("t"));
    // Attributes other than the module and type, such as h, are carried over unchanged.
    assertEquals("1", a.get("Net").get("h"));
    assertEquals("bacAws:BacnetAwsDevice", a.get("Dev").get("t"));
    assertEquals("bacAws:BacnetAwsConfigDeviceExt", a.get("Config").get("t"));
    // The stack keeps its bac type and now carries the bac=bacnet declaration itself, since the
    // network's own declaration became bacAws=bacnetAws.
    assertEquals("bac=bacnet", a.get("Stack").get("m"));
    assertEquals("bac:BacnetStack", a.get("Stack").get("t"));
    assertEquals("driver:DriverContainer", a.get("Drivers").get("t"));
    assertEquals("mb=modbusAsync", a.get("Modbus").get("m"));
    assertEquals("mb:ModbusAsyncNetwork", a.get("Modbus").get("t"));
    // The escaped value reads back as a&b, so rewriting the file keeps XML entity escaping intact.
    assertEquals("a&b", a.get("Modbus").get("v"));
  }

  @Test
  public void migrateWsToAws()
    throws Exception
  {
    // Zipped input; the device inside the network declares bac itself, while Other uses the same
    // device type outside the network.
    File f = bog("ws.bog", true,
      "<p n=\"Net\" m=\"bacws=bacnetws\" t=\"bacws:BacnetWsNetwork\">" +
      "<p n=\"Stack\" t=\"bacws:BacnetWsStack\"/>" +
      "<p n=\"Dev\" m=\"bac=bacnet\" t=\"bac:BacnetDevice\"><p n=\"Config\" t=\"bac:BacnetConfigDeviceExt\"/></p></p>" +
      "<p n=\"Other\" t=\"bac:BacnetDevice\"/>" +
      "<p n=\"History\" m=\"h=history\" t=\"h:HistoryService\"/>");
    new MigrateWsToAws(f).convert();

    Map<String, XElem> a = check(f);
    assertEquals("bacAws=bacnetAws", a.get("Net").get("m"));
    assertEquals("bacAws:BacnetAwsNetwork", a.get("Net").get("t"));
    // The Ws stack becomes the plain bac:BacnetStack with its own bac=bacnet declaration.
    assertEquals("bac=bacnet", a.get("Stack").get("m"));
    assertEquals("bac:BacnetStack", a.get("Stack").get("t"));
    assertEquals("bacAws:BacnetAwsDevice", a.get("Dev").get("t"));
    assertEquals("bacAws:BacnetAwsConfigDeviceExt", a.get("Config").get("t"));
    // Only devices under the converted network are renamed; the Other device at station level
    // keeps bac:BacnetDevice.
    assertEquals("bac:BacnetDevice", a.get("Other").get("t"));
    assertEquals("h:HistoryService", a.get("History").get("t"));
  }

  @Test
  public void migrateOwsToAwsTwice()
    throws Exception
  {
    // Plain input with a device folder, a device with a history extension and a thread pool
    // worker, beside an unrelated control point.
    File f = bog("ows.bog", false,
      "<p n=\"Net\" m=\"bacOws=bacnetOws\" t=\"bacOws:BacnetOwsNetwork\">" +
      "<p n=\"Folder\" t=\"bacOws:BacnetOwsDeviceFolder\">" +
      "<p n=\"Dev\" m=\"bac=bacnet\" t=\"bac:BacnetDevice\"><p n=\"Hist\" t=\"bac:BacnetHistoryDeviceExt\"/></p></p>" +
      "<p n=\"Worker\" t=\"bacOws:BacnetThreadPoolWorker\"/></p>" +
      "<p n=\"Ctrl\" m=\"c=control\" t=\"c:NumericWritable\"/>");
    new MigrateOwsToAws(f).convert();

    Map<String, XElem> a = check(f);
    assertEquals("bacAws:BacnetAwsNetwork", a.get("Net").get("t"));
    assertEquals("bacAws:BacnetAwsDeviceFolder", a.get("Folder").get("t"));
    assertEquals("bacAws:BacnetAwsDevice", a.get("Dev").get("t"));
    assertEquals("bacAws:BacnetAwsHistoryDeviceExt", a.get("Hist").get("t"));
    // The worker element still carries the bacOws=bacnetOws declaration after conversion.
    assertEquals("bacOws=bacnetOws", a.get("Worker").get("m"));
    assertEquals("c:NumericWritable", a.get("Ctrl").get("t"));

    // again, on its own zipped output: nothing left to rename
    new MigrateOwsToAws(f).convert();
    // This check also proves the second backup equals the first run's zipped output, because the
    // previous check stored those bytes in original.
    Map<String, XElem> b = check(f);
    assertEquals(a.keySet(), b.keySet());
    // The same element names and identical attributes per element show the second run changed
    // nothing; the name is the assert message, so a failure names the element.
    for (String n : a.keySet())
      assertEquals(n, a.get(n).attrs(), b.get(n).attrs());
  }

  /** Writes a bog holding the station's children; remembers its bytes. */
  private File bog(String name, boolean zipped, String kids)
    throws Exception
  {
    // Every input wraps the given children in a Station element under bajaObjectGraph, encoded as
    // UTF-8.
    byte[] xml = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<bajaObjectGraph version=\"1.0\">" +
      "<p m=\"b=baja\" t=\"b:Station\">" + kids + "</p></bajaObjectGraph>\n").getBytes(StandardCharsets.UTF_8);
    File f = tmp.newFile(name);
    try (OutputStream out = new FileOutputStream(f))
    {
      // When zipped, the same XML is stored as the single entry file.xml; finish completes the zip
      // without closing out, which the try block closes.
      if (!zipped)
        out.write(xml);
      else
      {
        ZipOutputStream zip = new ZipOutputStream(out);
        zip.putNextEntry(new ZipEntry("file.xml"));
        zip.write(xml);
        zip.finish();
      }
    }
    // Read back from disk so original holds exactly the bytes the converter will find.
    original = Files.readAllBytes(f.toPath());
    return f;
  }

  /** Checks the backup and the zip; returns the migrated elements by name. */
  private Map<String, XElem> check(File f)
    throws Exception
  {
    // The backup is expected beside the input, named preMigrate_ plus the file's name, e.g.
    // preMigrate_station.bog.
    File backup = new File(f.getParentFile(), "preMigrate_" + f.getName());
    assertArrayEquals(original, Files.readAllBytes(backup.toPath()));
    try (ZipFile zip = new ZipFile(f))
    {
      // Even plain XML input must come out as a zip containing file.xml.
      assertNotNull(zip.getEntry("file.xml"));
    }
    // Stored so that a later convert on this output can be checked against it.
    original = Files.readAllBytes(f.toPath());

    Map<String, XElem> byName = new HashMap<String, XElem>();
    // Breadth-first walk of the parsed tree, starting from the decoder's root element.
    LinkedList<XElem> queue = new LinkedList<XElem>();
    queue.add(BogDecoder.make(f).parse());
    while (!queue.isEmpty())
    {
      XElem e = queue.removeFirst();
      // Each element is keyed by its n attribute, or by its element name when it has none; a later
      // element with the same key replaces an earlier one.
      byName.put(e.get("n", e.name()), e);
      for (XElem kid : e.elems())
        queue.add(kid);
    }
    return byName;
  }

  /** Bytes the next backup must hold. */
  private byte[] original;
}
