// Stand-in for the BACnet driver's AsnUtil: single values to and from application-tagged bytes (not the real source).
package com.tridium.bacnet.asn;

import java.util.ArrayList;
import java.util.List;

import javax.baja.bacnet.datatypes.BBacnetOctetString;
import javax.baja.bacnet.io.AsnException;
import javax.baja.bacnet.io.AsnInput;
import javax.baja.bacnet.io.AsnOutput;
import javax.baja.sys.BString;
import javax.baja.sys.BValue;

public class AsnUtil
{
  public static byte[] toAsnUnsigned(long value)
  {
    AsnOutput out = new AsnOutput();
    out.writeUnsigned(value);
    return out.toByteArray();
  }

  public static long fromAsnUnsignedInteger(byte[] b) throws AsnException { return new AsnInput(b).readUnsigned(); }

  public static int fromAsnUnsignedInt(byte[] b) throws AsnException { return (int)fromAsnUnsignedInteger(b); }

  public static int fromAsnEnumerated(byte[] b) throws AsnException { return new AsnInput(b).readEnumerated(); }

  public static String fromAsnCharacterString(byte[] b) throws AsnException { return new AsnInput(b).readCharacterString(); }

  /** Each value of a sequence of object identifiers, character strings or octet strings. */
  public static BValue[] fromAsn(byte[] b) throws AsnException
  {
    AsnInput in = new AsnInput(b);
    List<BValue> values = new ArrayList<BValue>();
    while (in.available())
    {
      switch (in.peekTag())
      {
        case AsnOutput.OBJECT_IDENTIFIER: values.add(in.readObjectIdentifier()); break;
        case AsnOutput.CHARACTER_STRING: values.add(BString.make(in.readCharacterString())); break;
        case AsnOutput.OCTET_STRING: values.add(BBacnetOctetString.make(in.readOctetString())); break;
        default: throw new AsnException("Unsupported application tag " + in.peekTag());
      }
    }
    return values.toArray(new BValue[values.size()]);
  }
}
