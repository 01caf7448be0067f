// Stand-in for DataFixerUpper: a data fixer type (the mod passes null).
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
