// Stand-in for a BACnet device on the wire: its objects and properties, file contents, password,
// backup state machine and supported services; each request it receives is recorded and printed.
package com.tridium.sim;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.baja.bacnet.BacnetException;
import javax.baja.bacnet.datatypes.BBacnetAddress;
import javax.baja.bacnet.datatypes.BBacnetObjectIdentifier;
import javax.baja.bacnet.enums.BBacnetCommControl;
import javax.baja.bacnet.enums.BBacnetObjectType;
import javax.baja.bacnet.enums.BBacnetReinitializedDeviceState;
import javax.baja.bacnet.io.AsnOutput;
import javax.baja.sys.BRelTime;

public class SimDevice
{
  public static final int OBJECT_LIST = 76;
  public static final int OBJECT_NAME = 77;
  public static final int CONFIGURATION_FILES = 154;
  public static final int BACKUP_AND_RESTORE_STATE = 338;

  /** A device answering at the address, replacing any device there before. */
  public SimDevice(BBacnetAddress address, int instance, String password)
  {
    this.password = password;
    deviceId = BBacnetObjectIdentifier.make(8, instance);
    addObject(deviceId, "Device" + instance);
    setUnsigned(deviceId, 139, 14);    // Protocol_Revision
    setUnsigned(deviceId, 120, 555);   // Vendor_Identifier
    setUnsigned(deviceId, 153, 0);     // Backup_Failure_Timeout
    setUnsigned(deviceId, 339, 0);     // Backup_Preparation_Time
    setUnsigned(deviceId, 340, 0);     // Restore_Completion_Time
    setUnsigned(deviceId, 341, 0);     // Restore_Preparation_Time
    devices.put(address.toString(), this);
  }

  public static SimDevice at(BBacnetAddress a)
    throws BacnetException
  {
    SimDevice d = devices.get(a.toString());
    if (d == null)
      throw new BacnetException("No response from " + a);
    return d;
  }

  public BBacnetObjectIdentifier getDeviceId() { return deviceId; }

  public void addObject(BBacnetObjectIdentifier id, String name)
  {
    Map<Integer, byte[]> props = new HashMap<Integer, byte[]>();
    AsnOutput out = new AsnOutput();
    out.writeCharacterString(name);
    props.put(OBJECT_NAME, out.toByteArray());
    objects.put(id, props);
  }

  /** A file object that is one of the Configuration_Files. */
  public void addConfigurationFile(int instance, String name, byte[] contents)
  {
    BBacnetObjectIdentifier id = BBacnetObjectIdentifier.make(10, instance);
    addObject(id, name);
    files.put(id, contents);
    configurationFiles.add(id);
  }

  public byte[] getFile(BBacnetObjectIdentifier id) { return files.get(id); }

  public int getBackupState() { return backupState; }

  public boolean hasObject(BBacnetObjectIdentifier id) { return objects.containsKey(id); }

  public void setServiceSupported(String service, boolean supported)
  {
    if (supported)
      unsupported.remove(service);
    else
      unsupported.add(service);
  }

  public boolean isServiceSupported(String service) { return !unsupported.contains(service); }

////////////////////////////////////////////////////////////////
// Requests
////////////////////////////////////////////////////////////////

  public byte[] readProperty(BBacnetObjectIdentifier id, int propId, int index)
    throws BacnetException
  {
    List<BBacnetObjectIdentifier> array = null;
    if (id.equals(deviceId) && propId == OBJECT_LIST)
      array = new ArrayList<BBacnetObjectIdentifier>(objects.keySet());
    else if (id.equals(deviceId) && propId == CONFIGURATION_FILES)
      array = configurationFiles;
    AsnOutput out = new AsnOutput();
    if (array != null && index == 0)
      out.writeUnsigned(array.size());
    else if (array != null && index > 0 && index <= array.size())
      out.writeObjectIdentifier(array.get(index - 1));
    else if (array != null && index < 0)
      for (BBacnetObjectIdentifier o : array)
        out.writeObjectIdentifier(o);
    else if (array != null || index >= 0)
      throw new BacnetException("invalid-array-index");
    else if (id.equals(deviceId) && propId == BACKUP_AND_RESTORE_STATE)
      out.writeEnumerated(backupState);
    else
      return property(id, propId);
    return out.toByteArray();
  }

  /**
   * Only a property the object already has can be written, and the bytes are stored as given with
   * no datatype check, unlike a BACnet device, which rejects a value of the wrong datatype.
   */
  public void writeProperty(BBacnetObjectIdentifier id, int propId, byte[] value)
    throws BacnetException
  {
    property(id, propId);
    objects.get(id).put(propId, value);
  }

