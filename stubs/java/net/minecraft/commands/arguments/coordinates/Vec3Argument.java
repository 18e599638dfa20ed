// Stand-in for Vec3Argument.
package net.minecraft.commands.arguments.coordinates;

import java.util.Arrays;
import java.util.function.UnaryOperator;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.phys.Vec3;

public class Vec3Argument implements ArgumentType<UnaryOperator<Vec3>> {

    public static Vec3Argument m_120841_() { return new Vec3Argument(); }

    public static Vec3 m_120844_(CommandContext<CommandSourceStack> context, String name) {
        return (Vec3) context.getArgument(name, UnaryOperator.class).apply(context.getSource().m_81371_());
    }

    /**
     * Whole x and z values stay as typed and ^ coordinates fail, while the game adds 0.5 and
     * supports them.
     */
    @Override
    public UnaryOperator<Vec3> parse(StringReader reader) {
        String[] words = {reader.readUnquotedString(), reader.readUnquotedString(), reader.readUnquotedString()};
        double[] value = Arrays.stream(words).mapToDouble(word -> word.equals("~") ? 0 : Double.parseDouble(word.replaceFirst("^~", ""))).toArray();
        return origin -> new Vec3(value[0] + (words[0].startsWith("~") ? origin.f_82479_ : 0),
                value[1] + (words[1].startsWith("~") ? origin.f_82480_ : 0),
                value[2] + (words[2].startsWith("~") ? origin.f_82481_ : 0));
    }
}
