// Stand-in for the host simulation platform: only what the cpr model calls.
package org.boxed_economy.besp.model.fmfw.behavior;

/**
 * A transition with a guard is taken only when the guard holds for the event being handled.
 */
public interface GuardCondition {
  boolean isMatched(Event e);
}
