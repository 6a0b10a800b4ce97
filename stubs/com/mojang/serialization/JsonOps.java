// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.*;

/**
 * Defines no operations, since the stub codecs read Gson directly, unlike DataFixerUpper's
 * JsonOps.
 */
public final class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();
}
