// Stand-in for the BACnet driver's BBacnetObjectType, with the object types used here (not the real source).
package javax.baja.bacnet.enums;

import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

public final class BBacnetObjectType
  extends BFrozenEnum
{
  public static final BBacnetObjectType analogInput = new BBacnetObjectType(0, "analogInput");
  public static final BBacnetObjectType analogValue = new BBacnetObjectType(2, "analogValue");
  public static final BBacnetObjectType device = new BBacnetObjectType(8, "device");
  public static final BBacnetObjectType file = new BBacnetObjectType(10, "file");
  public static final BBacnetObjectType trendLog = new BBacnetObjectType(20, "trendLog");
  public static final BBacnetObjectType eventLog = new BBacnetObjectType(25, "eventLog");
  public static final BBacnetObjectType trendLogMultiple = new BBacnetObjectType(27, "trendLogMultiple");

  public static String tag(int ordinal) { return tag(BBacnetObjectType.class, ordinal); }

  /** The ordinal of a tag, or of a number. */
  public static int ordinal(String s) { return ((BFrozenEnum)analogInput.decodeFromString(s)).getOrdinal(); }

  private BBacnetObjectType(int ordinal, String tag) { super(ordinal, tag); }

  public static final Type TYPE = Sys.loadType(BBacnetObjectType.class);
}