  public void reinitializeDevice(BBacnetReinitializedDeviceState state, String password)
    throws BacnetException
  {
    checkPassword(password);
    // Cold and warm starts only add to the record here, whereas a BACnet device restarts; no other
    // state of the device changes.
    switch (state.getOrdinal())
    {
      case 2: backupState = 3; break;   // START_BACKUP: performing a backup
      case 4: backupState = 4; break;   // START_RESTORE: performing a restore
      case 3: case 5: case 6: backupState = 0; break;   // END_BACKUP, END_RESTORE, ABORT_RESTORE: idle
      default: break;
    }
    receive("ReinitializeDevice " + state.getTag());
  }

  public void deviceCommunicationControl(BBacnetCommControl enable, BRelTime duration, String password)
    throws BacnetException
  {
    // Only the request is recorded here, and every later request is still answered, whereas a
    // BACnet device with communication disabled answers only this service and ReinitializeDevice.
    checkPassword(password);
    receive("DeviceCommunicationControl " + enable.getTag() + " for " + duration.getMillis() + " ms");
  }

  /** A negative instance lets the device choose a free one. */
  public BBacnetObjectIdentifier createObject(BBacnetObjectIdentifier id)
    throws BacnetException
  {
    service("createObject");
    int instance = id.getInstanceNumber();
    while (instance < 0 || objects.containsKey(BBacnetObjectIdentifier.make(id.getObjectType(), instance)))
    {
      if (instance >= 0 && instance == id.getInstanceNumber())
        throw new BacnetException("object-identifier-already-exists: " + id);
      instance = Math.max(instance + 1, 1);
    }
    BBacnetObjectIdentifier created = BBacnetObjectIdentifier.make(id.getObjectType(), instance);
    addObject(created, BBacnetObjectType.tag(id.getObjectType()) + " " + instance);
    receive("CreateObject " + created);
    return created;
  }

  public void deleteObject(BBacnetObjectIdentifier id)
    throws BacnetException
  {
    service("deleteObject");
    if (objects.remove(id) == null)
      throw new BacnetException("unknown-object: " + id);
    files.remove(id);
    configurationFiles.remove(id);
    receive("DeleteObject " + id);
  }

  /**
   * The whole file is returned at once here, while BACnet AtomicReadFile reads a given range of
   * records or octets.
   */
  public byte[] readFile(BBacnetObjectIdentifier id)
    throws BacnetException
  {
    if (!files.containsKey(id))
      throw new BacnetException("unknown-object: " + id);
    return files.get(id).clone();
  }

  public void writeFile(BBacnetObjectIdentifier id, byte[] data)
    throws BacnetException
  {
    if (!files.containsKey(id))
      throw new BacnetException("unknown-object: " + id);
    files.put(id, data.clone());
    receive("AtomicWriteFile " + id + " (" + data.length + " bytes)");
  }

////////////////////////////////////////////////////////////////
// Support
////////////////////////////////////////////////////////////////

  private void setUnsigned(BBacnetObjectIdentifier id, int propId, long value)
  {
    AsnOutput out = new AsnOutput();
    out.writeUnsigned(value);
    objects.get(id).put(propId, out.toByteArray());
  }

  private byte[] property(BBacnetObjectIdentifier id, int propId)
    throws BacnetException
  {
    if (!objects.containsKey(id))
      throw new BacnetException("unknown-object: " + id);
    byte[] value = objects.get(id).get(propId);
    if (value == null)
      throw new BacnetException("unknown-property: " + propId + " of " + id);
    return value;
  }

  private void checkPassword(String given)
    throws BacnetException
  {
    if (password != null && !password.equals(given))
      throw new BacnetException("password-failure");
  }

  private void service(String name)
    throws BacnetException
  {
    if (!isServiceSupported(name))
      throw new BacnetException("unrecognized-service: " + name);
  }

  private void receive(String request)
  {
    received.add(request);
    System.out.println("[" + deviceId + "] received " + request);
  }

  /** Every request that changed something, in order. */
  public final List<String> received = new ArrayList<String>();

  private static final Map<String, SimDevice> devices = new HashMap<String, SimDevice>();
  private final BBacnetObjectIdentifier deviceId;
  private final String password;
  private final Map<BBacnetObjectIdentifier, Map<Integer, byte[]>> objects = new LinkedHashMap<BBacnetObjectIdentifier, Map<Integer, byte[]>>();
  private final Map<BBacnetObjectIdentifier, byte[]> files = new HashMap<BBacnetObjectIdentifier, byte[]>();
  private final List<BBacnetObjectIdentifier> configurationFiles = new ArrayList<BBacnetObjectIdentifier>();
  private final List<String> unsupported = new ArrayList<String>();
  private int backupState;
}
