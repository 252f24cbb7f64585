// Stand-in for the Baja framework's BObject (not the real source).
package javax.baja.sys;

public abstract class BObject
{
  public Type getType() { return Sys.loadType(getClass()); }

  public BComponent asComponent() { return (BComponent)this; }
}
