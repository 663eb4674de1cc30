/*
 * Declares the mod's two entity types in a deferred register and supplies the handlers that wire
 * them into the game: renderers on the client, layer definitions (none) and default attributes.
 * The types must be registered before any handler runs, since each handler resolves its
 * RegistryObject with get(). Only the boss gets an attribute set.
 */
package net.seldavan.dccraftre.inits.some;

import net.seldavan.dccraftre.ModMain;
import net.seldavan.dccraftre.commons.entites.boss.Seraphina;
import net.seldavan.dccraftre.commons.entites.normal.ILightningBolt;
import net.seldavan.dccraftre.utils.ModUtil;
import net.minecraft.client.renderer.entity.LightningBoltRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class EntitiesInit {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, ModMain.MODID);

    /**
     * The same constructor reference serves both the server-side factory and the client factory.
     */
    public static final RegistryObject<EntityType<Seraphina>> SERAPHINA = ENTITIES.register("seraphina",
            () -> EntityType.Builder.<Seraphina>m_20704_(Seraphina::new, MobCategory.MONSTER)
                    .m_20699_(0.6F, 1.8F)
                    // Clients build her from the spawn packet.
                    .setCustomClientFactory(Seraphina::new)
                    .m_20712_("seraphina"));
    /**
     * Built with both float arguments at zero, in the MISC category; unlike the boss, it has no
     * client factory and no attribute set.
     */
    public static final RegistryObject<EntityType<ILightningBolt>> LIGHTNING_BOLT = ENTITIES.register("lightning_bolt",
            () -> EntityType.Builder.<ILightningBolt>m_20704_(ILightningBolt::new, MobCategory.MISC)
                    .m_20699_(0.0F, 0.0F)
                    .m_20712_("lightning_bolt"));

    public static void registerRender(EntityRenderersEvent.RegisterRenderers event) {
        // GeckoLib finds geo/, animations/ and textures/entity/ files named seraphina.
        event.registerEntityRenderer(SERAPHINA.get(), context -> new GeoEntityRenderer<>(context, new DefaultedEntityGeoModel<>(ModUtil.rl("seraphina"))));
        // The bolt type reuses the vanilla lightning renderer.
        event.registerEntityRenderer(LIGHTNING_BOLT.get(), LightningBoltRenderer::new);
    }

    public static void registerModels(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // No layer definitions: Seraphina's model is a GeckoLib one and the bolt uses vanilla's.
    }

    /**
     * Binds the result of Seraphina.createAttributes to her type when attributes are created.
     */
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(SERAPHINA.get(), Seraphina.createAttributes().m_22265_());
    }
}
