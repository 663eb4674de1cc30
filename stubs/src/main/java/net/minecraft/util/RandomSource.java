// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {
    public static RandomSource m_216327_() { return new RandomSource(); }
    public void m_188584_(long seed) { setSeed(seed); }
    public int m_188503_(int bound) { return nextInt(bound); }
    public int m_216339_(int min, int max) { return min + nextInt(max - min); } // upper bound exclusive
    public float m_188501_() { return nextFloat(); }
    public double m_188500_() { return nextDouble(); }
    public double m_188583_() { return nextGaussian(); }
}
