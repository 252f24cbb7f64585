// Stand-in for the Workbench's learn (discovery) side of a manager (not the real source).
package javax.baja.workbench.mgr;

import java.util.ArrayList;
import java.util.List;

import javax.baja.job.BJob;
import javax.baja.sys.BComponent;

public class MgrLearn
{
  public MgrLearn(BAbstractManager manager) { this.manager = manager; }

  public BAbstractManager getManager() { return manager; }

  /** A finished job: what it found becomes the discovered rows. */
  public void jobComplete(BJob job)
  {
    discovered = job.getChildComponents();
    selected.clear();
  }

  public BComponent[] getDiscovered() { return discovered; }

  public List<BComponent> getSelectedDiscovered() { return selected; }

  void select(List<String> names)
  {
    selected.clear();
    for (BComponent d : discovered)
      if (names.contains(d.getName()))
        selected.add(d);
  }

  private final BAbstractManager manager;
  private BComponent[] discovered = new BComponent[0];
  private final List<BComponent> selected = new ArrayList<BComponent>();
}
