/*
 * Prepares Android resources for a plain JVM build: main reads the AAR lists, unpacks each AAR's
 * jars into the class folders and, on the first run in a build folder, its resources, then
 * rewrites those resources for aapt v1. It then runs aapt over the app and library resource
 * folders, adding a generated ids overlay and a framework stub package. From the R.txt symbols
 * aapt prints, it writes an R class for each library package, and it writes a properties file that
 * tells Robolectric where the manifest and resource package are. main sets the static base and
 * build paths first, and frameworkStub reads build.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step run by Maven (generate-sources): puts the classes of the AAR dependencies on the class paths,
 * compiles the resources of the app and its libraries with Debian's aapt, and writes the R classes and
 * Robolectric's test_config.properties.
 *
 * Arguments: project dir, build dir, android-all jar.
 */
public class AndroidBuild {
    /**
     * Debian's framework resource package: aapt is given it with -I, and frameworkStub dumps it to
     * learn which framework resources it already defines.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Set at the start of main; frameworkStub reads build, so main must set it before any other
     * method runs.
     */
    static Path base, build;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        build = Paths.get(args[1]).toAbsolutePath();
        Path androidAll = Paths.get(args[2]);
        List<Path> mainAars = aars(build.resolve("aar-main.txt"));
        List<Path> testAars = aars(build.resolve("aar-test.txt"));
        // A library on both lists keeps its main role: it is unpacked into classes with its
        // resources, not into test-classes.
        testAars.removeAll(mainAars);

        Path libs = build.resolve("aars");
        Path marker = libs.resolve(".done");
        List<Lib> libList = new ArrayList<>();
        for (Path aar : mainAars) {
            // Each main AAR gets a folder named after its file without .aar; constructing a Lib
            // also opens the AAR to read its package.
            libList.add(new Lib(aar, libs.resolve(aar.getFileName().toString().replace(".aar", ""))));
        }
        // The .done marker makes later runs skip unpacking and rewriting; it is written only after
        // every step below succeeds, so a run that throws starts over next time.
        if (!Files.exists(marker)) {
            Files.createDirectories(libs);
            // Macros from every main library are gathered before any rewrite, so a resource can
            // use a macro that another library declares.
            Map<String, String> macros = new HashMap<>();
            for (Lib lib : libList) {
                extract(lib.aar, build.resolve("classes"), lib.dir, macros);
            }
            for (Path aar : testAars) {
                // Test-only AARs give classes only: with a null dir their res and R.txt are
                // skipped, and the null macros map is never reached because that branch needs dir.
                extract(aar, build.resolve("test-classes"), null, null);
            }
            for (Lib lib : libList) {
                rewriteRes(lib.dir.resolve("res"), macros);
            }
            Files.writeString(marker, "");
        }

        Path appRes = base.resolve("src/main/res");
        Files.createDirectories(appRes);
        List<Path> resDirs = new ArrayList<>();
        resDirs.add(appRes);
        for (Lib lib : libList) {
            // Libraries without a res folder are left out, so aapt is never given a missing -S
            // folder.
            if (Files.isDirectory(lib.dir.resolve("res"))) {
                resDirs.add(lib.dir.resolve("res"));
            }
        }
        Path ids = build.resolve("res-ids");
        // The ids overlay is its own resource folder, passed to aapt with the last -S, so that
        // every id any XML names is declared.
        writeIdsOverlay(resDirs, ids.resolve("values/ids.xml"));
        // Built before the main aapt call, because that call lists the stub with -I next to the
        // framework package.
        Path stub = frameworkStub(resDirs, androidAll);

