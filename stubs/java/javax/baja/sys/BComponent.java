// Stand-in for the Baja framework's BComponent: a node of the station tree (not the real source).
package javax.baja.sys;

import java.util.ArrayList;

import javax.baja.agent.AgentList;
import javax.baja.naming.BOrd;

public class BComponent
  extends BComplex
{
  /** Add a dynamic slot; a null name picks a free one. */
  public Property add(String name, BValue value)
  {
    if (name == null)
      for (int i = 1; name == null || get(name) != null; ++i)
        name = value.getType().getTypeName() + i;
    if (get(name) != null)
      throw new IllegalArgumentException("Duplicate name: " + name);
    Property p = new Property(name, 0, value, null);
    put(p, value);
    return p;
  }

  public void remove(String name) { removeSlot(name); }

  public void remove(BComponent kid) { removeSlot(kid.getName()); }

  public BComponent[] getChildComponents()
  {
    ArrayList<BComponent> kids = new ArrayList<BComponent>();
    Property[] props = getProperties();
    for (int i = 0; i < props.length; ++i)
      if (get(props[i]) instanceof BComponent)
        kids.add((BComponent)get(props[i]));
    return kids.toArray(new BComponent[kids.size()]);
  }

  public AgentList getAgents(Context cx)
  {
    return Sys.getRegistry().getAgents(getType());
  }

  public String getDisplayName(Context cx) { return getName(); }

  /** The root of the tree this component is mounted in. */
  public BComponent getComponentSpace()
  {
    BComplex c = this;
    while (c.getParent() != null)
      c = c.getParent();
    return (BComponent)c;
  }

  public String getSlotPath()
  {
    if (getParent() == null)
      return "/";
    String up = ((BComponent)getParent()).getSlotPath();
    return (up.endsWith("/") ? up : up + "/") + getName();
  }

  public BOrd getOrdInSpace() { return BOrd.make("slot:" + getSlotPath()); }

  public BOrd getOrdInSession() { return BOrd.make("station:|slot:" + getSlotPath()); }

  /** Everything is local here, so there is nothing to load. */
  public void lease(int depth) {}
}
