// Stand-in for the Baja framework's AgentList: type specs of the views on a type, default first (not the real source).
package javax.baja.agent;

import java.util.ArrayList;
import java.util.List;

public class AgentList
{
  public AgentList(List<String> specs) { this.specs = new ArrayList<String>(specs); }

  public void remove(String spec) { specs.remove(spec); }

  public String get(int index) { return specs.get(index); }

  public int size() { return specs.size(); }

  public String toString() { return specs.toString(); }

  private final List<String> specs;
}
