// Stand-in for the Baja framework's text utilities (not the real source).
package javax.baja.util;

import java.util.ArrayList;
import java.util.List;

public class TextUtil
{
  /** Splits s at every sep; empty tokens are kept, nothing is trimmed. */
  public static String[] split(String s, char sep)
  {
    List<String> tokens = new ArrayList<String>();
    int start = 0;
    int i;
    while ((i = s.indexOf(sep, start)) >= 0)
    {
      tokens.add(s.substring(start, i));
      start = i + 1;
    }
    tokens.add(s.substring(start));
    return tokens.toArray(new String[tokens.size()]);
  }
}
