/*
 * Reads every XML file under the res directory twice: the first pass gathers macro definitions
 * from all files, and the second rewrites each file, dropping the definitions and inlining their
 * uses. The second pass then applies fixes by folder: values folders get the id, percentage and
 * styleable rewrites, with fixStyleables handling each declare-styleable block, while other
 * folders get the id-reference rewrite. A file is written back only when its text changed.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Rewrites a library's res/ folder in place so that aapt v1 accepts its aapt2-era XML: macros are
 * inlined, {@code <id name>} becomes an id item, a declare-styleable loses its repeated attrs and the
 * formats of android: attrs, percentage dimens become fractions, and layouts may name ids that are
 * declared later in the file. Usage: java ResFix.java &lt;res dir&gt;
 */
public class ResFix {

    private static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
    private static final Pattern ID = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
    private static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    /**
     * Group 1 is the attr name; the element is matched whether it is self-closing or has a body
     * (such as enum or flag children), so a dropped attr takes its children with it.
     */
    private static final Pattern ATTR = Pattern.compile("\\s*<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    private static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
    private static final Pattern PERCENT = Pattern.compile("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>");

    public static void main(String[] args) throws IOException {
        Path res = Path.of(args[0]);
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // Macros are gathered from all files before any rewriting, so a file can use a macro
        // defined in another; a name defined twice keeps the last value read.
        Map<String, String> macros = new HashMap<>();
        for (Path f : files) {
            Matcher m = MACRO.matcher(read(f));
            while (m.find()) {
                macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (Path f : files) {
            String text = read(f);
            String out = MACRO.matcher(text).replaceAll("");
            String prev;
            int passes = 0;
            do {
                prev = out;
                for (Map.Entry<String, String> e : macros.entrySet()) {
                    // A reference is replaced only where it ends at a quote or '<', so "@macro/a"
                    // never matches inside "@macro/ab". The loop repeats because a macro value may
                    // name another macro; passes are capped at the macro count plus one, so cyclic
                    // macros still end.
                    out = out.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                            .replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
                }
            } while (!out.equals(prev) && ++passes <= macros.size());
            if (f.getParent().getFileName().toString().startsWith("values")) {
                out = ID.matcher(out).replaceAll("<item type=\"id\" name=\"$1\"/>");
                out = PERCENT.matcher(out).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                out = fixStyleables(out);
            } else {
                // Turning "@id/x" into "@+id/x" creates the id at its first use, which lets an
                // earlier view name an id declared further down.
                out = out.replace("\"@id/", "\"@+id/");
            }
            if (!out.equals(text)) {
                Files.writeString(f, out, StandardCharsets.UTF_8);
            }
        }
    }

    private static String fixStyleables(String text) {
        Matcher m = STYLEABLE.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            // The seen set is reset per styleable, so an attr repeated across two styleables is
            // kept in both; only repeats inside one block are removed.
            Set<String> seen = new HashSet<>();
            Matcher a = ATTR.matcher(m.group(2));
            StringBuilder body = new StringBuilder();
            while (a.find()) {
                String attr = a.group();
                if (!seen.add(a.group(1))) {
                    attr = "";
                } else if (a.group(1).startsWith("android:")) {
                    attr = FORMAT.matcher(attr).replaceAll("");
                }
                // quoteReplacement is needed because attr text may hold '$' or '\', which
                // appendReplacement would otherwise treat as group references.
                a.appendReplacement(body, Matcher.quoteReplacement(attr));
            }
            a.appendTail(body);
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    private static String read(Path f) throws IOException {
        return Files.readString(f, StandardCharsets.UTF_8);
    }
}
