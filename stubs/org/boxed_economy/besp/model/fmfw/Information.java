// Stand-in for the host simulation platform: only what the cpr model calls.
package org.boxed_economy.besp.model.fmfw;

/**
 * What a behavior sends; a reply can mark it as being of an information type.
 */
public abstract class Information {
  private InformationType informationType;

  public InformationType getInformationType() {
    return informationType;
  }

  public void setInformationType(InformationType informationType) {
    this.informationType = informationType;
  }
}
