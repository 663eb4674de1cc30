// Stand-in for Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    public final List<Goal> goals = new ArrayList<>();
    public final Set<Goal> running = new HashSet<>();
    /**
     * Priority is dropped and flags lock nothing; Minecraft uses both.
     */
    public void m_25352_(int priority, Goal goal) { goals.add(goal); }

    public void m_25373_() {
        for (Goal g : List.copyOf(goals)) {
            if (running.contains(g) && !g.m_8045_()) {
                running.remove(g);
                g.m_8041_();
            } else if (!running.contains(g) && g.m_8036_()) {
                running.add(g);
                g.m_8056_();
            }
            if (running.contains(g)) g.m_8037_();
        }
    }
}
