// Stand-in for the BACnet driver's history import manager view: discover logs, add an import per selected log (not the real source).
package com.tridium.bacnet.ui.history;

import javax.baja.sys.BComponent;
import javax.baja.ui.CommandArtifact;
import javax.baja.workbench.mgr.BAbstractManager;
import javax.baja.workbench.mgr.MgrController;
import javax.baja.workbench.mgr.MgrLearn;
import javax.baja.workbench.mgr.MgrTypeInfo;

import com.tridium.bacnet.history.BBacnetHistoryDeviceExt;
import com.tridium.bacnet.history.BBacnetHistoryImport;
import com.tridium.bacnet.job.BDiscoveryLog;

public class BBacnetHistoryImportManager
  extends BAbstractManager
{
  protected MgrController makeController() { return new Controller(); }

  protected MgrLearn makeLearn() { return new MgrLearn(this); }

  /** The import types for a discovered log; the first is used. */
  protected MgrTypeInfo[] myTypes(Object ctx) { return MgrTypeInfo.makeArray(BBacnetHistoryImport.TYPE); }

  class Controller
    extends MgrController
  {
    Controller()
    {
      super(BBacnetHistoryImportManager.this);
      discover = new MgrCommand(BBacnetHistoryImportManager.this, null, "discover")
      {
        public CommandArtifact doInvoke()
        {
          setJob(((BBacnetHistoryDeviceExt)getCurrentValue()).submitDiscoveryJob());
          return null;
        }
      };
      addCommand = new MgrCommand(BBacnetHistoryImportManager.this, null, "add")
      {
        public CommandArtifact doInvoke()
        {
          for (BComponent found : getLearn().getSelectedDiscovered())
          {
            BComponent imp = myTypes(found)[0].newInstance();
            imp.set(BBacnetHistoryImport.objectId, ((BDiscoveryLog)found).getObjectId(), null);
            getCurrentValue().add(found.getName(), imp);
          }
          return null;
        }
      };
    }

    protected IMgrCommand[] makeCommands() { return append(super.makeCommands(), new IMgrCommand[] { discover, addCommand }); }

    final MgrCommand discover;
    final MgrCommand addCommand;
  }
}
