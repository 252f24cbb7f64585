// Stand-in for the Baja framework's typed growable Array (not the real source).
package javax.baja.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Array
{
  public Array(Class<?> of) { this.of = of; }

  public void add(Object o) { list.add(o); }

  @SuppressWarnings("unchecked")
  public Array sort(Comparator c)
  {
    Collections.sort(list, c);
    return this;
  }

  /** The items as an array of the component class. */
  public Object[] trim()
  {
    return list.toArray((Object[])java.lang.reflect.Array.newInstance(of, list.size()));
  }

  private final Class<?> of;
  private final List<Object> list = new ArrayList<Object>();
}
