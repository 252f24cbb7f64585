// Stand-in for the framework's TimeFormat: YYYY, MM, DD, HH, mm and ss in a pattern (not the real source).
package com.tridium.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeFormat
{
  public static String format(long millis, String pattern)
  {
    String javaPattern = pattern.replace("YYYY", "yyyy").replace("DD", "dd");
    return new SimpleDateFormat(javaPattern).format(new Date(millis));
  }
}
