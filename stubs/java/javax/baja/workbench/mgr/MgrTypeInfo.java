// Stand-in for the Workbench's MgrTypeInfo (not the real source).
package javax.baja.workbench.mgr;

import javax.baja.registry.TypeInfo;
import javax.baja.sys.BComponent;
import javax.baja.sys.Type;

public class MgrTypeInfo
{
  private MgrTypeInfo(Type type) { this.type = type; }

  public static MgrTypeInfo[] makeArray(TypeInfo[] infos)
  {
    MgrTypeInfo[] a = new MgrTypeInfo[infos.length];
    for (int i = 0; i < a.length; ++i)
      a[i] = new MgrTypeInfo(infos[i].getType());
    return a;
  }

  public static MgrTypeInfo[] makeArray(Type type) { return new MgrTypeInfo[] { new MgrTypeInfo(type) }; }

  public Type getType() { return type; }

  public BComponent newInstance() { return (BComponent)type.getInstance(); }

  public String toString() { return type.getTypeSpec(); }

  private final Type type;
}
