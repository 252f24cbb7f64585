/*
 * Adds BACnet create-object and delete-object commands to the BACnet config manager. The model
 * supplies the sorted object types offered when adding rows. The controller shows these two
 * commands beside the inherited ones and enables them from the device's supported services and the
 * current selection. When run, each command collects object identifiers, names or ords into a
 * parameter object as strings and passes it to the device's createObject or deleteObject call.
 * Both handlers return a null artifact.
 */
package com.tridium.bacnetAws.ui.config;

import com.tridium.bacnet.ui.config.BBacnetConfigManager;
import com.tridium.bacnetAws.BBacnetAwsDevice;
import com.tridium.bacnetAws.datatypes.BCreateObjectParameters;
import com.tridium.bacnetAws.datatypes.BObjectParameters;
import com.tridium.driver.util.StringUtil;
import com.tridium.sys.registry.NTypeInfo;

import java.util.Comparator;

import javax.baja.bacnet.BBacnetDevice;
import javax.baja.bacnet.BBacnetObject;
import javax.baja.bacnet.config.BBacnetDeviceObject;
import javax.baja.bacnet.datatypes.BBacnetObjectIdentifier;
import javax.baja.naming.BOrd;
import javax.baja.registry.TypeInfo;
import javax.baja.sys.BComponent;
import javax.baja.sys.BValue;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.ui.BWidget;
import javax.baja.ui.CommandArtifact;
import javax.baja.ui.pane.BBorderPane;
import javax.baja.ui.pane.BEdgePane;
import javax.baja.ui.util.UiLexicon;
import javax.baja.util.Array;
import javax.baja.workbench.mgr.MgrController;
import javax.baja.workbench.mgr.MgrEdit;
import javax.baja.workbench.mgr.MgrEditRow;
import javax.baja.workbench.mgr.MgrModel;
import javax.baja.workbench.mgr.MgrTypeInfo;

/**
 * BBacnetAwsConfigManager is the BAWS config manager.
 * @see BBacnetConfigManager
 */
