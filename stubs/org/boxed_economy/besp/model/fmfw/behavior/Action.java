// Stand-in for the host simulation platform: only what the cpr model calls.
package org.boxed_economy.besp.model.fmfw.behavior;

/**
 * Work done when a transition is taken; its toString is its label in the log.
 */
public interface Action {
  void doAction();
}
