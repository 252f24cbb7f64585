// Stand-in for the BACnet driver's network component (not the real source).
package javax.baja.bacnet;

import javax.baja.bacnet.datatypes.BBacnetObjectIdentifier;
import javax.baja.bacnet.io.BacnetComm;
import javax.baja.naming.BOrd;
import javax.baja.sys.BComponent;

public class BBacnetNetwork
  extends BComponent
{
  /** The driver itself runs no device manager jobs of the configs that reach it. */
  public BOrd submitDeviceManagerJob(BComponent params)
  {
    throw new IllegalArgumentException("No device manager job for " + params.getType());
  }

  public BacnetComm getBacnetComm() { return comm; }

  public BBacnetDevice lookupDeviceById(BBacnetObjectIdentifier id)
  {
    BComponent[] kids = getChildComponents();
    for (int i = 0; i < kids.length; ++i)
      if (kids[i] instanceof BBacnetDevice && ((BBacnetDevice)kids[i]).getConfig().getDeviceObject().getObjectId().equals(id))
        return (BBacnetDevice)kids[i];
    return null;
  }

  private final BacnetComm comm = new BacnetComm();
}
