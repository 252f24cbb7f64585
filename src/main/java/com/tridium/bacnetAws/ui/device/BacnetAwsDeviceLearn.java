/*
 * Reports the result of reinitialize-device and device-communication-control jobs in a dialog when
 * they finish. A successful job shows the lexicon's success text. Any other job state shows the
 * fail pattern, filled with the job's failureCause string, or with an empty string when that slot
 * is absent. Jobs of other types go to the inherited handler.
 */
package com.tridium.bacnetAws.ui.device;

import com.tridium.bacnetAws.job.BDeviceCommControlJob;
import com.tridium.bacnetAws.job.BReinitializeDeviceJob;
import com.tridium.bacnetOws.ui.device.BacnetOwsDeviceLearn;

import java.text.MessageFormat;

import javax.baja.job.BJob;
import javax.baja.job.BJobState;
import javax.baja.sys.BString;
import javax.baja.sys.Type;
import javax.baja.ui.BDialog;
import javax.baja.ui.util.UiLexicon;

/**
 * BacnetAwsDeviceLearn reports the results of reinitialize-device and
 * device-communication-control jobs.
 */
public class BacnetAwsDeviceLearn
  extends BacnetOwsDeviceLearn
{
  public void jobComplete(BJob bjob)
  {
    Type jobType = bjob.getType();
    // Leases the job briefly before its state and failureCause slot are read.
    bjob.lease(1);
    if (jobType == BReinitializeDeviceJob.TYPE)
    {
      String umsg = null;
      if (bjob.getJobState() == BJobState.success)
      {
        umsg = awslex.getText("reinitDevice.success");
      } else
      {
        // Stays empty when the job has no failureCause slot, so the message still formats.
        String cause = "";
        BString reason = (BString)bjob.get("failureCause");
        if (reason != null)
          cause = reason.getString();
        umsg = MessageFormat.format(awslex.getText("reinitDevice.fail"), new Object[] {
          cause
        });
      }
      BDialog.message(getManager(), awslex.getText("reinitDevice.title"), umsg);
    } else
    if (jobType == BDeviceCommControlJob.TYPE)
    {
      String umsg = null;
      if (bjob.getJobState() == BJobState.success)
      {
        umsg = awslex.getText("devCommCtrl.success");
      } else
      {
        String cause = "";
        BString reason = (BString)bjob.get("failureCause");
        if (reason != null)
          cause = reason.getString();
        umsg = MessageFormat.format(awslex.getText("devCommCtrl.fail"), new Object[] {
          cause
        });
      }
      BDialog.message(getManager(), awslex.getText("devCommCtrl.title"), umsg);
    } else
    {
      super.jobComplete(bjob);
    }
  }

  private final void initLexicon()
  {
    // The lexicon is bound to this class, not to the device manager's shared lexicon.
    awslex = new UiLexicon(BacnetAwsDeviceLearn.class);
  }

  public BacnetAwsDeviceLearn(BBacnetAwsDeviceManager manager)
  {
    super(manager);
    // The lexicon is created only after the superclass constructor returns.
    initLexicon();
  }

  UiLexicon awslex;
}
