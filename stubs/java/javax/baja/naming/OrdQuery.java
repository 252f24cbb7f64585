// Stand-in for the Baja framework's OrdQuery: one "scheme:body" part of an ord (not the real source).
package javax.baja.naming;

public class OrdQuery
{
  public OrdQuery(String scheme, String body)
  {
    this.scheme = scheme;
    this.body = body;
  }

  public String getScheme() { return scheme; }

  public String getBody() { return body; }

  public String toString() { return scheme + ":" + body; }

  private final String scheme;
  private final String body;
}
