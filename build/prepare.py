#!/usr/bin/env python3
"""Build step run by Maven (exec-maven-plugin, phase initialize), before Kotlin and javac.

1. Copies src/main/java into target/app-src, less the files that out-of-build.txt names.
2. Puts the classes of each AAR that dependency:copy-dependencies left in target/aars where
   kotlinc and javac see them (target/classes; androidx.test's into target/test-classes).
3. Links the app's res/ with the AARs' res/ through Debian's aapt (API 29 framework-res),
   after a mechanical rewrite of copies of the libraries' res/ that aapt v1 can read,
   writing R.java for the app and every library package and the resource APK.
4. Writes com/android/tools/test_config.properties, which Robolectric reads.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.zenrinia.immoweb"
# Packages of the app's own code that import or use an R of their own.
APP_R_PACKAGES = ["com.zenrinia.library", "unnamed"]
LSTAR = "0x01010647"


def read_list(path):
    out = set()
    if os.path.exists(path):
        for line in open(path, encoding="utf-8"):
            line = line.strip()
            if line and not line.startswith("#"):
                out.add(line.split()[0])
    return out


def sync_sources():
    src = os.path.join(ROOT, "src/main/java")
    dst = os.path.join(T, "app-src")
    excluded = read_list(os.path.join(ROOT, "out-of-build.txt"))
    wanted = set()
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), ROOT)
            if rel in excluded or not f.endswith((".kt", ".java")):
                continue
            wanted.add(os.path.relpath(os.path.join(d, f), src))
    for d, _, files in os.walk(dst):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), dst)
            if rel not in wanted:
                os.remove(os.path.join(d, f))
    for rel in wanted:
        s, t = os.path.join(src, rel), os.path.join(dst, rel)
        if not os.path.exists(t) or os.path.getmtime(t) != os.path.getmtime(s):
            os.makedirs(os.path.dirname(t), exist_ok=True)
            shutil.copy2(s, t)
    print("prepare: %d source files in the build, %d listed out" % (len(wanted), len(excluded)))


def extract_jar(data, dest, seen):
    with zipfile.ZipFile(data) as z:
        for info in z.infolist():
            name = info.filename
            if info.is_dir() or name.startswith("META-INF/") and name.endswith((".SF", ".RSA", ".MF")):
                continue
            path = os.path.join(dest, name)
            blob = z.read(info)
            if name.startswith("META-INF/") and os.path.exists(path) and path in seen:
                if name.endswith(".kotlin_module"):
                    n = 2
                    while os.path.exists(path[:-14] + "_%d.kotlin_module" % n):
                        n += 1
                    path = path[:-14] + "_%d.kotlin_module" % n
                elif name.startswith("META-INF/services/"):
                    blob = open(path, "rb").read() + b"\n" + blob
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(blob)
            seen.add(path)


def extract_aars():
    aars = os.path.join(T, "aars")
    stamp = os.path.join(T, "aars.stamp")
    names = sorted(f for f in os.listdir(aars) if f.endswith(".aar")) if os.path.isdir(aars) else []
    newest = max([os.path.getmtime(os.path.join(aars, f)) for f in names] + [0])
    libs = []
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= newest and open(stamp).read() == "\n".join(names):
        libs = [l.split("\t") for l in open(stamp + ".res").read().splitlines() if l]
        return libs
    import io
    seen = set()
    shutil.rmtree(os.path.join(T, "aar-res"), ignore_errors=True)
    for f in names:
        dest = os.path.join(T, "test-classes" if f.startswith("androidx.test.") else "classes")
        with zipfile.ZipFile(os.path.join(aars, f)) as z:
            entries = z.namelist()
            for e in entries:
                if e == "classes.jar" or e.startswith("libs/") and e.endswith(".jar"):
                    extract_jar(io.BytesIO(z.read(e)), dest, seen)
            if f.startswith("androidx.test."):
                continue
            res = [e for e in entries if e.startswith("res/") and not e.endswith("/")]
            if res and "AndroidManifest.xml" in entries:
                pkg = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
                out = os.path.join(T, "aar-res", f[:-4])
                for e in res:
                    z.extract(e, out)
                rewrite_res(os.path.join(out, "res"))
                libs.append((pkg, os.path.join(out, "res")))
    with open(stamp + ".res", "w") as s:
        s.write("".join("%s\t%s\n" % l for l in libs))
    with open(stamp, "w") as s:
        s.write("\n".join(names))
    print("prepare: classes of %d AARs extracted, %d with resources" % (len(names), len(libs)))
    return libs


MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>\s*')


def rewrite_res(res):
    """Rewrites a copy of a library's res/ into what aapt v1 with API 29 framework-res reads."""
    for d in os.listdir(res):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) >= 31:
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    files = []
    for d, _, fs in os.walk(res):
        for f in fs:
            if f.endswith(".xml"):
                p = os.path.join(d, f)
                text = open(p, encoding="utf-8").read()
                for name, value in MACRO.findall(text):
                    macros[name] = value.strip()
                files.append((p, text))
    for p, text in files:
        values = os.path.basename(os.path.dirname(p)).startswith("values")
        t = MACRO.sub("", text)
        t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], t)
        if values:
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
            t = re.sub(r'(<attr name="android:[^"]+") format="[^"]*"', r'\1', t)
            t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', t)
            t = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", t)
        else:
            t = re.sub(r'"@id/', '"@+id/', t)
        if t != text:
            with open(p, "w", encoding="utf-8") as f:
                f.write(t)


