package net.seldavan.dccraftre.utils.time;

import java.awt.Color;

public class TimeTool {
    /**
     * Clock-driven values, the same on client and server.
     */
    public static class Both {
        // The hue goes round once every speed milliseconds of the wall clock.
        public static Color rainbowColor(float speed, float saturation, float brightness) {
            float hue = (System.currentTimeMillis() % (long) speed) / speed;
            return Color.getHSBColor(hue, saturation, brightness);
        }

        public static int argbRainbow(float speed, float saturation, float brightness) {
            return rainbowColor(speed, saturation, brightness).getRGB();
        }
    }
}
