// Builds the app's resources with Debian's aapt (v1), run by exec-maven-plugin as a single-file program:
//   java AaptRes.java <aar dir> <app res> <manifest> <out aar res> <R out dir> <resources.ap_> <framework-res.apk> <app R packages>
// Library res/ folders are copied with the few rewrites aapt v1 needs, aapt packages the app's res first and the
// libraries' after it, and R.java is written for the app's packages (the app's own resources) and for every AAR
// package (the symbols of its R.txt), all with the values of the one packaged table.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Builds every output in one pass, in an order that shared state requires. readFrameworkPublic
 * fills publicAndroid before any values file is rewritten. collectMacros reads the macros of all
 * AARs before copyRes inlines any of them. The table parsed from aapt's R.txt then supplies the
 * values for each R.java.
 */
public class AaptRes {
    static final int MAX_API = 29; // the API level of Debian's framework-res.apk
    /**
     * Bare names of the framework's attrs listed by aapt's resource dump; rewriteValues keeps an
     * android: attr or style item only when its name is in this set.
     */
    static Set<String> publicAndroid = new HashSet<>();
    /**
     * Macro name to trimmed body, gathered from the values folders of all AARs. A later AAR in
     * sorted order replaces an earlier one's macro of the same name.
     */
    static Map<String, String> macros = new HashMap<>();
    /**
     * Count of XML files whose text changed in copyRes, used only for the log line.
     */
    static int rewrites;

