/*
 * Prepares an Android app for a plain Maven compile and Robolectric tests, with main as the only
 * entry point and the other methods as helpers. AARs are unpacked once, guarded by a stamp file.
 * Their res folders are rewritten, then compiled and linked with the app's res by aapt2. The
 * resulting R.txt drives the per-package R.java files, and the Kotlin copy and the Robolectric
 * properties come last. The static base and target paths are set at the start of main, and every
 * helper that builds paths relies on them.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (run by maven-antrun before compiling): does what the Android Gradle plugin would.
 * 1. unpacks each AAR that maven-dependency-plugin copied to target/aars: its classes.jar and
 *    libs/*.jar into target/classes, its res/ (rewritten so that Debian's aapt for API 29 links
 *    it) into target/lib-res;
 * 2. runs aapt2 over src/main/res and the libraries' res: R.java for the app, target/resources.ap_
 *    for Robolectric, target/R.txt;
 * 3. writes one R.java per library package (only its own R.txt symbols, with the app's ids) and
 *    a full copy of the app's R for the project's own packages listed in build/r-packages.txt;
 * 4. copies the .kt files that the pom's exclusion list lets in to target/kt-src;
 * 5. writes Robolectric's test_config.properties.
 * Arguments: project dir, aapt command, framework-res.apk.
 */
