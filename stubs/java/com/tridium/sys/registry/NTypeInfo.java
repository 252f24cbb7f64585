// Stand-in for the Baja framework's registry entry of a type (not the real source).
package com.tridium.sys.registry;

import javax.baja.registry.TypeInfo;
import javax.baja.sys.BObject;
import javax.baja.sys.Type;

public class NTypeInfo
  implements TypeInfo
{
  public NTypeInfo(Type type) { this.type = type; }

  public Type getType() { return type; }

  public boolean is(Type t) { return type.is(t); }

  public String getTypeSpec() { return type.getTypeSpec(); }

  public BObject getInstance() { return type.getInstance(); }

  public String toString() { return getTypeSpec(); }

  private final Type type;
}
