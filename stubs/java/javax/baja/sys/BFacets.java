// Stand-in for the Baja framework's BFacets: named hints kept beside a slot (not the real source).
package javax.baja.sys;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BFacets
{
  public static BFacets make(String[] keys, Object[] values)
  {
    BFacets f = new BFacets();
    for (int i = 0; i < keys.length; ++i)
      f.map.put(keys[i], values[i]);
    return f;
  }

  private final Map<String, Object> map = new LinkedHashMap<String, Object>();
}
