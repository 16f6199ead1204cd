// Stand-in for the host simulation platform: only what the cpr model calls.
package org.boxed_economy.besp.container;

/**
 * A model's plug-in. BESP.main calls its static initializePlugin(BESPContainer).
 */
public interface BESPPlugin {
}
