// Stand-in for NeoForge's NeoForgeRegistries: the registry keys.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.ResourceLocation;

public class NeoForgeRegistries {
    public static class Keys {
        public static final ResourceLocation ATTACHMENT_TYPES = ResourceLocation.fromNamespaceAndPath("neoforge",
                "attachment_types");
    }
}
