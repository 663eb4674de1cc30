/*
 * Turns the cosmic model JSON into a CosmicGeometry that holds only the base model's location. At
 * bake time the base is baked with the given model state and wrapped in CosmicBakeModel. INSTANCE
 * is the shared loader object.
 */
package net.seldavan.dccraftre.client.cosmic.client.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;

import java.util.function.Function;

import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.model.geometry.IGeometryBakingContext;
import net.minecraftforge.client.model.geometry.IGeometryLoader;
import net.minecraftforge.client.model.geometry.IUnbakedGeometry;

/**
 * The "cosmic" model loader: {"loader": "dc_craft:cosmic", "base": "<item model>"}. The base
 * model's quads are drawn by CosmicBakeModel with the cosmic shader.
 */
public class CosmicModelLoader implements IGeometryLoader<CosmicModelLoader.CosmicGeometry> {
    public static final CosmicModelLoader INSTANCE = new CosmicModelLoader();

    @Override
    public CosmicGeometry read(JsonObject json, JsonDeserializationContext context) {
        // A missing "base" key makes json.get return null, so getAsString throws a
        // NullPointerException. The value is parsed as a namespace:path location, e.g.
        // "dc_craft:item/sword".
        return new CosmicGeometry(new ResourceLocation(json.get("base").getAsString()));
    }

    public record CosmicGeometry(ResourceLocation base) implements IUnbakedGeometry<CosmicGeometry> {
        @Override
        public BakedModel bake(IGeometryBakingContext context, ModelBaker baker, Function<Material, TextureAtlasSprite> spriteGetter, ModelState modelState, ItemOverrides overrides, ResourceLocation modelLocation) {
            // The context, sprite getter, overrides and location go unused; only the model state
            // is passed on to the base bake.
            return new CosmicBakeModel(baker.m_245240_(base, modelState));
        }
    }
}
