// Stand-in for the 1.12.2 mixin loader's hook for mixins into other mods.
package zone.rong.mixinbooter;

import java.util.List;

public interface ILateMixinLoader {
    List<String> getMixinConfigs();
}
