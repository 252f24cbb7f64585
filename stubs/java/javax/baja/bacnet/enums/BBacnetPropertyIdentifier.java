// Stand-in for the BACnet driver's BBacnetPropertyIdentifier, with the properties used here (not the real source).
package javax.baja.bacnet.enums;

import javax.baja.sys.BFrozenEnum;

/**
 * Only ten of BACnet's standard property identifiers are defined, each at its standard number.
 */
public final class BBacnetPropertyIdentifier
  extends BFrozenEnum
{
  public static final BBacnetPropertyIdentifier objectList = new BBacnetPropertyIdentifier(76, "objectList");
  public static final BBacnetPropertyIdentifier objectName = new BBacnetPropertyIdentifier(77, "objectName");
  public static final BBacnetPropertyIdentifier vendorIdentifier = new BBacnetPropertyIdentifier(120, "vendorIdentifier");
  public static final BBacnetPropertyIdentifier protocolRevision = new BBacnetPropertyIdentifier(139, "protocolRevision");
  public static final BBacnetPropertyIdentifier backupFailureTimeout = new BBacnetPropertyIdentifier(153, "backupFailureTimeout");
  public static final BBacnetPropertyIdentifier configurationFiles = new BBacnetPropertyIdentifier(154, "configurationFiles");
  public static final BBacnetPropertyIdentifier backupAndRestoreState = new BBacnetPropertyIdentifier(338, "backupAndRestoreState");
  public static final BBacnetPropertyIdentifier backupPreparationTime = new BBacnetPropertyIdentifier(339, "backupPreparationTime");
  public static final BBacnetPropertyIdentifier restoreCompletionTime = new BBacnetPropertyIdentifier(340, "restoreCompletionTime");
  public static final BBacnetPropertyIdentifier restorePreparationTime = new BBacnetPropertyIdentifier(341, "restorePreparationTime");

  public static String tag(int ordinal) { return tag(BBacnetPropertyIdentifier.class, ordinal); }

  private BBacnetPropertyIdentifier(int ordinal, String tag) { super(ordinal, tag); }
}
