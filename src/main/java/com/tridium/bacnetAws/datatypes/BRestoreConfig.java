package com.tridium.bacnetAws.datatypes;

import com.tridium.bacnet.datatypes.BRequestConfig;

import javax.baja.bacnet.datatypes.BBacnetAddress;
import javax.baja.bacnet.datatypes.BBacnetObjectIdentifier;
import javax.baja.bacnet.enums.BCharacterSetEncoding;
import javax.baja.naming.BOrd;
import javax.baja.security.BPassword;
import javax.baja.sys.Flags;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BRestoreConfig is the data attrs for the Restore Actions.
 */
public class BRestoreConfig extends BRequestConfig
{

/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

////////////////////////////////////////////////////////////////
// Property "directory"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the <code>directory</code> property.
   * the directory that the restore data is in
   * @see com.tridium.bacnetAws.datatypes.BRestoreConfig#getDirectory
   * @see com.tridium.bacnetAws.datatypes.BRestoreConfig#setDirectory
   */
  public static final Property directory = newProperty(0, BOrd.DEFAULT, null);

  /**
   * Get the <code>directory</code> property.
   * the directory that the restore data is in
   * @see com.tridium.bacnetAws.datatypes.BRestoreConfig#directory
   */
  public BOrd getDirectory() { return (BOrd)get(directory); }

  /**
   * Set the <code>directory</code> property.
   * the directory that the restore data is in
   * @see com.tridium.bacnetAws.datatypes.BRestoreConfig#directory
   */
  public void setDirectory(BOrd v) { set(directory, v, null); }

////////////////////////////////////////////////////////////////
// Property "deviceAddress"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the <code>deviceAddress</code> property.
   * the BACnet deviceAddress to restore
   * @see com.tridium.bacnetAws.datatypes.BRestoreConfig#getDeviceAddress
   * @see com.tridium.bacnetAws.datatypes.BRestoreConfig#setDeviceAddress
   */
  public static final Property deviceAddress = newProperty(Flags.HIDDEN, BBacnetAddress.DEFAULT, null);

  /**
   * Get the <code>deviceAddress</code> property.
   * the BACnet deviceAddress to restore
   * @see com.tridium.bacnetAws.datatypes.BRestoreConfig#deviceAddress
   */
  public BBacnetAddress getDeviceAddress() { return (BBacnetAddress)get(deviceAddress); }

  /**
   * Set the <code>deviceAddress</code> property.
   * the BACnet deviceAddress to restore
   * @see com.tridium.bacnetAws.datatypes.BRestoreConfig#deviceAddress
   */
  public void setDeviceAddress(BBacnetAddress v) { set(deviceAddress, v, null); }

////////////////////////////////////////////////////////////////
// Property "deviceId"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the <code>deviceId</code> property.
   * the BACnet deviceId to restore
   * @see com.tridium.bacnetAws.datatypes.BRestoreConfig#getDeviceId
   * @see com.tridium.bacnetAws.datatypes.BRestoreConfig#setDeviceId
   */
  public static final Property deviceId = newProperty(Flags.HIDDEN, BBacnetObjectIdentifier.DEFAULT, null);

  /**
   * Get the <code>deviceId</code> property.
   * the BACnet deviceId to restore
   * @see com.tridium.bacnetAws.datatypes.BRestoreConfig#deviceId
   */
  public BBacnetObjectIdentifier getDeviceId() { return (BBacnetObjectIdentifier)get(deviceId); }

  /**
   * Set the <code>deviceId</code> property.
   * the BACnet deviceId to restore
   * @see com.tridium.bacnetAws.datatypes.BRestoreConfig#deviceId
   */
  public void setDeviceId(BBacnetObjectIdentifier v) { set(deviceId, v, null); }

////////////////////////////////////////////////////////////////
// Property "characterSet"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the <code>characterSet</code> property.
   * the Characteset Encoding to used
   * @see com.tridium.bacnetAws.datatypes.BRestoreConfig#getCharacterSet
   * @see com.tridium.bacnetAws.datatypes.BRestoreConfig#setCharacterSet
   */
  public static final Property characterSet = newProperty(Flags.HIDDEN, BCharacterSetEncoding.ansiX3_4, null);

  /**
   * Get the <code>characterSet</code> property.
   * the Characteset Encoding to used
   * @see com.tridium.bacnetAws.datatypes.BRestoreConfig#characterSet
   */
  public BCharacterSetEncoding getCharacterSet() { return (BCharacterSetEncoding)get(characterSet); }

  /**
   * Set the <code>characterSet</code> property.
   * the Characteset Encoding to used
   * @see com.tridium.bacnetAws.datatypes.BRestoreConfig#characterSet
   */
  public void setCharacterSet(BCharacterSetEncoding v) { set(characterSet, v, null); }

////////////////////////////////////////////////////////////////
// Property "password"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the <code>password</code> property.
   * @see com.tridium.bacnetAws.datatypes.BRestoreConfig#getPassword
   * @see com.tridium.bacnetAws.datatypes.BRestoreConfig#setPassword
   */
  public static final Property password = newProperty(0, BPassword.DEFAULT, null);

  /**
   * Get the <code>password</code> property.
   * @see com.tridium.bacnetAws.datatypes.BRestoreConfig#password
   */
  public BPassword getPassword() { return (BPassword)get(password); }

  /**
   * Set the <code>password</code> property.
   * @see com.tridium.bacnetAws.datatypes.BRestoreConfig#password
   */
  public void setPassword(BPassword v) { set(password, v, null); }

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////
  
  /**
   * Return the static type instance.
   */
  public Type getType() { return TYPE; }

  public static final Type TYPE = Sys.loadType(BRestoreConfig.class);
/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

  public void setPassword(String s) {    setPassword(BPassword.make(s));  }
}
