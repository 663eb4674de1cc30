// Stand-in for GeckoLib's DefaultedEntityGeoModel: the asset path its files are named by.
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class DefaultedEntityGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    public final ResourceLocation assetSubpath;
    public DefaultedEntityGeoModel(ResourceLocation assetSubpath) { this.assetSubpath = assetSubpath; }
}
