/*
 * Builds the Brigadier tree for the playerclone command. The fixed literals ffa, team, stop and
 * help sit beside the username word argument, so any other first word is read as a username. Under
 * the username the branches are remove, an integer amount, or a category word, and the last two
 * can take more arguments. Every spawn path ends in executeFinal, which fills absent arguments
 * with defaults and calls spawnMultipleClones.
 */
package net.qualevex.playerclone.server.commands;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.coordinates.Vec3Argument;
import net.minecraft.world.phys.Vec3;
import net.qualevex.playerclone.common.commands.CommandHelper;

public class CommandServerDefinitions {
    public static LiteralArgumentBuilder<CommandSourceStack> playerClone() {
        // A bare playerclone runs the help executor attached at the end of this chain, while
        // "playerclone Steve" alone spawns one MEDIO clone at the source's position through
        // executeFinal(ctx, false, false, false).
        return Commands.m_82127_("playerclone")

                // ===== JERARQUÍA DE ACCIONES ESPECIALES (Top Priority) =====

                .then(Commands.m_82127_("ffa")
                        .executes(ctx -> CommandServerActions.startFreeForAll(ctx.getSource())))

                .then(Commands.m_82127_("team")
                        .executes(ctx -> CommandServerActions.startTeamBattle(ctx.getSource())))

                .then(Commands.m_82127_("stop")
                        .executes(ctx -> CommandServerActions.stopBattle(ctx.getSource())))

                .then(Commands.m_82127_("help")
                        .executes(ctx -> CommandHelper.sendPlayerCloneHelp(ctx.getSource())))

                // ===== ARGUMENTO BASE: USERNAME (Obligatorio) =====
                .then(Commands.m_82129_("username", StringArgumentType.word())

                        // --- Acción: Remove ---
                        .then(createRemoveNode())

                        // --- Acción: Multi-Clone ---
                        .then(createMultiCloneNode())

                        // --- Acción: Single-Clone ---
                        .then(createSingleCloneNode())

                        // --- Ejecución Directa (Default: Spawn 1 MEDIO) ---
                        .executes(ctx -> executeFinal(ctx, false, false, false)))

                // --- Help (Default fallback) ---
                .executes(ctx -> CommandHelper.sendPlayerCloneHelp(ctx.getSource()));
    }

    // --- HELPERS CONSTRUCTORES DE NODOS ---

    private static ArgumentBuilder<CommandSourceStack, ?> createRemoveNode() {
        // remove sits as a literal beside the amount and category arguments, so a username
        // followed by the word remove removes clones instead of being read as a category name.
        return Commands.m_82127_("remove")
                .executes(ctx -> {
                    String user = StringArgumentType.getString(ctx, "username");
                    return CommandServerActions.removeClone(ctx.getSource(), user);
                });
    }

    private static ArgumentBuilder<CommandSourceStack, ?> createMultiCloneNode() {
        // amount accepts only integers of 1 or more, so the parser rejects 0 or a negative count
        // before executeFinal runs; "playerclone Steve 3 pro ~ ~ ~" goes down this branch and
        // spawns three PRO clones at the given position.
        return Commands.m_82129_("amount", IntegerArgumentType.integer(1))
                // Caso: `playerclone <username> <amount> <category_multi> <pos_multi>`
                .then(Commands.m_82129_("category_multi", StringArgumentType.word())
                        .suggests((ctx, builder) -> SharedSuggestionProvider.m_82981_(CloneCategory.getCategoryNames(),
                                builder))

                        .then(Commands.m_82129_("pos_multi", Vec3Argument.m_120841_())
                                .executes(ctx -> executeFinal(ctx, true, true, true)))

                        // Caso: `playerclone <username> <amount> <category_multi>`
                        .executes(ctx -> executeFinal(ctx, true, true, false)))

                // Caso: `playerclone <username> <amount>`
                .executes(ctx -> executeFinal(ctx, true, false, false));
    }

    private static ArgumentBuilder<CommandSourceStack, ?> createSingleCloneNode() {
        // Category names are suggested in lower case, but any word is accepted here; an unknown
        // word becomes MEDIO in executeFinal through CloneCategory.fromString.
        return Commands.m_82129_("category", StringArgumentType.word())
                .suggests((ctx, builder) -> SharedSuggestionProvider.m_82981_(CloneCategory.getCategoryNames(), builder))
                // Caso: `playerclone <username> <category> <pos>`
                .then(Commands.m_82129_("pos", Vec3Argument.m_120841_())
                        .executes(ctx -> executeFinal(ctx, false, true, true)))

                // Caso: `playerclone <username> <category>`
                .executes(ctx -> executeFinal(ctx, false, true, false));
    }

    // --- LÓGICA FINAL DE SPAWN ---

    private static int executeFinal(CommandContext<CommandSourceStack> ctx, boolean hasAmount, boolean hasCat,
            boolean hasPos) {
        // 1. Obtener Username
        String user = StringArgumentType.getString(ctx, "username");

        // 2. Obtener Amount y Category (con valores por defecto)
        int amount = hasAmount ? IntegerArgumentType.getInteger(ctx, "amount") : 1;

        CloneCategory cat;
        // Por defecto MEDIO
        cat = CloneCategory.MEDIO;

        // Reading an argument that this path did not parse throws, so the catch keeps MEDIO
        // whenever no category was typed.
        try {
            // The multi and single branches use different argument names, so hasAmount picks which
            // name to read.
            String catName = hasAmount
                    ? StringArgumentType.getString(ctx, "category_multi")
                    : StringArgumentType.getString(ctx, "category");
            cat = CloneCategory.fromString(catName);
        } catch (Exception ignored) {
            /* Usar el default si no se indicó categoría */ }

        // 3. Obtener Posición
        Vec3 pos = ctx.getSource().m_81371_();
        // If no position argument was parsed, the read throws and the source's own position from
        // the line above stays in use.
        try {
            pos = hasAmount
                    ? Vec3Argument.m_120844_(ctx, "pos_multi")
                    : Vec3Argument.m_120844_(ctx, "pos");
        } catch (Exception ignored) {
            /* Usar pos. del jugador */ }

        // 4. Ejecutar
        return CommandServerActions.spawnMultipleClones(ctx.getSource(), user, pos, amount, cat);
    }
}
