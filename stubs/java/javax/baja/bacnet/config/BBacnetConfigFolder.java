// Stand-in for the BACnet driver's config folder (not the real source).
package javax.baja.bacnet.config;

import javax.baja.sys.BComponent;

public class BBacnetConfigFolder
  extends BComponent
{
}
