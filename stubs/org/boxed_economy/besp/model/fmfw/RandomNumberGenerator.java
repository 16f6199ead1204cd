// Stand-in for the host simulation platform: only what the cpr model calls.
package org.boxed_economy.besp.model.fmfw;

import java.util.Random;

/**
 * One named stream of random numbers.
 */
public class RandomNumberGenerator {
  private final Random random = new Random();

  /** A double in [0, 1). */
  public double generate() {
    return random.nextDouble();
  }

  /** An int in [0, n). */
  public int generate(int n) {
    return random.nextInt(n);
  }
}
