// Stand-in for the wand mod's container handler type.
package portablejim.bbw.api;

public interface IContainerHandlerSpecial { }
