// Stand-in for the Baja framework's BFrozenEnum: the range is the class's static constants (not the real source).
package javax.baja.sys;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public abstract class BFrozenEnum
  extends BSimple
{
  protected BFrozenEnum(int ordinal, String tag)
  {
    this.ordinal = ordinal;
    this.tag = tag;
  }

  public int getOrdinal() { return ordinal; }

  public String getTag() { return tag; }

  public String encodeToString() { return tag; }

  /** Accepts a tag or an ordinal of this enum's range. */
  public BObject decodeFromString(String s)
  {
    for (BFrozenEnum e : range(getClass()))
      if (e.tag.equals(s.trim()) || String.valueOf(e.ordinal).equals(s.trim()))
        return e;
    throw new IllegalArgumentException("Not a " + getType().getTypeName() + ": " + s + ", one of " + range(getClass()));
  }

  protected static BFrozenEnum make(Class<?> cls, int ordinal)
  {
    for (BFrozenEnum e : range(cls))
      if (e.ordinal == ordinal)
        return e;
    throw new IllegalArgumentException("Invalid ordinal " + ordinal + " for " + cls.getName());
  }

  /** The tag of an ordinal, or the ordinal itself outside the range. */
  protected static String tag(Class<?> cls, int ordinal)
  {
    for (BFrozenEnum e : range(cls))
      if (e.ordinal == ordinal)
        return e.tag;
    return String.valueOf(ordinal);
  }

  static List<BFrozenEnum> range(Class<?> cls)
  {
    List<BFrozenEnum> list = new ArrayList<BFrozenEnum>();
    try
    {
      for (Field f : cls.getFields())
        if (Modifier.isStatic(f.getModifiers()) && f.getType() == cls && f.get(null) != null && !list.contains(f.get(null)))
          list.add((BFrozenEnum)f.get(null));
    }
    catch (IllegalAccessException e)
    {
      throw new IllegalStateException(e);
    }
    return list;
  }

  private final int ordinal;
  private final String tag;
}
