// Stand-in for the BACnet driver's BBacnetOctetString, shown as hex (not the real source).
package javax.baja.bacnet.datatypes;

import javax.baja.sys.BObject;
import javax.baja.sys.BSimple;

public final class BBacnetOctetString
  extends BSimple
{
  public static BBacnetOctetString make(byte[] bytes) { return new BBacnetOctetString(bytes.clone()); }

  public static final BBacnetOctetString DEFAULT = make(new byte[0]);

  private BBacnetOctetString(byte[] bytes) { this.bytes = bytes; }

  public byte[] getBytes() { return bytes.clone(); }

  public String encodeToString()
  {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < bytes.length; ++i)
      sb.append(String.format("%02x", bytes[i] & 0xFF));
    return sb.toString();
  }

  public BObject decodeFromString(String s)
  {
    byte[] b = new byte[s.length() / 2];
    for (int i = 0; i < b.length; ++i)
      b[i] = (byte)Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
    return make(b);
  }

  private final byte[] bytes;
}
