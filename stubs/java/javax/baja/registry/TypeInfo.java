// Stand-in for the Baja framework's TypeInfo (not the real source).
package javax.baja.registry;

import javax.baja.sys.Type;

public interface TypeInfo
{
  Type getType();

  boolean is(Type t);

  String getTypeSpec();
}
