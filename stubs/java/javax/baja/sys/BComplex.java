// Stand-in for the Baja framework's BComplex: a value made of named property slots (not the real source).
package javax.baja.sys;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BComplex
  extends BValue
{
  /**
   * Flags and facets are kept but never enforced in this class, so a readonly flag does not stop
   * set.
   */
  protected static Property newProperty(int flags, BValue def, BFacets facets)
  {
    return new Property(null, flags, def, facets);
  }

  protected static Property newProperty(int flags, String def, BFacets facets)
  {
    return newProperty(flags, BString.make(def), facets);
  }

  /** The slots: the type's frozen properties first, then the dynamic ones. */
  private Map<String, Object[]> slots()
  {
    if (slots == null)
    {
      slots = new LinkedHashMap<String, Object[]>();
      Property[] props = getType().getProperties();
      for (int i = 0; i < props.length; ++i)
        put(props[i], props[i].defaultValue.newCopy());
    }
    return slots;
  }

  void put(Property p, BValue v)
  {
    slots().put(p.name, new Object[] { p, v });
    if (v instanceof BComplex)
    {
      ((BComplex)v).parent = this;
      ((BComplex)v).name = p.name;
    }
  }

  Object[] removeSlot(String name)
  {
    Object[] slot = slots().remove(name);
    if (slot != null && slot[1] instanceof BComplex)
      ((BComplex)slot[1]).parent = null;
    return slot;
  }

  public BValue get(Property p)
  {
    slots();
    return get(p.name);
  }

  public BValue get(String name)
  {
    Object[] slot = slots().get(name);
    return slot == null ? null : (BValue)slot[1];
  }

  public Property getProperty(String name)
  {
    Object[] slot = slots().get(name);
    return slot == null ? null : (Property)slot[0];
  }

  public Property[] getProperties()
  {
    ArrayList<Property> list = new ArrayList<Property>();
    for (Object[] slot : slots().values())
      list.add((Property)slot[0]);
    return list.toArray(new Property[list.size()]);
  }

  /**
   * The context is ignored here and no change callback runs, unlike Baja, where setting a property
   * on a component notifies it.
   */
  public void set(Property p, BValue v, Context cx)
  {
    slots();
    set(p.name, v);
  }

  public void set(String name, BValue v)
  {
    Property p = getProperty(name);
    if (p == null)
      throw new IllegalArgumentException("No slot " + name + " on " + getType());
    put(p, v);
  }

  public String getString(Property p) { return ((BString)get(p)).getString(); }

  public void setString(Property p, String v, Context cx) { set(p, BString.make(v), cx); }

  public BComplex getParent() { return parent; }

  public String getName() { return name; }

  public BValue newCopy()
  {
    BComplex copy = (BComplex)getType().getInstance();
    for (Object[] slot : slots().values())
    {
      Property p = (Property)slot[0];
      BValue v = ((BValue)slot[1]).newCopy();
      if (copy.getProperty(p.name) == null)
        copy.put(new Property(p.name, p.flags, v, p.facets), v);
      else
        copy.put(p, v);
    }
    return copy;
  }

  private Map<String, Object[]> slots;
  private BComplex parent;
  private String name;
}
