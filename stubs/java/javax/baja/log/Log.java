// Stand-in for the Baja framework's Log, printing to standard output (not the real source).
package javax.baja.log;

import java.util.HashMap;
import java.util.Map;

public class Log
{
  public static final int TRACE = 0;
  public static final int MESSAGE = 1;

  public static synchronized Log getLog(String name)
  {
    Log log = logs.get(name);
    if (log == null)
      logs.put(name, log = new Log(name));
    return log;
  }

  private Log(String name) { this.name = name; }

  public void setSeverity(int severity) { this.severity = severity; }

  public boolean isTraceOn() { return severity <= TRACE; }

  public void trace(String msg) { print(TRACE, msg); }

  public void message(String msg) { print(MESSAGE, msg); }

  /**
   * The throwable is dropped here; only the message prints, while Baja's Log also reports the
   * exception.
   */
  public void message(String msg, Throwable e) { print(MESSAGE, msg); }

  private void print(int level, String msg)
  {
    if (level >= severity)
      System.out.println("[" + name + "] " + msg);
  }

  private static final Map<String, Log> logs = new HashMap<String, Log>();
  private final String name;
  private int severity = MESSAGE;
}
