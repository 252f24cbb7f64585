package javax.baja.bacnetAws.config;

import javax.baja.agent.AgentList;
import javax.baja.bacnet.config.BBacnetConfigDeviceExt;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

public class BBacnetAwsConfigDeviceExt 
  extends BBacnetConfigDeviceExt
{
//region Type
  
  /**
   * @return Type of this Object.
   */
  public Type getType() 
  { 
    return TYPE; 
  }  
  
//endregion Type

  @Override
  public AgentList getAgents(Context context)
  {    
    AgentList agents = super.getAgents(context);  
    
    agents.remove("bacnet:BacnetConfigManager");
    
    return agents;
  }

//region Type Introspection
  
  public static final Type TYPE = Sys.loadType(BBacnetAwsConfigDeviceExt.class);
  
//endregion Type Introspection

}
