// Stand-in for DataFixerUpper's Codec: only the constant the mod names; nothing here encodes.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<Boolean> BOOL = new Codec<>() {
    };
}
