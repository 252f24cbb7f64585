// Stand-in for the BACnet driver's history import of one log (not the real source).
package com.tridium.bacnet.history;

import javax.baja.bacnet.datatypes.BBacnetObjectIdentifier;
import javax.baja.sys.BComponent;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

public class BBacnetHistoryImport
  extends BComponent
{
  public static final Property objectId = newProperty(0, BBacnetObjectIdentifier.DEFAULT, null);

  public static final Type TYPE = Sys.loadType(BBacnetHistoryImport.class);
}
