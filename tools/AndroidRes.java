/*
 * Builds one resource package, generated R sources and a Robolectric config from the project's
 * libraries and app resources, with main running every step in a fixed order. Static state links
 * the helpers: main sets base and target first, then loads fwAttrs and sdkAttrs, which must exist
 * before copyRes runs, because stripUnknown reads them and fills stripped and extAttrs while files
 * are staged. extAttrs, filled only during staging, then decides whether an extension apk is built
 * and passed ahead of the framework in the package command. The hand-written R is parsed once and
 * used twice: to write pins before packaging and to check them against R.txt afterwards.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin, phase generate-sources) with `java AndroidRes.java`.
 * Uses Debian's aapt (v1; package aapt) against Debian's framework-res.apk (package android-framework-res, API 29),
 * so it runs on x86-64 and Arm alike.
 *  1. unpacks each AAR copied by maven-dependency-plugin (target/aar-files/{main,test}/*.aar)
 *     into target/aar/NAME/, and its classes.jar (+ libs/*.jar) into target/classes
 *     (test-scope AARs into target/test-classes), so javac, kotlinc and surefire see them;
 *  2. stages every res dir under target/aapt/res/ (aapt v1 can't read some of what AARs hold: fixed on the copy):
 *     - library values: {@code <id name="x"/>} -> {@code <item type="id" name="x"/>};
 *     - app: any public.xml is replaced by values/aapt_public.xml, generated from the hand-written
 *       src/main/java/APP_PKG/R.java for the types in PIN_TYPES (attr is never pinned: aapt v1 requires attr = type 0x01);
 *       every R.id name is also declared (<item type="id">), since aapt v1 assigns @+id ids after public.xml is applied;
 *       pins whose name no staged res defines are left out (logged);
 *  3. one `aapt package` over the app res (base, highest priority) and every library res (overlays),
 *     --auto-add-overlay, --extra-packages for every library package with resources -> target/resources.ap_
 *     plus R.java for each package; copies the library R classes to target/generated-sources/aapt
 *     (not the app's own R, nor any package whose R.java is hand-written);
 *  4. checks the hand-written app R against aapt's R.txt (per type: equal / differing) and fails if a pinned one differs;
 *  5. writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
 * Args: basedir buildDir aaptBinary frameworkResApk [androidAllJar]
 */
public class AndroidRes {
    /**
     * Overridable with -DpinTypes=a,b; the LinkedHashSet keeps the given order, which is the order
     * pins are written, and drops duplicates.
     */
    static final Set<String> PIN_TYPES = new LinkedHashSet<>(List.of(
            System.getProperty("pinTypes", "array,color,drawable,id,layout,string").split(",")));
    /**
     * Set by main before any helper runs; handWrittenR and handWritten resolve against base, so
     * calling them earlier throws a NullPointerException.
     */
    static Path base, target;
    /** public android:attr names of the -I framework (API 29); library res naming newer ones (android:lStar...) is stripped */
    static Set<String> fwAttrs = Set.of();
    /**
     * Count of removed uses per attr name, sorted by name, used only for the log line.
     */
    static final Map<String, Integer> stripped = new TreeMap<>();
    /** android.R.attr of the runtime SDK (android-all): newer attrs that library styleables name are declared to aapt
     *  through a small extension apk (package android, -x), so R.styleable.X_android_lStar etc. still exist */
    static Map<String, Integer> sdkAttrs = Map.of();
    /**
     * Attr name to runtime SDK id, filled by stripUnknown; the TreeMap makes the extension
     * attrs.xml list attrs in name order.
     */
    static final Map<String, Integer> extAttrs = new TreeMap<>();

