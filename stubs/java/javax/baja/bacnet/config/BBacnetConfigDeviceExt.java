// Stand-in for the BACnet driver's config device extension (not the real source).
package javax.baja.bacnet.config;

import javax.baja.sys.BComponent;
import javax.baja.sys.Property;

public class BBacnetConfigDeviceExt
  extends BComponent
{
  public static final Property deviceObject = newProperty(0, new BBacnetDeviceObject(), null);

  public BBacnetDeviceObject getDeviceObject() { return (BBacnetDeviceObject)get(deviceObject); }
}
