// Stand-in for the Baja framework's BDynamicEnum: an ordinal within a range (not the real source).
package javax.baja.sys;

public final class BDynamicEnum
  extends BSimple
{
  public static BDynamicEnum make(int ordinal, BEnumRange range) { return new BDynamicEnum(ordinal, range); }

  private BDynamicEnum(int ordinal, BEnumRange range)
  {
    this.ordinal = ordinal;
    this.range = range;
  }

  public int getOrdinal() { return ordinal; }

  public String encodeToString() { return range.getTag(ordinal); }

  public BObject decodeFromString(String s) { return make(Integer.parseInt(s.trim()), range); }

  private final int ordinal;
  private final BEnumRange range;
}
