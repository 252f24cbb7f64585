// Stand-in for the BACnet driver's BBacnetCommControl (not the real source).
package javax.baja.bacnet.enums;

import javax.baja.sys.BFrozenEnum;

public final class BBacnetCommControl
  extends BFrozenEnum
{
  public static final BBacnetCommControl enable = new BBacnetCommControl(0, "enable");
  public static final BBacnetCommControl disable = new BBacnetCommControl(1, "disable");
  public static final BBacnetCommControl disableInitiation = new BBacnetCommControl(2, "disableInitiation");

  private BBacnetCommControl(int ordinal, String tag) { super(ordinal, tag); }
}
