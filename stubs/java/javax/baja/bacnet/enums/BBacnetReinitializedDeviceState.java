// Stand-in for the BACnet driver's BBacnetReinitializedDeviceState (not the real source).
package javax.baja.bacnet.enums;

import javax.baja.sys.BFrozenEnum;

public final class BBacnetReinitializedDeviceState
  extends BFrozenEnum
{
  public static final BBacnetReinitializedDeviceState coldStart = new BBacnetReinitializedDeviceState(0, "coldStart");
  public static final BBacnetReinitializedDeviceState warmStart = new BBacnetReinitializedDeviceState(1, "warmStart");
  public static final BBacnetReinitializedDeviceState startBackup = new BBacnetReinitializedDeviceState(2, "startBackup");
  public static final BBacnetReinitializedDeviceState endBackup = new BBacnetReinitializedDeviceState(3, "endBackup");
  public static final BBacnetReinitializedDeviceState startRestore = new BBacnetReinitializedDeviceState(4, "startRestore");
  public static final BBacnetReinitializedDeviceState endRestore = new BBacnetReinitializedDeviceState(5, "endRestore");
  public static final BBacnetReinitializedDeviceState abortRestore = new BBacnetReinitializedDeviceState(6, "abortRestore");

  public static BBacnetReinitializedDeviceState make(int ordinal) { return (BBacnetReinitializedDeviceState)make(BBacnetReinitializedDeviceState.class, ordinal); }

  private BBacnetReinitializedDeviceState(int ordinal, String tag) { super(ordinal, tag); }
}
