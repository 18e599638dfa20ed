/*
 * Sends the chat feedback for the playerclone command and writes a matching log line for most
 * messages. Each message comes from a translation key, with arguments filling its placeholders.
 * Successes go through CommandSourceHelpers, while failures go straight to the source. The public
 * helpers return values a command can pass back directly: 1 for success, 0 when a batch creation
 * made nothing, null for callers that return an object, and nothing where the caller picks its own
 * result.
 */
package net.qualevex.playerclone.common.commands;

import net.sydetix.utils.CommandSourceHelpers;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.Style;
import net.qualevex.playerclone.MainMod;

public class CommandHelper {
    
    /**
     * Builds the message from the key with args filling its placeholders, then hands it to the
     * component overload, so every success message ends up in CommandSourceHelpers.sendSuccess.
     */
    private static void sendSuccess(CommandSourceStack source, String translationKey, Object... args) {
        Component component = Component.m_237110_(translationKey, args);
        sendSuccess(source, component);
    }    

    private static void sendSuccess(CommandSourceStack source, Component component) {
        CommandSourceHelpers.sendSuccess(source, component);
    }

    /**
     * Failures bypass CommandSourceHelpers and give the translated component straight to the
     * source.
     */
    private static void sendFailure(CommandSourceStack source, String translationKey, Object... args) {
        source.m_81352_(Component.m_237110_(translationKey, args));
    }

    /**
     * Style for one help line: clicking puts suggestCommand into the chat input without running
     * it, and hovering shows the text behind hoverTranslationKey.
     */
    private static Style styleCommands(String suggestCommand, String hoverTranslationKey) {
        return Style.f_131099_
            .m_131142_(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, suggestCommand))
            .m_131144_(new HoverEvent(HoverEvent.Action.f_130831_, Component.m_237115_(hoverTranslationKey)));
    }

    // ---------- Success Helpers ----------

    public static int sendPlayerCloneHelp(CommandSourceStack source) {
        // The header comes first, then seven clickable entries and four plain ones with no style.
        // The first three entries all suggest "/playerclone " with a trailing space, so the player
        // only has to add arguments. The other four each suggest a complete subcommand.
        sendSuccess(source, "commands.playerclone.header");
        sendSuccess(source, Component.m_237115_("commands.playerclone.cmd1").m_130948_(styleCommands("/playerclone ", "commands.playerclone.hover.cmd1")));
        sendSuccess(source, Component.m_237115_("commands.playerclone.cmd2").m_130948_(styleCommands("/playerclone ", "commands.playerclone.hover.cmd2")));
        sendSuccess(source, Component.m_237115_("commands.playerclone.cmd3").m_130948_(styleCommands("/playerclone ", "commands.playerclone.hover.cmd3")));
        sendSuccess(source, Component.m_237115_("commands.playerclone.cmd4").m_130948_(styleCommands("/playerclone ffa", "commands.playerclone.hover.cmd4")));
        sendSuccess(source, Component.m_237115_("commands.playerclone.cmd5").m_130948_(styleCommands("/playerclone team", "commands.playerclone.hover.cmd5")));
        sendSuccess(source, Component.m_237115_("commands.playerclone.cmd6").m_130948_(styleCommands("/playerclone stop", "commands.playerclone.hover.cmd6")));
        sendSuccess(source, Component.m_237115_("commands.playerclone.cmd7").m_130948_(styleCommands("/playerclone help", "commands.playerclone.hover.cmd7")));
        sendSuccess(source, Component.m_237115_("commands.playerclone.spec1"));
        sendSuccess(source, Component.m_237115_("commands.playerclone.spec2"));
        sendSuccess(source, Component.m_237115_("commands.playerclone.note1"));
        sendSuccess(source, Component.m_237115_("commands.playerclone.note2"));

        // Returns 1 so the command reports a single success.
        return 1;
    }      

    // ---------- Failure Helpers ----------

    public static <T> T sendServerFailure(CommandSourceStack source) {
        // The generic return type lets any caller that returns an object write return
        // sendServerFailure(source). The value is always null, and it comes after the player
        // message and an error log naming the source.
        sendFailure(source, "commands.playerclone.server_level_fail");
        MainMod.LOGGER.error("[PlayerClone] No se pudo obtener ServerLevel (source={})", source.m_81368_());
        return null;
    }    

    public static <T> T sendCreationFailed(CommandSourceStack source) {
        // Follows the same pattern as the server-level failure: a player message, an error log
        // naming the source, then null for any object return type.
        sendFailure(source, "commands.playerclone.creation_failed");
        MainMod.LOGGER.error("[PlayerClone] No se pudo crear PlayerCloneEntity (source={})", source.m_81368_());
        return null;
    }

    public static int sendMultipleCreationFailed(CommandSourceStack source) {
        // Returns 0, the no-success result, after the player message and the error log.
        sendFailure(source, "commands.playerclone.creation_none");
        MainMod.LOGGER.error("[PlayerClone] No se pudo crear ninguna PlayerCloneEntity (source={})", source.m_81368_());
        return 0;
    }

    public static void sendPositionFailed(CommandSourceStack source, Throwable e) {
        // Returns nothing, so the caller picks its own result. The throwable goes after the value
        // for the single placeholder, so it is passed to the logger as the exception rather than
        // formatted into the text.
        sendFailure(source, "commands.playerclone.position_failed");
        MainMod.LOGGER.error("[PlayerClone] No se pudo calcular la posición del clon (source={}):", source.m_81368_(), e);
    }

    // ---------- Success Helpers ----------

    public static int sendCreatedSuccess(CommandSourceStack source) {
        // Sends the message and an info log naming the source, then returns 1.
        sendSuccess(source, "commands.playerclone.created");
        MainMod.LOGGER.info("[PlayerClone] Clon creado exitosamente por {}", source.m_81368_());
        return 1;
    }

    public static void sendMultipleCreatedSuccess(CommandSourceStack source, int expected, int created) {
        // The translation receives created first and then expected, and the log prints them as
        // created/expected. For example, 3 clones made out of 5 requested logs "3/5". There is no
        // return value, so the caller decides the command result.
        sendSuccess(source, "commands.playerclone.created_multiple", created, expected);
        MainMod.LOGGER.info("[PlayerClone] Se crearon {}/{} exitosamente por {}", created, expected, source.m_81368_());
    }

    public static int sendTeamSuccess(CommandSourceStack source) {
        // Returns 1 after the team-battle message and log.
        sendSuccess(source, "commands.playerclone.team");
        MainMod.LOGGER.info("[PlayerClone] Batalla por equipos iniciada por {}", source.m_81368_());
        return 1;
    }

    public static int sendFFASuccess(CommandSourceStack source) {
        // Returns 1 after the free-for-all message and log.
        sendSuccess(source, "commands.playerclone.ffa");
        MainMod.LOGGER.info("[PlayerClone] Batalla libre iniciada por {}", source.m_81368_());
        return 1;
    }    

    public static int sendStopSuccess(CommandSourceStack source) {
        // Returns 1 after the stop message and log.
        sendSuccess(source, "commands.playerclone.stop");
        MainMod.LOGGER.info("[PlayerClone] Batalla detenida por {}", source.m_81368_());
        return 1;
    }    

    public static int sendRemoveSuccess(CommandSourceStack source, int removed, String username) {
        // removed and username fill the translation in that order, but the log line records only
        // the source.
        sendSuccess(source, "commands.playerclone.remove", removed, username);
        MainMod.LOGGER.info("[PlayerClone] Clones removidos por {}", source.m_81368_());
        return 1;
    }        
}
