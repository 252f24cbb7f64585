// Stand-in for the Baja framework's JobLog, printing each entry (not the real source).
package javax.baja.job;

public class JobLog
{
  public void message(String msg) { System.out.println("  " + msg); }

  public void success(String msg) { System.out.println("  SUCCESS: " + msg); }

  public void failed(String msg) { System.out.println("  FAILED: " + msg); }

  public void failed(String msg, Throwable e) { failed(msg + ": " + e); }
}
