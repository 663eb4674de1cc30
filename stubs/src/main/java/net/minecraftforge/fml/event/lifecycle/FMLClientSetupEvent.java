// Stand-in for FML's FMLClientSetupEvent.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent { }
