// Stand-in for the host simulation platform: only what the cpr model calls.
package org.boxed_economy.besp.model.fmfw;

/**
 * An installed behavior type, known by its name.
 */
public class BehaviorType {
  private final String name;

  public BehaviorType(String name) {
    this.name = name;
  }

  public String toString() {
    return name;
  }
}
