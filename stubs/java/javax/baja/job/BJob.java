// Stand-in for the Baja framework's BJob: submit mounts the job in the station and runs it on the caller's thread (not the real source).
package javax.baja.job;

import javax.baja.naming.BOrd;
import javax.baja.sys.BComponent;
import javax.baja.sys.BajaRuntimeException;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;

public abstract class BJob
  extends BComponent
{
  public abstract void run(Context cx) throws Exception;

  public BOrd submit(Context cx)
  {
    Sys.getStation().add(null, this);
    state = BJobState.running;
    System.out.println("Job " + getName() + " (" + getType().getTypeName() + ") started");
    try
    {
      run(cx);
      state = BJobState.success;
    }
    catch (Throwable e)
    {
      state = BJobState.failed;
    }
    System.out.println("Job " + getName() + " " + state);
    return getOrdInSession();
  }

  public BJobState getJobState() { return state; }

  public boolean isAlive() { return state == BJobState.running; }

  public JobLog log() { return log; }

  protected void progress(int percent) { this.percent = percent; }

  /** Progress of step i of n, mapped into the range from..to percent. */
  protected void progress(int i, int n, int from, int to) { progress(from + (to - from) * (i + 1) / n); }

  protected void checkCancel(String msg)
  {
    if (!isAlive())
      throw new BajaRuntimeException(msg);
  }

  private BJobState state = BJobState.unknown;
  private final JobLog log = new JobLog();
  int percent;
}
