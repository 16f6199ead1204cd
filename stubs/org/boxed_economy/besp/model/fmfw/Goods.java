// Stand-in for the host simulation platform: only what the cpr model calls.
package org.boxed_economy.besp.model.fmfw;

/**
 * A quantity of one goods type.
 */
public class Goods {
  private final GoodsType type;
  private final double quantity;

  public Goods(GoodsType type, double quantity) {
    this.type = type;
    this.quantity = quantity;
  }

  public GoodsType getType() {
    return type;
  }

  public double getQuantity() {
    return quantity;
  }

  public String toString() {
    return type + " " + quantity;
  }
}
