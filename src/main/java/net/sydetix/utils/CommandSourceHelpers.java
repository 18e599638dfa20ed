package net.sydetix.utils;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;

public class CommandSourceHelpers {

    /**
     * Envía un mensaje de éxito desde un comando, sin difundirlo a los administradores.
     */
    public static void sendSuccess(CommandSourceStack source, Component component) {
        source.m_81354_(component, false);
    }

}
