/*
 * Converts a BACnet bog file from WS types to AWS types in two passes. The raw XML is walked
 * breadth-first from the root, and each element's 't' type and 'm' module attributes are
 * rewritten. The result goes to a temporary stub file. That stub is decoded into a component tree
 * and given to the scanned and doMigration hooks. The tree is then encoded zipped at the original
 * path once the original has been moved to a backup. Types outside the bacws and bac prefixes go
 * to the doStub hook.
 */
package com.tridium.bacnetAws.migrate;

import java.io.File;
import java.util.LinkedList;

import javax.baja.file.FileUtil;
import javax.baja.io.ValueDocDecoder;
import javax.baja.io.ValueDocEncoder;
import javax.baja.log.Log;
import javax.baja.sys.BComponent;
import javax.baja.util.TextUtil;
import javax.baja.xml.XElem;

public class MigrateWsToAws
{
  /**
   * 'm' attribute values; each maps the short prefix seen in 't' values, such as "bacAws", to a
   * module name.
   */
  protected static final String MODULE_AWS = "bacAws=bacnetAws";
  protected static final String MODULE_OWS = "bacOws=bacnetOws";
  protected static final String MODULE_BAC = "bac=bacnet";

  public final void convert()
    throws Exception
  {
    log("\nMigrating " + input.getAbsolutePath() + " ...");
    // stubBog has to run first, because migrateBog decodes the stub file it writes.
    stubBog();
    migrateBog();
  }

  protected void log(String text)
  {
    System.out.println(text);
  }

////////////////////////////////////////////////////////////////////////////
// STUB ALL BOG TYPES TO AWS
////////////////////////////////////////////////////////////////////////////

  private final void stubBog()
      throws Exception
  {
    // Reading plain XML lets type names be rewritten before anything is decoded into components.
    XElem root = ((ValueDocDecoder.BogElement)new ValueDocDecoder(input).parse()).getXmlElement();
    
    // An element is stubbed before its children are queued, so ancestors already hold their new
    // types when stubIfContainedBy examines a descendant.
    LinkedList queue = new LinkedList();
    queue.add(root);
    while(!queue.isEmpty())
    {
      XElem xelem = (XElem)queue.removeFirst();
      stub(xelem);
      
      XElem[] kids = xelem.elems();
      for(int i=0; i<kids.length; ++i)
        queue.add(kids[i]);
    }

    // The rewritten tree is saved to the stub file; the input is unchanged by this pass.
    root.write(stubbed);
  }

  private final void stub(XElem xelem)
      throws Exception
  {
    String tattr = xelem.get("t", null);
    // Elements with no 't' attribute are skipped, though their children are still walked.
    if (tattr == null) { return; }
    // For example "bacws:BacnetWsNetwork" gives t[0] "bacws" and t[1] "BacnetWsNetwork", which
    // becomes m "bacAws=bacnetAws" and t "bacAws:BacnetAwsNetwork".
    String[] t = TextUtil.split(tattr, ':');

    // The listed bacws types map to AWS types, except stack and client layer, which map to plain
    // bac types with MODULE_BAC; other bacws types are left as they are.
    if ("bacws".equals(t[0])) {
      if ("BacnetWsNetwork".equals(t[1]))
        stub(xelem, MODULE_AWS, "bacAws:BacnetAwsNetwork");
      else if ("BacnetWsDevice".equals(t[1]))
        stub(xelem, MODULE_AWS, "bacAws:BacnetAwsDevice");
      else if ("BacnetWsDeviceFolder".equals(t[1]))
        stub(xelem, MODULE_AWS, "bacAws:BacnetAwsDeviceFolder");
      else if ("LocalBacnetWsDevice".equals(t[1]))
        stub(xelem, MODULE_AWS, "bacAws:LocalBacnetAwsDevice");
      else if ("BacnetWsStack".equals(t[1]))
        stub(xelem, MODULE_BAC, "bac:BacnetStack");
      else if ("BacnetWsClientLayer".equals(t[1]))
        stub(xelem, MODULE_BAC, "bac:BacnetClientLayer");
    } else if ("bac".equals(t[0]))
    {
      // A plain bac device becomes an AWS device only beneath a network already renamed to
      // BacnetAwsNetwork; the extension rules then match that renamed device as an ancestor.
      if("BacnetDevice".equals(t[1]))
        stubIfContainedBy(xelem, MODULE_AWS, "bacAws:BacnetAwsDevice", "bacAws:BacnetAwsNetwork");
      if("BacnetHistoryDeviceExt".equals(t[1]))
        stubIfContainedBy(xelem, MODULE_AWS, "bacAws:BacnetAwsHistoryDeviceExt", "bacAws:BacnetAwsDevice");
      if("BacnetConfigDeviceExt".equals(t[1]))
        stubIfContainedBy(xelem, MODULE_AWS, "bacAws:BacnetAwsConfigDeviceExt", "bacAws:BacnetAwsDevice");
    } else
      doStub(xelem, t[0], t[1]);
  }