    public static void main(String[] a) throws Exception {
        Path aarDir = Paths.get(a[0]), appRes = Paths.get(a[1]), manifest = Paths.get(a[2]), outRes = Paths.get(a[3]);
        Path rDir = Paths.get(a[4]), apk = Paths.get(a[5]), framework = Paths.get(a[6]);
        // Copied into an ArrayList because Arrays.asList is fixed-size and the manifest package
        // may be appended below.
        List<String> appPackages = new ArrayList<>(Arrays.asList(a[7].split(",")));
        // Checked before outRes is deleted, so a machine without the tools stops with nothing
        // changed; run inherits IO, so the output of which shows in the build log.
        if (!Files.exists(framework) || run(List.of("which", "aapt"), null) != 0) {
            throw new IllegalStateException("needs Debian's aapt and android-framework-res: apt-get install -y aapt android-framework-res");
        }
        // Must come before copyRes, because rewriteValues reads publicAndroid.
        readFrameworkPublic(framework);

        // Library res folders, in a fixed order; each AAR's package from its manifest
        List<Path> aars;
        // Only directories count, sorted by name, so the -S order and macro overrides are the same
        // on every run.
        try (Stream<Path> s = Files.list(aarDir)) { aars = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
        // Clears the previous output so that res from an AAR that is no longer present is not
        // packaged again.
        deleteTree(outRes);
        List<Path> resDirs = new ArrayList<>();
        Map<String, Set<String>> libSymbols = new TreeMap<>();
        // First pass over all AARs, so an @macro/ reference resolves even when the macro is
        // defined in an AAR that sorts later.
        for (Path aar : aars) {
            Path x = aar.resolve("x");
            Path res = x.resolve("res");
            if (Files.isDirectory(res)) collectMacros(res);
        }
        for (Path aar : aars) {
            Path x = aar.resolve("x");
            Path res = x.resolve("res");
            // the support library is there for its classes only: its res clashes with androidx.core's
            boolean supportLib = aar.getFileName().toString().startsWith("support-");
            // A res tree with no regular file anywhere below it is skipped; each copy goes under
            // outRes/<aar dir name>/res.
            if (Files.isDirectory(res) && hasFiles(res) && !supportLib) {
                Path out = outRes.resolve(aar.getFileName()).resolve("res");
                copyRes(res, out);
                resDirs.add(out);
            }
            // R.txt is read for every AAR, including the support- ones whose res was skipped, so
            // those packages still get an R.java.
            Path rtxt = x.resolve("R.txt");
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                // AARs that share a manifest package share one symbol set, so their symbols merge
                // into one R.java.
                String pkg = manifestPackage(x.resolve("AndroidManifest.xml"));
                Set<String> syms = libSymbols.computeIfAbsent(pkg, k -> new TreeSet<>());
                for (String line : Files.readAllLines(rtxt)) {
                    String[] p = line.split(" ");
                    // "int id title 0x7f0a0001" is stored as "id title"; an int[] line yields
                    // "styleable Foo". Lines with fewer than three fields are ignored.
                    if (p.length >= 3) syms.add(p[1] + " " + p[2]);
                }
            }
        }
        System.out.println("[aapt-res] " + resDirs.size() + " library res folders, " + macros.size() + " macros inlined, " + rewrites + " rewrites");

        // Created after outRes was deleted; aapt writes its R.java (-J) and R.txt
        // (--output-text-symbols) here.
        Path gen = outRes.resolve("aapt-gen");
        Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());
        // With several -S folders, aapt v1 gives the leftmost match precedence, and
        // --auto-add-overlay admits resources that exist only in later folders. App res listed
        // first therefore overrides library resources of the same name.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
            "-M", manifest.toString(), "-I", framework.toString(), "-J", gen.toString(), "--output-text-symbols", gen.toString(),
            "-F", apk.toString()));
        // Without app res, only the library folders are packaged.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        // The app's assets/ beside its res go into the package too
        Path assets = appRes.resolveSibling("assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        System.out.println("[aapt-res] aapt package ... -S " + appRes + " -S <" + resDirs.size() + " library res folders>");
        // On a nonzero exit no R.java is written and the build stops.
        if (run(cmd, null) != 0) throw new IllegalStateException("aapt failed");

        // The packaged table: type -> name -> value line
        Map<String, Map<String, String[]>> table = new TreeMap<>();
        for (String line : Files.readAllLines(gen.resolve("R.txt"))) {
            // A limit of 4 keeps an array value in one field: "int[] styleable Foo { 0x7f010001,
            // 0x7f010002 }" gives p[3] = "{ 0x7f010001, 0x7f010002 }". The whole split line is
            // kept so writeR can read p[0] and p[3].
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            table.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], p);
        }
        // Removes R.java files of packages that are no longer produced.
        deleteTree(rDir);
        // The app's packages: the resources defined in the app's own res
        Map<String, Set<String>> own = appSymbols(appRes);
        Set<String> appSyms = new TreeSet<>();
        for (Map.Entry<String, Set<String>> e : own.entrySet()) {
            Map<String, String[]> t = table.getOrDefault(e.getKey(), Map.of());
            for (String n : e.getValue()) {
                if (e.getKey().equals("styleable")) {
                    // aapt lists a styleable's index fields as Foo_attr, so the app styleable Foo
                    // also takes Foo_bar. The prefix also takes a separate styleable whose name
                    // starts with "Foo_".
                    for (String k : t.keySet()) if (k.equals(n) || k.startsWith(n + "_")) appSyms.add("styleable " + k);
                } else if (t.containsKey(n)) appSyms.add(e.getKey() + " " + n);
            }
        }
        String manifestPkg = manifestPackage(manifest);
        if (!appPackages.contains(manifestPkg)) appPackages.add(manifestPkg);
        // Each app package gets the same symbol set; missing is null because gaps there are not
        // counted.
        for (String pkg : appPackages) writeR(rDir, pkg, appSyms, table, null);
        int left = 0;
        for (Map.Entry<String, Set<String>> e : libSymbols.entrySet()) {
            // Skipped so a library's R.java does not overwrite an app package's R.java at the same
            // path.
            if (appPackages.contains(e.getKey())) continue;
            List<String> missing = new ArrayList<>();
            // Collects this library's R.txt symbols that are absent from the table, for example
            // resources that exist only in skipped -vNN folders.
            writeR(rDir, e.getKey(), e.getValue(), table, missing);
            left += missing.size();
        }
        System.out.println("[aapt-res] R.java for " + appPackages.size() + " app packages + " + libSymbols.size()
            + " library packages (" + left + " library symbols not in the table, left out)");
    }

    // ---- R.java ----

    static void writeR(Path rDir, String pkg, Set<String> syms, Map<String, Map<String, String[]>> table, List<String> missing) throws IOException {
        // TreeMap orders the nested classes by type. Symbols arrive sorted as "type name" strings,
        // so fields come out sorted by name.
        Map<String, List<String[]>> byType = new TreeMap<>();
        for (String s : syms) {
            String[] tn = s.split(" ");
            String[] v = table.getOrDefault(tn[0], Map.of()).get(tn[1]);
            // Symbols absent from the table are recorded when a list is given, and left out in
            // every case.
            if (v == null) { if (missing != null) missing.add(s); continue; }
            byType.computeIfAbsent(tn[0], k -> new ArrayList<>()).add(v);
        }
        StringBuilder sb = new StringBuilder("/* Generated by build-tools/AaptRes.java from the packaged resource table. */\n");
        sb.append("package ").append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, List<String[]>> e : byType.entrySet()) {
            sb.append("    public static final class ").append(e.getKey()).append(" {\n");
            for (String[] v : e.getValue()) {
                String val = v[3];
                if (v[0].equals("int[]")) {
                    // "{ 0x1, 0x2 }" becomes "0x1, 0x2", then is rewrapped below as "{ 0x1, 0x2
                    // }".
                    val = val.replace("{", "").replace("}", "").trim();
                    sb.append("        public static final int[] ").append(v[2]).append(" = { ").append(val).append(" };\n");
                } else {
                    // The table value is copied verbatim, for example 0x7f0a0001.
                    sb.append("        public static final int ").append(v[2]).append(" = ").append(val).append(";\n");
                }
            }
            sb.append("    }\n");
        }
        sb.append("}\n");
        // For example, package com.lib.mine is written to com/lib/mine/R.java under rDir.
        Path f = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.toString());
    }

    // type -> names that the app's own res defines
    static Map<String, Set<String>> appSymbols(Path res) throws Exception {
        // Maps each resource type to the names the app's res defines; if there is no res folder,
        // the app packages get an R with no nested classes.
        Map<String, Set<String>> m = new TreeMap<>();
        if (!Files.isDirectory(res)) return m;
        // Any "@+id/name" in any XML file, including values files, defines an id.
        Pattern newId = Pattern.compile("@\\+id/(\\w+)");
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            // The type is the folder name before its first dash: layout-land gives layout and
            // values-zh gives values.
            String dir = f.getParent().getFileName().toString(), type = dir.split("-")[0];
            String name = f.getFileName().toString();
            if (name.endsWith(".xml")) {
                Matcher mm = newId.matcher(Files.readString(f));
                while (mm.find()) m.computeIfAbsent("id", k -> new TreeSet<>()).add(mm.group(1));
            }
            if (!type.equals("values")) {
                // A file resource is named by the text before its first dot: ic_back.9.png gives
                // ic_back.
                m.computeIfAbsent(type, k -> new TreeSet<>()).add(name.substring(0, name.indexOf('.') < 0 ? name.length() : name.indexOf('.')));
                continue;
            }
            Document d = parse(f);
            NodeList nl = d.getDocumentElement().getChildNodes();
            for (int i = 0; i < nl.getLength(); i++) {
                if (!(nl.item(i) instanceof Element)) continue;
                Element e = (Element) nl.item(i);
                String tag = e.getTagName(), n = e.getAttribute("name");
                // Only direct children of the root are read; public and eat-comment elements and
                // elements without a name define nothing.
                if (tag.equals("public") || tag.equals("eat-comment") || n.isEmpty()) continue;
                String t = switch (tag) {
                    case "item" -> e.getAttribute("type");
                    case "declare-styleable" -> "styleable";
                    case "string-array", "integer-array" -> "array";
                    default -> tag;
                };
                // Dots become underscores, as in R field names: Theme.App gives Theme_App.
                m.computeIfAbsent(t, k -> new TreeSet<>()).add(n.replace('.', '_'));
                if (tag.equals("declare-styleable")) {
                    NodeList attrs = e.getElementsByTagName("attr");
                    for (int j = 0; j < attrs.getLength(); j++) {
                        Element at = (Element) attrs.item(j);
                        String an = at.getAttribute("name");
                        // Only attrs declared inside a styleable (with a format or child nodes)
                        // define new attrs; bare references and android: attrs do not.
                        if (!an.startsWith("android:") && (at.hasAttribute("format") || at.hasChildNodes())) {
                            m.computeIfAbsent("attr", k -> new TreeSet<>()).add(an);
                        }
                    }
                }
            }
        }
        return m;
    }

    // ---- library res rewrites that aapt v1 needs ----

    static void copyRes(Path res, Path out) throws Exception {
        List<Path> files;
        // Sorted so files are written in a fixed order.
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
        for (Path f : files) {
            String dir = f.getParent().getFileName().toString();
            if (apiOf(dir) > MAX_API) continue; // the runtime falls back to the base resources, as on API 29
            // relativize keeps the folder layout: res/layout/a.xml becomes out/layout/a.xml.
            Path to = out.resolve(res.relativize(f).toString());
            Files.createDirectories(to.getParent());
            // Files that are not XML are copied byte for byte.
            if (!f.toString().endsWith(".xml")) { Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING); continue; }
            String text = Files.readString(f, StandardCharsets.UTF_8);
            String before = text;
            // Macros are inlined in every XML file, values or not.
            text = inlineMacros(text);
            if (dir.startsWith("values")) {
                // A cheap text check that sends only values files with a construct to rewrite
                // through the DOM; the rest are written as read.
                if (text.contains("<id ") || text.contains("<macro") || text.contains("declare-styleable")
                        || text.contains("%</dimen>") || text.contains("name=\"android:")) {
                    text = rewriteValues(text);
                }
            } else {
                // A quoted "@id/x" reference becomes "@+id/x", so aapt creates the id if no file
                // defines it instead of failing on the reference.
                text = text.replace("\"@id/", "\"@+id/");
            }
            if (!text.equals(before)) rewrites++;
            Files.writeString(to, text, StandardCharsets.UTF_8);
        }
    }

    static String rewriteValues(String text) throws Exception {
        Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        Element root = d.getDocumentElement();
        List<Element> children = new ArrayList<>();
        // Children are collected first, because removing or replacing a node while following
        // sibling links would end the walk early.
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) children.add((Element) n);
        for (Element e : children) {
            switch (e.getTagName()) {
                // Every use was already inlined by inlineMacros, so the definition itself is
                // dropped.
                case "macro" -> root.removeChild(e);
                case "id" -> {
                    // <id name="x"/> becomes <item type="id" name="x"/>.
                    Element item = d.createElement("item");
                    item.setAttribute("type", "id");
                    item.setAttribute("name", e.getAttribute("name"));
                    root.replaceChild(item, e);
                }
                case "dimen" -> {
                    // For example, <dimen name="w">50%</dimen> becomes an item of type dimen with
                    // the same text.
                    if (e.getTextContent().trim().endsWith("%")) {
                        Element item = d.createElement("item");
                        item.setAttribute("type", "dimen");
                        item.setAttribute("name", e.getAttribute("name"));
                        item.setTextContent(e.getTextContent());
                        root.replaceChild(item, e);
                    }
                }
                case "declare-styleable" -> {
                    Set<String> seen = new HashSet<>();
                    List<Element> attrs = new ArrayList<>();
                    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) attrs.add((Element) n);
                    for (Element at : attrs) {
                        String an = at.getAttribute("name");
                        // A repeated attr name within one styleable is removed, keeping the first.
                        if (!seen.add(an)) { e.removeChild(at); continue; }
                        if (an.startsWith("android:")) {
                            // An android: attr keeps only its name, so it refers to the framework
                            // attr instead of declaring one.
                            at.removeAttribute("format");
                            // Eight characters strip the "android:" prefix.
                            String bare = an.substring(8);
                            if (!publicAndroid.contains(bare)) {
                                // unknown to API 29: a local attr keeps the R field's name and never has a value
                                at.setAttribute("name", "android_" + bare);
                                at.setAttribute("format", "float");
                            }
                        }
                    }
                }
                case "style" -> {
                    List<Element> items = new ArrayList<>();
                    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) items.add((Element) n);
                    for (Element it : items) {
                        String an = it.getAttribute("name");
                        // Style items for android: attrs that the framework does not list are
                        // removed.
                        if (an.startsWith("android:") && !publicAndroid.contains(an.substring(8))) e.removeChild(it);
                    }
                }
                default -> { }
            }
        }
        Transformer tf = TransformerFactory.newInstance().newTransformer();
        StringWriter w = new StringWriter();
        // The default Transformer serializes the whole edited DOM back to text.
        tf.transform(new DOMSource(d), new StreamResult(w));
        return w.toString();
    }

    static void collectMacros(Path res) throws Exception {
        List<Path> files;
        // Only files whose parent folder starts with "values" are scanned.
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList()); }
        // Regex over raw text: only a macro with a word-character name, exactly one name attribute
        // and no nested tags matches, for example <macro name="m">@dimen/x</macro> gives m to
        // "@dimen/x".
        Pattern p = Pattern.compile("<macro name=\"(\\w+)\">([^<]*)</macro>");
        for (Path f : files) {
            Matcher m = p.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    static String inlineMacros(String text) {
        // Text without a reference is returned unchanged.
        if (!text.contains("@macro/")) return text;
        Pattern p = Pattern.compile("@macro/(\\w+)");
        // Repeats so a macro whose body uses another macro also resolves. An unknown name is left
        // as written, so such text runs all 10 rounds and keeps the reference.
        for (int round = 0; round < 10 && text.contains("@macro/"); round++) {
            Matcher m = p.matcher(text);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            text = sb.toString();
        }
        return text;
    }

    static int apiOf(String dir) {
        // values-v31 gives 31 and drawable-night-v23 gives 23; a folder without a -vNN qualifier,
        // such as values, gives 0 and is never skipped.
        Matcher m = Pattern.compile("-v(\\d+)(-|$)").matcher(dir);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    // ---- small helpers ----

    static void readFrameworkPublic(Path framework) throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", framework.toString()).redirectErrorStream(true).start();
        // Collects the attr name from dump lines that match this pattern.
        Pattern pat = Pattern.compile("spec resource 0x0101\\w+ android:attr/(\\w+): flags=0x40000000");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = pat.matcher(line);
                if (m.find()) publicAndroid.add(m.group(1));
            }
        }
        // Waits only after the output is fully read, so the process never blocks on a full pipe.
        p.waitFor();
    }

    static String manifestPackage(Path manifest) throws Exception {
        return parse(manifest).getDocumentElement().getAttribute("package");
    }

    static Document parse(Path f) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f.toFile());
    }

    static boolean hasFiles(Path dir) throws IOException {
        // True if any regular file exists anywhere below dir.
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static int run(List<String> cmd, Path dir) throws Exception {
        // inheritIO sends the tool's output to the build log; a null dir means the current
        // directory. The exit code is returned.
        ProcessBuilder pb = new ProcessBuilder(cmd).inheritIO();
        if (dir != null) pb.directory(dir.toFile());
        return pb.start().waitFor();
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts a/b before a, so children are deleted before their folders.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
