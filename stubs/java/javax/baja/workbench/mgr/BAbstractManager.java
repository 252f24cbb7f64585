// Stand-in for the Workbench's manager view: model, controller and learn come from the make* hooks (not the real source).
package javax.baja.workbench.mgr;

import javax.baja.registry.TypeInfo;
import javax.baja.sys.BComponent;
import javax.baja.ui.BWidget;

public abstract class BAbstractManager
  extends BWidget
{
  /** Show the view on a component. */
  public void load(BComponent target)
  {
    this.target = target;
    model = makeModel();
    controller = makeController();
    learn = makeLearn();
    actionBar = controller.makeActionBar();
    controller.updateCommands();
  }

  public BComponent getCurrentValue() { return target; }

  public MgrModel getModel() { return model; }

  public MgrController getController() { return controller; }

  public MgrLearn getLearn() { return learn; }

  public BWidget getActionBar() { return actionBar; }

  protected MgrModel makeModel() { return new MgrModel(this); }

  protected MgrController makeController() { return new MgrController(this); }

  protected MgrLearn makeLearn() { return null; }

  /** The type of new rows, if the manager has one. */
  protected TypeInfo getDefaultType() { return null; }

  private BComponent target;
  private MgrModel model;
  private MgrController controller;
  private MgrLearn learn;
  private BWidget actionBar;
}
