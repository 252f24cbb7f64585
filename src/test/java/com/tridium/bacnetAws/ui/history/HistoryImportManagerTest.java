/*
 * Tests discovery and adding of log imports on Device1's trendLogs extension. Discovery must list
 * a trend log, an event log and a trend log multiple, in that order. Adding them must create one
 * import per log, named like the log and of the import type that matches its log type.
 */
package com.tridium.bacnetAws.ui.history;

import static org.junit.Assert.assertEquals;

import com.tridium.bacnet.history.BBacnetHistoryImport;
import com.tridium.bacnet.history.BBacnetTrendLogMultipleImport;
import com.tridium.bacnetAws.StationTest;
import com.tridium.bacnetAws.history.BBacnetEventLogImport;

import javax.baja.sys.BComponent;
import javax.baja.workbench.mgr.BAbstractManager;

import org.junit.Test;

public class HistoryImportManagerTest
  extends StationTest
{
  @Test
  public void discoverKeepsTheLogsAndAddImportsEachByItsType()
    throws Exception
  {
    BAbstractManager view = open("Drivers/BacnetAwsNetwork/Device1/trendLogs");
    run(view, "discover");
    BComponent[] found = view.getLearn().getDiscovered();
    assertEquals(3, found.length);
    assertEquals("trendLog_1 eventLog_1 trendLogMultiple_1",
      found[0].getName() + " " + found[1].getName() + " " + found[2].getName());

    view.getController().select(new String[] { "trendLog_1", "eventLog_1", "trendLogMultiple_1" });
    run(view, "add");
    BComponent ext = view.getCurrentValue();
    // Trend log, event log and trend log multiple each map to their own import type.
    assertEquals(BBacnetHistoryImport.TYPE, ext.get("trendLog_1").getType());
    assertEquals(BBacnetEventLogImport.TYPE, ext.get("eventLog_1").getType());
    assertEquals(BBacnetTrendLogMultipleImport.TYPE, ext.get("trendLogMultiple_1").getType());
  }
}
