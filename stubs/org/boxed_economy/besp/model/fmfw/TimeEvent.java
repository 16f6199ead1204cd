// Stand-in for the host simulation platform: only what the cpr model calls.
package org.boxed_economy.besp.model.fmfw;

import org.boxed_economy.besp.model.fmfw.behavior.Event;

/**
 * Sent to every behavior once each clock step.
 */
public class TimeEvent implements Event {
}