  /**
   * Simply stub a type (set attributes 'm' and 't' to new values).
   */
  protected void stub(XElem xelem, String m, String t)
  {
    xelem.setAttr("m", m);
    xelem.setAttr("t", t);
  }

  /**
   * Checks ancestors from nearest to root and sets only 't' when one has 't' equal to parentType;
   * 'm' is not touched, and with no match the element is unchanged.
   */
  protected void stubIfContainedBy(XElem xelem, String m, String t, String parentType) {
    boolean contained = false;
    XElem parent = xelem.parent();
    while(parent != null)
    {
      // Ancestors missing 't' compare as the empty string, avoiding a null check.
      if(parent.get("t", "").equals(parentType))
      {
        contained = true;
        break;
      }
      parent = parent.parent();
    }
    if (contained)
      xelem.setAttr("t", t);
  }
    
  /** Override to handle module name 'm' conversions
   * in case the types are not renamed. */
  protected void doStub(XElem xelem, String m, String t)
  {
  }

////////////////////////////////////////////////////////////////////////////
// BOG IN-MEMORY MIGRATION
////////////////////////////////////////////////////////////////////////////

  private final void migrateBog()
    throws Exception
  {
    // The tree is decoded from the stub, so it carries the AWS types.
    BComponent comp =
      new ValueDocDecoder(stubbed).decodeDocument().asComponent();
    scanStubbedStation(comp);
    // Hooks operate on the in-memory tree before any file is moved or written.
    doMigration();

    File dir = input.getParentFile();
    File preMigrate = new File(dir, "preMigrate_" + input.getName());
    // The original is moved only after decoding succeeded, so earlier failures leave it in place;
    // station.bog becomes preMigrate_station.bog.
    FileUtil.move(input, preMigrate);
    log("Backed up original bog as: " + preMigrate.getAbsolutePath());

    // Output is zipped and written at the original path; the finally block closes the encoder even
    // if encoding throws.
    ValueDocEncoder out = new ValueDocEncoder(input);
    out.setZipped(true);
    try
    {
      out.encodeDocument(comp);
      log("Success! Migrated bog: " + input.getAbsolutePath());
    }
    finally
    {
      out.close();
    }
  }

  private final void scanStubbedStation(BComponent comp)
  {
    LinkedList queue = new LinkedList();
    queue.add(comp);
    while(!queue.isEmpty())
    {
      BComponent kid = (BComponent)queue.removeFirst();
      // Breadth-first scan that ends at the first component for which scanned returns true; with
      // the base hook that is the root.
      if (scanned(kid)) break;

      BComponent[] kids = kid.getChildComponents();
      for(int i=0; i<kids.length; ++i)
        queue.add(kids[i]);
    }
    queue.clear();
  }
  
  /**
   * Hook returning true to stop the scan.
   */
  protected boolean scanned(BComponent comp)
  {
    return true;
  }

  /** Handle migrations (renames) here. */
  protected void doMigration()
    throws Exception
  {
  }

////////////////////////////////////////////////////////////////////////////
// MAIN
////////////////////////////////////////////////////////////////////////////

  public static void main(String[] args)
    throws Exception
  {
    // Exit codes: 0 on success, 2 when an exception is thrown, 1 from usage when no bog is given.
    try
    {
      if (args.length == 0) { usage("Missing bog file argument"); }
      migrate(new File(args[0]));
    }
    catch(Exception e)
    {
      e.printStackTrace();
      System.exit(2);
    }

    System.exit(0);
  }

  public static void usage(String error)
  {
    if (error != null) { System.err.println("ERROR: " + error); }
    System.out.println("  MigrateWsToAws <bog>\n");
    System.exit(1);
  }

  private static final void migrate(File bog)
      throws Exception
  {
    // An unreadable bog throws here, before any stub or backup file is written.
    XElem root = ((ValueDocDecoder.BogElement)new ValueDocDecoder(bog).parse()).getXmlElement();
    
    LinkedList queue = new LinkedList();
    queue.add(root);
    while(!queue.isEmpty())
    {
      XElem xelem = (XElem)queue.removeFirst();
      
      XElem[] kids = xelem.elems();
      for(int i=0; i<kids.length; ++i)
        queue.add(kids[i]);
    }

    new MigrateWsToAws(bog).convert();
  }

  public MigrateWsToAws(File input)
  {
    this.input = input;
    // The stub is named stub_<name> beside the input, for example stub_station.bog, and is deleted
    // when the JVM exits.
    this.stubbed = new File(input.getParentFile(), "stub_" + input.getName());
    this.stubbed.deleteOnExit();

    Log.getLog("sys.xml").setSeverity(3);
  }

  /** original ws bog file */
  protected final File input;

  /** temporary file for full XML stub */
  protected final File stubbed;
}
