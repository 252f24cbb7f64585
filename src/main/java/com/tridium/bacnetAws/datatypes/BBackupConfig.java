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

public class BBackupConfig extends BRequestConfig
{

/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

////////////////////////////////////////////////////////////////
// Property "baseDirectory"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the <code>baseDirectory</code> property.
   * The default ord of the root for all backed up files.
   * @see com.tridium.bacnetAws.datatypes.BBackupConfig#getBaseDirectory
   * @see com.tridium.bacnetAws.datatypes.BBackupConfig#setBaseDirectory
   */
  public static final Property baseDirectory = newProperty(0, BOrd.DEFAULT, null);

  /**
   * Get the <code>baseDirectory</code> property.
   * The default ord of the root for all backed up files.
   * @see com.tridium.bacnetAws.datatypes.BBackupConfig#baseDirectory
   */
  public BOrd getBaseDirectory() { return (BOrd)get(baseDirectory); }

  /**
   * Set the <code>baseDirectory</code> property.
   * The default ord of the root for all backed up files.
   * @see com.tridium.bacnetAws.datatypes.BBackupConfig#baseDirectory
   */
  public void setBaseDirectory(BOrd v) { set(baseDirectory, v, null); }

////////////////////////////////////////////////////////////////
// Property "deviceDirectoryName"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the <code>deviceDirectoryName</code> property.
   * The name of the directory that holds all of the information about a specific device
   * @see com.tridium.bacnetAws.datatypes.BBackupConfig#getDeviceDirectoryName
   * @see com.tridium.bacnetAws.datatypes.BBackupConfig#setDeviceDirectoryName
   */
  public static final Property deviceDirectoryName = newProperty(0, "", null);

  /**
   * Get the <code>deviceDirectoryName</code> property.
   * The name of the directory that holds all of the information about a specific device
   * @see com.tridium.bacnetAws.datatypes.BBackupConfig#deviceDirectoryName
   */
  public String getDeviceDirectoryName() { return getString(deviceDirectoryName); }

  /**
   * Set the <code>deviceDirectoryName</code> property.
   * The name of the directory that holds all of the information about a specific device
   * @see com.tridium.bacnetAws.datatypes.BBackupConfig#deviceDirectoryName
   */
  public void setDeviceDirectoryName(String v) { setString(deviceDirectoryName, v, null); }

////////////////////////////////////////////////////////////////
// Property "deviceAddress"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the <code>deviceAddress</code> property.
   * the BACnet deviceAddress to backup
   * @see com.tridium.bacnetAws.datatypes.BBackupConfig#getDeviceAddress
   * @see com.tridium.bacnetAws.datatypes.BBackupConfig#setDeviceAddress
   */
  public static final Property deviceAddress = newProperty(Flags.HIDDEN, BBacnetAddress.DEFAULT, null);

  /**
   * Get the <code>deviceAddress</code> property.
   * the BACnet deviceAddress to backup
   * @see com.tridium.bacnetAws.datatypes.BBackupConfig#deviceAddress
   */
  public BBacnetAddress getDeviceAddress() { return (BBacnetAddress)get(deviceAddress); }

  /**
   * Set the <code>deviceAddress</code> property.
   * the BACnet deviceAddress to backup
   * @see com.tridium.bacnetAws.datatypes.BBackupConfig#deviceAddress
   */
  public void setDeviceAddress(BBacnetAddress v) { set(deviceAddress, v, null); }

////////////////////////////////////////////////////////////////
// Property "deviceId"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the <code>deviceId</code> property.
   * the BACnet deviceId to backup
   * @see com.tridium.bacnetAws.datatypes.BBackupConfig#getDeviceId
   * @see com.tridium.bacnetAws.datatypes.BBackupConfig#setDeviceId
   */
  public static final Property deviceId = newProperty(Flags.HIDDEN, BBacnetObjectIdentifier.DEFAULT, null);

  /**
   * Get the <code>deviceId</code> property.
   * the BACnet deviceId to backup
   * @see com.tridium.bacnetAws.datatypes.BBackupConfig#deviceId
   */
  public BBacnetObjectIdentifier getDeviceId() { return (BBacnetObjectIdentifier)get(deviceId); }

  /**
   * Set the <code>deviceId</code> property.
   * the BACnet deviceId to backup
   * @see com.tridium.bacnetAws.datatypes.BBackupConfig#deviceId
   */
  public void setDeviceId(BBacnetObjectIdentifier v) { set(deviceId, v, null); }

////////////////////////////////////////////////////////////////
// Property "characterSet"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the <code>characterSet</code> property.
   * the Characteset Encoding to used
   * @see com.tridium.bacnetAws.datatypes.BBackupConfig#getCharacterSet
   * @see com.tridium.bacnetAws.datatypes.BBackupConfig#setCharacterSet
   */
  public static final Property characterSet = newProperty(Flags.HIDDEN, BCharacterSetEncoding.ansiX3_4, null);

  /**
   * Get the <code>characterSet</code> property.
   * the Characteset Encoding to used
   * @see com.tridium.bacnetAws.datatypes.BBackupConfig#characterSet
   */
  public BCharacterSetEncoding getCharacterSet() { return (BCharacterSetEncoding)get(characterSet); }

  /**
   * Set the <code>characterSet</code> property.
   * the Characteset Encoding to used
   * @see com.tridium.bacnetAws.datatypes.BBackupConfig#characterSet
   */
  public void setCharacterSet(BCharacterSetEncoding v) { set(characterSet, v, null); }

////////////////////////////////////////////////////////////////
// Property "password"
////////////////////////////////////////////////////////////////

  /**
   * Slot for the <code>password</code> property.
   * @see com.tridium.bacnetAws.datatypes.BBackupConfig#getPassword
   * @see com.tridium.bacnetAws.datatypes.BBackupConfig#setPassword
   */
  public static final Property password = newProperty(0, BPassword.DEFAULT, null);

  /**
   * Get the <code>password</code> property.
   * @see com.tridium.bacnetAws.datatypes.BBackupConfig#password
   */
  public BPassword getPassword() { return (BPassword)get(password); }

  /**
   * Set the <code>password</code> property.
   * @see com.tridium.bacnetAws.datatypes.BBackupConfig#password
   */
  public void setPassword(BPassword v) { set(password, v, null); }

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////
  
  /**
   * Return the static type instance.
   */
  public Type getType() { return TYPE; }

  public static final Type TYPE = Sys.loadType(BBackupConfig.class);
/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

  public void setPassword(String s) {
    setPassword(BPassword.make(s));
  }
   
}
