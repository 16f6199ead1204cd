// Stand-in for the host simulation platform: only what the cpr model calls.
package org.boxed_economy.besp.container;

import org.boxed_economy.besp.model.ModelContainer;

/**
 * What a plug-in is handed when it is initialized.
 */
public class BESPContainer {
  private final ModelContainer modelContainer = new ModelContainer();

  public ModelContainer getModelContainer() {
    return modelContainer;
  }
}
