// Stand-in for the host simulation platform: only what the cpr model calls.
package org.boxed_economy.besp.model.fmfw.behavior;

/**
 * What a behavior receives: a TimeEvent or a ChannelEvent.
 */
public interface Event {
}
