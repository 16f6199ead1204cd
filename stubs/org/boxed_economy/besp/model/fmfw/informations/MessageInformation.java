// Stand-in for the host simulation platform: only what the cpr model calls.
package org.boxed_economy.besp.model.fmfw.informations;

import org.boxed_economy.besp.model.fmfw.Information;

/**
 * A text message.
 */
public class MessageInformation extends Information {
  private final String message;

  public MessageInformation(String message) {
    this.message = message;
  }

  public String toString() {
    return message;
  }
}
