// Stand-in for the Baja framework's Clock (not the real source).
package javax.baja.sys;

public final class Clock
{
  /** Milliseconds for measuring elapsed time. */
  public static long ticks() { return System.nanoTime() / 1000000L; }

  /** The current wall-clock time in milliseconds. */
  public static long time() { return System.currentTimeMillis(); }
}
