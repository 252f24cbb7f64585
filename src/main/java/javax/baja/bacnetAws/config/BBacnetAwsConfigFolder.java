package javax.baja.bacnetAws.config;

import javax.baja.agent.AgentList;
import javax.baja.bacnet.config.BBacnetConfigFolder;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BBacnetAwsConfigFolder is a config folder that does not offer
 * the BacnetConfigManager view.
 */
public class BBacnetAwsConfigFolder 
  extends BBacnetConfigFolder
{

  @Override
  public AgentList getAgents(Context context)
  {    
    AgentList agents = super.getAgents(context);  
    
    agents.remove("bacnet:BacnetConfigManager");
    
    return agents;
  }

  
//region Type
  
  /**
   * @return Type of this Object.
   */
  public Type getType() 
  { 
    return TYPE; 
  }  
  
//endregion Type

  public static final Type TYPE = Sys.loadType(BBacnetAwsConfigFolder.class);

}
