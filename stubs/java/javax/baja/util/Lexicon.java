// Stand-in for the Baja framework's Lexicon: a module's "<module>.lexicon" properties resource (not the real source).
package javax.baja.util;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class Lexicon
{
  public static synchronized Lexicon make(String module)
  {
    Lexicon lex = lexicons.get(module);
    if (lex == null)
      lexicons.put(module, lex = new Lexicon(module));
    return lex;
  }

  private Lexicon(String module)
  {
    try
    {
      InputStream in = Lexicon.class.getClassLoader().getResourceAsStream(module + ".lexicon");
      if (in != null)
      {
        props.load(in);
        in.close();
      }
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot read lexicon " + module, e);
    }
  }

  /** The text of a key, or the key itself when the lexicon lacks it. */
  public String getText(String key) { return props.getProperty(key, key); }

  private static final Map<String, Lexicon> lexicons = new HashMap<String, Lexicon>();
  private final Properties props = new Properties();
}
