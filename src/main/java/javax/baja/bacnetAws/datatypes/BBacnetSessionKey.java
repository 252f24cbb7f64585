package javax.baja.bacnetAws.datatypes;

import javax.baja.bacnet.BacnetConst;
import javax.baja.bacnet.datatypes.BBacnetAddress;
import javax.baja.bacnet.datatypes.BBacnetOctetString;
import javax.baja.bacnet.datatypes.BIBacnetDataType;
import javax.baja.bacnet.io.AsnException;
import javax.baja.bacnet.io.AsnInput;
import javax.baja.bacnet.io.AsnOutput;
import javax.baja.sys.BStruct;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

public final class BBacnetSessionKey
  extends BStruct
  implements BIBacnetDataType
{
  /**
   * Slot for the {@code sessionKey} property.
   * @see #getSessionKey
   * @see #setSessionKey
   */
  public static final Property sessionKey = newProperty(0, BBacnetOctetString.DEFAULT, null);

  /**
   * Get the {@code sessionKey} property.
   * @see #sessionKey
   */
  public BBacnetOctetString getSessionKey() { return (BBacnetOctetString)get(sessionKey); }

  /**
   * Set the {@code sessionKey} property.
   * @see #sessionKey
   */
  public void setSessionKey(BBacnetOctetString v) { set(sessionKey, v, null); }

  /**
   * Slot for the {@code peerAddress} property.
   * @see #getPeerAddress
   * @see #setPeerAddress
   */
  public static final Property peerAddress = newProperty(0, new BBacnetAddress(), null);

  /**
   * Get the {@code peerAddress} property.
   * @see #peerAddress
   */
  public BBacnetAddress getPeerAddress() { return (BBacnetAddress)get(peerAddress); }

  /**
   * Set the {@code peerAddress} property.
   * @see #peerAddress
   */
  public void setPeerAddress(BBacnetAddress v) { set(peerAddress, v, null); }

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

  /**
   * The {@code BBacnetSessionKey} type.
   */
  public static final Type TYPE = Sys.loadType(BBacnetSessionKey.class);

  /**
   * Get the type.
   */
  @Override
  public Type getType() { return TYPE; }

////////////////////////////////////////////////////////////////
// Object
////////////////////////////////////////////////////////////////

  public String toString(Context cx)
  {
    StringBuffer sb = new StringBuffer();
    sb.append("sessionKey=");
    sb.append(getSessionKey());
    sb.append(",peerAddress=");
    sb.append(getPeerAddress());
    return sb.toString();
  }

////////////////////////////////////////////////////////////////
// BIBacnetDataType
////////////////////////////////////////////////////////////////

  @Override
  public void writeAsn(AsnOutput out)
  {
    out.writeOctetString(getSessionKey().getBytes());
    getPeerAddress().writeAsn(out);
  }

  @Override
  public void readAsn(AsnInput in)
    throws AsnException
  {
    set(sessionKey, BBacnetOctetString.make(in.readOctetString()),BacnetConst.noWrite);
    getPeerAddress().readAsn(in);
  }
}
