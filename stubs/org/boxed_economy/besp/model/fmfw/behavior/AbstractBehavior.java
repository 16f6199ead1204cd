// Stand-in for the host simulation platform: only what the cpr model calls.
package org.boxed_economy.besp.model.fmfw.behavior;

import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;
import org.boxed_economy.besp.model.fmfw.Agent;
import org.boxed_economy.besp.model.fmfw.BehaviorType;
import org.boxed_economy.besp.model.fmfw.ChannelEvent;
import org.boxed_economy.besp.model.fmfw.Goods;
import org.boxed_economy.besp.model.fmfw.GoodsType;
import org.boxed_economy.besp.model.fmfw.Information;
import org.boxed_economy.besp.model.fmfw.InformationType;
import org.boxed_economy.besp.model.fmfw.RelationType;

/**
 * A behavior of an agent: a state machine that takes transitions on the events it receives, and
 * sends information and goods to other behaviors.
 */
public abstract class AbstractBehavior {
  private static final Logger logger = Logger.getLogger(AbstractBehavior.class);

  private final StateMachineFactory stateMachine = new StateMachineFactory();
  private final Set<State> states = new HashSet<State>();
  private Agent agent;
  private State initialState;
  private State currentState;
  /** The ChannelEvent being handled, or null. */
  private ChannelEvent received;

  protected abstract void initialize();

  protected abstract void terminate();

  protected abstract void initializeStateMachine();

  /** Binds the behavior to its agent, builds its machine and enters the initial state. */
  public void start(Agent agent) {
    this.agent = agent;
    initialize();
    initializeStateMachine();
    enter(initialState, null);
  }

  /**
   * Takes the first transition of the current state whose event class matches and whose guard
   * holds. Returns whether one was taken.
   */
  public boolean receive(Event event) {
    received = event instanceof ChannelEvent ? (ChannelEvent) event : null;
    for (Transition transition : currentState.transitions) {
      if (transition.event != null && transition.event.isInstance(event) && transition.holds(event)) {
        take(transition, event);
        return true;
      }
    }
    return false;
  }

  public void end() {
    terminate();
  }

  private void take(Transition transition, Event event) {
    logger.info(getClass().getSimpleName() + " of " + agent + ": " + transition);
    for (Action action : transition.actions) {
      action.doAction();
    }
    enter(transition.target, event);
  }

  /** On entering, the first transition with no event whose guard holds is taken at once. */
  private void enter(State state, Event event) {
    if (state != initialState && !states.contains(state)) {
      throw new IllegalStateException(state + " was not added to " + getClass().getSimpleName());
    }
    currentState = state;
    for (Transition transition : state.transitions) {
      if (transition.event == null && transition.holds(event)) {
        take(transition, event);
        return;
      }
    }
  }

  protected StateMachineFactory getStateMachine() {
    return stateMachine;
  }

  protected void setInitialState(State state) {
    initialState = state;
  }

  protected void addState(State state) {
    states.add(state);
  }

  public Agent getAgent() {
    return agent;
  }

  /** Sends to the behavior of that type on every agent related to this one by that relation. */
  protected void sendInformation(RelationType relationType, BehaviorType behaviorType, Information information) {
    for (Agent other : agent.getRelatedAgents(relationType)) {
      AbstractBehavior receiver = other.getBehavior(behaviorType);
      if (receiver != null) {
        agent.getWorld().send(new ChannelEvent(this, receiver, information, null));
      }
    }
  }

  /** Replies to the sender of the ChannelEvent being handled, marking the information's type. */
  protected void sendInformation(InformationType informationType, Information information) {
    information.setInformationType(informationType);
    agent.getWorld().send(new ChannelEvent(this, received.getSender(), information, null));
  }

  /** Replies with goods to the sender of the ChannelEvent being handled. */
  protected void sendGoods(Goods goods) {
    agent.getWorld().send(new ChannelEvent(this, received.getSender(), null, goods));
  }

  protected boolean receivedInformationEquals(InformationType informationType) {
    return getReceivedInformation() != null && getReceivedInformation().getInformationType() == informationType;
  }

  protected boolean receivedGoodsEquals(GoodsType goodsType) {
    return getReceivedGoods() != null && getReceivedGoods().getType() == goodsType;
  }

  protected Information getReceivedInformation() {
    return received == null ? null : received.getInformation();
  }

  protected Goods getReceivedGoods() {
    return received == null ? null : received.getGoods();
  }

  public String toString() {
    return getClass().getSimpleName() + " in " + currentState;
  }
}
