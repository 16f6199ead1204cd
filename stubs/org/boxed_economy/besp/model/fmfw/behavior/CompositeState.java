// Stand-in for the host simulation platform: only what the cpr model calls.
package org.boxed_economy.besp.model.fmfw.behavior;

/**
 * A named state of a behavior's machine.
 */
public class CompositeState extends State {

  CompositeState(String name) {
    super(name);
  }
}
