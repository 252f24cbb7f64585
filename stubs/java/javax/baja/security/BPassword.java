// Stand-in for the Baja framework's BPassword (not the real source).
package javax.baja.security;

import javax.baja.sys.BObject;
import javax.baja.sys.BSimple;

public final class BPassword
  extends BSimple
{
  public static BPassword make(String s) { return new BPassword(s); }

  public static final BPassword DEFAULT = make("");

  private BPassword(String s) { this.s = s; }

  public String getString() { return s; }

  public String encodeToString() { return s; }

  public BObject decodeFromString(String s) { return make(s); }

  /** Never shown in the clear. */
  public String toString() { return s.length() == 0 ? "" : "****"; }

  private final String s;
}
