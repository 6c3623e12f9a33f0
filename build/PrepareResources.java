import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step (generate-sources): unpacks the AARs Maven copied to target/aar (jetifying the
 * SmartRefreshLayout ones, which use the old support library), puts their classes on the class
 * path (target/classes, or target/test-classes for target/aar-test) and runs aapt over the app's
 * and the libraries' resources to make the R classes and target/resources.ap_.
 * Arguments: project dir, target dir, aapt, framework-res.apk.
 */
public class PrepareResources {
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        Path unpacked = target.resolve("aar-unpacked");
        List<String> command = new ArrayList<>(List.of(args[2], "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-S", base.resolve("src/main/res").toString()));
        StringBuilder packages = new StringBuilder("com.phone.booster:ran2.ku3.app:app.lock.screen");
        for (String[] set : new String[][]{{"aar", "classes"}, {"aar-test", "test-classes"}}) {
            File[] aars = target.resolve(set[0]).toFile().listFiles((d, n) -> n.endsWith(".aar"));
            if (aars == null) continue;
            Arrays.sort(aars);
            for (File aar : aars) {
                String name = aar.getName().replaceAll("\\.aar$", "");
                if (name.startsWith("refresh-")) {
                    File jetified = unpacked.resolve(name + "-jetified.aar").toFile();
                    jetified.getParentFile().mkdirs();
                    Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null)
                            .transform2(Collections.singleton(new FileMapping(aar, jetified)), false, false);
                    aar = jetified;
                }
                Path dir = unpacked.resolve(name);
                unzip(aar.toPath(), dir);
                Path classes = dir.resolve("classes.jar");
                if (Files.exists(classes)) unzip(classes, target.resolve(set[1]));
                if (!set[0].equals("aar")) continue;
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (m.find()) packages.append(':').append(m.group(1));
                if (Files.isDirectory(dir.resolve("res"))) command.addAll(List.of("-S", dir.resolve("res").toString()));
            }
        }
        Path r = target.resolve("generated-sources/r");
        Files.createDirectories(r);
        // The assets go into the package too: Robolectric reads them from it.
        command.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        command.addAll(List.of("-I", args[3], "-J", r.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--custom-package", "com.qfq.app", "--extra-packages", packages.toString()));
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed: " + command);
    }

    static void unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = into.resolve(e.getName()).normalize();
                if (!out.startsWith(into)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
