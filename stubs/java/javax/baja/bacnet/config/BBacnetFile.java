// Stand-in for the BACnet driver's file object; readFile and writeFile move the file's bytes (not the real source).
package javax.baja.bacnet.config;

import javax.baja.bacnet.BBacnetDevice;
import javax.baja.bacnet.BBacnetObject;
import javax.baja.bacnet.BacnetException;
import javax.baja.bacnet.datatypes.BBacnetObjectIdentifier;
import javax.baja.bacnet.enums.BBacnetObjectType;
import javax.baja.sys.BDynamicEnum;
import javax.baja.sys.BEnumRange;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;

public class BBacnetFile
  extends BBacnetObject
{
  public static final Property objectId = newProperty(Flags.SUMMARY, BBacnetObjectIdentifier.make(10), makeFacets(75, 12));
  public static final Property objectType = newProperty(Flags.READONLY, BDynamicEnum.make(10, BEnumRange.make(BBacnetObjectType.TYPE)), makeFacets(79, 9));

  public static byte[] readFile(BBacnetDevice device, BBacnetObjectIdentifier file)
    throws BacnetException
  {
    // BACnet's AtomicReadFile request names a start position and an octet count, but this call
    // passes neither.
    return device.getNetwork().getBacnetComm().atomicReadFile(device.getAddress(), file);
  }

  public static void writeFile(BBacnetDevice device, BBacnetObjectIdentifier file, byte[] data)
    throws BacnetException
  {
    device.getNetwork().getBacnetComm().atomicWriteFile(device.getAddress(), file, data);
  }
}
