// Stand-in for the Workbench's border pane (not the real source).
package javax.baja.ui.pane;

import javax.baja.ui.BWidget;

public class BBorderPane
  extends BWidget
{
  public BBorderPane(BWidget content) { add("content", content); }
}
