// Stand-in for Minecraft.
package net.minecraft.core;

public final class RegistryAccess {}
