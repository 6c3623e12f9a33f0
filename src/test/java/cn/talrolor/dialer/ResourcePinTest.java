/*
 * Walks the main Java sources for every R.type.name reference and resolves each through the
 * generated R class by reflection. It then checks that Resources maps that integer back to the
 * same type and name, so a resource whose id drifted from its declared value is caught.
 */
package cn.talrolor.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.res.Resources;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcePinTest {
    /**
     * Every resource the code names through R resolves, at the value R.java gives it, to a resource
     * of that name: it fails when a pin in public.xml is missing or wrong.
     */
    @Test
    public void everyResourceTheCodeUsesIsPinnedToItsValueInR() throws Exception {
        // The lookbehind rejects R after a word character or dot, so android.R.string.x or
        // qualified uses are skipped; only the eight listed types are collected.
        Pattern use = Pattern.compile("(?<![\\w.])R\\.(anim|color|drawable|id|layout|mipmap|raw|string)\\.(\\w+)");
        // TreeSet drops repeats and keeps failures in a stable order.
        Set<String> used = new TreeSet<>();
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            // Turning the stream into an Iterable lets the loop body call Files.readString, which
            // throws a checked exception a lambda could not.
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".java"))::iterator) {
                Matcher m = use.matcher(Files.readString(file));
                while (m.find()) used.add(m.group(1) + "/" + m.group(2));
            }
        }
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (String typeAndName : used) {
            String[] parts = typeAndName.split("/");
            // For "id/foo" this loads the nested class R$id and reads its static field foo, hence
            // getInt(null).
            int value = Class.forName("cn.talrolor.dialer.R$" + parts[0]).getField(parts[1]).getInt(null);
            assertEquals(typeAndName, parts[1], res.getResourceEntryName(value));
            assertEquals(typeAndName, parts[0], res.getResourceTypeName(value));
        }
        // Guards against a scan that finds nothing, which would let the loop above pass without
        // checking anything.
        assertFalse(used.isEmpty());
    }
}
