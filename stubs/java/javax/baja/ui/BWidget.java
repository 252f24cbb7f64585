// Stand-in for the Workbench's BWidget (not the real source).
package javax.baja.ui;

import javax.baja.sys.BComponent;

public class BWidget
  extends BComponent
{
}
