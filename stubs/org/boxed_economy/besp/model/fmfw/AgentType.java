// Stand-in for the host simulation platform: only what the cpr model calls.
package org.boxed_economy.besp.model.fmfw;

/**
 * An installed agent type, known by its name.
 */
public class AgentType {
  private final String name;

  public AgentType(String name) {
    this.name = name;
  }

  public String toString() {
    return name;
  }
}
