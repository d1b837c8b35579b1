// Stand-in for EMI: its config, written to emi-config.txt.
package dev.emi.emi.config;

import java.io.*;
import java.nio.file.*;

public final class EmiConfig {
    public static boolean enabled = true;
    public static ButtonVisibility emiConfigButtonVisibility = ButtonVisibility.SHOWN;

    public static void writeConfig() {
        try {
            Files.writeString(Path.of("emi-config.txt"), "enabled: " + enabled + "\nemi_config_button_visibility: " + emiConfigButtonVisibility + "\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
