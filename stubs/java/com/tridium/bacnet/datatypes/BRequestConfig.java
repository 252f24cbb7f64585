// Stand-in for the BACnet driver's base of device manager job configs (not the real source).
package com.tridium.bacnet.datatypes;

import javax.baja.sys.BComponent;

public abstract class BRequestConfig
  extends BComponent
{
}
