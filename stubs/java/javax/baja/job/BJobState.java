// Stand-in for the Baja framework's BJobState (not the real source).
package javax.baja.job;

import javax.baja.sys.BFrozenEnum;

public final class BJobState
  extends BFrozenEnum
{
  public static final BJobState unknown = new BJobState(0, "unknown");
  public static final BJobState running = new BJobState(1, "running");
  public static final BJobState success = new BJobState(4, "success");
  public static final BJobState failed = new BJobState(5, "failed");

  private BJobState(int ordinal, String tag) { super(ordinal, tag); }
}
