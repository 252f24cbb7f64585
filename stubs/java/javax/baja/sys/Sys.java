// Stand-in for the Baja framework's Sys: types, the registry and the station (not the real source).
package javax.baja.sys;

import java.util.HashMap;
import java.util.Map;

import javax.baja.registry.Registry;

public final class Sys
{
  public static synchronized Type loadType(Class<?> cls)
  {
    Type t = types.get(cls);
    if (t == null)
      types.put(cls, t = new Type(cls));
    return t;
  }

  public static synchronized Registry getRegistry()
  {
    if (registry == null)
      registry = new Registry();
    return registry;
  }

  /** The root component of the running station. */
  public static synchronized BComponent getStation()
  {
    if (station == null)
      station = new BComponent();
    return station;
  }

  private static final Map<Class<?>, Type> types = new HashMap<Class<?>, Type>();
  private static Registry registry;
  private static BComponent station;
}
