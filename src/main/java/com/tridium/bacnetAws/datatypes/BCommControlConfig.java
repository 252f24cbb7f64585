package com.tridium.bacnetAws.datatypes;

import com.tridium.bacnet.datatypes.BRequestConfig;

import javax.baja.bacnet.datatypes.BBacnetAddress;
import javax.baja.bacnet.enums.BBacnetCommControl;
import javax.baja.bacnet.enums.BCharacterSetEncoding;
import javax.baja.security.BPassword;
import javax.baja.sys.BRelTime;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BCommControlConfig is the data attrs for DeviceCommCtrl Action.
 */

public class BCommControlConfig
  extends BRequestConfig
{

/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

////////////////////////////////////////////////////////////////
// Property "deviceAddress"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the <code>deviceAddress</code> property.
   * the BACnet device to configure
   * @see com.tridium.bacnetAws.datatypes.BCommControlConfig#getDeviceAddress
   * @see com.tridium.bacnetAws.datatypes.BCommControlConfig#setDeviceAddress
   */
  public static final Property deviceAddress = newProperty(Flags.HIDDEN, BBacnetAddress.DEFAULT, null);

  /**
   * Get the <code>deviceAddress</code> property.
   * the BACnet device to configure
   * @see com.tridium.bacnetAws.datatypes.BCommControlConfig#deviceAddress
   */
  public BBacnetAddress getDeviceAddress() { return (BBacnetAddress)get(deviceAddress); }

  /**
   * Set the <code>deviceAddress</code> property.
   * the BACnet device to configure
   * @see com.tridium.bacnetAws.datatypes.BCommControlConfig#deviceAddress
   */
  public void setDeviceAddress(BBacnetAddress v) { set(deviceAddress, v, null); }

////////////////////////////////////////////////////////////////
// Property "characterSet"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the <code>characterSet</code> property.
   * the configured CharSet Setting
   * @see com.tridium.bacnetAws.datatypes.BCommControlConfig#getCharacterSet
   * @see com.tridium.bacnetAws.datatypes.BCommControlConfig#setCharacterSet
   */
  public static final Property characterSet = newProperty(Flags.HIDDEN, BCharacterSetEncoding.ansiX3_4, null);

  /**
   * Get the <code>characterSet</code> property.
   * the configured CharSet Setting
   * @see com.tridium.bacnetAws.datatypes.BCommControlConfig#characterSet
   */
  public BCharacterSetEncoding getCharacterSet() { return (BCharacterSetEncoding)get(characterSet); }

  /**
   * Set the <code>characterSet</code> property.
   * the configured CharSet Setting
   * @see com.tridium.bacnetAws.datatypes.BCommControlConfig#characterSet
   */
  public void setCharacterSet(BCharacterSetEncoding v) { set(characterSet, v, null); }

////////////////////////////////////////////////////////////////
// Property "enableDisable"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the <code>enableDisable</code> property.
   * desired state of communication
   * @see com.tridium.bacnetAws.datatypes.BCommControlConfig#getEnableDisable
   * @see com.tridium.bacnetAws.datatypes.BCommControlConfig#setEnableDisable
   */
  public static final Property enableDisable = newProperty(0, BBacnetCommControl.enable, null);

  /**
   * Get the <code>enableDisable</code> property.
   * desired state of communication
   * @see com.tridium.bacnetAws.datatypes.BCommControlConfig#enableDisable
   */
  public BBacnetCommControl getEnableDisable() { return (BBacnetCommControl)get(enableDisable); }

  /**
   * Set the <code>enableDisable</code> property.
   * desired state of communication
   * @see com.tridium.bacnetAws.datatypes.BCommControlConfig#enableDisable
   */
  public void setEnableDisable(BBacnetCommControl v) { set(enableDisable, v, null); }

////////////////////////////////////////////////////////////////
// Property "duration"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the <code>duration</code> property.
   * How long communication should be disabled before returning to enable state
   * @see com.tridium.bacnetAws.datatypes.BCommControlConfig#getDuration
   * @see com.tridium.bacnetAws.datatypes.BCommControlConfig#setDuration
   */
  public static final Property duration = newProperty(0, BRelTime.DEFAULT, null);

  /**
   * Get the <code>duration</code> property.
   * How long communication should be disabled before returning to enable state
   * @see com.tridium.bacnetAws.datatypes.BCommControlConfig#duration
   */
  public BRelTime getDuration() { return (BRelTime)get(duration); }

  /**
   * Set the <code>duration</code> property.
   * How long communication should be disabled before returning to enable state
   * @see com.tridium.bacnetAws.datatypes.BCommControlConfig#duration
   */
  public void setDuration(BRelTime v) { set(duration, v, null); }

////////////////////////////////////////////////////////////////
// Property "password"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the <code>password</code> property.
   * @see com.tridium.bacnetAws.datatypes.BCommControlConfig#getPassword
   * @see com.tridium.bacnetAws.datatypes.BCommControlConfig#setPassword
   */
  public static final Property password = newProperty(0, BPassword.DEFAULT, null);

  /**
   * Get the <code>password</code> property.
   * @see com.tridium.bacnetAws.datatypes.BCommControlConfig#password
   */
  public BPassword getPassword() { return (BPassword)get(password); }

  /**
   * Set the <code>password</code> property.
   * @see com.tridium.bacnetAws.datatypes.BCommControlConfig#password
   */
  public void setPassword(BPassword v) { set(password, v, null); }

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////
  
  /**
   * Return the static type instance.
   */
  public Type getType() { return TYPE; }

  public static final Type TYPE = Sys.loadType(BCommControlConfig.class);
/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

  public void setPassword(String s) {
    setPassword(BPassword.make(s));
  }
}
