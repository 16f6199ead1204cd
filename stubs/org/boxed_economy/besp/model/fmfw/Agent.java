// Stand-in for the host simulation platform: only what the cpr model calls.
package org.boxed_economy.besp.model.fmfw;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;

/**
 * An agent of the world: its behaviors, its stock of goods and its relations to other agents.
 */
public class Agent {
  private final AgentType type;
  private final World world;
  private final int id;
  private final List<AbstractBehavior> behaviors = new ArrayList<AbstractBehavior>();
  private final Map<GoodsType, Double> goods = new LinkedHashMap<GoodsType, Double>();
  private final Map<RelationType, List<Agent>> relations = new HashMap<RelationType, List<Agent>>();

  Agent(AgentType type, World world, int id) {
    this.type = type;
    this.world = world;
    this.id = id;
  }

  /** Creates the behavior class that the type names and starts it on this agent. */
  public void addBehavior(BehaviorType type) {
    AbstractBehavior behavior;
    try {
      behavior = (AbstractBehavior) Class.forName(type.toString()).getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    behaviors.add(behavior);
    behavior.start(this);
  }

  /** Adds to this agent's stock of the goods' type. */
  public void addGoods(Goods added) {
    goods.merge(added.getType(), added.getQuantity(), Double::sum);
  }

  /** Takes the amount from this agent's stock and returns it as goods. */
  public Goods removeGoods(GoodsType type, double amount) {
    goods.merge(type, -amount, Double::sum);
    return new Goods(type, amount);
  }

  public void addRelation(RelationType relationType, Agent other) {
    relations.computeIfAbsent(relationType, t -> new ArrayList<Agent>()).add(other);
  }

  public List<Agent> getRelatedAgents(RelationType relationType) {
    return relations.getOrDefault(relationType, new ArrayList<Agent>());
  }

  /** The behavior of the class that the type names, or null. */
  public AbstractBehavior getBehavior(BehaviorType behaviorType) {
    for (AbstractBehavior behavior : behaviors) {
      if (behavior.getClass().getName().equals(behaviorType.toString())) {
        return behavior;
      }
    }
    return null;
  }

  public World getWorld() {
    return world;
  }

  List<AbstractBehavior> getBehaviors() {
    return behaviors;
  }

  Map<GoodsType, Double> getGoods() {
    return goods;
  }

  public String toString() {
    return type + "#" + id;
  }
}
