package com.tridium.bacnetAws.datatypes;

import javax.baja.naming.BOrd;
import javax.baja.sys.BStruct;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Parameters for creating objects.
 */
public class BCreateObjectParameters extends BStruct
{

/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

////////////////////////////////////////////////////////////////
// Property "objectIds"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the <code>objectIds</code> property.
   * @see com.tridium.bacnetAws.datatypes.BCreateObjectParameters#getObjectIds
   * @see com.tridium.bacnetAws.datatypes.BCreateObjectParameters#setObjectIds
   */
  public static final Property objectIds = newProperty(0, "", null);

  /**
   * Get the <code>objectIds</code> property.
   * @see com.tridium.bacnetAws.datatypes.BCreateObjectParameters#objectIds
   */
  public String getObjectIds() { return getString(objectIds); }

  /**
   * Set the <code>objectIds</code> property.
   * @see com.tridium.bacnetAws.datatypes.BCreateObjectParameters#objectIds
   */
  public void setObjectIds(String v) { setString(objectIds, v, null); }

////////////////////////////////////////////////////////////////
// Property "parentOrd"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the <code>parentOrd</code> property.
   * @see com.tridium.bacnetAws.datatypes.BCreateObjectParameters#getParentOrd
   * @see com.tridium.bacnetAws.datatypes.BCreateObjectParameters#setParentOrd
   */
  public static final Property parentOrd = newProperty(0, BOrd.DEFAULT, null);

  /**
   * Get the <code>parentOrd</code> property.
   * @see com.tridium.bacnetAws.datatypes.BCreateObjectParameters#parentOrd
   */
  public BOrd getParentOrd() { return (BOrd)get(parentOrd); }

  /**
   * Set the <code>parentOrd</code> property.
   * @see com.tridium.bacnetAws.datatypes.BCreateObjectParameters#parentOrd
   */
  public void setParentOrd(BOrd v) { set(parentOrd, v, null); }

////////////////////////////////////////////////////////////////
// Property "sendInitValues"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the <code>sendInitValues</code> property.
   * @see com.tridium.bacnetAws.datatypes.BCreateObjectParameters#getSendInitValues
   * @see com.tridium.bacnetAws.datatypes.BCreateObjectParameters#setSendInitValues
   */
  public static final Property sendInitValues = newProperty(0, "", null);

  /**
   * Get the <code>sendInitValues</code> property.
   * @see com.tridium.bacnetAws.datatypes.BCreateObjectParameters#sendInitValues
   */
  public String getSendInitValues() { return getString(sendInitValues); }

  /**
   * Set the <code>sendInitValues</code> property.
   * @see com.tridium.bacnetAws.datatypes.BCreateObjectParameters#sendInitValues
   */
  public void setSendInitValues(String v) { setString(sendInitValues, v, null); }

////////////////////////////////////////////////////////////////
// Property "names"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the <code>names</code> property.
   * @see com.tridium.bacnetAws.datatypes.BCreateObjectParameters#getNames
   * @see com.tridium.bacnetAws.datatypes.BCreateObjectParameters#setNames
   */
  public static final Property names = newProperty(0, "", null);

  /**
   * Get the <code>names</code> property.
   * @see com.tridium.bacnetAws.datatypes.BCreateObjectParameters#names
   */
  public String getNames() { return getString(names); }

  /**
   * Set the <code>names</code> property.
   * @see com.tridium.bacnetAws.datatypes.BCreateObjectParameters#names
   */
  public void setNames(String v) { setString(names, v, null); }

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////
  
  /**
   * Return the static type instance.
   */
  public Type getType() { return TYPE; }

  public static final Type TYPE = Sys.loadType(BCreateObjectParameters.class);
/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

}
