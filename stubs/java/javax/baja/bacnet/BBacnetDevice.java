// Stand-in for the BACnet driver's device component (not the real source).
package javax.baja.bacnet;

import javax.baja.bacnet.config.BBacnetConfigDeviceExt;
import javax.baja.bacnet.datatypes.BBacnetAddress;
import javax.baja.bacnet.enums.BCharacterSetEncoding;
import javax.baja.sys.BComplex;
import javax.baja.sys.BComponent;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

import com.tridium.bacnet.history.BBacnetHistoryDeviceExt;

/**
 * Extends BComponent directly, so it has none of the status, enable or health slots of the driver
 * framework's device, which the driver's BBacnetDevice extends.
 */
public class BBacnetDevice
  extends BComponent
{
  public static final Property address = newProperty(0, BBacnetAddress.DEFAULT, null);
  public static final Property characterSet = newProperty(0, BCharacterSetEncoding.ansiX3_4, null);
  public static final Property config = newProperty(0, new BBacnetConfigDeviceExt(), null);
  public static final Property trendLogs = newProperty(0, new BBacnetHistoryDeviceExt(), null);

  public BBacnetAddress getAddress() { return (BBacnetAddress)get(address); }

  public BCharacterSetEncoding getCharacterSet() { return (BCharacterSetEncoding)get(characterSet); }

  public BBacnetConfigDeviceExt getConfig() { return (BBacnetConfigDeviceExt)get(config); }

  public BBacnetNetwork getNetwork()
  {
    BComplex c = getParent();
    while (c != null && !(c instanceof BBacnetNetwork))
      c = c.getParent();
    return (BBacnetNetwork)c;
  }

  public boolean isServiceSupported(String service)
  {
    try
    {
      return getNetwork().getBacnetComm().isServiceSupported(getAddress(), service);
    }
    catch (BacnetException e)
    {
      return false;
    }
  }

  public static final Type TYPE = Sys.loadType(BBacnetDevice.class);
}
