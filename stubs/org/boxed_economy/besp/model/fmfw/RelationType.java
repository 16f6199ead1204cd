// Stand-in for the host simulation platform: only what the cpr model calls.
package org.boxed_economy.besp.model.fmfw;

/**
 * An installed relation type, known by its name.
 */
public class RelationType {
  private final String name;

  public RelationType(String name) {
    this.name = name;
  }

  public String toString() {
    return name;
  }
}
