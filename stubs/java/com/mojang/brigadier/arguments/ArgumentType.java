// Stand-in for ArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;

public interface ArgumentType<T> {
    // IllegalArgumentException: la entrada no es de este tipo
    T parse(StringReader reader);
}
