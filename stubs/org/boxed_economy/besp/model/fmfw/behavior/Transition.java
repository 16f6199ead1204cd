// Stand-in for the host simulation platform: only what the cpr model calls.
package org.boxed_economy.besp.model.fmfw.behavior;

import java.util.ArrayList;
import java.util.List;

/**
 * A move from its source state to its target. Without an event it is taken on entering the
 * source; with one, when an event of that class arrives.
 */
public class Transition {
  Class<?> event;
  private GuardCondition guard;
  final List<Action> actions = new ArrayList<Action>();
  private State source;
  State target;

  Transition() {
  }

  public void setEvent(Class<?> event) {
    this.event = event;
  }

  public void setGuardCondition(GuardCondition guard) {
    this.guard = guard;
  }

  public void addAction(Action action) {
    actions.add(action);
  }

  /** The transition joins the source's list of transitions. */
  public void setSourceState(State source) {
    this.source = source;
    source.transitions.add(this);
  }

  public void setTargetState(State target) {
    this.target = target;
  }

  boolean holds(Event e) {
    return guard == null || guard.isMatched(e);
  }

  public String toString() {
    return source + " -> " + target + " " + actions;
  }
}
