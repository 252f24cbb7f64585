// Stand-in for the BACnet driver's BBacnetObjectIdentifier, as "type:instance"; a negative instance is unassigned (not the real source).
package javax.baja.bacnet.datatypes;

import javax.baja.bacnet.enums.BBacnetObjectType;
import javax.baja.sys.BObject;
import javax.baja.sys.BSimple;

public final class BBacnetObjectIdentifier
  extends BSimple
{
  public static BBacnetObjectIdentifier make(int objectType, int instance) { return new BBacnetObjectIdentifier(objectType, instance); }

  /**
   * Without an instance, -1 is stored, whereas BACnet marks an unassigned instance with 4194303,
   * the top of its 22-bit range.
   */
  public static BBacnetObjectIdentifier make(int objectType) { return make(objectType, -1); }

  public static final BBacnetObjectIdentifier DEFAULT = make(0);

  private BBacnetObjectIdentifier(int objectType, int instance)
  {
    this.objectType = objectType;
    this.instance = instance;
  }

  public int getObjectType() { return objectType; }

  public int getInstanceNumber() { return instance; }

  public String encodeToString() { return BBacnetObjectType.tag(objectType) + ":" + instance; }

  public BObject decodeFromString(String s)
  {
    int colon = s.indexOf(':');
    if (colon < 0)
      throw new IllegalArgumentException("Not an object identifier (type:instance): " + s);
    return make(BBacnetObjectType.ordinal(s.substring(0, colon)), Integer.parseInt(s.substring(colon + 1).trim()));
  }

  private final int objectType;
  private final int instance;
}
