// Stand-in for the Baja framework's BOrd: "|"-joined queries; slot: paths resolve in the station, file: paths are files (not the real source).
package javax.baja.naming;

import javax.baja.file.FilePath;
import javax.baja.sys.BComponent;
import javax.baja.sys.BObject;
import javax.baja.sys.BSimple;
import javax.baja.sys.BajaRuntimeException;
import javax.baja.sys.Sys;

public final class BOrd
  extends BSimple
{
  public static BOrd make(String s) { return new BOrd(s); }

  public static final BOrd DEFAULT = make("");

  private BOrd(String s) { this.s = s; }

  public OrdQuery[] parse()
  {
    String[] parts = s.split("\\|");
    OrdQuery[] q = new OrdQuery[parts.length];
    for (int i = 0; i < parts.length; ++i)
    {
      int colon = parts[i].indexOf(':');
      String scheme = colon < 0 ? parts[i] : parts[i].substring(0, colon);
      String body = colon < 0 ? "" : parts[i].substring(colon + 1);
      q[i] = "file".equals(scheme) ? new FilePath(body) : new OrdQuery(scheme, body);
    }
    return q;
  }

  /**
   * Gives the same ord back unchanged here, with no normalization of the text.
   */
  public BOrd normalize() { return this; }

  public BObject get() { return resolve(null).get(); }

  public OrdTarget resolve(BObject base)
  {
    BComponent c = base instanceof BComponent ? (BComponent)base : Sys.getStation();
    OrdQuery[] q = parse();
    for (int i = 0; i < q.length; ++i)
    {
      if ("station".equals(q[i].getScheme()))
        c = Sys.getStation();
      else if ("slot".equals(q[i].getScheme()))
      {
        c = c.getComponentSpace();
        for (String name : q[i].getBody().split("/"))
          if (name.length() > 0)
          {
            Object kid = c.get(name);
            if (!(kid instanceof BComponent))
              throw new BajaRuntimeException("Cannot resolve " + s + ": no " + name);
            c = (BComponent)kid;
          }
      }
      else
        throw new BajaRuntimeException("Cannot resolve " + s + " to a component");
    }
    return new OrdTarget(c);
  }

  public String encodeToString() { return s; }

  public BObject decodeFromString(String s) { return make(s); }

  private final String s;
}
