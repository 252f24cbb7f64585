// Stand-in for the driver framework's StringUtil: arrays kept in one string, items split by ';' and '\' escaped (not the real source).
package com.tridium.driver.util;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import javax.baja.sys.BSimple;

public class StringUtil
{
  public static String toString(Object[] items)
  {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < items.length; ++i)
    {
      if (i > 0)
        sb.append(';');
      String s = items[i] == null ? "" : items[i] instanceof BSimple ? ((BSimple)items[i]).encodeToString() : items[i].toString();
      sb.append(s.replace("\\", "\\\\").replace(";", "\\;"));
    }
    return sb.toString();
  }

  public static String[] getStringArray(String s)
  {
    List<String> items = new ArrayList<String>();
    if (s.length() == 0)
      return new String[0];
    StringBuilder item = new StringBuilder();
    for (int i = 0; i < s.length(); ++i)
    {
      char c = s.charAt(i);
      if (c == '\\' && i + 1 < s.length())
        item.append(s.charAt(++i));
      else if (c == ';')
      {
        items.add(item.toString());
        item.setLength(0);
      }
      else
        item.append(c);
    }
    items.add(item.toString());
    return items.toArray(new String[items.size()]);
  }

  /** Decode each item with the default's decodeFromString, into an array of the default's class. */
  public static BSimple[] getSimpleArray(String s, BSimple def)
  {
    String[] items = getStringArray(s);
    BSimple[] array = (BSimple[])Array.newInstance(def.getClass(), items.length);
    for (int i = 0; i < items.length; ++i)
      array[i] = (BSimple)def.decodeFromString(items[i]);
    return array;
  }
}
