package com.tridium.bacnetAws.datatypes;

import javax.baja.sys.BStruct;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Ords and object ids of a set of objects.
 */
public class BObjectParameters extends BStruct
{

/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

////////////////////////////////////////////////////////////////
// Property "ords"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the <code>ords</code> property.
   * @see com.tridium.bacnetAws.datatypes.BObjectParameters#getOrds
   * @see com.tridium.bacnetAws.datatypes.BObjectParameters#setOrds
   */
  public static final Property ords = newProperty(0, "", null);

  /**
   * Get the <code>ords</code> property.
   * @see com.tridium.bacnetAws.datatypes.BObjectParameters#ords
   */
  public String getOrds() { return getString(ords); }

  /**
   * Set the <code>ords</code> property.
   * @see com.tridium.bacnetAws.datatypes.BObjectParameters#ords
   */
  public void setOrds(String v) { setString(ords, v, null); }

////////////////////////////////////////////////////////////////
// Property "objectIds"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the <code>objectIds</code> property.
   * @see com.tridium.bacnetAws.datatypes.BObjectParameters#getObjectIds
   * @see com.tridium.bacnetAws.datatypes.BObjectParameters#setObjectIds
   */
  public static final Property objectIds = newProperty(0, "", null);

  /**
   * Get the <code>objectIds</code> property.
   * @see com.tridium.bacnetAws.datatypes.BObjectParameters#objectIds
   */
  public String getObjectIds() { return getString(objectIds); }

  /**
   * Set the <code>objectIds</code> property.
   * @see com.tridium.bacnetAws.datatypes.BObjectParameters#objectIds
   */
  public void setObjectIds(String v) { setString(objectIds, v, null); }

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////
  
  /**
   * Return the static type instance.
   */
  public Type getType() { return TYPE; }

  public static final Type TYPE = Sys.loadType(BObjectParameters.class);
/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

}
