// Stand-in for the BACnet driver's BBacnetObject: a BACnet object in the station (not the real source).
package javax.baja.bacnet;

import javax.baja.bacnet.datatypes.BBacnetObjectIdentifier;
import javax.baja.bacnet.enums.BBacnetObjectType;
import javax.baja.sys.BComponent;
import javax.baja.sys.BDynamicEnum;
import javax.baja.sys.BEnumRange;
import javax.baja.sys.BFacets;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

public class BBacnetObject
  extends BComponent
{
  public static final Property objectId = newProperty(Flags.SUMMARY, BBacnetObjectIdentifier.DEFAULT, makeFacets(75, 12));
  public static final Property objectName = newProperty(0, "", makeFacets(77, 7));
  public static final Property objectType = newProperty(Flags.READONLY, BDynamicEnum.make(0, BEnumRange.make(BBacnetObjectType.TYPE)), makeFacets(79, 9));

  public static BBacnetObject make(BBacnetObjectIdentifier id)
  {
    BBacnetObject obj = new BBacnetObject();
    obj.set(objectId, id, null);
    obj.set(objectType, BDynamicEnum.make(id.getObjectType(), BEnumRange.make(BBacnetObjectType.TYPE)), null);
    return obj;
  }

  /** Facets naming the BACnet property id and its ASN.1 application tag. */
  protected static BFacets makeFacets(int propertyId, int asnType)
  {
    return BFacets.make(new String[] { "pId", "asn" }, new Object[] { propertyId, asnType });
  }

  public BBacnetObjectIdentifier getObjectId() { return (BBacnetObjectIdentifier)get(objectId); }

  public BDynamicEnum getObjectType() { return (BDynamicEnum)get(objectType); }

  public void setObjectName(String name) { setString(objectName, name, null); }

  public static final Type TYPE = Sys.loadType(BBacnetObject.class);
}
