// Stand-in for the wand mod's main class.
package portablejim.bbw;

import portablejim.bbw.containers.ContainerManager;

public class BetterBuildersWandsMod {
    public static BetterBuildersWandsMod instance = new BetterBuildersWandsMod();
    public ContainerManager containerManager = new ContainerManager();
}
