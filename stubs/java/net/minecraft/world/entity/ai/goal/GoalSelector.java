// Stand-in for GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
    private record WrappedGoal(int priority, Goal goal) {
    }

    private final List<WrappedGoal> goals = new ArrayList<>();
    private final Set<WrappedGoal> running = new HashSet<>();
    private final Map<Goal.Flag, WrappedGoal> locked = new EnumMap<>(Goal.Flag.class);

    public void m_25352_(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(WrappedGoal::priority));
    }

    // Un número menor de prioridad quita los flags a uno mayor; nunca al revés
    public void m_25373_() {
        for (WrappedGoal goal : goals) {
            if (running.contains(goal) && !goal.goal().m_8045_()) stop(goal);
        }
        for (WrappedGoal goal : goals) {
            // No goal is asked whether it may be interrupted, so a running goal loses its flags to
            // any starting one with a lower number; Minecraft lets a goal refuse this.
            if (!running.contains(goal)
                    && goal.goal().flags.stream().allMatch(flag -> !locked.containsKey(flag) || locked.get(flag).priority() > goal.priority())
                    && goal.goal().m_8036_()) {
                for (Goal.Flag flag : goal.goal().flags) {
                    if (locked.containsKey(flag)) stop(locked.get(flag));
                    locked.put(flag, goal);
                }
                running.add(goal);
                goal.goal().m_8056_();
            }
        }
        for (WrappedGoal goal : goals) {
            if (running.contains(goal)) goal.goal().m_8037_();
        }
    }

    private void stop(WrappedGoal goal) {
        running.remove(goal);
        locked.values().removeIf(goal::equals);
        goal.goal().m_8041_();
    }
}
