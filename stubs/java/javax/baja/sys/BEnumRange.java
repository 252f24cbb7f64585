// Stand-in for the Baja framework's BEnumRange (not the real source).
package javax.baja.sys;

public final class BEnumRange
{
  public static BEnumRange make(Type frozenType) { return new BEnumRange(frozenType); }

  private BEnumRange(Type frozenType) { this.frozenType = frozenType; }

  public String getTag(int ordinal) { return BFrozenEnum.tag(frozenType.getTypeClass(), ordinal); }

  private final Type frozenType;
}
