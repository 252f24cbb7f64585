/*
 * Adapts the inherited OWS device manager to AWS devices by overriding the factory hooks, so the
 * manager builds an AWS-specific controller and learn component and reports the AWS device as its
 * default type.
 */
package com.tridium.bacnetAws.ui.device;

import com.tridium.bacnetAws.BBacnetAwsDevice;
import com.tridium.bacnetOws.ui.device.BBacnetOwsDeviceManager;

import javax.baja.registry.TypeInfo;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.ui.util.UiLexicon;
import javax.baja.workbench.mgr.MgrController;
import javax.baja.workbench.mgr.MgrLearn;

/**
 * BBacnetAwsDeviceManager is the BACnet AWS device manager.
 */
public class BBacnetAwsDeviceManager
  extends BBacnetOwsDeviceManager
{
  /**
   * Returns the static TYPE, so type lookups resolve to this subclass rather than the parent
   * manager.
   */
  public Type getType()
  {
    return TYPE;
  }

  public static final Type TYPE = Sys.loadType(BBacnetAwsDeviceManager.class);

  protected MgrController makeController()
  {
    return new BacnetAwsDeviceController(this);
  }

  protected MgrLearn makeLearn()
  {
    return new BacnetAwsDeviceLearn(this);
  }

  /**
   * Supplies the AWS device's type info in place of the parent's.
   */
  protected TypeInfo getDefaultType()
  {
    return BBacnetAwsDevice.TYPE.getTypeInfo();
  }

  /**
   * Lexicon keyed on this class.
   */
  public static final UiLexicon wslex = new UiLexicon(BBacnetAwsDeviceManager.class);
}
