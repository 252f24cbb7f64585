// Stand-in for the Baja framework's Type: one per class, its properties found by reflection (not the real source).
package javax.baja.sys;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import javax.baja.registry.TypeInfo;

import com.tridium.sys.registry.NTypeInfo;

public final class Type
{
  Type(Class<?> cls) { this.cls = cls; }

  public Class<?> getTypeClass() { return cls; }

  /** The class name without its leading 'B'. */
  public String getTypeName()
  {
    String n = cls.getSimpleName();
    return n.length() > 1 && n.charAt(0) == 'B' && Character.isUpperCase(n.charAt(1)) ? n.substring(1) : n;
  }

  /**
   * The module is inferred by matching the class name against the registered classes, falling back
   * to a class of the same package or to "unknown". A framework Type carries the module it was
   * registered in.
   */
  public String getModuleName() { return Sys.getRegistry().getModuleName(cls); }

  public String getTypeSpec() { return getModuleName() + ":" + getTypeName(); }

  public TypeInfo getTypeInfo() { return new NTypeInfo(this); }

  public boolean is(Type t) { return t.cls.isAssignableFrom(cls); }

  public boolean isAbstract() { return Modifier.isAbstract(cls.getModifiers()) || cls.isInterface(); }

  public BObject getInstance()
  {
    try
    {
      return (BObject)cls.newInstance();
    }
    catch (Exception e)
    {
      throw new BajaRuntimeException("Cannot make " + getTypeSpec() + ": " + e);
    }
  }

  /** Static Property fields, superclass first; a subclass field of the same name replaces it in place. */
  public synchronized Property[] getProperties()
  {
    if (props == null)
    {
      List<Property> list = new ArrayList<Property>();
      List<Class<?>> chain = new ArrayList<Class<?>>();
      for (Class<?> c = cls; c != null; c = c.getSuperclass())
        chain.add(0, c);
      for (Class<?> c : chain)
        for (Field f : c.getDeclaredFields())
          if (f.getType() == Property.class && Modifier.isStatic(f.getModifiers()))
          {
            Property p;
            try
            {
              f.setAccessible(true);
              p = (Property)f.get(null);
            }
            catch (IllegalAccessException e)
            {
              throw new IllegalStateException(e);
            }
            p.name = f.getName();
            int at = -1;
            for (int i = 0; i < list.size(); ++i)
              if (list.get(i).name.equals(p.name))
                at = i;
            if (at < 0)
              list.add(p);
            else
              list.set(at, p);
          }
      props = list.toArray(new Property[list.size()]);
    }
    return props;
  }

  public String toString() { return getTypeSpec(); }

  private final Class<?> cls;
  private Property[] props;
}
