// Stand-in for Minecraft's SimpleBakedModel: fixed quads, flags and transforms.
package net.minecraft.client.resources.model;

import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public class SimpleBakedModel implements BakedModel {
    private final List<BakedQuad> quads;
    private final boolean gui3d;
    private final ItemTransforms transforms;

    /**
     * Drops ao, blockLight, culled, particle and overrides, which Minecraft's model keeps.
     */
    public SimpleBakedModel(List<BakedQuad> quads, Map<Direction, List<BakedQuad>> culled, boolean ao, boolean blockLight, boolean gui3d, TextureAtlasSprite particle, ItemTransforms transforms, ItemOverrides overrides) {
        this.quads = quads;
        this.gui3d = gui3d;
        this.transforms = transforms;
    }

    /**
     * Same list for every side, unlike Minecraft.
     */
    public List<BakedQuad> m_213637_(BlockState state, Direction side, RandomSource random) {
        return quads;
    }

    public boolean m_7541_() {
        return true;
    }

    public boolean m_7539_() {
        return gui3d;
    }

    public boolean m_7547_() {
        return gui3d;
    }

    public boolean m_7521_() {
        return false;
    }

    public TextureAtlasSprite m_6160_() {
        return null;
    }

    public ItemTransforms m_7442_() {
        return transforms;
    }

    public ItemOverrides m_7343_() {
        return ItemOverrides.f_111734_;
    }
}
