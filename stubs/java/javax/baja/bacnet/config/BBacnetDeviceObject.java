// Stand-in for the BACnet driver's device object (not the real source).
package javax.baja.bacnet.config;

import javax.baja.bacnet.BBacnetObject;
import javax.baja.bacnet.datatypes.BBacnetObjectIdentifier;
import javax.baja.bacnet.enums.BBacnetObjectType;
import javax.baja.sys.BDynamicEnum;
import javax.baja.sys.BEnumRange;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

public class BBacnetDeviceObject
  extends BBacnetObject
{
  public static final Property objectId = newProperty(Flags.SUMMARY, BBacnetObjectIdentifier.make(8), makeFacets(75, 12));
  public static final Property objectType = newProperty(Flags.READONLY, BDynamicEnum.make(8, BEnumRange.make(BBacnetObjectType.TYPE)), makeFacets(79, 9));

  public static final Type TYPE = Sys.loadType(BBacnetDeviceObject.class);
}