    /**
     * The null parent loader means android.R$attr comes from that jar and not from this tool's
     * classpath; every public int field's static value is read.
     */
    static Map<String, Integer> sdkAttrs(Path androidAll) throws Exception {
        Map<String, Integer> m = new HashMap<>();
        try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[]{androidAll.toUri().toURL()}, null)) {
            for (java.lang.reflect.Field f : Class.forName("android.R$attr", true, cl).getFields())
                if (f.getType() == int.class) m.put(f.getName(), f.getInt(null));
        }
        return m;
    }

    static Set<String> frameworkAttrs(String aapt, Path framework) throws Exception {
        // Output and errors are merged into one stream; a line containing "spec resource
        // 0x0101abcd android:attr/foo:" adds foo.
        Process pr = new ProcessBuilder(aapt, "dump", "resources", framework.toString()).redirectErrorStream(true).start();
        Set<String> s = new HashSet<>();
        Matcher m = Pattern.compile("spec resource 0x0101\\w+ android:attr/(\\w+):").matcher("");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(pr.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) if (m.reset(l).find()) s.add(m.group(1));
        }
        // An empty set also fails, because copyRes skips all stripping when fwAttrs is empty.
        if (pr.waitFor() != 0 || s.isEmpty()) throw new IllegalStateException("aapt dump resources " + framework + " failed");
        return s;
    }

    /**
     * Group 1 is the attr name; the match takes leading whitespace and either a self-closing item
     * or its body up to the first </item>, across lines.
     */
    static final Pattern ANDROID_ITEM = Pattern.compile("\\s*<item\\s+name\\s*=\\s*\"android:(\\w+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL);
    /**
     * The lookahead finds name="android:x" anywhere in the tag, whatever the attribute order.
     */
    static final Pattern ANDROID_STYLEABLE_ATTR = Pattern.compile("\\s*<attr\\b(?=[^>]*\\bname\\s*=\\s*\"android:(\\w+)\")[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    /**
     * Removing the whole match, with its leading whitespace, leaves the enclosing tag well formed.
     */
    static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:(\\w+)\\s*=\\s*\"[^\"]*\"");

    /** Drops what names an android: attr the framework doesn't have. */
    static String stripUnknown(String x, Pattern p) {
        Matcher m = p.matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            boolean drop = !fwAttrs.contains(m.group(1));
            // Only styleable attrs are rescued through SDK ids: if fwAttrs lacks lStar and
            // sdkAttrs has it, the styleable attr stays and extAttrs gains lStar, while an item
            // naming android:lStar is still removed and counted.
            if (drop && p == ANDROID_STYLEABLE_ATTR && sdkAttrs.containsKey(m.group(1))) { drop = false; extAttrs.put(m.group(1), sdkAttrs.get(m.group(1))); }
            if (drop) stripped.merge(m.group(1), 1, Integer::sum);
            // quoteReplacement keeps any $ or backslash in the kept text from being read as a
            // group reference.
            m.appendReplacement(sb, drop ? "" : Matcher.quoteReplacement(m.group()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    public static void main(String[] a) throws Exception {
        long t0 = System.currentTimeMillis();
        base = Paths.get(a[0]).toAbsolutePath();
        target = Paths.get(a[1]).toAbsolutePath();
        String aapt = a[2];
        Path framework = Paths.get(a[3]).toAbsolutePath();
        // Checked before anything is unpacked or deleted.
        if (!Files.exists(framework)) throw new IllegalStateException(framework + " missing: apt-get install android-framework-res aapt");
        Path srcMain = base.resolve("src/main");
        Path manifest = srcMain.resolve("AndroidManifest.xml");
        String appPkg = manifestPackage(manifest);
        // Must precede staging, since copyRes and stripUnknown consult fwAttrs and sdkAttrs.
        fwAttrs = frameworkAttrs(aapt, framework);
        if (a.length > 4) sdkAttrs = sdkAttrs(Paths.get(a[4]));

        // 1. unpack AARs
        List<Path> libs = new ArrayList<>();
        // Main comes first; test AARs contribute classes only and never reach libs or the res
        // staging.
        for (String scope : List.of("main", "test")) {
            Path dir = target.resolve("aar-files/" + scope);
            if (!Files.isDirectory(dir)) continue;
            Path classesOut = target.resolve(scope.equals("main") ? "classes" : "test-classes");
            Files.createDirectories(classesOut);
            for (Path aar : sorted(dir, "*.aar")) {
                // For example, lib-1.0.aar unpacks to target/aar/lib-1.0.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path out = target.resolve("aar/" + name);
                Path stamp = out.resolve(".unpacked");
                // Re-unpacks when the stamp is missing or older than the AAR; the stamp is written
                // last, so an interrupted unpack is redone next run.
                if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
                    deleteTree(out);
                    unzip(aar, out);
                    List<Path> jars = new ArrayList<>();
                    if (Files.exists(out.resolve("classes.jar"))) jars.add(out.resolve("classes.jar"));
                    if (Files.isDirectory(out.resolve("libs"))) jars.addAll(sorted(out.resolve("libs"), "*.jar"));
                    for (Path j : jars) unzip(j, classesOut);
                    Files.writeString(stamp, "");
                }
                if (scope.equals("main")) libs.add(out);
            }
        }

        // 2. stage res
        Path stage = target.resolve("aapt/res");
        // Wiped every run, so res dropped from a library does not linger.
        deleteTree(stage);
        List<Path> libRes = new ArrayList<>();
        List<String> extraPackages = new ArrayList<>();
        for (Path lib : libs) {
            if (Files.isDirectory(lib.resolve("res"))) {
                Path to = stage.resolve(lib.getFileName());
                copyRes(lib.resolve("res"), to, false);
                libRes.add(to);
            }
            String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
            Path rtxt = lib.resolve("R.txt");
            // A library is added only when its package is known, is not the app's, is new, has a
            // non-empty R.txt, and src/main/java holds no R.java for it.
            if (pkg != null && !pkg.equals(appPkg) && !extraPackages.contains(pkg) && Files.exists(rtxt) && Files.size(rtxt) > 0
                    && !handWritten(pkg)) extraPackages.add(pkg);
        }
        // R packages that the app's code names besides its own (-DextraPackages=a.b:c.d): aapt writes each with the app's ids
        for (String pkg : System.getProperty("extraPackages", "").split(":"))
            if (!pkg.isBlank() && !extraPackages.contains(pkg)) extraPackages.add(pkg);
        Path appRes = stage.resolve("app");
        if (Files.isDirectory(srcMain.resolve("res"))) copyRes(srcMain.resolve("res"), appRes, true);
        // Created even when the app has no res, because aapt_public.xml is written there.
        Files.createDirectories(appRes.resolve("values"));
        // Keyed by inner class name, such as string, then field name to id; empty when the app has
        // no R.java.
        Map<String, Map<String, Integer>> handR = handWrittenR(appPkg);
        // Gathered from the staged copies, so a pin may target a resource from the app or from any
        // library.
        Set<String> defined = new HashSet<>();
        for (Path r : libRes) collectDefined(r, defined);
        collectDefined(appRes, defined);
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated by tools/AndroidRes.java from R.java -->\n<resources>\n");
        int pinned = 0;
        List<String> undefined = new ArrayList<>();
        for (String type : PIN_TYPES) {
            for (Map.Entry<String, Integer> e : handR.getOrDefault(type, Map.of()).entrySet()) {
                String resName = resName(e.getKey(), type, defined);
                if (type.equals("id")) {
                    // An id nothing defines is declared here and never reported as undefined, so
                    // every R.id field gets a pin.
                    if (!defined.contains("id/" + resName)) pub.append("  <item type=\"id\" name=\"").append(resName).append("\"/>\n");
                } else if (!defined.contains(type + "/" + resName)) { undefined.add(type + "/" + resName); continue; }
                int id = e.getValue();
                // aapt v1 aborts ("First type is not attr!") unless attr is type 0x01: attr keeps its entry index only
                if (type.equals("attr")) id = (id & 0xff00ffff) | 0x00010000;
                else if ((id & 0x00ff0000) == 0x00010000) throw new IllegalStateException(type + "/" + resName + ": type 0x01 is attr's under aapt v1; don't pin " + type);
                pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, resName, id));
                pinned++;
            }
        }
        pub.append("</resources>\n");
        // Written into the staged app values, so aapt reads it together with the app's own res.
        Files.writeString(appRes.resolve("values/aapt_public.xml"), pub);
        if (!undefined.isEmpty()) System.out.println("AndroidRes: not pinned (no such resource): " + undefined);
        if (!stripped.isEmpty()) System.out.println("AndroidRes: stripped uses of android attrs unknown to " + framework.getFileName() + ": " + stripped);

        // 3. aapt package
        Path gen = target.resolve("aapt/gen");
        // Wiped so R.java files of packages no longer requested do not linger.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = target.resolve("resources.ap_");
        // -m creates package directories under -J, and --output-text-symbols puts the R.txt that
        // step 4 reads into target/aapt.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", framework.toString(),
                "-F", apk.toString(), "-J", gen.toString(), "--output-text-symbols", target.resolve("aapt").toString()));
        if (!extAttrs.isEmpty()) { // must come before framework-res.apk
            // The extension package is named android; -x lets it declare each attr at its runtime
            // SDK id instead of in the app's id space.
            Path x = target.resolve("aapt/fwx");
            deleteTree(x);
            Files.createDirectories(x.resolve("res/values"));
            Files.writeString(x.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
            StringBuilder sb = new StringBuilder("<resources>\n");
            for (Map.Entry<String, Integer> e : extAttrs.entrySet())
                sb.append(String.format("  <attr name=\"%s\"/>\n  <public type=\"attr\" name=\"%s\" id=\"0x%08x\"/>%n", e.getKey(), e.getKey(), e.getValue()));
            Files.writeString(x.resolve("res/values/attrs.xml"), sb.append("</resources>\n"));
            run(aapt, "package", "-f", "-x", "-M", x.resolve("AndroidManifest.xml").toString(), "-S", x.resolve("res").toString(), "-F", x.resolve("fwx.apk").toString());
            // Inserted at the position of the framework's -I so it is listed first.
            cmd.addAll(cmd.indexOf("-I"), List.of("-I", x.resolve("fwx.apk").toString()));
            System.out.println("AndroidRes: android attrs newer than " + framework.getFileName() + " declared through " + x.resolve("fwx.apk") + ": " + extAttrs.keySet());
        }
        cmd.add("-S"); cmd.add(appRes.toString()); // first -S wins; the rest are overlays
        for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(srcMain.resolve("assets"))) { cmd.add("-A"); cmd.add(srcMain.resolve("assets").toString()); }
        if (!extraPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extraPackages)); }
        // Records the exact command line, joined with single spaces and no quoting.
        Files.writeString(target.resolve("aapt/command.txt"), String.join(" ", cmd) + "\n");
        long t1 = System.currentTimeMillis();
        // run throws on a non-zero exit, so later steps only see complete aapt output.
        run(cmd.toArray(new String[0]));
        long t2 = System.currentTimeMillis();

        Path genSrc = target.resolve("generated-sources/aapt");
        Set<Path> wanted = new HashSet<>();
        for (String pkg : extraPackages) {
            Path rel = Paths.get(pkg.replace('.', '/'), "R.java");
            Path from = gen.resolve(rel), to = genSrc.resolve(rel);
            wanted.add(to);
            // mismatch returns -1 for identical files, so an unchanged R.java is not rewritten and
            // keeps its modification time.
            if (!Files.exists(to) || Files.mismatch(from, to) != -1) {
                Files.createDirectories(to.getParent());
                Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // Any other file under genSrc, such as the R of a package no longer requested, is deleted;
        // empty directories stay.
        if (Files.isDirectory(genSrc)) try (Stream<Path> s = Files.walk(genSrc)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) if (!wanted.contains(p)) Files.delete(p);
        }

        // 4. hand-written app R vs aapt's ids
        Map<String, Integer> txt = new HashMap<>();
        for (String line : Files.readAllLines(target.resolve("aapt/R.txt"))) {
            // "int string app_name 0x7f0b0001" gives key string/app_name; int[] styleable lines
            // fail the f[0] check and plain styleable ints are excluded by type.
            String[] f = line.split(" ", 4); // int TYPE NAME 0x7f...
            if (f.length == 4 && f[0].equals("int") && !f[1].equals("styleable")) txt.put(f[1] + "/" + f[2], Integer.decode(f[3]));
        }
        StringBuilder rep = new StringBuilder();
        int badPinned = 0;
        // Unpinned types are reported too, but only differences in pinned types count toward
        // failure.
        for (Map.Entry<String, Map<String, Integer>> t : handR.entrySet()) {
            int same = 0, diff = 0, missing = 0, sameEntry = 0;
            for (Map.Entry<String, Integer> e : t.getValue().entrySet()) {
                Integer v = txt.get(t.getKey() + "/" + e.getKey());
                // sameEntry counts attrs whose hand-written id, with its type byte forced to 0x01,
                // equals aapt's; these count as neither same nor differing.
                if (v == null) missing++;
                else if (v.equals(e.getValue())) same++;
                else if (t.getKey().equals("attr") && PIN_TYPES.contains("attr") && v == ((e.getValue() & 0xff00ffff) | 0x00010000)) sameEntry++; // pinned at 0x7f01<entry>
                else { diff++; if (PIN_TYPES.contains(t.getKey())) { badPinned++; rep.append("  MISMATCH ").append(t.getKey()).append('/').append(e.getKey()).append(String.format(" R.java 0x%08x apk 0x%08x%n", e.getValue(), v)); } }
            }
            rep.append(String.format("  %-12s %s same=%d differ=%d absent=%d%s%n", t.getKey(), PIN_TYPES.contains(t.getKey()) ? "pinned  " : "unpinned", same, diff, missing,
                    sameEntry > 0 ? " same-entry-at-type-0x01=" + sameEntry + " (class constants patched after javac)" : ""));
        }
        Files.writeString(target.resolve("aapt/r-check.txt"), rep);
        System.out.print("AndroidRes: hand-written R vs apk\n" + rep);

        // 5. Robolectric's build-system API file
        Path props = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        Properties p = new Properties();
        p.setProperty("android_resource_apk", apk.toString());
        p.setProperty("android_merged_manifest", manifest.toString());
        if (Files.isDirectory(srcMain.resolve("assets"))) p.setProperty("android_merged_assets", srcMain.resolve("assets").toString());
        p.setProperty("android_custom_package", appPkg);
        try (OutputStream o = Files.newOutputStream(props)) { p.store(o, "generated by tools/AndroidRes.java"); }
        System.out.printf("AndroidRes: %d AARs (%d with res), %d pins, R for %d library packages; staging %d ms, aapt %d ms, rest %d ms%n",
                libs.size(), libRes.size(), pinned, extraPackages.size(), t1 - t0, t2 - t1, System.currentTimeMillis() - t2);
        // Thrown only after the report and properties are written, so r-check.txt is available to
        // read.
        if (badPinned > 0) throw new IllegalStateException(badPinned + " pinned ids differ from R.java, see target/aapt/r-check.txt");
    }

    /** R field name -> resource name: '_' may stand for '.' (styles) etc.; pick the defined spelling. */
    static String resName(String field, String type, Set<String> defined) {
        // For example, field Theme_App of type style resolves to Theme.App when only
        // style/Theme.App is defined; mixed spellings like Theme.App_Dark are not tried.
        if (defined.contains(type + "/" + field) || !field.contains("_")) return field;
        String dotted = field.replace('_', '.');
        return defined.contains(type + "/" + dotted) ? dotted : field;
    }

    /**
     * The lazy body ends at the first newline followed by indentation and a closing brace, so an
     * inner class body must hold no such line before its own end.
     */
    static final Pattern R_CLASS = Pattern.compile("public\\s+static\\s+final\\s+class\\s+(\\w+)\\s*\\{(.*?)\\n\\s*\\}", Pattern.DOTALL);
    /**
     * Accepts final or non-final fields with hex or decimal values; Integer.decode handles both.
     */
    static final Pattern R_FIELD = Pattern.compile("public\\s+static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");

    static Map<String, Map<String, Integer>> handWrittenR(String pkg) throws IOException {
        Map<String, Map<String, Integer>> r = new TreeMap<>();
        Path f = base.resolve("src/main/java").resolve(pkg.replace('.', '/')).resolve("R.java");
        // Without an R.java, nothing is pinned and step 4 reports nothing.
        if (!Files.exists(f)) return r;
        Matcher c = R_CLASS.matcher(Files.readString(f));
        while (c.find()) {
            // Styleable ints are skipped because they are indexes, not resource ids.
            if (c.group(1).equals("styleable")) continue;
            Map<String, Integer> m = new TreeMap<>();
            Matcher fm = R_FIELD.matcher(c.group(2));
            while (fm.find()) m.put(fm.group(1), Integer.decode(fm.group(2)));
            r.put(c.group(1), m);
        }
        return r;
    }

    /**
     * Group 1 is the tag, groups 2 and 4 are the attributes around name, and group 3 is the name.
     */
    static final Pattern VALUE_TAG = Pattern.compile("<(\\w[\\w-]*)\\b([^>]*?)\\bname\\s*=\\s*\"([^\"]+)\"([^>]*)>");
    static final Pattern TYPE_ATTR = Pattern.compile("\\btype\\s*=\\s*\"([^\"]+)\"");

    /** type/name of every resource a res dir defines (approximate: good enough to tell whether a pin has a target). */
    static void collectDefined(Path res, Set<String> out) throws IOException {
        if (!Files.isDirectory(res)) return;
        for (Path dir : sorted(res, "*")) {
            // The type is the dir name up to its first dash: drawable-hdpi gives drawable,
            // values-v21 gives values.
            String type = dir.getFileName().toString().split("-")[0];
            if (!Files.isDirectory(dir)) continue;
            for (Path f : sorted(dir, "*")) {
                String fn = f.getFileName().toString();
                // File resources drop the extension and any .9, so ic_btn.9.png in a drawable dir
                // gives drawable/ic_btn.
                if (!type.equals("values")) { out.add(type + "/" + fn.replaceAll("(\\.9)?\\.[^.]+$", "")); continue; }
                Matcher m = VALUE_TAG.matcher(Files.readString(f));
                while (m.find()) {
                    String tag = m.group(1), t;
                    Matcher ta = TYPE_ATTR.matcher(m.group(2) + m.group(4));
                    switch (tag) {
                        // Items without a type, such as those inside styles or arrays, define
                        // nothing here.
                        case "item": if (!ta.find()) continue; t = ta.group(1); break;
                        case "string-array": case "integer-array": t = "array"; break;
                        case "declare-styleable": case "public": case "enum": case "flag": continue;
                        default: t = tag;
                    }
                    // An attr nested in a declare-styleable still falls to the default case and is
                    // recorded as attr/name.
                    out.add(t + "/" + m.group(3));
                }
            }
        }
    }

    /**
     * Matches an opening attr tag that has both a name starting with android: and a format, in any
     * order.
     */
    static final Pattern ANDROID_ATTR_WITH_FORMAT = Pattern.compile("<attr\\b(?=[^>]*\\bname\\s*=\\s*\"android:)(?=[^>]*\\bformat\\s*=)[^>]*>");
    /**
     * Takes both <id .../> and an empty <id ...></id>; group 1 keeps the tag's attributes for the
     * item form.
     */
    static final Pattern ID_TAG = Pattern.compile("<id(\\s+[^>]*?)(/>|>\\s*</id>)");

    /** Copies a res dir; fixes values files for aapt v1; for the app, drops public.xml (regenerated from R.java). */
    static void copyRes(Path from, Path to, boolean app) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = from.relativize(p);
                Path out = to.resolve(rel.toString());
                // The first path part, such as values-v21; empty for a file directly under res.
                String dir = rel.getNameCount() > 1 ? rel.getName(0).toString() : "";
                Files.createDirectories(out.getParent());
                // An app public.xml in any values dir is skipped, including qualified ones like
                // values-v21.
                if (app && dir.startsWith("values") && rel.getFileName().toString().equals("public.xml")) {
                    System.out.println("AndroidRes: ignoring " + p + " (pins come from R.java)");
                    continue;
                }
                // Values XML is fixed in order: id tags, then format removal, then style items,
                // then styleable attrs.
                if (dir.startsWith("values") && p.toString().endsWith(".xml")) {
                    String x = Files.readString(p);
                    String y = ID_TAG.matcher(x).replaceAll("<item type=\"id\"$1/>");
                    // <attr format=".." name="android:foo"/> in a styleable: aapt v1 takes it for a redefinition
                    Matcher am = ANDROID_ATTR_WITH_FORMAT.matcher(y);
                    StringBuilder sb = new StringBuilder();
                    while (am.find()) am.appendReplacement(sb, Matcher.quoteReplacement(am.group().replaceAll("\\sformat\\s*=\\s*\"[^\"]*\"", "")));
                    am.appendTail(sb);
                    y = sb.toString();
                    // fwAttrs is non-empty whenever main stages res, because frameworkAttrs throws
                    // on an empty result.
                    if (!fwAttrs.isEmpty()) y = stripUnknown(stripUnknown(y, ANDROID_ITEM), ANDROID_STYLEABLE_ATTR);
                    Files.writeString(out, y);
                } else if (p.toString().endsWith(".xml") && !fwAttrs.isEmpty()) {
                    Files.writeString(out, stripUnknown(Files.readString(p), ANDROID_XML_ATTR));
                } else {
                    Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static boolean handWritten(String pkg) {
        return Files.exists(base.resolve("src/main/java").resolve(pkg.replace('.', '/')).resolve("R.java"));
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // DOTALL lets package sit on a later line of the manifest tag, while [^>]*? keeps the
        // search inside that tag.
        Matcher m = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static List<Path> sorted(Path dir, String glob) throws IOException {
        List<Path> r = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir, glob)) { ds.forEach(r::add); }
        // Sorting keeps the order of libraries, overlays and staged files the same on every
        // filesystem.
        Collections.sort(r);
        return r;
    }

    static void unzip(Path zip, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dest.resolve(e.getName()).normalize();
                // Entries whose normalized path lies outside dest, such as ones with .., are
                // rejected.
                if (!out.startsWith(dest)) throw new IOException("bad entry " + e.getName());
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                // Copying from the ZipInputStream reads only the current entry's bytes.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their directories.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }

    /** aapt's noise about the extension apk's attr ids lying past framework-res's attr count */
    static final Pattern NOISE = Pattern.compile("ResourceType W .*(is beyond type entryCount|entry count inconsistent)");

    static void run(String... cmd) throws Exception {
        Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        int noise = 0;
        try (BufferedReader r = new BufferedReader(new InputStreamReader(pr.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) if (NOISE.matcher(l).find()) noise++; else System.out.println(l);
        }
        if (noise > 0) System.out.println("AndroidRes: " + noise + " aapt warnings about the extension attrs hidden");
        // waitFor comes after the output is drained, so aapt cannot block on a full pipe.
        if (pr.waitFor() != 0) throw new IllegalStateException("failed (" + pr.exitValue() + "): " + String.join(" ", cmd));
    }
}
