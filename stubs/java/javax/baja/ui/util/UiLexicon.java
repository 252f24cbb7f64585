// Stand-in for the Workbench's UiLexicon: the lexicon of the class's module (not the real source).
package javax.baja.ui.util;

import javax.baja.sys.Sys;
import javax.baja.util.Lexicon;

public class UiLexicon
{
  public UiLexicon(Class<?> cls) { lex = Lexicon.make(Sys.getRegistry().getModuleName(cls)); }

  public String get(String key) { return lex.getText(key); }

  public String getText(String key) { return lex.getText(key); }

  private final Lexicon lex;
}
