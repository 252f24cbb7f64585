package com.tridium.bacnetAws.datatypes;

import com.tridium.bacnet.datatypes.BRequestConfig;
import com.tridium.bacnetAws.enums.BReinitializeCommand;

import javax.baja.bacnet.datatypes.BBacnetAddress;
import javax.baja.bacnet.enums.BBacnetReinitializedDeviceState;
import javax.baja.bacnet.enums.BCharacterSetEncoding;
import javax.baja.security.BPassword;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BReinitializeDeviceConfig is the data attrs for the ReinitializeDevice Action.
 */

public class BReinitializeDeviceConfig
  extends BRequestConfig
{

/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

////////////////////////////////////////////////////////////////
// Property "deviceAddress"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the <code>deviceAddress</code> property.
   * the BACnet device to configure
   * @see com.tridium.bacnetAws.datatypes.BReinitializeDeviceConfig#getDeviceAddress
   * @see com.tridium.bacnetAws.datatypes.BReinitializeDeviceConfig#setDeviceAddress
   */
  public static final Property deviceAddress = newProperty(Flags.HIDDEN, BBacnetAddress.DEFAULT, null);

  /**
   * Get the <code>deviceAddress</code> property.
   * the BACnet device to configure
   * @see com.tridium.bacnetAws.datatypes.BReinitializeDeviceConfig#deviceAddress
   */
  public BBacnetAddress getDeviceAddress() { return (BBacnetAddress)get(deviceAddress); }

  /**
   * Set the <code>deviceAddress</code> property.
   * the BACnet device to configure
   * @see com.tridium.bacnetAws.datatypes.BReinitializeDeviceConfig#deviceAddress
   */
  public void setDeviceAddress(BBacnetAddress v) { set(deviceAddress, v, null); }

////////////////////////////////////////////////////////////////
// Property "characterSet"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the <code>characterSet</code> property.
   * the configured CharSet Setting
   * @see com.tridium.bacnetAws.datatypes.BReinitializeDeviceConfig#getCharacterSet
   * @see com.tridium.bacnetAws.datatypes.BReinitializeDeviceConfig#setCharacterSet
   */
  public static final Property characterSet = newProperty(Flags.HIDDEN, BCharacterSetEncoding.ansiX3_4, null);

  /**
   * Get the <code>characterSet</code> property.
   * the configured CharSet Setting
   * @see com.tridium.bacnetAws.datatypes.BReinitializeDeviceConfig#characterSet
   */
  public BCharacterSetEncoding getCharacterSet() { return (BCharacterSetEncoding)get(characterSet); }

  /**
   * Set the <code>characterSet</code> property.
   * the configured CharSet Setting
   * @see com.tridium.bacnetAws.datatypes.BReinitializeDeviceConfig#characterSet
   */
  public void setCharacterSet(BCharacterSetEncoding v) { set(characterSet, v, null); }

////////////////////////////////////////////////////////////////
// Property "reinitializeCommand"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the <code>reinitializeCommand</code> property.
   * the desired state of the device
   * @see com.tridium.bacnetAws.datatypes.BReinitializeDeviceConfig#getReinitializeCommand
   * @see com.tridium.bacnetAws.datatypes.BReinitializeDeviceConfig#setReinitializeCommand
   */
  public static final Property reinitializeCommand = newProperty(0, BReinitializeCommand.warmStart, null);

  /**
   * Get the <code>reinitializeCommand</code> property.
   * the desired state of the device
   * @see com.tridium.bacnetAws.datatypes.BReinitializeDeviceConfig#reinitializeCommand
   */
  public BReinitializeCommand getReinitializeCommand() { return (BReinitializeCommand)get(reinitializeCommand); }

  /**
   * Set the <code>reinitializeCommand</code> property.
   * the desired state of the device
   * @see com.tridium.bacnetAws.datatypes.BReinitializeDeviceConfig#reinitializeCommand
   */
  public void setReinitializeCommand(BReinitializeCommand v) { set(reinitializeCommand, v, null); }

////////////////////////////////////////////////////////////////
// Property "password"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the <code>password</code> property.
   * @see com.tridium.bacnetAws.datatypes.BReinitializeDeviceConfig#getPassword
   * @see com.tridium.bacnetAws.datatypes.BReinitializeDeviceConfig#setPassword
   */
  public static final Property password = newProperty(0, BPassword.DEFAULT, null);

  /**
   * Get the <code>password</code> property.
   * @see com.tridium.bacnetAws.datatypes.BReinitializeDeviceConfig#password
   */
  public BPassword getPassword() { return (BPassword)get(password); }

  /**
   * Set the <code>password</code> property.
   * @see com.tridium.bacnetAws.datatypes.BReinitializeDeviceConfig#password
   */
  public void setPassword(BPassword v) { set(password, v, null); }

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////
  
  /**
   * Return the static type instance.
   */
  public Type getType() { return TYPE; }

  public static final Type TYPE = Sys.loadType(BReinitializeDeviceConfig.class);
/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

  public void setPassword(String s) {    setPassword(BPassword.make(s));  }

  /**
   * Maps the reinitialize command to the device state with the same ordinal.
   */
  public BBacnetReinitializedDeviceState getReinitializedStateOfDevice(){
    return BBacnetReinitializedDeviceState.make(getReinitializeCommand().getOrdinal());
  }
}
