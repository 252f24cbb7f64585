// Stand-in for the BACnet driver's BacnetException: an error or reject from the device (not the real source).
package javax.baja.bacnet;

public class BacnetException
  extends Exception
{
  public BacnetException(String msg) { super(msg); }
}
