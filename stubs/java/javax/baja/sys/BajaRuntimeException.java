// Stand-in for the Baja framework's BajaRuntimeException (not the real source).
package javax.baja.sys;

public class BajaRuntimeException
  extends RuntimeException
{
  public BajaRuntimeException(String msg) { super(msg); }
}
