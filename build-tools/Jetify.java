import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;

/**
 * What Jetifier does in an Android build, for the class files of a library built against the support library:
 * rewrites the support names they use to their AndroidX names (build-tools/jetifier.map, one "support androidx"
 * pair of internal names a line).
 *   java -cp asm.jar:asm-commons.jar Jetify.java jetifier.map dir...
 * Fails on a support name the map lacks, so none is left behind.
 */
public class Jetify {
    public static void main(String[] args) throws IOException {
        Map<String, String> names = new HashMap<>();
        for (String line : Files.readAllLines(Path.of(args[0]))) {
            String[] pair = line.trim().split("\\s+");
            if (pair.length == 2 && !line.startsWith("#")) {
                names.put(pair[0], pair[1]);
            }
        }
        SimpleRemapper remapper = new SimpleRemapper(names) {
            @Override
            public String map(String key) {
                if (key.startsWith("android/support/") && key.indexOf('.') < 0 && !names.containsKey(key)) {
                    throw new IllegalStateException("no AndroidX name for " + key + " in " + args[0]);
                }
                return super.map(key);
            }
        };
        for (int i = 1; i < args.length; i++) {
            List<Path> files;
            try (Stream<Path> walk = Files.walk(Path.of(args[i]))) {
                files = walk.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path file : files) {
                byte[] bytes = Files.readAllBytes(file);
                if (!new String(bytes, "ISO-8859-1").contains("android/support/")) {
                    continue;
                }
                ClassWriter out = new ClassWriter(0);
                new ClassReader(bytes).accept(new ClassRemapper(out, remapper), 0);
                Files.write(file, out.toByteArray());
            }
        }
    }
}
