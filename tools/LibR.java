import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Writes the R class of each library package: just the symbols of the library's R.txt, with the ids
 * of the app's linked R.txt (a name the table lacks keeps the library's value). Libraries that share a
 * package share one R. As the library R classes of a non-namespaced Android build did, a library R
 * also holds the app's symbols that the sources name through it (e.g. androidx.transition.R.id.message).
 * Usage: java LibR.java &lt;app R.txt&gt; &lt;out dir&gt; &lt;app package&gt; &lt;source dir&gt; &lt;exploded aar&gt;...
 */
public class LibR {

    private static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");
    private static final Pattern REFERENCE = Pattern.compile("\\b([a-z][a-z0-9_]*(?:\\.[a-z][a-z0-9_]*)+)\\.R\\.([a-z]+)\\.([A-Za-z0-9_]+)");
    /** Packages whose R the first commit holds. */
    private static final List<String> SKIP = List.of("com.google.accompanist.drawablepainter");

    public static void main(String[] args) throws IOException {
        Map<String, String> app = symbols(Path.of(args[0]));
        Path out = Path.of(args[1]);
        String appPackage = args[2];
        Map<String, Map<String, String>> packages = new TreeMap<>();
        for (int i = 4; i < args.length; i++) {
            Path dir = Path.of(args[i]);
            Path rTxt = dir.resolve("R.txt");
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (!Files.exists(rTxt) || Files.size(rTxt) == 0 || !Files.exists(manifest)) {
                continue;
            }
            Matcher m = PACKAGE.matcher(Files.readString(manifest, StandardCharsets.UTF_8));
            if (!m.find() || m.group(1).equals(appPackage) || SKIP.contains(m.group(1))) {
                continue;
            }
            Map<String, String> lib = packages.computeIfAbsent(m.group(1), k -> new TreeMap<>());
            symbols(rTxt).forEach((key, value) -> lib.put(key, app.getOrDefault(key, value)));
        }
        try (Stream<Path> sources = Files.walk(Path.of(args[3]))) {
            for (Path source : (Iterable<Path>) sources.filter(Files::isRegularFile)::iterator) {
                Matcher m = REFERENCE.matcher(Files.readString(source, StandardCharsets.UTF_8));
                while (m.find()) {
                    String key = m.group(2) + " " + m.group(3);
                    if (!m.group(1).equals(appPackage) && !SKIP.contains(m.group(1)) && app.containsKey(key)) {
                        packages.computeIfAbsent(m.group(1), k -> new TreeMap<>()).putIfAbsent(key, app.get(key));
                    }
                }
            }
        }
        for (Map.Entry<String, Map<String, String>> p : packages.entrySet()) {
            write(out, p.getKey(), p.getValue());
        }
    }

    /** "type name" to "javaType value", from an R.txt. */
    private static Map<String, String> symbols(Path rTxt) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt, StandardCharsets.UTF_8)) {
            String[] f = line.trim().split(" ", 4);
            if (f.length == 4) {
                map.put(f[1] + " " + f[2], f[0] + " " + f[3]);
            }
        }
        return map;
    }

    private static void write(Path out, String pkg, Map<String, String> symbols) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (Map.Entry<String, String> e : symbols.entrySet()) {
            String[] key = e.getKey().split(" ");
            String[] value = e.getValue().split(" ", 2);
            String javaValue = value[0].equals("int[]") ? "{" + value[1].replaceAll("[{}]", "").trim() + "}" : value[1];
            types.computeIfAbsent(key[0], k -> new StringBuilder())
                    .append("    public static final ").append(value[0]).append(' ').append(key[1])
                    .append(" = ").append(javaValue).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            src.append("  public static final class ").append(t.getKey()).append(" {\n")
                    .append(t.getValue()).append("  }\n");
        }
        src.append("}\n");
        Path dir = out.resolve(pkg.replace('.', '/'));
        Files.createDirectories(dir);
        Files.writeString(dir.resolve("R.java"), src.toString(), StandardCharsets.UTF_8);
    }
}
