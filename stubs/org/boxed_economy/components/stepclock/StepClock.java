// Stand-in for the host simulation platform: only what the cpr model calls.
package org.boxed_economy.components.stepclock;

/**
 * Counts the steps of a run.
 */
public class StepClock {
  private int step;

  public void advance() {
    step++;
  }

  public int getStep() {
    return step;
  }
}
