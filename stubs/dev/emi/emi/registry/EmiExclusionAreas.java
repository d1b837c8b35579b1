// Stand-in for EMI: the exclusion-area providers, EMI's own first.
package dev.emi.emi.registry;

import dev.emi.emi.api.EmiExclusionArea;
import dev.emi.emi.api.widget.Bounds;
import dev.emi.emi.screen.EmiScreenManager;
import java.util.*;

public final class EmiExclusionAreas {
    public static Map<Class<?>, List<EmiExclusionArea<?>>> fromClass = new HashMap<>();
    public static List<EmiExclusionArea<?>> generic = new ArrayList<>(List.of((screen, consumer) -> consumer.accept(
            new Bounds(EmiScreenManager.tree.getX(), EmiScreenManager.tree.getY(), EmiScreenManager.tree.getWidth(), EmiScreenManager.tree.getHeight()))));
}
