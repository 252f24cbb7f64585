// Stand-in for the Workbench's manager controller: commands, selection and the new dialog (not the real source).
package javax.baja.workbench.mgr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.baja.job.BJob;
import javax.baja.naming.BOrd;
import javax.baja.sys.BComponent;
import javax.baja.ui.BDialog;
import javax.baja.ui.BWidget;
import javax.baja.ui.CommandArtifact;
import javax.baja.ui.util.UiLexicon;

public class MgrController
{
  public interface IMgrCommand
  {
  }

  public static class MgrCommand
    implements IMgrCommand
  {
    /** The command's id is the last part of its key; its label is "<key>.label" in the lexicon. */
    public MgrCommand(BWidget owner, UiLexicon lex, String keyBase)
    {
      id = keyBase.substring(keyBase.lastIndexOf('.') + 1);
      label = lex == null ? id : lex.getText(keyBase + ".label");
    }

    public String getId() { return id; }

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public void setFlags(int flags) { this.flags = flags; }

    public boolean isSelected() { return selected; }

    public void setSelected(boolean selected) { this.selected = selected; }

    public CommandArtifact doInvoke() throws Exception { return null; }

    /** A disabled command does not run. */
    public CommandArtifact invoke()
      throws Exception
    {
      if (!enabled)
      {
        System.out.println(label + " is disabled");
        return null;
      }
      return doInvoke();
    }

    private final String id;
    private final String label;
    private boolean enabled = true;
    private boolean selected;
    int flags;
  }

  /** A row of command buttons. */
  public static class ActionPane
    extends BWidget
  {
    ActionPane(IMgrCommand[] commands) { this.commands = commands; }

    public IMgrCommand[] getCommands() { return commands; }

    private final IMgrCommand[] commands;
  }

  public MgrController(BAbstractManager manager)
  {
    this.manager = manager;
    newCommand = new MgrCommand(manager, null, "new")
    {
      public CommandArtifact doInvoke() throws Exception { return doNew(); }
    };
    learnMode = new MgrCommand(manager, null, "learnMode")
    {
      public CommandArtifact doInvoke() { setSelected(!isSelected()); return null; }
    };
  }

  public BAbstractManager getManager() { return manager; }

  protected IMgrCommand[] makeCommands() { return new IMgrCommand[] { newCommand, learnMode }; }

  public BWidget makeActionBar() { return makeActionPane(makeCommands()); }

  protected BWidget makeActionPane(IMgrCommand[] commands) { return new ActionPane(commands); }

  public static IMgrCommand[] append(IMgrCommand[] a, IMgrCommand[] b)
  {
    IMgrCommand[] all = Arrays.copyOf(a, a.length + b.length);
    System.arraycopy(b, 0, all, a.length, b.length);
    return all;
  }

  /** Enable the commands for the current selection. */
  public void updateCommands() {}

  /** Select the rows, and the discovered rows, of these names. */
  public void select(String[] names)
  {
    selection = Arrays.asList(names);
    if (manager.getLearn() != null)
      manager.getLearn().select(selection);
    updateCommands();
  }

  public int[] getSelectedRows()
  {
    BComponent[] rows = manager.getModel().getRows();
    List<Integer> list = new ArrayList<Integer>();
    for (int i = 0; i < rows.length; ++i)
      if (selection.contains(rows[i].getName()))
        list.add(i);
    int[] a = new int[list.size()];
    for (int i = 0; i < a.length; ++i)
      a[i] = list.get(i);
    return a;
  }

  public BComponent[] getSelectedComponents()
  {
    BComponent[] rows = manager.getModel().getRows();
    int[] sel = getSelectedRows();
    BComponent[] a = new BComponent[sel.length];
    for (int i = 0; i < a.length; ++i)
      a[i] = rows[sel[i]];
    return a;
  }

  /** Ask for the type and the count of new rows; null when cancelled. */
  public MgrEdit promptForNew(Object cx)
  {
    MgrTypeInfo[] types = manager.getModel().getNewTypes();
    if (types.length == 0)
      return null;
    // The types are printed and the choice and count are read as console lines in this stub,
    // unlike the Workbench, which asks in a dialog; a blank answer picks type 0 and one row.
    for (int i = 0; i < types.length; ++i)
      System.out.println("  " + i + ": " + types[i]);
    String type = BDialog.ask("type [0]");
    String count = type == null ? null : BDialog.ask("count [1]");
    if (count == null)
      return null;
    MgrTypeInfo t = types[type.trim().length() == 0 ? 0 : Integer.parseInt(type.trim())];
    MgrEditRow[] rows = new MgrEditRow[count.trim().length() == 0 ? 1 : Integer.parseInt(count.trim())];
    for (int i = 0; i < rows.length; ++i)
      rows[i] = new MgrEditRow(manager.getModel(), t.newInstance(), t.getType().getTypeName());
    return new MgrEdit(manager.getCurrentValue(), rows);
  }

  CommandArtifact doNew()
  {
    MgrEdit edit = promptForNew(null);
    if (edit == null)
      return null;
    edit.checkTargetNames();
    if (edit.prompt())
      edit.commit();
    return null;
  }

  /** Hand a finished job to the learn side. */
  public void setJob(BOrd ord)
  {
    if (ord != null && manager.getLearn() != null)
      manager.getLearn().jobComplete((BJob)ord.get());
  }

  private final BAbstractManager manager;
  private List<String> selection = new ArrayList<String>();
  public final MgrCommand newCommand;
  public final MgrCommand learnMode;
}
