package com.tridium.bacnetAws.history;

import com.tridium.bacnet.history.BBacnetHistoryImport;

import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BBacnetEventLogImport imports the records of a BACnet Event Log.
 */
public class BBacnetEventLogImport
  extends BBacnetHistoryImport
{
  public Type getType() { return TYPE; }

  public static final Type TYPE = Sys.loadType(BBacnetEventLogImport.class);
}
