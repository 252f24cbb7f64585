// Stand-in for the BACnet driver's BBacnetBackupState (not the real source).
package javax.baja.bacnet.enums;

import javax.baja.sys.BFrozenEnum;

public final class BBacnetBackupState
  extends BFrozenEnum
{
  public static final BBacnetBackupState idle = new BBacnetBackupState(0, "idle");
  public static final BBacnetBackupState preparingForBackup = new BBacnetBackupState(1, "preparingForBackup");
  public static final BBacnetBackupState preparingForRestore = new BBacnetBackupState(2, "preparingForRestore");
  public static final BBacnetBackupState performingABackup = new BBacnetBackupState(3, "performingABackup");
  public static final BBacnetBackupState performingARestore = new BBacnetBackupState(4, "performingARestore");
  public static final BBacnetBackupState backupFailure = new BBacnetBackupState(5, "backupFailure");
  public static final BBacnetBackupState restoreFailure = new BBacnetBackupState(6, "restoreFailure");

  public static String tag(int ordinal) { return tag(BBacnetBackupState.class, ordinal); }

  private BBacnetBackupState(int ordinal, String tag) { super(ordinal, tag); }
}
