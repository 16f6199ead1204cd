// Stand-in for the host simulation platform: only what the cpr model calls.
package org.boxed_economy.besp.model.fmfw;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.apache.log4j.Logger;
import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.components.stepclock.StepClock;

/**
 * Holds the agents, the clock and the queue of channel events, and runs the steps.
 */
public abstract class World implements Serializable {
  private static final long serialVersionUID = 1L;
  private static final Logger logger = Logger.getLogger(World.class);

  private final List<Agent> agents = new ArrayList<Agent>();
  private final Map<String, RandomNumberGenerator> generators = new HashMap<String, RandomNumberGenerator>();
  private final Queue<ChannelEvent> queue = new ArrayDeque<ChannelEvent>();
  private StepClock clock;

  public void initializeWorld() {
  }

  public void initializeAgents() {
  }

  public abstract String getName();

  public abstract String getDescription();

  public void setClock(StepClock clock) {
    this.clock = clock;
  }

  public Agent createAgent(AgentType type) {
    Agent agent = new Agent(type, this, agents.size() + 1);
    agents.add(agent);
    return agent;
  }

  public Goods createGoods(GoodsType type, double quantity) {
    return new Goods(type, quantity);
  }

  /** One generator per name. */
  public RandomNumberGenerator getRandomNumberGenerator(String name) {
    return generators.computeIfAbsent(name, n -> new RandomNumberGenerator());
  }

  /** Queues a channel event; it is delivered after the transition that sent it. */
  public void send(ChannelEvent event) {
    logger.info("step " + clock.getStep() + ": " + event);
    queue.add(event);
  }

  /**
   * Each step gives every behavior a TimeEvent, then delivers the queue until it is empty. Ends
   * after the first step in which no transition is taken, terminates the behaviors and logs each
   * agent.
   */
  public void run() {
    boolean moved = true;
    while (moved) {
      clock.advance();
      moved = false;
      for (Agent agent : agents) {
        for (AbstractBehavior behavior : agent.getBehaviors()) {
          moved |= behavior.receive(new TimeEvent());
        }
      }
      while (!queue.isEmpty()) {
        ChannelEvent event = queue.remove();
        moved |= event.getReceiver().receive(event);
      }
    }
    logger.info(getName() + " ended after step " + clock.getStep());
    for (Agent agent : agents) {
      for (AbstractBehavior behavior : agent.getBehaviors()) {
        behavior.end();
      }
      logger.info(agent + " " + agent.getBehaviors() + " " + agent.getGoods());
    }
  }
}
