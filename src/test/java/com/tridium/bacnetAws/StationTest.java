package com.tridium.bacnetAws;

import com.tridium.sim.Example;
import com.tridium.sim.SimDevice;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import javax.baja.naming.BOrd;
import javax.baja.sys.BComponent;
import javax.baja.workbench.mgr.BAbstractManager;

import org.junit.After;
import org.junit.Before;

/**
 * Base of the tests that drive the example's station as the Workbench does:
 * views opened on components, rows selected, commands run with dialog answers.
 */
public abstract class StationTest
{
  @Before
  public void buildStation()
  {
    // A fresh station and simulated device before each test, so objects created and services
    // recorded in device.received never carry over from another test.
    device = Example.buildStation();
  }

  /**
   * run() replaces System.in and never puts it back, so it is restored here; System.out is already
   * restored by run() itself.
   */
  @After
  public void restoreConsole()
  {
    System.setIn(in);
    System.setOut(out);
  }

  /** The default view of the component at the slot path, with the named rows selected. */
  protected static BAbstractManager open(String path, String... select)
  {
    BAbstractManager view = Example.open((BComponent)BOrd.make("slot:/" + path).get());
    view.getController().select(select);
    return view;
  }

  /** Run the view's command, the dialogs reading the answer lines; returns what it printed. */
  protected String run(BAbstractManager view, String command, String... answers)
    throws Exception
  {
    StringBuilder lines = new StringBuilder();
    for (String a : answers)
      lines.append(a).append('\n');
    // One line per answer, in the order the dialogs ask; an empty string answers with an empty
    // line.
    System.setIn(new ByteArrayInputStream(lines.toString().getBytes("UTF-8")));
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true, "UTF-8"));
    try
    {
      Example.command(view, command).invoke();
    }
    finally
    {
      // Restored even when the command throws, so JUnit's own failure output still reaches the
      // console.
      System.setOut(out);
    }
    return printed.toString("UTF-8");
  }

  protected SimDevice device;
  /**
   * Captured when the test instance is built, before any test replaces the streams.
   */
  private final InputStream in = System.in;
  private final PrintStream out = System.out;
}
