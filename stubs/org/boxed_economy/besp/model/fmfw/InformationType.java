// Stand-in for the host simulation platform: only what the cpr model calls.
package org.boxed_economy.besp.model.fmfw;

/**
 * An installed information type, known by its name.
 */
public class InformationType {
  private final String name;

  public InformationType(String name) {
    this.name = name;
  }

  public String toString() {
    return name;
  }
}
