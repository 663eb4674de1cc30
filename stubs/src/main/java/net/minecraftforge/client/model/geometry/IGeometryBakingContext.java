// Stand-in for Forge's IGeometryBakingContext: opaque here.
package net.minecraftforge.client.model.geometry;

public interface IGeometryBakingContext {
}
