/*
 * Regenerates R.java from the manifest and resources with aapt, then checks it matches the
 * committed copy from its package line onward.
 */
package jp.co.brirefen;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class RTest {
    @Test
    public void aaptMakesThisRFromTheResources() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", "src/main/AndroidManifest.xml",
                "-S", "src/main/res", "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", "target")
                .inheritIO().start();
        // Nonzero exit means aapt failed.
        assertEquals(0, aapt.waitFor());
        String made = Files.readString(Path.of("target/R.java"));
        // Substring drops aapt's leading header text; without "package ", indexOf gives -1 and
        // substring throws.
        assertEquals(Files.readString(Path.of("src/main/java/jp/co/brirefen/R.java")),
                made.substring(made.indexOf("package ")));
    }
}
