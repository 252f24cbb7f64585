// Stand-in for the BACnet driver's AsnOutput: BACnet application-tagged encoding (not the real source).
package javax.baja.bacnet.io;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import javax.baja.bacnet.datatypes.BBacnetObjectIdentifier;

public class AsnOutput
{
  public static final int UNSIGNED = 2;
  public static final int OCTET_STRING = 6;
  public static final int CHARACTER_STRING = 7;
  public static final int ENUMERATED = 9;
  public static final int OBJECT_IDENTIFIER = 12;

  public void writeUnsigned(long value) { writeTagged(UNSIGNED, unsigned(value)); }

  public void writeEnumerated(int value) { writeTagged(ENUMERATED, unsigned(value)); }

  public void writeOctetString(byte[] value) { writeTagged(OCTET_STRING, value); }

  /** Character set 0: ANSI X3.4 / UTF-8. */
  public void writeCharacterString(String value)
  {
    byte[] s = value.getBytes(StandardCharsets.UTF_8);
    byte[] b = new byte[s.length + 1];
    System.arraycopy(s, 0, b, 1, s.length);
    writeTagged(CHARACTER_STRING, b);
  }

  public void writeObjectIdentifier(BBacnetObjectIdentifier id)
  {
    long v = ((long)id.getObjectType() << 22) | (id.getInstanceNumber() & 0x3FFFFF);
    writeTagged(OBJECT_IDENTIFIER, new byte[] { (byte)(v >> 24), (byte)(v >> 16), (byte)(v >> 8), (byte)v });
  }

  public byte[] toByteArray() { return out.toByteArray(); }

  private static byte[] unsigned(long value)
  {
    int n = 1;
    while (n < 4 && (value >>> (8 * n)) != 0)
      ++n;
    byte[] b = new byte[n];
    for (int i = 0; i < n; ++i)
      b[i] = (byte)(value >>> (8 * (n - 1 - i)));
    return b;
  }

  /**
   * Only application tags with primitive data are written here; BACnet context, opening and
   * closing tags cannot be produced.
   */
  private void writeTagged(int tag, byte[] data)
  {
    int len = data.length;
    if (len <= 4)
      out.write((tag << 4) | len);
    else
    {
      out.write((tag << 4) | 5);
      if (len < 254)
        out.write(len);
      else if (len < 65536)
      {
        out.write(254);
        out.write(len >> 8);
        out.write(len);
      }
      else
      {
        out.write(255);
        for (int s = 24; s >= 0; s -= 8)
          out.write(len >> s);
      }
    }
    out.write(data, 0, len);
  }

  private final ByteArrayOutputStream out = new ByteArrayOutputStream();
}