def patch_lstar(path):
    text = open(path, encoding="utf-8").read()
    m = re.search(r"(public static final int\[\] ColorStateListItem = \{)([^}]*)\}", text)
    if not m or LSTAR in m.group(2):
        return
    ids = [x.strip() for x in m.group(2).split(",") if x.strip()]
    pos = sum(1 for x in ids if int(x, 16) < int(LSTAR, 16))
    ids.insert(pos, LSTAR)
    text = text[:m.start(2)] + "\n            " + ", ".join(ids) + "\n        " + text[m.end(2):]

    def shift(mm):
        n = int(mm.group(2))
        return "%s%d;" % (mm.group(1), n + 1 if n >= pos else n)
    text = re.sub(r"(public static final int ColorStateListItem_\w+ = )(\d+);", shift, text)
    text = text.replace("public static final int[] ColorStateListItem = {",
                        "public static final int ColorStateListItem_android_lStar = %d;\n"
                        "        public static final int[] ColorStateListItem = {" % pos, 1)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


def aapt(libs):
    rdir = os.path.join(T, "generated-sources/r")
    apk = os.path.join(T, "resources.ap_")
    manifest = os.path.join(ROOT, "src/main/AndroidManifest.xml")
    res = os.path.join(ROOT, "src/main/res")
    assets = os.path.join(ROOT, "src/main/assets")
    inputs = [manifest] + [os.path.join(d, f) for top in (res, assets) for d, _, fs in os.walk(top) for f in fs]
    stamp = os.path.join(T, "aapt.stamp")
    newest = max(os.path.getmtime(p) for p in inputs + [os.path.join(T, "aars.stamp")] if os.path.exists(p))
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= newest and os.path.exists(apk):
        return apk
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    pkgs = sorted({p for p, _ in libs} | set(APP_R_PACKAGES))
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", FRAMEWORK,
           "-J", rdir, "-F", apk, "--extra-packages", ":".join(pkgs)]
    if os.path.isdir(res):
        cmd += ["-S", res]
    for _, r in libs:
        cmd += ["-S", r]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("prepare: aapt failed")
    for d, _, fs in os.walk(rdir):
        for f in fs:
            if f == "R.java":
                patch_lstar(os.path.join(d, f))
    open(stamp, "w").close()
    return apk


def main():
    os.makedirs(T, exist_ok=True)
    sync_sources()
    libs = extract_aars()
    apk = aapt(libs)
    cfg = os.path.join(T, "test-classes/com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(cfg), exist_ok=True)
    with open(cfg, "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (os.path.join(ROOT, "src/main/AndroidManifest.xml"), apk, APP_PACKAGE))


if __name__ == "__main__":
    main()
