// Stand-in for the Baja framework's BSimple: an immutable value with a string form (not the real source).
package javax.baja.sys;

public abstract class BSimple
  extends BValue
{
  public abstract String encodeToString();

  public abstract BObject decodeFromString(String s);

  public BValue newCopy() { return this; }

  public boolean equals(Object o)
  {
    return o != null && o.getClass() == getClass() && ((BSimple)o).encodeToString().equals(encodeToString());
  }

  public int hashCode() { return encodeToString().hashCode(); }

  public String toString() { return encodeToString(); }
}
