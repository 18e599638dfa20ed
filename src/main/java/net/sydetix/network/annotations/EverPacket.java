/*
 * Runtime-retained annotation for classes that records which network direction a packet travels.
 */
package net.sydetix.network.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.minecraftforge.network.NetworkDirection;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EverPacket {
    /**
     * Leaving direction unset yields PLAY_TO_CLIENT.
     */
    NetworkDirection direction() default NetworkDirection.PLAY_TO_CLIENT;
}
