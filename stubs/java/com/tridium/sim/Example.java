// Stand-in for the host station and Workbench: builds a small station with one device stand-in,
// then reads commands from standard input: open <slot path>, select <name>..., a command's id, quit.
package com.tridium.sim;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.baja.agent.AgentList;
import javax.baja.bacnet.BBacnetDevice;
import javax.baja.bacnet.BBacnetObject;
import javax.baja.bacnet.datatypes.BBacnetAddress;
import javax.baja.bacnet.datatypes.BBacnetObjectIdentifier;
import javax.baja.bacnetAws.config.BBacnetAwsConfigFolder;
import javax.baja.naming.BOrd;
import javax.baja.sys.BComponent;
import javax.baja.sys.Sys;
import javax.baja.ui.BDialog;
import javax.baja.workbench.mgr.BAbstractManager;
import javax.baja.workbench.mgr.MgrController;
import javax.baja.workbench.mgr.MgrController.MgrCommand;

import com.tridium.bacnetAws.BBacnetAwsDevice;
import com.tridium.bacnetAws.BBacnetAwsNetwork;

public class Example
{
  public static void main(String[] args)
  {
    buildStation();
    System.out.println("Station: Drivers/BacnetAwsNetwork/Device1 (config, config/Folder, trendLogs)");
    System.out.println("Commands: open <slot path>, select <name>..., a command's id, quit");
    BAbstractManager view = null;
    String line;
    while ((line = BDialog.ask(">")) != null && !line.trim().equals("quit"))
    {
      String[] words = line.trim().split("\\s+");
      try
      {
        if (words[0].length() == 0)
          continue;
        if (words[0].equals("open"))
          view = open((BComponent)BOrd.make("slot:/" + (words.length > 1 ? words[1] : "")).get());
        else if (view == null)
          throw new IllegalStateException("open a component first");
        else if (words[0].equals("select"))
          view.getController().select(Arrays.copyOfRange(words, 1, words.length));
        else
        {
          command(view, words[0]).invoke();
          view.getController().updateCommands();
        }
        show(view);
      }
      catch (Exception e)
      {
        System.out.println("error: " + e);
      }
    }
  }

  /** Drivers/BacnetAwsNetwork with Device1, bound to a device stand-in that answers at its address. */
  public static SimDevice buildStation()
  {
    BComponent station = Sys.getStation();
    for (BComponent kid : station.getChildComponents())
      station.remove(kid);
    BBacnetAddress address = BBacnetAddress.make(1, new byte[] { 10 });
    SimDevice sim = new SimDevice(address, 1001, "secret");
    sim.addObject(BBacnetObjectIdentifier.make(2, 1), "Zone Temp");
    sim.addObject(BBacnetObjectIdentifier.make(20, 1), "Zone Temp Log");
    sim.addObject(BBacnetObjectIdentifier.make(25, 1), "Alarm Log");
    sim.addObject(BBacnetObjectIdentifier.make(27, 1), "Plant Log");
    sim.addConfigurationFile(1, "config.db", "setpoint=21\n".getBytes());
    sim.addConfigurationFile(2, "program.bin", new byte[] { 1, 2, 3, 4 });

    BComponent drivers = new BComponent();
    station.add("Drivers", drivers);
    BBacnetAwsNetwork network = new BBacnetAwsNetwork();
    drivers.add("BacnetAwsNetwork", network);
    BBacnetAwsDevice device = new BBacnetAwsDevice();
    device.set(BBacnetDevice.address, address, null);
    device.getConfig().getDeviceObject().set(BBacnetObject.objectId, sim.getDeviceId(), null);
    device.getConfig().add("Folder", new BBacnetAwsConfigFolder());
    network.add("Device1", device);
    return sim;
  }

  /** The component's default view: the first of its agents. */
  public static BAbstractManager open(BComponent c)
  {
    AgentList agents = c.getAgents(null);
    if (agents.size() == 0)
      throw new IllegalArgumentException("No view on " + c.getType());
    BAbstractManager view = (BAbstractManager)Sys.getRegistry().getType(agents.get(0)).getInstance();
    view.load(c);
    return view;
  }

  /** A command of the view's action bar. */
  public static MgrCommand command(BAbstractManager view, String id)
  {
    for (MgrCommand cmd : commands(view.getActionBar()))
      if (cmd.getId().equals(id))
        return cmd;
    throw new IllegalArgumentException("No command " + id);
  }

  static List<MgrCommand> commands(BComponent widget)
  {
    List<MgrCommand> list = new ArrayList<MgrCommand>();
    if (widget instanceof MgrController.ActionPane)
      for (Object cmd : ((MgrController.ActionPane)widget).getCommands())
        list.add((MgrCommand)cmd);
    for (BComponent kid : widget.getChildComponents())
      list.addAll(commands(kid));
    return list;
  }

  static void show(BAbstractManager view)
  {
    System.out.println("== " + view.getType().getTypeSpec() + " on " + view.getCurrentValue().getSlotPath());
    String[] columns = view.getModel().getColumns();
    List<BComponent> selected = Arrays.asList(view.getController().getSelectedComponents());
    for (BComponent row : view.getModel().getRows())
    {
      StringBuilder sb = new StringBuilder(selected.contains(row) ? " * " : "   ").append(row.getName());
      for (int i = 1; i < columns.length; ++i)
        sb.append("  ").append(row.get(columns[i]));
      System.out.println(sb.append("  (").append(row.getType().getTypeSpec()).append(')'));
    }
    if (view.getLearn() != null)
      for (BComponent found : view.getLearn().getDiscovered())
        System.out.println((view.getLearn().getSelectedDiscovered().contains(found) ? " * " : "   ")
          + "discovered " + found.getName() + "  " + found.get("objectId"));
    StringBuilder sb = new StringBuilder("commands:");
    for (MgrCommand cmd : commands(view.getActionBar()))
      sb.append(' ').append(cmd.getId()).append(cmd.isEnabled() ? "" : "(disabled)");
    System.out.println(sb);
  }
}
