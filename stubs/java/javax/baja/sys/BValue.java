// Stand-in for the Baja framework's BValue (not the real source).
package javax.baja.sys;

public abstract class BValue
  extends BObject
{
  public abstract BValue newCopy();
}
