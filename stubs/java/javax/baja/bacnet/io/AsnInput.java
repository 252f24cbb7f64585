// Stand-in for the BACnet driver's AsnInput: reads what AsnOutput writes (not the real source).
package javax.baja.bacnet.io;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.baja.bacnet.datatypes.BBacnetObjectIdentifier;

public class AsnInput
{
  public AsnInput(byte[] data) { this.data = data; }

  public boolean available() { return pos < data.length; }

  /** The application tag number of the next value. */
  public int peekTag() throws AsnException
  {
    if (pos >= data.length)
      throw new AsnException("No more data");
    return (data[pos] & 0xFF) >> 4;
  }

  public long readUnsigned() throws AsnException { return number(read(AsnOutput.UNSIGNED)); }

  public int readEnumerated() throws AsnException { return (int)number(read(AsnOutput.ENUMERATED)); }

  public byte[] readOctetString() throws AsnException { return read(AsnOutput.OCTET_STRING); }

  /**
   * Only character set 0 is accepted here; any other set throws, although BACnet defines further
   * character sets.
   */
  public String readCharacterString() throws AsnException
  {
    byte[] b = read(AsnOutput.CHARACTER_STRING);
    if (b.length == 0 || b[0] != 0)
      throw new AsnException("Unsupported character set");
    return new String(b, 1, b.length - 1, StandardCharsets.UTF_8);
  }

  public BBacnetObjectIdentifier readObjectIdentifier() throws AsnException
  {
    long v = number(read(AsnOutput.OBJECT_IDENTIFIER));
    return BBacnetObjectIdentifier.make((int)(v >>> 22), (int)(v & 0x3FFFFF));
  }

  private static long number(byte[] b)
  {
    long v = 0;
    for (int i = 0; i < b.length; ++i)
      v = (v << 8) | (b[i] & 0xFF);
    return v;
  }

  private byte[] read(int tag) throws AsnException
  {
    if (peekTag() != tag)
      throw new AsnException("Expected application tag " + tag + ", found " + peekTag());
    int lvt = data[pos++] & 0x07;
    int len = lvt;
    if (lvt == 5)
    {
      len = next();
      if (len == 254)
        len = (next() << 8) | next();
      else if (len == 255)
        len = (next() << 24) | (next() << 16) | (next() << 8) | next();
    }
    if (pos + len > data.length)
      throw new AsnException("Truncated value");
    pos += len;
    return Arrays.copyOfRange(data, pos - len, pos);
  }

  private int next() throws AsnException
  {
    if (pos >= data.length)
      throw new AsnException("Truncated length");
    return data[pos++] & 0xFF;
  }

  private final byte[] data;
  private int pos;
}
