// Stand-in for the host simulation platform: only what the cpr model calls.
package org.boxed_economy.besp.model.fmfw.behavior;

/**
 * Creates the states and transitions of a behavior's machine.
 */
public class StateMachineFactory {

  public State createInitialState() {
    return new State("Initial");
  }

  public CompositeState createCompositeState(String name) {
    return new CompositeState(name);
  }

  public Transition createTransition() {
    return new Transition();
  }
}
