// Stand-in for Minecraft's client start: client, mod, level and player set up; one HUD frame, printed.
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.event.RegisterShadersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.MixinAgent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Main {
    // The integrated server's side of the game.
    public static ServerLevel serverLevel;
    public static ServerPlayer serverPlayer;

    /**
     * Unlike Minecraft's main, which parses launch arguments and runs the game loop, this ignores
     * args, prints the registries, draws one HUD frame and exits.
     */
    public static void main(String[] args) {
        setUp();
        Minecraft mc = Minecraft.m_91087_();
        System.out.println("Mods loaded: " + ModLoader.loadedMods());
        print("Items", ForgeRegistries.ITEMS);
        print("Entity types", ForgeRegistries.ENTITY_TYPES);
        print("Attributes", ForgeRegistries.ATTRIBUTES);
        System.out.println("Entity renderers: " + EntityRenderers.f_174031_.keySet().stream().map(ForgeRegistries.ENTITY_TYPES::getKey).toList());
        System.out.println("Geometry loaders: " + ModelEvent.RegisterGeometryLoaders.LOADERS.keySet());
        System.out.println("Dimension effects: " + DimensionSpecialEffects.EFFECTS.keySet());
        ItemProperties.f_117825_.forEach((item, p) -> System.out.println("Item properties of " + ForgeRegistries.ITEMS.getKey(item) + ": " + p.keySet()));
        NetworkRegistry.CHANNELS.forEach((name, c) -> System.out.println("Packet channel " + name + ": " + c.codecs.keySet().stream().map(Class::getSimpleName).sorted().toList()));
        System.out.println("Client setup done");
        GuiGraphics graphics = new GuiGraphics(mc, mc.m_91269_().m_110104_());
        mc.f_91065_.render(graphics, 0);
        mc.m_18699_();
        System.out.println("HUD frame drew:");
        graphics.strings.forEach(s -> System.out.println("  " + s.text()));
        // A mixin that failed to apply fails the start.
        System.exit(MixinAgent.FAILURES.isEmpty() ? 0 : 1);
    }

    private static <T> void print(String what, IForgeRegistry<T> registry) {
        System.out.println(what + ": " + registry.getValues().stream().map(registry::getKey).toList());
    }

    // Everything but the HUD frame; a second call does nothing.
    public static void setUp() {
        if (serverLevel != null) return;
        Minecraft mc = new Minecraft();
        ModLoader.loadMods();
        ModLoader.fireRegistration();
        ModLoader.postModEvent(new EntityAttributeCreationEvent(DefaultAttributes.f_22294_));
        ModLoader.postModEvent(new FMLCommonSetupEvent());
        ModLoader.postModEvent(new RegisterShadersEvent(mc.m_91098_()));
        ModLoader.postModEvent(new ModelEvent.RegisterGeometryLoaders());
        ModLoader.postModEvent(new EntityRenderersEvent.RegisterLayerDefinitions());
        ModLoader.postModEvent(new EntityRenderersEvent.RegisterRenderers());
        mc.m_91290_().m_6213_();
        ModLoader.postModEvent(new RegisterParticleProvidersEvent());
        ModLoader.postModEvent(new RegisterDimensionSpecialEffectsEvent());
        ModLoader.postModEvent(new FMLClientSetupEvent());
        ModLoader.runEnqueuedWork();
        // The server level and player are built directly, with no integrated server started.
        serverLevel = new ServerLevel(Level.f_46428_);
        serverPlayer = new ServerPlayer(serverLevel, "Dev");
        serverLevel.m_7967_(serverPlayer);
        ClientLevel level = new ClientLevel(Level.f_46428_);
        LocalPlayer player = new LocalPlayer(level, "Dev");
        // One game in one process: the client's player has its server twin's id.
        player.m_20234_(serverPlayer.m_19879_());
        level.m_104627_(player.m_19879_(), player);
        mc.f_91073_ = level;
        mc.f_91074_ = player;
    }
}
