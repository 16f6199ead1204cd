// Stand-in for the host simulation platform: only what the cpr model calls.
package org.boxed_economy.besp.model;

import org.boxed_economy.besp.model.fmfw.AgentType;
import org.boxed_economy.besp.model.fmfw.BehaviorType;
import org.boxed_economy.besp.model.fmfw.GoodsType;
import org.boxed_economy.besp.model.fmfw.InformationType;
import org.boxed_economy.besp.model.fmfw.RelationType;

/**
 * Installs a model's types, each known by its name.
 */
public class ModelContainer {

  public AgentType installAgentType(String name) {
    return new AgentType(name);
  }

  /** The name is the class that Agent.addBehavior creates. */
  public BehaviorType installBehaviorType(String name) {
    return new BehaviorType(name);
  }

  public RelationType installRelationType(String name) {
    return new RelationType(name);
  }

  public InformationType installInformationType(String name) {
    return new InformationType(name);
  }

  public GoodsType installGoodsType(String name) {
    return new GoodsType(name);
  }
}
