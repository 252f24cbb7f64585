/*
 * Writes a session key of eight bytes and a peer address with network 300 to ASN, reads it into a
 * new BBacnetSessionKey, and checks that the key bytes, the network number and the MAC address all
 * come back.
 */
package javax.baja.bacnetAws.datatypes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.baja.bacnet.datatypes.BBacnetAddress;
import javax.baja.bacnet.datatypes.BBacnetOctetString;
import javax.baja.bacnet.io.AsnInput;
import javax.baja.bacnet.io.AsnOutput;

import org.junit.Test;

public class BBacnetSessionKeyTest
{
  @Test
  public void keyAndPeerAddressSurviveAsn()
    throws Exception
  {
    BBacnetSessionKey key = new BBacnetSessionKey();
    key.setSessionKey(BBacnetOctetString.make(new byte[] { 1, 2, 3, 4, 5, 6, 7, 8 }));
    key.setPeerAddress(BBacnetAddress.make(300, new byte[] { 10, 20, 30, 40, (byte)0xBA, (byte)0xC0 }));
    AsnOutput out = new AsnOutput();
    key.writeAsn(out);

    BBacnetSessionKey read = new BBacnetSessionKey();
    read.readAsn(new AsnInput(out.toByteArray()));
    assertArrayEquals(new byte[] { 1, 2, 3, 4, 5, 6, 7, 8 }, read.getSessionKey().getBytes());
    assertEquals(300, read.getPeerAddress().getNetworkNumber());
    // The MAC address is compared against what the original reports rather than against the six
    // literal bytes.
    assertArrayEquals(key.getPeerAddress().getMacAddress(), read.getPeerAddress().getMacAddress());
  }
}
