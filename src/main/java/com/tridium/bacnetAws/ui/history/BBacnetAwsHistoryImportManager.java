/*
 * Chooses which history import type a Workbench manager offers for a discovered BACnet log object,
 * based on the object's BACnet type, and exposes the shared Type for the framework.
 */
package com.tridium.bacnetAws.ui.history;

import com.tridium.bacnet.history.BBacnetHistoryImport;
import com.tridium.bacnet.history.BBacnetTrendLogMultipleImport;
import com.tridium.bacnet.job.BDiscoveryLog;
import com.tridium.bacnet.ui.history.BBacnetHistoryImportManager;
import com.tridium.bacnetAws.history.BBacnetEventLogImport;

import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.workbench.mgr.MgrTypeInfo;

public class BBacnetAwsHistoryImportManager
  extends BBacnetHistoryImportManager
{
  @Override
  public Type getType()
  {
    return TYPE;
  }

  /**
   * Choose the import type by BACnet object type:
   * 27 = trend log multiple, 25 = event log, anything else = trend log.
   */
  @Override
  protected MgrTypeInfo[] myTypes(Object ctx)
  {
    // The ctx must be a BDiscoveryLog, since both tests cast it; each branch hands a single type
    // to makeArray.
    if (((BDiscoveryLog)ctx).getObjectId().getObjectType() == 27)
      return MgrTypeInfo.makeArray(BBacnetTrendLogMultipleImport.TYPE);
    else if (((BDiscoveryLog)ctx).getObjectId().getObjectType() == 25)
      return MgrTypeInfo.makeArray(BBacnetEventLogImport.TYPE);
    else
      return MgrTypeInfo.makeArray(BBacnetHistoryImport.TYPE);
  }

  /**
   * Loaded once at class initialization, so every instance's getType returns this same Type.
   */
  public static final Type TYPE = Sys.loadType(BBacnetAwsHistoryImportManager.class);

}
