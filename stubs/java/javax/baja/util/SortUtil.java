// Stand-in for the Baja framework's SortUtil (not the real source).
package javax.baja.util;

import java.util.Arrays;
import java.util.Comparator;

public class SortUtil
{
  /** Sort the keys, and move the values the same way (both may be one array). */
  @SuppressWarnings("unchecked")
  public static void sort(Object[] keys, Object[] values, final Comparator c)
  {
    final Object[] k = keys.clone();
    Object[] v = values.clone();
    Integer[] order = new Integer[k.length];
    for (int i = 0; i < order.length; ++i)
      order[i] = i;
    Arrays.sort(order, new Comparator<Integer>()
    {
      public int compare(Integer a, Integer b) { return c.compare(k[a], k[b]); }
    });
    for (int i = 0; i < order.length; ++i)
    {
      keys[i] = k[order[i]];
      values[i] = v[order[i]];
    }
  }
}
