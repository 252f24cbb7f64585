// Stand-in for the Baja framework's registry, built from the modules' registration files (not the real source).
// Every META-INF/module-include.xml on the classpath is a loaded module; META-INF/host-include.xml holds the host's own.
package javax.baja.registry;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.baja.agent.AgentList;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Registry
{
  public Registry()
  {
    try
    {
      ClassLoader cl = Registry.class.getClassLoader();
      List<URL> urls = Collections.list(cl.getResources("META-INF/host-include.xml"));
      urls.addAll(Collections.list(cl.getResources("META-INF/module-include.xml")));
      for (URL url : urls)
      {
        InputStream in = url.openStream();
        NodeList modules = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("module");
        in.close();
        for (int m = 0; m < modules.getLength(); ++m)
        {
          Element module = (Element)modules.item(m);
          NodeList types = module.getElementsByTagName("type");
          for (int t = 0; t < types.getLength(); ++t)
          {
            Element type = (Element)types.item(t);
            String spec = module.getAttribute("name") + ":" + type.getAttribute("name");
            classes.put(spec, type.getAttribute("class"));
            NodeList on = type.getElementsByTagName("on");
            for (int a = 0; a < on.getLength(); ++a)
              agents.add(new String[] { ((Element)on.item(a)).getAttribute("type"), spec });
          }
        }
      }
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot read the module registration files", e);
    }
  }

  public Type getType(String spec)
  {
    String cls = classes.get(spec);
    if (cls == null)
      throw new IllegalArgumentException("Unknown type " + spec);
    try
    {
      return Sys.loadType(Class.forName(cls));
    }
    catch (ClassNotFoundException e)
    {
      throw new IllegalStateException("Missing class of " + spec + ": " + cls);
    }
  }

  /** The module that registers this class, or a class of its package. */
  public String getModuleName(Class<?> cls)
  {
    String pkg = cls.getName().substring(0, cls.getName().lastIndexOf('.') + 1);
    String found = "unknown";
    for (Map.Entry<String, String> e : classes.entrySet())
    {
      if (e.getValue().equals(cls.getName()))
        return e.getKey().substring(0, e.getKey().indexOf(':'));
      if (e.getValue().startsWith(pkg) && e.getValue().indexOf('.', pkg.length()) < 0)
        found = e.getKey().substring(0, e.getKey().indexOf(':'));
    }
    return found;
  }

  /** The registered concrete types that are the base type or extend it. */
  public TypeInfo[] getConcreteTypes(TypeInfo base)
  {
    List<TypeInfo> list = new ArrayList<TypeInfo>();
    // Every registered class is loaded just to test it, so a single registered class that cannot
    // be found makes the whole call throw. The framework's registry answers this from its
    // registration data without loading the classes.
    for (String spec : classes.keySet())
    {
      Type t = getType(spec);
      if (t.is(base.getType()) && !t.isAbstract())
        list.add(t.getTypeInfo());
    }
    return list.toArray(new TypeInfo[list.size()]);
  }

  /** The views registered on the type, then on each of its supertypes. */
  public AgentList getAgents(Type type)
  {
    List<String> list = new ArrayList<String>();
    for (Class<?> c = type.getTypeClass(); c != null; c = c.getSuperclass())
    {
      String spec = Sys.loadType(c).getTypeSpec();
      for (String[] agent : agents)
        if (agent[0].equals(spec))
          list.add(agent[1]);
    }
    return new AgentList(list);
  }

  private final Map<String, String> classes = new LinkedHashMap<String, String>();
  private final List<String[]> agents = new ArrayList<String[]>();
}
