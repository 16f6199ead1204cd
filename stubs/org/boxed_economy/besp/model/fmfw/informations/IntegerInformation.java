// Stand-in for the host simulation platform: only what the cpr model calls.
package org.boxed_economy.besp.model.fmfw.informations;

import org.boxed_economy.besp.model.fmfw.Information;

/**
 * A whole number.
 */
public class IntegerInformation extends Information {
  private final int value;

  public IntegerInformation(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
