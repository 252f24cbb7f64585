// Stand-in for the BACnet driver's BBacnetAddress: network number and MAC address (not the real source).
package javax.baja.bacnet.datatypes;

import javax.baja.bacnet.io.AsnException;
import javax.baja.bacnet.io.AsnInput;
import javax.baja.bacnet.io.AsnOutput;
import javax.baja.sys.BInteger;
import javax.baja.sys.BStruct;
import javax.baja.sys.Property;

public class BBacnetAddress
  extends BStruct
  implements BIBacnetDataType
{
  public static final Property networkNumber = newProperty(0, BInteger.DEFAULT, null);
  public static final Property macAddress = newProperty(0, BBacnetOctetString.DEFAULT, null);

  public static final BBacnetAddress DEFAULT = new BBacnetAddress();

  public static BBacnetAddress make(int network, byte[] mac)
  {
    BBacnetAddress a = new BBacnetAddress();
    // Nothing keeps the network number within 0 to 65535, the Unsigned16 range BACnet gives it.
    a.set(networkNumber, BInteger.make(network), null);
    a.set(macAddress, BBacnetOctetString.make(mac), null);
    return a;
  }

  public int getNetworkNumber() { return ((BInteger)get(networkNumber)).getInt(); }

  public byte[] getMacAddress() { return ((BBacnetOctetString)get(macAddress)).getBytes(); }

  public void writeAsn(AsnOutput out)
  {
    out.writeUnsigned(getNetworkNumber());
    out.writeOctetString(getMacAddress());
  }

  public void readAsn(AsnInput in)
    throws AsnException
  {
    set(networkNumber, BInteger.make((int)in.readUnsigned()), null);
    set(macAddress, BBacnetOctetString.make(in.readOctetString()), null);
  }

  public String toString() { return getNetworkNumber() + ":" + get(macAddress); }
}
