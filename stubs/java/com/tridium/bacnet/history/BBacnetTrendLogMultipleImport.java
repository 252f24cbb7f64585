// Stand-in for the BACnet driver's trend log multiple import (not the real source).
package com.tridium.bacnet.history;

import javax.baja.sys.Sys;
import javax.baja.sys.Type;

public class BBacnetTrendLogMultipleImport
  extends BBacnetHistoryImport
{
  public static final Type TYPE = Sys.loadType(BBacnetTrendLogMultipleImport.class);
}
