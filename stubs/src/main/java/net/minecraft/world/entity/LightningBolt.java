// Stand-in for Minecraft's LightningBolt: strikes once, then is gone.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;

public class LightningBolt extends Entity {
    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) { super(type, level); }

    public void m_8119_() {
        super.m_8119_();
        if (f_19853_ instanceof ServerLevel) {
            for (Entity e : f_19853_.m_6249_(this, m_20191_().m_82400_(3).m_82369_(new Vec3(0, 6, 0)), Entity::m_6084_)) {
                // Only the event is posted; in Minecraft an uncancelled strike also hits the
                // entity.
                MinecraftForge.EVENT_BUS.post(new EntityStruckByLightningEvent(e, this));
            }
        }
        m_146870_();
    }
}
