// Stand-in for the Baja framework's OrdTarget (not the real source).
package javax.baja.naming;

import javax.baja.sys.BObject;

public class OrdTarget
{
  OrdTarget(BObject target) { this.target = target; }

  public BObject get() { return target; }

  private final BObject target;
}
