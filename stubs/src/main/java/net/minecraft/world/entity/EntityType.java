// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import net.minecraft.Util;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<Zombie> f_20501_ = vanilla("zombie", Builder.<Zombie>m_20704_(Zombie::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F));
    /**
     * Category MISC here; Minecraft gives players their own category.
     */
    public static final EntityType<Player> f_20532_ = vanilla("player", Builder.<Player>m_20704_((t, l) -> null, MobCategory.MISC).m_20699_(0.6F, 1.8F));
    public static final EntityType<LightningBolt> f_20465_ = vanilla("lightning_bolt", Builder.<LightningBolt>m_20704_(LightningBolt::new, MobCategory.MISC).m_20699_(0, 0));
    public static final EntityType<ItemEntity> f_20461_ = vanilla("item", Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
    private final Builder<T> b;
    private ResourceLocation vanillaKey;
    private EntityType(Builder<T> b) { this.b = b; }
    public T m_20615_(Level level) { return b.factory.m_20721_(this, level); }
    public T customClientSpawn(PlayMessages.SpawnEntity packet, Level level) { return b.clientFactory == null ? m_20615_(level) : b.clientFactory.apply(packet, level); }
    public float m_20678_() { return b.width; }
    public float m_20679_() { return b.height; }
    public Component m_20676_() { return Component.m_237115_(m_20675_()); }
    public String m_20675_() { return Util.m_137492_("entity", vanillaKey != null ? vanillaKey : ForgeRegistries.ENTITY_TYPES.getKey(this)); }

    private static <T extends Entity> EntityType<T> vanilla(String id, Builder<T> builder) {
        EntityType<T> t = builder.m_20712_(id);
        t.vanillaKey = new ResourceLocation(id);
        return t;
    }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    /**
     * Keeps only factory, category, size and client factory; Minecraft's builder also holds
     * settings such as saving, summoning and tracking range.
     */
    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F, height = 1.8F;
        private BiFunction<PlayMessages.SpawnEntity, Level, T> clientFactory;
        private Builder(EntityFactory<T> factory, MobCategory category) { this.factory = factory; this.category = category; }
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }
        public Builder<T> m_20699_(float w, float h) { width = w; height = h; return this; }
        public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> f) { clientFactory = f; return this; }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(this); }
    }
}