public class BBacnetAwsConfigManager
  extends BBacnetConfigManager
{

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

  public Type getType() { return TYPE; }
  
  /** Type for class. */
  public static final Type TYPE = Sys.loadType(BBacnetAwsConfigManager.class);

  /**
   * Lexicon used for the create and delete command labels, keyed under configCommand.
   */
  static final UiLexicon lex = new UiLexicon(BBacnetAwsConfigManager.class);

////////////////////////////////////////////////////////////////
// Model
////////////////////////////////////////////////////////////////

  protected MgrModel makeModel() { return new AwsModel(this); }

  public class AwsModel extends Model
  {
    /**
     * Builds the type list for new rows from every concrete BBacnetObject type, leaving out
     * device-object types, then sorts it so that specific object types come before the generic
     * BBacnetObject.
     */
    public MgrTypeInfo[] getNewTypes()
    {
      Array sorted = new Array(TypeInfo.class);
      TypeInfo[] concreteTypes = Sys.getRegistry().getConcreteTypes(BBacnetObject.TYPE.getTypeInfo());
      for(int i = 0; i < concreteTypes.length; i++)
        if (!concreteTypes[i].is(BBacnetDeviceObject.TYPE))
          sorted.add(concreteTypes[i]);
      // order by object type, with the generic BBacnetObject last
      TypeInfo[] copy = (TypeInfo[])sorted.sort(new Comparator()
        {
          // The generic BBacnetObject compares as 100 when on the left and -100 when on the right,
          // so it sorts after everything else. Two generic types compare as 0. Any other pair is
          // ordered by object-type ordinal: for ordinals 0 and 3 the result is -3, so the first
          // sorts earlier.
          public int compare(Object left, Object right)
          {
            if (left == null || right == null)
              throw new NullPointerException();
            if (!(left instanceof NTypeInfo) || !(right instanceof NTypeInfo))
              throw new ClassCastException("Cannot compare " + left.getClass() + " and " + right.getClass());
            NTypeInfo lti = (NTypeInfo)left;
            NTypeInfo rti = (NTypeInfo)right;
            // The casts rely on every entry coming from the concrete subtypes of BBacnetObject. An
            // instance is needed because the object type is read from a live object, not from the
            // type info.
            BBacnetObject lob = (BBacnetObject)lti.getInstance();
            BBacnetObject rob = (BBacnetObject)rti.getInstance();
            if (lob.getType() == BBacnetObject.TYPE)
              return (rob.getType() == BBacnetObject.TYPE) ? 0 : 100;
            if (rob.getType() == BBacnetObject.TYPE)
              return -100;
            return lob.getObjectType().getOrdinal()-rob.getObjectType().getOrdinal();
          }
        }).trim();
      return MgrTypeInfo.makeArray(copy);
    }

    public AwsModel(BBacnetAwsConfigManager manager)
    {
      super(manager);
    }
  }

////////////////////////////////////////////////////////////////
// Controller
////////////////////////////////////////////////////////////////

  protected MgrController makeController() { return new AwsController(this); }

  public class AwsController
    extends Controller
  {

    /**
     * Appends create and delete after the inherited commands, so the inherited ones keep their
     * order.
     */
    protected IMgrCommand[] makeCommands()
    {
      return append(super.makeCommands(), new IMgrCommand[]
      {
        create,
        delete
      });
    }

    /**
     * Puts the inherited commands in the top row, with create and delete in a bordered pane below
     * them.
     */
    public BWidget makeActionBar()
    {
      IMgrCommand[] common = super.makeCommands();
      IMgrCommand[] aws =
      {
        create,
        delete
      };
      BEdgePane extra = new BEdgePane();
      extra.setTop(makeActionPane(common));
      extra.setCenter(new BBorderPane(makeActionPane(aws)));
      return extra;
    }

    public void updateCommands()
    {
      super.updateCommands();
      BBacnetDevice dev = BBacnetAwsConfigManager.this.getDevice();
      // Create depends only on the device's createObject service. Delete also needs at least one
      // selected row, so an empty selection disables it.
      create.setEnabled(
        dev.isServiceSupported("createObject"));
      delete.setEnabled(
        dev.isServiceSupported("deleteObject") &&
        getSelectedRows().length > 0);
    }

    public final MgrCommand create;
    
    public final MgrCommand delete;

    class Create
      extends MgrCommand
    {
      public CommandArtifact doInvoke()
        throws Exception
      {
        return doCreate();
      }

      Create(BWidget icon)
      {
        super(icon, lex, "configCommand.create");
      }
    }
    
    class Delete
      extends MgrCommand
    {
      public CommandArtifact doInvoke()
        throws Exception
      {
        return doDelete();
      }

      Delete(BWidget icon)
      {
        super(icon, lex, "configCommand.delete");
      }
    }
    
    public AwsController(BBacnetAwsConfigManager manager)
    {
      super(manager);
      create = new Create(manager);
      delete = new Delete(manager);
      // Both commands receive the same flag value as the device controller's commands.
      create.setFlags(7);
      delete.setFlags(7);
    }
  }

  /**
   * Exits with null, sending nothing, if the new-row dialog is cancelled, yields no rows, or the
   * edit prompt is declined.
   */
  CommandArtifact doCreate()
    throws Exception
  {
    MgrEdit edit = getController().promptForNew(null);
    if (edit == null)
      return null;
    MgrEditRow[] new_rows = edit.getRows();
    if (new_rows.length == 0)
      return null;
    edit.checkTargetNames();
    if (!edit.prompt())
      return null;
    String names[] = new String[new_rows.length];
    BBacnetObjectIdentifier identifiers[] = new BBacnetObjectIdentifier[new_rows.length];
    // Both arrays are indexed by row. A row whose identifier cell is missing or of another type
    // leaves a null at that index in both arrays, so the two arrays stay aligned.
    for(int i = 0; i < new_rows.length; i++)
    {
      BValue cell = new_rows[i].getCell(OBJECT_IDENT_COLUMN);
      if (cell != null && (cell instanceof BBacnetObjectIdentifier))
      {
        names[i] = new_rows[i].getName();
        identifiers[i] = (BBacnetObjectIdentifier)cell;
      }
    }

    // The parent is given as a session ord of the container that the new rows would be added to.
    BOrd containerOrd = edit.getAddContainer().getOrdInSession();

    BCreateObjectParameters objectParameters = new BCreateObjectParameters();
    objectParameters.setParentOrd(containerOrd);
    objectParameters.setObjectIds(StringUtil.toString(identifiers));
    objectParameters.setNames(StringUtil.toString(names));
    getAwsDevice().createObject(objectParameters);
    return null;
  }

  CommandArtifact doDelete()
    throws Exception
  {
    // Requires every selected component to be a BBacnetObject, because each one is cast before its
    // object id is read. The ords and ids are kept in parallel arrays by selection index.
    BComponent[] selected = getController().getSelectedComponents();
    BOrd[] ords = new BOrd[selected.length];
    BBacnetObjectIdentifier[] objectIds = new BBacnetObjectIdentifier[selected.length];
    for(int i = 0; i < selected.length; i++)
    {
      objectIds[i] = ((BBacnetObject)selected[i]).getObjectId();
      ords[i] = selected[i].getOrdInSpace();
    }
      
    BObjectParameters objectParameters = new BObjectParameters();
    objectParameters.setOrds(StringUtil.toString(ords));
    objectParameters.setObjectIds(StringUtil.toString(objectIds));
    getAwsDevice().deleteObject(objectParameters);
    return null;
  }

  /**
   * Assumes the managed device is a BBacnetAwsDevice.
   */
  BBacnetAwsDevice getAwsDevice()
  {
    return (BBacnetAwsDevice)super.getDevice();
  }

  /**
   * Column index from which doCreate reads each new row's object identifier.
   */
  private static final int OBJECT_IDENT_COLUMN = 2;
}
