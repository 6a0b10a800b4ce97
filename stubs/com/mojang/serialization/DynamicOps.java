// Stand-in for DataFixerUpper.
package com.mojang.serialization;

/** The stand-in's codecs read and write JSON alone, so JsonOps is the only one. */
public interface DynamicOps<T> {
}
