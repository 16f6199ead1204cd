// Stand-in for the host simulation platform: only what the cpr model calls.
package org.boxed_economy.besp.container;

import java.util.ServiceLoader;

import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.boxed_economy.besp.model.fmfw.World;

/**
 * Starts a model: {@code -model <World class>}. Installs the plug-ins named in
 * META-INF/services/org.boxed_economy.besp.container.BESPPlugin, builds the world and runs it.
 */
public class BESP {

  public static void main(String[] args) {
    Logger root = Logger.getRootLogger();
    root.removeAllAppenders();
    ConsoleAppender console = new ConsoleAppender(new PatternLayout("%-5p %c{1} - %m%n"));
    console.setEncoding("UTF-8");
    console.activateOptions();
    root.addAppender(console);

    String model = null;
    for (int i = 0; i + 1 < args.length; i++) {
      if (args[i].equals("-model")) {
        model = args[i + 1];
      }
    }
    BESPContainer container = new BESPContainer();
    try {
      for (BESPPlugin plugin : ServiceLoader.load(BESPPlugin.class)) {
        plugin.getClass().getMethod("initializePlugin", BESPContainer.class).invoke(null, container);
      }
      World world = (World) Class.forName(model).getDeclaredConstructor().newInstance();
      world.initializeWorld();
      world.initializeAgents();
      world.run();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
