// Stand-in for the BACnet driver's BacnetConst (not the real source).
package javax.baja.bacnet;

import javax.baja.sys.Context;

public interface BacnetConst
{
  /** Context of a set that is not written to the device. */
  Context noWrite = new Context() {};
}
