// Stand-in for EMI.
package dev.emi.emi.api;

import dev.emi.emi.api.widget.Bounds;
import java.util.function.Consumer;

public interface EmiExclusionArea<T> {
    void addExclusionArea(T screen, Consumer<Bounds> consumer);
}
