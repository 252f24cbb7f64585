// Stand-in for the BACnet driver's AsnException: bytes that do not decode (not the real source).
package javax.baja.bacnet.io;

import javax.baja.bacnet.BacnetException;

public class AsnException
  extends BacnetException
{
  public AsnException(String msg) { super(msg); }
}
