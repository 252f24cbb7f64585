// Stand-in for the Baja framework's Property slot (not the real source).
package javax.baja.sys;

public final class Property
{
  Property(String name, int flags, BValue defaultValue, BFacets facets)
  {
    this.name = name;
    this.flags = flags;
    this.defaultValue = defaultValue;
    this.facets = facets;
  }

  public String getName() { return name; }
  public int getFlags() { return flags; }

  String name;
  final int flags;
  final BValue defaultValue;
  final BFacets facets;
}