public class AndroidPrep {
    /**
     * Set once at the start of main; base is the project directory made absolute, and target is
     * its target folder.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        String aapt = args[1], framework = args[2];
        Path aars = target.resolve("aars");
        Path exploded = target.resolve("aar");
        Path classes = target.resolve("classes");
        Files.createDirectories(classes);
        List<Path> aarFiles;
        try (Stream<Path> s = Files.walk(aars)) {
            // The key is whether the path lacks com.android.support, and false sorts before true,
            // so support AARs come first, then the rest by path. Classes from later AARs overwrite
            // same-named class files, and their res is linked later.
            aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted(
                    Comparator.comparing((Path p) -> !p.toString().contains("com.android.support"))
                            .thenComparing(Path::toString)).collect(Collectors.toList());
        }
        // The stamp is written only after the loop finishes, so a run that fails midway leaves it
        // absent and the next run unpacks everything again. When it exists, nothing is unzipped or
        // rewritten, but manifests and R.txt are still read from target/aar and the lib-res
        // folders are still linked.
        Path stamp = target.resolve("aar/.done");
        boolean fresh = !Files.exists(stamp);
        Map<String, String> libPackages = new LinkedHashMap<>();
        List<Path> libRes = new ArrayList<>();
        for (Path aar : aarFiles) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = exploded.resolve(name);
            if (fresh) {
                unzip(aar, dir, e -> true);
                Path jar = dir.resolve("classes.jar");
                // Jars inside an AAR go into target/classes through keepClass, and entries already
                // there are replaced.
                if (Files.exists(jar)) unzip(jar, classes, AndroidPrep::keepClass);
                Path libs = dir.resolve("libs");
                if (Files.isDirectory(libs)) {
                    try (Stream<Path> s = Files.list(libs)) {
                        for (Path l : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList()))
                            unzip(l, classes, AndroidPrep::keepClass);
                    }
                }
            }
            Path manifest = dir.resolve("AndroidManifest.xml");
            String pkg = null;
            if (Files.exists(manifest)) {
                // Only the first package="..." attribute counts; a manifest without one leaves pkg
                // null and the library gets no R class.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(manifest));
                if (m.find()) pkg = m.group(1);
            }
            Path rtxt = dir.resolve("R.txt");
            // Libraries with a missing or empty R.txt are left out of libPackages, so no R.java is
            // written for them.
            if (pkg != null && Files.exists(rtxt) && Files.size(rtxt) > 0) libPackages.put(name, pkg);
            Path res = dir.resolve("res");
            // These libraries still get an R class when they have a package and an R.txt. Their
            // res is neither copied nor linked, so their symbols take their values from the app's
            // R.txt when it has them and from their own R.txt otherwise.
            if (Files.isDirectory(res) && !name.startsWith("support-") && !name.startsWith("exifinterface-28")
                    && !name.startsWith("versionedparcelable-28")) {
                Path out = target.resolve("lib-res").resolve(name);
                if (fresh) rewriteRes(res, out);
                libRes.add(out);
            }
        }
        Files.createDirectories(stamp.getParent());
        Files.writeString(stamp, "");

        // aapt2 (Debian's aapt package ships it beside aapt): it keeps the ids that
        // src/main/res/values/public.xml fixes (aapt 1 must give attr the first type id). Each res
        // folder is compiled, then linked: the libraries' first, the app's last (the last wins).
        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path flat = target.resolve("aapt2");
        deleteTree(flat);
        Files.createDirectories(flat);
        // The aapt command given as an argument with "2" appended, for example aapt becomes aapt2.
        String aapt2 = aapt + "2";
        Path appRes = base.resolve("src/main/res");
        List<Path> resDirs = new ArrayList<>(libRes);
        if (Files.isDirectory(appRes)) resDirs.add(appRes);
        // aapt2 for API 29 knows no <queries>; Robolectric reads the manifest itself
        Path manifest = flat.resolve("AndroidManifest.xml");
        // The non-greedy DOTALL match removes each <queries> block separately, including blocks
        // that span lines, and the rest of the manifest is kept.
        Files.writeString(manifest, Files.readString(base.resolve("src/main/AndroidManifest.xml"))
                .replaceAll("(?s)<queries>.*?</queries>", ""));
        // --auto-add-overlay lets a later -R add resources that no earlier one declared. The link
        // writes R.java under gen, the symbol list to target/R.txt, and the resource package to
        // target/resources.ap_.
        List<String> cmd = new ArrayList<>(List.of(aapt2, "link", "--auto-add-overlay", "--manifest",
                manifest.toString(), "-I", framework, "--java", gen.toString(), "--output-text-symbols",
                target.resolve("R.txt").toString(), "-o", target.resolve("resources.ap_").toString()));
        // Each res folder is compiled to a zip named by its index, and the -R order follows
        // resDirs: library folders in AAR order, then the app's res.
        for (int i = 0; i < resDirs.size(); i++) {
            Path zip = flat.resolve(i + ".zip");
            run(List.of(aapt2, "compile", "--dir", resDirs.get(i).toString(), "-o", zip.toString()));
            cmd.add("-R");
            cmd.add(zip.toString());
        }
        Path assets = base.resolve("src/main/assets");
        // Assets are passed only when src/main/assets exists.
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        run(cmd);

        // library R classes
        Map<String, String> app = new HashMap<>();
        // R.txt lines have four space-separated fields: java type, resource type, name, value. For
        // example, "int id title 0x7f0a0001" is stored as key "id title" with value "int
        // 0x7f0a0001". A styleable line keeps its "{ ... }" as the fourth field. Lines with fewer
        // fields are skipped.
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) app.put(f[1] + " " + f[2], f[0] + " " + f[3]);
        }
        // A TreeMap sorts packages by name, and AARs that share a package merge into one type map.
        Map<String, Map<String, List<String>>> byPkg = new TreeMap<>();
        for (Map.Entry<String, String> e : libPackages.entrySet()) {
            Map<String, List<String>> types = byPkg.computeIfAbsent(e.getValue(), k -> new TreeMap<>());
            for (String line : Files.readAllLines(exploded.resolve(e.getKey()).resolve("R.txt"))) {
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                String v = app.get(f[1] + " " + f[2]);
                // A library symbol takes the app's id when the app's R.txt has the same type and
                // name, and its own R.txt value otherwise. A decl of "int[] { 0x7f010001 }" for
                // name Foo becomes "int[] Foo = new int[] { 0x7f010001 }".
                String decl = v != null ? v : f[0] + " " + f[3];
                types.computeIfAbsent(f[1], k -> new ArrayList<>()).add(decl.replaceFirst(" .*", "")
                        + " " + f[2] + " = " + javaValue(decl.replaceFirst("^\\S+ ", "")));
            }
        }
        Path own = base.resolve("build/r-packages.txt");
        String appPkg = "com.calvitor.www.calvitor";
        if (Files.exists(own)) {
            // Each non-blank line that does not start with # names a package that gets every
            // symbol of the app's R.txt.
            for (String pkg : Files.readAllLines(own)) {
                pkg = pkg.trim();
                if (pkg.isEmpty() || pkg.startsWith("#")) continue;
                Map<String, List<String>> types = byPkg.computeIfAbsent(pkg, k -> new TreeMap<>());
                for (Map.Entry<String, String> e : app.entrySet()) {
                    String[] k = e.getKey().split(" ", 2);
                    String[] v = e.getValue().split(" ", 2);
                    types.computeIfAbsent(k[0], x -> new ArrayList<>()).add(v[0] + " " + k[1] + " = " + javaValue(v[1]));
                }
            }
        }
        for (Map.Entry<String, Map<String, List<String>>> e : byPkg.entrySet()) {
            // No class is generated here for appPkg, so a file the link step wrote at that path is
            // kept.
            if (e.getKey().equals(appPkg)) continue;
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, List<String>> t : e.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                // The TreeSet drops identical declarations from libraries sharing a package and
                // sorts the rest.
                for (String d : new TreeSet<>(t.getValue())) sb.append("    public static ").append(d).append(";\n");
                sb.append("  }\n");
            }
            sb.append("}\n");
            // A package such as a.b.c is written to gen/a/b/c/R.java.
            Path f = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.toString());
        }

        // Kotlin sources that the exclusion list lets in
        String pom = read(base.resolve("pom.xml"));
        // Throws when either marker comment is missing from pom.xml, because indexOf then returns
        // -1.
        String block = pom.substring(pom.indexOf("<!-- EXCLUDES"), pom.indexOf("<!-- /EXCLUDES"));
        List<PathMatcher> excludes = new ArrayList<>();
        Matcher m = Pattern.compile("<exclude>([^<]+)</exclude>").matcher(block);
        while (m.find()) excludes.add(FileSystems.getDefault().getPathMatcher("glob:" + m.group(1).trim()));
        Path kt = target.resolve("kt-src");
        deleteTree(kt);
        Path src = base.resolve("src/main/java");
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(x -> x.toString().endsWith(".kt")).collect(Collectors.toList())) {
                Path rel = src.relativize(f);
                if (excludes.stream().anyMatch(x -> x.matches(rel))) continue;
                Path dst = kt.resolve(rel);
                Files.createDirectories(dst.getParent());
                // Files.copy without REPLACE_EXISTING works here because kt-src was deleted first.
                Files.copy(f, dst);
            }
        }
        // Created even when no .kt file was copied, so the folder always exists after deleteTree.
        Files.createDirectories(kt);

        // Robolectric's configuration
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Points Robolectric at the unmerged source manifest (with any <queries> blocks) and at
        // the resource package the link step produced.
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + appPkg + "\n");
    }

    static String javaValue(String v) {
        // Styleable values from R.txt start with "{", so they need the array creation to be valid
        // Java; "{ 1, 2 }" becomes "new int[] { 1, 2 }". Plain int values pass through.
        return v.startsWith("{") ? "new int[] " + v : v;
    }

    static boolean keepClass(String name) {
        // Drops module descriptors, multi-release variants, the jar manifest and signature files,
        // so target/classes, which merges many jars, gets only their ordinary entries.
        return !name.endsWith("module-info.class") && !name.startsWith("META-INF/versions/")
                && !name.equals("META-INF/MANIFEST.MF") && !name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)");
    }

    interface Filter { boolean keep(String name); }

    static void unzip(Path zip, Path dir, Filter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                if (e.isDirectory() || !filter.keep(e.getName())) continue;
                Path f = dir.resolve(e.getName()).normalize();
                // An entry whose normalized path falls outside dir, such as "../x", is skipped.
                if (!f.startsWith(dir.normalize())) continue;
                Files.createDirectories(f.getParent());
                // Copies the bytes of the current entry only, replacing any file of the same path.
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String read(Path p) throws IOException {
        return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parents ("a/b" sorts after "a"), so each
            // directory is empty when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    /**
     * Finds an API-level qualifier followed by "-" or the end of the folder name. For example,
     * "values-v31" gives 31, and "values-night-v30" gives 30.
     */
    static final Pattern VERSION = Pattern.compile("-v(\\d+)(-|$)");

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // stderr is merged into stdout, and the output is read fully before waitFor. It is printed
        // only when the command exits non-zero.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            throw new RuntimeException("aapt2 failed");
        }
    }

    /** Copies a library's res with the fixes that aapt 10 needs (shared/deps/BUILD-NOTES.md). */
    static void rewriteRes(Path res, Path out) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        // Macros are collected from the values XML of every folder before any file is written, so
        // a reference resolves whatever file defines it.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : files) {
            if (!f.getParent().getFileName().toString().startsWith("values") || !f.toString().endsWith(".xml")) continue;
            Matcher m = macro.matcher(read(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String folder = f.getParent().getFileName().toString();
            Matcher v = VERSION.matcher(folder);
            // Folders qualified for API 30 or higher are skipped entirely, so their files are not
            // in lib-res.
            if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
            Path dst = out.resolve(res.relativize(f));
            Files.createDirectories(dst.getParent());
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String x = read(f);
            if (x.contains("@macro/")) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(x);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    // An unknown macro is left as written. Chains are followed for up to five
                    // hops, for example @macro/a to @macro/b to @string/x. quoteReplacement keeps
                    // any $ or \ in the value literal.
                    String r = macros.getOrDefault(m.group(1), m.group(0));
                    for (int i = 0; i < 5 && r.startsWith("@macro/"); i++)
                        r = macros.getOrDefault(r.substring(7), r);
                    m.appendReplacement(sb, Matcher.quoteReplacement(r));
                }
                m.appendTail(sb);
                x = sb.toString();
            }
            if (folder.startsWith("values")) {
                // Macro definitions are removed once their uses have been inlined.
                x = x.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
                // Both the self-closing and the empty-body <id> forms become <item type="id">.
                x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                x = x.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // A format is dropped from any <attr> that references an android: attribute,
                // whichever order name and format appear in.
                x = x.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
                // A dimen whose value ends in %, such as 50%, becomes a fraction item.
                x = x.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                        "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                x = x.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
            } else {
                // Outside values, "@id/ references become "@+id/, so an id used in a layout or
                // drawable is created if no values file declares it.
                x = x.replace("\"@id/", "\"@+id/");
            }
            Files.writeString(dst, x);
        }
    }
}
