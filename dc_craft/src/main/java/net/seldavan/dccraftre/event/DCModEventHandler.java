/*
 * Client-only, mod-bus registration hooks for shaders, a geometry loader, entity renderers, layer
 * definitions and attributes, particles, bow item properties, dimension effects and client setup
 * work. The synthwave shader lands in a public static field that DCForgeEventHandler.levelRender
 * reads each frame, the one piece of state the two classes share. Client setup queues packet
 * registration, the bow property overrides and a background scheduler that drains TimeHelper's
 * queues, and calls ModuleManger.initModule directly.
 */
package net.seldavan.dccraftre.event;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import net.seldavan.dccraftre.ModMain;
import net.seldavan.dccraftre.client.cosmic.client.model.CosmicModelLoader;
import net.seldavan.dccraftre.client.cosmic.client.shader.CosmicShaders;
import net.seldavan.dccraftre.commons.dimension.DCSpecialEffects;
import net.seldavan.dccraftre.inits.some.EntitiesInit;
import net.seldavan.dccraftre.inits.some.ItemInit;
import net.seldavan.dccraftre.inits.some.ParticleInit;
import net.seldavan.dccraftre.manger.ModuleManger;
import net.seldavan.dccraftre.network.PacketHandler;
import net.seldavan.dccraftre.utils.MUtils;
import net.seldavan.dccraftre.utils.ModUtil;
import net.seldavan.dccraftre.utils.time.TimeHelper;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.event.RegisterShadersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "dc_craft", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class DCModEventHandler {
    /**
     * Null until the registration callback below runs with the loaded shader; readers have to
     * check for null.
     */
    public static ShaderInstance synthwave;

    /**
     * HIGHEST priority makes this listener run before other listeners of RegisterShadersEvent.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onRegisterShaders(RegisterShadersEvent event) {
        CosmicShaders.onRegisterShaders(event);
        // If the ShaderInstance constructor throws, for example on a missing resource, the error
        // is logged, the callback never runs and synthwave keeps its old value.
        try {
            event.registerShader(
                    new ShaderInstance(event.getResourceProvider(), ResourceLocation.fromNamespaceAndPath("dc_craft", "synthwave"), DefaultVertexFormat.f_85814_),
                    shader -> synthwave = shader
            );
        } catch (Throwable exception) {
            ModMain.LOGGER.exception(exception);
        }
    }

    @SubscribeEvent
    public static void registerLoaders(ModelEvent.RegisterGeometryLoaders event) {
        event.register("cosmic", CosmicModelLoader.INSTANCE);
    }

    @SubscribeEvent
    public static void registerRender(EntityRenderersEvent.RegisterRenderers event) {
        EntitiesInit.registerRender(event);
    }

    @SubscribeEvent
    public static void registerModels(EntityRenderersEvent.RegisterLayerDefinitions event) {
        EntitiesInit.registerModels(event);
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        EntitiesInit.registerAttributes(event);
    }

    @SubscribeEvent
    public static void particle(RegisterParticleProvidersEvent event) {
        ParticleInit.registerParticles(event);
    }
    @SubscribeEvent
    public static void clientInit(FMLClientSetupEvent event) {
        // enqueueWork defers each task to the main thread after parallel mod setup, so the packet
        // registration and the property overrides run there.
        event.enqueueWork(PacketHandler::register);
        event.enqueueWork(() -> {
            // pull is 0 without an entity or while CrossbowItem.m_40932_ is true, else (m_41779_ -
            // m_21212_) / m_40939_; with 72000, 71990 and 25 that is 10 / 25 = 0.4.
            setPropertyOverride(ItemInit.FOREVER_OATH_BOW.get(), ModUtil.rl("pull"), (itemStack, world, livingEntity, d) -> {
                if (livingEntity == null) {
                    return 0.0F;
                } else {
                    return CrossbowItem.m_40932_(itemStack) ? 0.0F : (float) (itemStack.m_41779_() - livingEntity.m_21212_()) / (float) CrossbowItem.m_40939_(itemStack);
                }
            });
            // pulling is 1 only when the entity exists, m_6117_ is true, m_21211_ is this very
            // stack object (reference equality, not equal contents) and m_40932_ is false; 0
            // otherwise.
            setPropertyOverride(ItemInit.FOREVER_OATH_BOW.get(), ModUtil.rl("pulling"), (itemStack, world, livingEntity, d) -> {
                return livingEntity != null && livingEntity.m_6117_() && livingEntity.m_21211_() == itemStack && !CrossbowItem.m_40932_(itemStack) ? 1.0F : 0.0F;
            });
            // A separate thread runs this every 10 ms after a 1 ms delay, off the game thread; the
            // synchronized blocks lock the same collections that other code touching them must
            // also lock.
            Executors.newSingleThreadScheduledExecutor().scheduleAtFixedRate(() -> {
                try {
                    synchronized (TimeHelper.clientSideQueue) {
                        MUtils.safelyForEach(TimeHelper.clientSideQueue, Runnable::run);
                    }
                    synchronized (TimeHelper.set) {
                        MUtils.safelyForEach(TimeHelper.set, TimeHelper::renderTick);
                    }
                } catch (Throwable throwable) {
                    ModMain.LOGGER.warn(throwable.getMessage());
                }
            }, 1, 10, TimeUnit.MILLISECONDS);
        });
        // Runs during the event itself, so it happens before the queued tasks above.
        ModuleManger.initModule();
    }
    public static void setPropertyOverride(Item itemProvider, ResourceLocation override, ItemPropertyFunction propertyGetter) {
        // Registers against m_5456_() of the given item rather than the item itself.
        ItemProperties.register(itemProvider.m_5456_(), override, propertyGetter);
    }
    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public static void registerDimensionSpecialEffects(RegisterDimensionSpecialEffectsEvent event) {
        // Ties DCSpecialEffects to the dc_craft:horizon_of_existence location.
        event.register(ResourceLocation.fromNamespaceAndPath("dc_craft", "horizon_of_existence"), new DCSpecialEffects());
    }
}
