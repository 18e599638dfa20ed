// Stand-in for JumpControl.
package net.minecraft.world.entity.ai.control;

public class JumpControl {

    /**
     * This does nothing here; Minecraft marks the mob to jump.
     */
    public void m_24901_() {}
}
