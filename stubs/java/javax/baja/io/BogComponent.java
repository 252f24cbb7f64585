// Stand-in for a decoded bog component of any type (not real Baja source).
package javax.baja.io;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.baja.sys.BComponent;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * A component read from a bog &lt;p&gt; element; it keeps the element's
 * attributes (n, m, t, h, v, f, ...) in document order.
 */
class BogComponent
  extends BComponent
{
  BogComponent(Map<String, String> attrs)
  {
    this.attrs = new LinkedHashMap<String, String>(attrs);
  }

  public Type getType()
  {
    return TYPE;
  }

  public static final Type TYPE = Sys.loadType(BogComponent.class);

  final LinkedHashMap<String, String> attrs;
}