        Path gen = build.resolve("generated-sources/r");
        // Clearing the generated folder removes the R classes of libraries that are no longer on
        // the list.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path symbols = build.resolve("r-symbols");
        Files.createDirectories(symbols);
        Path apk = build.resolve("resources.ap_");
        // -m with -J writes the app's R.java into gen, -F writes the resource package that
        // Robolectric loads, and --output-text-symbols writes R.txt into symbols for the loop
        // below.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-J", gen.toString(),
                "-F", apk.toString(), "-I", stub.toString(), "-I", FRAMEWORK));
        for (Path dir : resDirs) {
            cmd.add("-S");
            cmd.add(dir.toString());
        }
        cmd.addAll(List.of("-S", ids.toString(), "--output-text-symbols", symbols.toString()));
        run(cmd);

        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            // An R.txt line reads like "int id foo 0x7f0a0001" or "int[] styleable Bar {
            // 0x7f040001, 0x7f040002 }"; the limit of four keeps an array's list in one part, and
            // the map turns "id foo" into "int", a tab and "0x7f0a0001".
            String[] p = line.split(" ", 4);
            if (p.length == 4) {
                values.put(p[1] + " " + p[2], p[0] + "\t" + p[3]);
            }
        }
        // The app's own package starts as done because aapt already wrote its R; done.add also
        // skips any later library that declares a package already written.
        Set<String> done = new HashSet<>(Set.of("face.yoga.premium"));
        for (Lib lib : libList) {
            if (lib.pkg != null && Files.exists(lib.dir.resolve("R.txt")) && done.add(lib.pkg)) {
                writeLibraryR(lib.pkg, lib.dir.resolve("R.txt"), values, gen);
            }
        }

        Path config = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Robolectric reads this file from the test class path to find the merged manifest, the
        // resource package and the package of R.
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n" + "android_custom_package=face.yoga.premium\n");
    }

    /**
     * One main AAR: its path, the folder its resources go to, and the package named in its
     * manifest (null when there is no manifest or no package attribute).
     */
    static final class Lib {
        final Path aar, dir;
        String pkg;

        Lib(Path aar, Path dir) throws IOException {
            this.aar = aar;
            this.dir = dir;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
                if (manifest != null) {
                    String text = new String(zip.getInputStream(manifest).readAllBytes(), StandardCharsets.UTF_8);
                    // A regex rather than an XML parser: the first package attribute found in the
                    // manifest text wins.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(text);
                    pkg = m.find() ? m.group(1) : null;
                }
            }
        }
    }

    /**
     * Reads paths joined by the platform path separator and keeps only .aar entries; a missing
     * list file gives an empty list. The returned list is mutable, which main's removeAll needs.
     */
    static List<Path> aars(Path list) throws IOException {
        List<Path> out = new ArrayList<>();
        if (Files.exists(list)) {
            for (String p : Files.readString(list).trim().split(File.pathSeparator)) {
                if (p.endsWith(".aar")) {
                    out.add(Paths.get(p));
                }
            }
        }
        return out;
    }

    /** Unzips an AAR's class jars into classes and, when dir is given, its res and R.txt into dir. */
    static void extract(Path aar, Path classes, Path dir, Map<String, String> macros) throws Exception {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String name = e.getName();
                if (e.isDirectory()) {
                    continue;
                }
                // classes.jar and every jar under libs/ are unpacked into the class folder, not
                // copied as jars.
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    unjar(new ZipInputStream(zip.getInputStream(e)), classes);
                } else if (dir != null && (name.startsWith("res/") || name.equals("R.txt"))) {
                    // Locale folders such as values-fr or values-b+sr+Latn are not copied.
                    if (name.startsWith("res/") && isLocale(name.split("/")[1])) {
                        continue;
                    }
                    Path out = dir.resolve(name);
                    Files.createDirectories(out.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    // Macros are collected from values XML, and the file is still written
                    // unchanged; rewriteRes later strips the declarations and puts each value in
                    // place of its references.
                    if (name.endsWith(".xml") && name.startsWith("res/values")) {
                        Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>")
                                .matcher(new String(data, StandardCharsets.UTF_8));
                        while (m.find()) {
                            macros.put(m.group(1), m.group(2));
                        }
                    }
                    Files.write(out, data);
                }
            }
        }
    }

    /**
     * Scans the dash-separated qualifiers and decides at the first one that is two or three
     * lower-case letters or starts with b+: true, unless that part is the whole folder name, so
     * raw and xml stay. Example: values-fr gives true at fr, drawable-hdpi gives false because no
     * part matches.
     */
    static boolean isLocale(String folder) {
        for (String q : folder.split("-")) {
            if (q.matches("[a-z]{2,3}") && !q.equals("land") || q.startsWith("b+")) {
                return !folder.equals(q);
            }
        }
        return false;
    }

    /**
     * Copies each jar entry into the class folder, skipping directories, the jar manifest and
     * module-info. A later jar overwrites a class at the same path, but service files are appended
     * so that every jar's providers stay listed.
     */
    static void unjar(ZipInputStream in, Path classes) throws IOException {
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            String name = e.getName();
            if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")) {
                continue;
            }
            Path out = classes.resolve(name);
            Files.createDirectories(out.getParent());
            byte[] data = in.readAllBytes();
            if (name.startsWith("META-INF/services/") && Files.exists(out)) {
                Files.write(out, data, StandardOpenOption.APPEND);
            } else {
                Files.write(out, data);
            }
        }
    }

    /** Rewrites AAPT2-only syntax into what aapt v1 reads. */
    static void rewriteRes(Path res, Map<String, String> macros) throws Exception {
        if (!Files.isDirectory(res)) {
            return;
        }
        List<Path> files;
        try (var s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).toList();
        }
        for (Path f : files) {
            String t = Files.readString(f);
            String o = t;
            // Files that use the aapt namespace first have their inline resources split out; o is
            // reset to the new text, so the check at the end compares against what is now on disk.
            if (t.contains("http://schemas.android.com/aapt")) {
                splitInline(f);
                t = o = Files.readString(f);
            }
            // The rewrites below touch only files in values folders, such as values or values-v21.
            if (f.getParent().getFileName().toString().startsWith("values")) {
                t = t.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
                t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                t = t.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // The format is dropped from attrs named android:..., whichever of name and format
                // comes first.
                t = t.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                t = t.replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
                // A dimen whose value ends in % becomes a fraction item; for example, <dimen
                // name="w">50%</dimen> turns into an item of type dimen with format fraction.
                t = t.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                        "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                t = t.replaceAll("(?s)<overlayable.*?</overlayable>", "");
                t = t.replaceAll("(?s)<staging-public-group.*?</staging-public-group>", "");
            }
            // A macro reference is replaced only when a closing quote or a tag start follows it,
            // so @macro/a does not match inside @macro/ab; this step runs on every XML file, not
            // only on values files.
            for (Map.Entry<String, String> m : macros.entrySet()) {
                t = t.replace("@macro/" + m.getKey() + "\"", m.getValue() + "\"")
                        .replace("@macro/" + m.getKey() + "<", m.getValue() + "<");
            }
            // Files are written back only when their text changed.
            if (!t.equals(o)) {
                Files.writeString(f, t);
            }
        }
    }

    /** Moves each inline aapt:attr resource of an XML file into a file of its own (aapt v1 has no inline resources). */
    static void splitInline(Path f) throws Exception {
        var dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        org.w3c.dom.Document doc = dbf.newDocumentBuilder().parse(f.toFile());
        String aapt = "http://schemas.android.com/aapt", android = "http://schemas.android.com/apk/res/android";
        // The list is live: each pass removes its first element from the document, so the list
        // shrinks and the loop ends when no aapt:attr is left in the document.
        var nodes = doc.getElementsByTagNameNS(aapt, "attr");
        String stem = f.getFileName().toString().replace(".xml", "");
        // The res folder is two levels up, so each new file lands in a sibling type folder such as
        // res/drawable.
        Path res = f.getParent().getParent();
        int n = 0;
        while (nodes.getLength() > 0) {
            org.w3c.dom.Element inline = (org.w3c.dom.Element) nodes.item(0);
            // The last element child of the aapt:attr is taken as its resource; text and comment
            // nodes are passed over.
            org.w3c.dom.Element child = null;
            for (var c = inline.getFirstChild(); c != null; c = c.getNextSibling()) {
                if (c instanceof org.w3c.dom.Element e) {
                    child = e;
                }
            }
            String attr = inline.getAttribute("name");
            // The type follows the end of the attr name: a name ending in drawable goes to
            // drawable, one ending in interpolator to interpolator, and any other to animator.
            String type = attr.endsWith("drawable") ? "drawable" : attr.endsWith("interpolator") ? "interpolator" : "animator";
            // Names count up within one file; for example, the first two resources split from
            // icon.xml become aapt_icon_0 and aapt_icon_1.
            String name = "aapt_" + stem + "_" + n++;
            org.w3c.dom.Document out = dbf.newDocumentBuilder().newDocument();
            out.appendChild(out.importNode(child, true));
            ((org.w3c.dom.Element) out.getFirstChild()).setAttribute("xmlns:android", android);
            Path target = res.resolve(type).resolve(name + ".xml");
            Files.createDirectories(target.getParent());
            var tf = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
            tf.transform(new javax.xml.transform.dom.DOMSource(out), new javax.xml.transform.stream.StreamResult(target.toFile()));
            org.w3c.dom.Element parent = (org.w3c.dom.Element) inline.getParentNode();
            // The parent gets an android: attribute named after the part of the aapt:attr name
            // after the colon, pointing at the new file, as in @drawable/aapt_icon_0.
            parent.setAttributeNS(android, "android:" + attr.substring(attr.indexOf(':') + 1), "@" + type + "/" + name);
            parent.removeChild(inline);
        }
        // Once no inline resource is left, the aapt namespace declaration is removed from the root
        // and the file is rewritten in place.
        doc.getDocumentElement().removeAttribute("xmlns:aapt");
        var tf = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
        tf.transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(f.toFile()));
    }

    /** Declares every id that a layout or value names, so aapt v1 accepts forward references. */
    static void writeIdsOverlay(List<Path> resDirs, Path out) throws IOException {
        // The TreeSet drops duplicates and sorts the ids, so the overlay comes out the same on
        // every run.
        Set<String> ids = new TreeSet<>();
        // Matches both @id/x and @+id/x in every XML file of the app and library folders.
        Pattern p = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
        for (Path dir : resDirs) {
            try (var s = Files.walk(dir)) {
                for (Path f : s.filter(x -> x.toString().endsWith(".xml")).toList()) {
                    Matcher m = p.matcher(Files.readString(f));
                    while (m.find()) {
                        ids.add(m.group(1));
                    }
                }
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) {
            sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        }
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.append("</resources>\n").toString());
    }

    /** A resource package "android" with the public framework resources newer than Debian's framework-res. */
    static Path frameworkStub(List<Path> resDirs, Path androidAll) throws Exception {
        Path apk = build.resolve("framework-stub.apk");
        Set<String> used = new TreeSet<>();
        // attr catches framework attrs used as attributes (" android:text=") or named in values
        // (name="android:text"); ref catches @android: and ?android: references, and one without a
        // type, as in ?android:colorAccent, counts as an attr.
        Pattern attr = Pattern.compile("(?:name=\"android:|\\sandroid:)([A-Za-z0-9_]+)");
        Pattern ref = Pattern.compile("[@?]android:(?:(attr|color|dimen|drawable|string|style|id|integer|bool|"
                + "anim|interpolator|layout|array)/)?([A-Za-z0-9_.]+)");
        for (Path dir : resDirs) {
            try (var s = Files.walk(dir)) {
                for (Path f : s.filter(x -> x.toString().endsWith(".xml")).toList()) {
                    String t = Files.readString(f);
                    Matcher m = attr.matcher(t);
                    while (m.find()) {
                        used.add("attr/" + m.group(1));
                    }
                    m = ref.matcher(t);
                    while (m.find()) {
                        used.add((m.group(1) == null ? "attr" : m.group(1)) + "/" + m.group(2));
                    }
                }
            }
        }
        Set<String> known = new HashSet<>();
        // aapt's dump prints a spec resource line for each resource the Debian framework package
        // defines; those type/name pairs need no stub.
        Process dump = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+/[A-Za-z0-9_.]+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(dump.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) {
                    known.add(m.group(1));
                }
            }
        }
        // The output is read to its end before waiting, so the dump cannot stall on a full pipe.
        dump.waitFor();
        StringBuilder pub = new StringBuilder(), defs = new StringBuilder();
        // The android-all jar is loaded with no parent loader, so android.R comes from that jar
        // and not from this tool's class path.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String u : used) {
                if (known.contains(u)) {
                    continue;
                }
                String type = u.substring(0, u.indexOf('/')), name = u.substring(u.indexOf('/') + 1);
                Field f;
                try {
                    // Dotted names, as in style names, are looked up with underscores as R fields
                    // use them; a type class or field that does not exist skips the resource.
                    f = cl.loadClass("android.R$" + type).getField(name.replace('.', '_'));
                } catch (ReflectiveOperationException e) {
                    continue;
                }
                // Each public entry pins the resource to the int in that android.R field, printed
                // as eight hex digits.
                pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, f.getInt(null)));
                // Each kept resource also gets a placeholder definition of its type; an attr lists
                // every format so that it accepts any value.
                defs.append(switch (type) {
                    case "attr" -> "  <attr name=\"" + name + "\" format=\"reference|color|float|dimension|integer|boolean|string|enum|flags\"/>\n";
                    case "color" -> "  <color name=\"" + name + "\">#ff000000</color>\n";
                    case "dimen" -> "  <dimen name=\"" + name + "\">0dp</dimen>\n";
                    case "style" -> "  <style name=\"" + name + "\"/>\n";
                    case "integer" -> "  <integer name=\"" + name + "\">0</integer>\n";
                    case "bool" -> "  <bool name=\"" + name + "\">false</bool>\n";
                    case "string" -> "  <string name=\"" + name + "\">" + name + "</string>\n";
                    case "drawable" -> "  <drawable name=\"" + name + "\">#00000000</drawable>\n";
                    default -> "  <item type=\"" + type + "\" name=\"" + name + "\"/>\n";
                });
            }
        }
        Path dir = build.resolve("framework-stub");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/public.xml"), "<resources>\n" + pub + defs + "</resources>\n");
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // -x makes aapt build a non-application package, as a framework package is; the result is
        // what main passes with -I.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    /** Writes R for a library package: its own symbols with the app's final values. */
    static void writeLibraryR(String pkg, Path rTxt, Map<String, String> values, Path gen) throws IOException {
        // The TreeMap keeps the inner classes in name order.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) {
                continue;
            }
            // A library symbol missing from the app's R.txt is left out; each kept one takes the
            // type and value that aapt gave it in the merged build.
            String v = values.get(p[1] + " " + p[2]);
            if (v == null) {
                continue;
            }
            String[] tv = v.split("\t", 2);
            // Arrays become new int[] followed by the braces from R.txt, as in new int[]{
            // 0x7f040001, 0x7f040002 }; fields are not final, so javac does not inline their
            // values into callers.
            types.computeIfAbsent(p[1], k -> new StringBuilder())
                    .append("        public static ").append(tv[0]).append(' ').append(p[2]).append(" = ")
                    .append(tv[0].equals("int[]") ? "new int[]" + tv[1] : tv[1]).append(";\n");
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            sb.append("    public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("    }\n");
        }
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.append("}\n").toString());
    }

    static void run(List<String> cmd) throws Exception {
        // The child shares this process's output streams; a non-zero exit throws with the first
        // two words of the command, as in "failed: aapt package".
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (Files.exists(dir)) {
            try (var s = Files.walk(dir)) {
                // Reverse order puts each path after everything under it, so files are deleted
                // before their folders and each folder is empty when its turn comes.
                for (Path p : s.sorted(Comparator.reverseOrder()).toList()) {
                    Files.delete(p);
                }
            }
        }
    }
}
