// Stand-in for the BACnet driver's comm/client layer: each request goes to the device stand-in at that address (not the real source).
package javax.baja.bacnet.io;

import javax.baja.bacnet.BacnetException;
import javax.baja.bacnet.datatypes.BBacnetAddress;
import javax.baja.bacnet.datatypes.BBacnetObjectIdentifier;
import javax.baja.bacnet.enums.BBacnetCommControl;
import javax.baja.bacnet.enums.BBacnetReinitializedDeviceState;
import javax.baja.bacnet.enums.BCharacterSetEncoding;
import javax.baja.sys.BRelTime;

import com.tridium.sim.SimDevice;

public class BacnetComm
{
  public byte[] readProperty(BBacnetAddress a, BBacnetObjectIdentifier id, int propId) throws BacnetException
  {
    return SimDevice.at(a).readProperty(id, propId, -1);
  }

  public byte[] readProperty(BBacnetAddress a, BBacnetObjectIdentifier id, int propId, int index) throws BacnetException
  {
    return SimDevice.at(a).readProperty(id, propId, index);
  }

  public void writeProperty(BBacnetAddress a, BBacnetObjectIdentifier id, int propId, byte[] value) throws BacnetException
  {
    SimDevice.at(a).writeProperty(id, propId, value);
  }

  /**
   * The character set argument is ignored here, so the password reaches the device as a Java
   * string with no encoding.
   */
  public void reinitializeDevice(BBacnetAddress a, BBacnetReinitializedDeviceState state, String password, BCharacterSetEncoding cs)
    throws BacnetException
  {
    SimDevice.at(a).reinitializeDevice(state, password);
  }

  public void deviceCommunicationControl(BBacnetAddress a, BBacnetCommControl enable, BRelTime duration, String password, BCharacterSetEncoding cs)
    throws BacnetException
  {
    SimDevice.at(a).deviceCommunicationControl(enable, duration, password);
  }

  /** CreateObject naming only the type: the device chooses the instance. */
  public BBacnetObjectIdentifier createObject(BBacnetAddress a, int objectType, byte[] initialValues) throws BacnetException
  {
    return SimDevice.at(a).createObject(BBacnetObjectIdentifier.make(objectType));
  }

  public BBacnetObjectIdentifier createObject(BBacnetAddress a, BBacnetObjectIdentifier id, byte[] initialValues) throws BacnetException
  {
    return SimDevice.at(a).createObject(id);
  }

  public void deleteObject(BBacnetAddress a, BBacnetObjectIdentifier id) throws BacnetException
  {
    SimDevice.at(a).deleteObject(id);
  }

  /** What the device reports in its Protocol_Services_Supported. */
  public boolean isServiceSupported(BBacnetAddress a, String service) throws BacnetException
  {
    return SimDevice.at(a).isServiceSupported(service);
  }

  public byte[] atomicReadFile(BBacnetAddress a, BBacnetObjectIdentifier file) throws BacnetException
  {
    return SimDevice.at(a).readFile(file);
  }

  public void atomicWriteFile(BBacnetAddress a, BBacnetObjectIdentifier file, byte[] data) throws BacnetException
  {
    SimDevice.at(a).writeFile(file, data);
  }
}
