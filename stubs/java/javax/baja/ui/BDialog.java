// Stand-in for the Workbench's dialogs: the question goes to standard output, the answer is a line of standard input (not the real source).
package javax.baja.ui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class BDialog
  extends BWidget
{
  public static void message(BWidget owner, String title, String msg)
  {
    System.out.println("[" + title + "] " + msg);
  }

  /** Print the question and read one answer line; null when the input has ended (cancel). */
  public static synchronized String ask(String question)
  {
    System.out.print(question + ": ");
    System.out.flush();
    try
    {
      if (in != System.in)
      {
        in = System.in;
        reader = new BufferedReader(new InputStreamReader(in));
      }
      String line = reader.readLine();
      System.out.println(line == null ? "" : line);
      return line;
    }
    catch (IOException e)
    {
      return null;
    }
  }

  private static InputStream in;
  private static BufferedReader reader;
}
