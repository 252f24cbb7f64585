package javax.baja.bacnetAws.config;

import javax.baja.bacnet.config.BBacnetTrendLog;
import javax.baja.bacnet.datatypes.BBacnetObjectIdentifier;
import javax.baja.bacnet.enums.BBacnetObjectType;
import javax.baja.sys.BDynamicEnum;
import javax.baja.sys.BEnumRange;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BBacnetEventLog represents a BACnet Event Log object (object type 25).
 */
public class BBacnetEventLog 
  extends BBacnetTrendLog 
{

//region Type 
  
  /**
   * @return Type of this Object.
   */
  public Type getType() 
  { 
    // Returns this class's own TYPE rather than the inherited trend log type, so instances report
    // the event log type whose objectId defaults to object type 25 and whose objectType is
    // read-only.
    return TYPE; 
  }  
  
//endregion Type

//region Property "objectId"

  /**
   * Slot for the <code>objectId</code> property.
   */
  public static final Property objectId = newProperty(
    Flags.SUMMARY, 
    BBacnetObjectIdentifier.make(25), 
    makeFacets(75, 12)); 

//endregion Property "objectId"

//region Property "objectType"

  /**
   * Slot for the <code>objectType</code> property.
   */
  public static final Property objectType = newProperty(
      Flags.READONLY, 
      BDynamicEnum.make(
        25, 
        BEnumRange.make(BBacnetObjectType.TYPE)), 
      makeFacets(79, 9)); 

//endregion Property "objectType"

  public static final Type TYPE = Sys.loadType(BBacnetEventLog.class);
  
}// class
