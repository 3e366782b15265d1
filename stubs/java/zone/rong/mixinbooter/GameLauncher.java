// Stand-in for the game's launcher and mixin loader; Mixin's service here.
package zone.rong.mixinbooter;

import java.io.*;
import java.util.*;

import com.cylabex.betterbuilderswandsfix.LateMixinLoader;
import com.google.common.io.ByteStreams;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class GameLauncher extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    public static ClassLoader launch(List<String> configs) {
        MixinBootstrap.init();
        configs.forEach(Mixins::addConfiguration);
        IMixinTransformer transformer = ((GameLauncher) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        return new ClassLoader(GameLauncher.class.getClassLoader()) {
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // Only classes under portablejim. go through the mixin transformer here, while the
                // game's launch class loader hands every class to its transformers.
                if (!name.startsWith("portablejim.") || findLoadedClass(name) != null) return super.loadClass(name, resolve);
                byte[] bytes = transformer.transformClassBytes(name, name, classBytes(name));
                return defineClass(name, bytes, 0, bytes.length);
            }
        };
    }

    public static void main(String[] args) throws Exception {
        Class<?> shimClass = launch(new LateMixinLoader().getMixinConfigs()).loadClass("portablejim.bbw.shims.BasicPlayerShim");
        EntityPlayer player = new EntityPlayer();
        for (int i = 1; i < args.length; i++) player.field_71071_by.func_70299_a(i - 1, stack(args[i]));
        Object shim = shimClass.getConstructor(EntityPlayer.class).newInstance(player);
        ItemStack wanted = stack(args[0]);
        System.out.println("count: " + shimClass.getMethod("countItems", ItemStack.class).invoke(shim, wanted)
                + "\nuseItem: " + shimClass.getMethod("useItem", ItemStack.class).invoke(shim, wanted)
                + "\nslots: " + player.field_71071_by.field_70462_a.subList(0, args.length - 1));
    }

    private static ItemStack stack(String spec) {
        String[] parts = spec.split(":", 4);
        return new ItemStack(parts[0], Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), parts.length > 3 ? parts[3] : null);
    }

    private static byte[] classBytes(String name) throws ClassNotFoundException {
        try (InputStream in = GameLauncher.class.getResourceAsStream("/" + name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            return ByteStreams.toByteArray(in);
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
    public String getName() { return "GameLauncher"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return Collections.emptyList(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return getClass().getResourceAsStream("/" + name); }

    public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException { return getClassNode(name, runTransformers, 0); }
    /**
     * runTransformers is ignored here, so the node always comes from the untransformed class file,
     * unlike the game's mixin service, which runs transformers when asked.
     */
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
        ClassNode node = new ClassNode();
        new ClassReader(classBytes(name)).accept(node, readerFlags);
        return node;
    }

    public IPropertyKey resolveKey(String name) { return new IPropertyKey() { }; }
    public <T> T getProperty(IPropertyKey key) { return (T) properties.get(key); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }
}
