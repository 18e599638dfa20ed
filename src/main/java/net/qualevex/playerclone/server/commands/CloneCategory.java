/*
 * Defines three clone tiers, each with fixed base speed, health, attack and armor values, and maps
 * between lower-case tier names and constants for command input.
 */
package net.qualevex.playerclone.server.commands;

import java.util.Arrays;
import java.util.stream.Stream;

public enum CloneCategory {
    PRO(0.35, 100.0, 4.0, 3.0),
    MEDIO(0.30, 50.0, 2.0, 1.0),
    NOOB(0.25, 20.0, 1.0, 0.0);

    public final double speed;
    public final double health;
    public final double attack;
    public final double armor;

    CloneCategory(double speed, double health, double attack, double armor) {
        this.speed = speed;
        this.health = health;
        this.attack = attack;
        this.armor = armor;
    }

    public static Stream<String> getCategoryNames() {
        return Arrays.stream(values())
                .map(category -> category.name().toLowerCase());
    }

    /**
     * Matching ignores case, so "pro" and "PRO" both give PRO. A null or unknown name falls back
     * to MEDIO instead of failing.
     */
    public static CloneCategory fromString(String name) {
        for (CloneCategory cat : values()) {
            if (cat.name().equalsIgnoreCase(name)) {
                return cat;
            }
        }

        return MEDIO;
    }
}
