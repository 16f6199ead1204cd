// Stand-in for the host simulation platform: only what the cpr model calls.
package org.boxed_economy.besp.model.fmfw.behavior;

import java.util.ArrayList;
import java.util.List;

/**
 * A state and, in the order that setSourceState gave them, the transitions that leave it.
 */
public class State {
  private final String name;
  final List<Transition> transitions = new ArrayList<Transition>();

  State(String name) {
    this.name = name;
  }

  public String toString() {
    return name;
  }
}
