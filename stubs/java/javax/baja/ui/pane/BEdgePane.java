// Stand-in for the Workbench's edge pane (not the real source).
package javax.baja.ui.pane;

import javax.baja.ui.BWidget;

public class BEdgePane
  extends BWidget
{
  public void setTop(BWidget w) { add("top", w); }

  public void setCenter(BWidget w) { add("center", w); }
}
