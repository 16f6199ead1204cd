// Stand-in for the host simulation platform: only what the cpr model calls.
package org.boxed_economy.besp.model.fmfw;

/**
 * An installed goods type, known by its name.
 */
public class GoodsType {
  private final String name;

  public GoodsType(String name) {
    this.name = name;
  }

  public String toString() {
    return name;
  }
}
