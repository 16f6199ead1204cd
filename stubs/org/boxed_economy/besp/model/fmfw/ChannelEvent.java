// Stand-in for the host simulation platform: only what the cpr model calls.
package org.boxed_economy.besp.model.fmfw;

import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.besp.model.fmfw.behavior.Event;

/**
 * Information or goods sent from one behavior to another.
 */
public class ChannelEvent implements Event {
  private final AbstractBehavior sender;
  private final AbstractBehavior receiver;
  private final Information information;
  private final Goods goods;

  public ChannelEvent(AbstractBehavior sender, AbstractBehavior receiver, Information information, Goods goods) {
    this.sender = sender;
    this.receiver = receiver;
    this.information = information;
    this.goods = goods;
  }

  public AbstractBehavior getSender() {
    return sender;
  }

  public AbstractBehavior getReceiver() {
    return receiver;
  }

  public Information getInformation() {
    return information;
  }

  public Goods getGoods() {
    return goods;
  }

  public String toString() {
    return sender.getAgent() + " -> " + receiver.getAgent() + ": " + (information != null ? information : goods);
  }
}
