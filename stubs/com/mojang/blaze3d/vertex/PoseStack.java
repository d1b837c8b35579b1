// Stand-in for Minecraft's renderer.
package com.mojang.blaze3d.vertex;

public final class PoseStack {
    /**
     * These four methods are empty in this stub, unlike Minecraft's PoseStack, which pushes, pops,
     * translates and scales its matrix stack.
     */
    public void pushPose() {}

    public void popPose() {}

    public void translate(float x, float y, float z) {}

    public void scale(float x, float y, float z) {}
}
