// Stand-in for the BACnet driver's BCharacterSetEncoding (not the real source).
package javax.baja.bacnet.enums;

import javax.baja.sys.BFrozenEnum;

public final class BCharacterSetEncoding
  extends BFrozenEnum
{
  public static final BCharacterSetEncoding ansiX3_4 = new BCharacterSetEncoding(0, "ansiX3_4");

  private BCharacterSetEncoding(int ordinal, String tag) { super(ordinal, tag); }
}
