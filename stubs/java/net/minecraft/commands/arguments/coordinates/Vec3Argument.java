// Stand-in for Vec3Argument.
package net.minecraft.commands.arguments.coordinates;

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

    @Override
    public UnaryOperator<Vec3> parse(StringReader reader) {
        double[] value = new double[3];
        boolean[] relative = new boolean[3];
        for (int i = 0; i < 3; i++) {
            String word = reader.readUnquotedString();
            relative[i] = word.startsWith("~");
            String number = relative[i] ? word.substring(1) : word;
            value[i] = relative[i] && number.isEmpty() ? 0 : Double.parseDouble(number);
        }
        return origin -> new Vec3(value[0] + (relative[0] ? origin.f_82479_ : 0),
                value[1] + (relative[1] ? origin.f_82480_ : 0),
                value[2] + (relative[2] ? origin.f_82481_ : 0));
    }
}
