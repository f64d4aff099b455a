#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (pom.xml, exec-maven-plugin).

1. Unpacks every aar that Maven resolved (target/aars.txt): its classes.jar and libs/*.jar go into
   target/aar-classes, and target/classes starts anew as a copy of them, so javac, kotlinc, surefire
   and exec see them; its res/ is copied, with the few
   rewrites that aapt v1 needs, to target/aar-res.
2. Runs Debian's aapt on src/main/res and the aars' res: R for com.solvitor.daweihumall and for every
   library package (target/generated-sources/r) and the compiled package target/resources.ap_.
3. Writes com/android/tools/test_config.properties for Robolectric (target/test-config).
4. Lays out the app's sources in target/app-src: src/main/java less the files named in
   build/exclude.txt, the one list that keeps a first-commit file out of the build (APP_EXCLUDE names
   another list for a trial build).
"""
import os, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
T = os.path.abspath(sys.argv[2]) if len(sys.argv) > 2 else os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.solvitor.daweihumall"


def aars():
    with open(os.path.join(T, "aars.txt")) as f:
        text = f.read().strip()
    return [p for p in text.split(os.pathsep) if p.endswith(".aar")]


def rewrite_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(m):
        seen, out = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r'<attr\b[^>]*?\sname="([^"]+)"', line)
            if a:
                name = a.group(1)
                if name in seen and line.strip().endswith("/>"):
                    continue
                seen.add(name)
                if name.startswith("android:"):
                    line = re.sub(r'\s+format="[^"]*"', "", line)
            out.append(line)
        return "\n".join(out)

    return re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)


def copy_res(src, dst):
    for d in sorted(os.listdir(src)):
        v = re.search(r"-v(\d+)", d)
        if v and int(v.group(1)) >= 30:
            continue
        for name in os.listdir(os.path.join(src, d)):
            s, t = os.path.join(src, d, name), os.path.join(dst, d, name)
            os.makedirs(os.path.dirname(t), exist_ok=True)
            if not name.endswith(".xml"):
                shutil.copyfile(s, t)
                continue
            with open(s, encoding="utf-8") as f:
                text = f.read()
            if d.startswith("values"):
                text = rewrite_values(text)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
            with open(t, "w", encoding="utf-8") as f:
                f.write(text)


# SmartRefreshLayout 2.0.5's classes still name the old support library: point them at AndroidX.
ANDROIDX = [
    (b"android/support/annotation/", b"androidx/annotation/"),
    (b"android/support/design/widget/AppBarLayout", b"com/google/android/material/appbar/AppBarLayout"),
    (b"android/support/design/widget/CoordinatorLayout", b"androidx/coordinatorlayout/widget/CoordinatorLayout"),
    (b"android/support/v4/content/ContextCompat", b"androidx/core/content/ContextCompat"),
    (b"android/support/v4/view/ViewPager", b"androidx/viewpager/widget/ViewPager"),
    (b"android/support/v4/view/", b"androidx/core/view/"),
    (b"android/support/v4/widget/NestedScrollView", b"androidx/core/widget/NestedScrollView"),
    (b"android/support/v7/widget/RecyclerView", b"androidx/recyclerview/widget/RecyclerView"),
    (b"android/support/v4/app/", b"androidx/fragment/app/"),
]


def to_androidx(data):
    """Rewrites the class file's UTF-8 constants (class names and descriptors) with ANDROIDX."""
    count = struct.unpack(">H", data[8:10])[0]
    out, i, index = [data[:10]], 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while index < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            for old, new in ANDROIDX:
                text = text.replace(old, new)
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            i += 3 + length
        else:
            out.append(data[i:i + 1 + sizes[tag]])
            i += 1 + sizes[tag]
        index += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b"".join(out)


def unpack():
    res_dirs, packages = [], []
    classes = os.path.join(T, "aar-classes")
    os.makedirs(classes, exist_ok=True)
    for aar in aars():
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, "aars", name)
        with zipfile.ZipFile(aar) as z:
            if not os.path.isdir(out):
                z.extractall(out)
        jars = [os.path.join(out, "classes.jar")]
        libs = os.path.join(out, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        stamp = os.path.join(classes, ".aar-" + name)
        if not os.path.exists(stamp):
            for j in jars:
                if os.path.exists(j):
                    with zipfile.ZipFile(j) as z:
                        for m in z.namelist():
                            if m.startswith("META-INF/") and m.endswith(".kotlin_module"):
                                t = os.path.join(classes, "META-INF", name + "-" + os.path.basename(m))
                                os.makedirs(os.path.dirname(t), exist_ok=True)
                                with open(t, "wb") as f:
                                    f.write(z.read(m))
                                continue
                            if m.endswith("/") or (m.startswith("META-INF/") and not m.startswith("META-INF/services/")):
                                continue
                            data = z.read(m)
                            if m.endswith(".class") and b"android/support/" in data:
                                data = to_androidx(data)
                            t = os.path.join(classes, m)
                            os.makedirs(os.path.dirname(t), exist_ok=True)
                            with open(t, "wb") as f:
                                f.write(data)
            open(stamp, "w").close()
        with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as f:
            pkg = re.search(r'package="([^"]+)"', f.read()).group(1)
        res = os.path.join(out, "res")
        if os.path.isdir(res) and os.listdir(res):
            fixed = os.path.join(T, "aar-res", name)
            if not os.path.isdir(fixed):
                copy_res(res, fixed)
            res_dirs.append(fixed)
        if pkg not in packages and pkg != PACKAGE:
            packages.append(pkg)
    # target/classes starts as the libraries' classes alone, so that no class of an excluded or
    # deleted source file is left over from an earlier build.
    shutil.rmtree(os.path.join(T, "classes"), ignore_errors=True)
    shutil.copytree(classes, os.path.join(T, "classes"), copy_function=os.link)
    return res_dirs, packages


def aapt(res_dirs, packages):
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"),
           "-S", os.path.join(ROOT, "src/main/res")]
    for r in res_dirs:
        cmd += ["-S", r]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-J", gen, "--extra-packages", ":".join(packages),
            "-F", os.path.join(T, "resources.ap_")]
    subprocess.run(cmd, check=True)


def test_config():
    d = os.path.join(T, "test-config", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        f.write("android_custom_package=%s\n" % PACKAGE)


def app_sources():
    src, out = os.path.join(ROOT, "src/main/java"), os.path.join(T, "app-src")
    with open(os.environ.get("APP_EXCLUDE") or os.path.join(ROOT, "build/exclude.txt")) as f:
        excluded = {l.strip() for l in f if l.strip() and not l.startswith("#")}
    shutil.rmtree(out, ignore_errors=True)
    for d, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), src)
            if rel in excluded:
                continue
            t = os.path.join(out, rel)
            os.makedirs(os.path.dirname(t), exist_ok=True)
            shutil.copy2(os.path.join(d, name), t)


if __name__ == "__main__":
    res_dirs, packages = unpack()
    aapt(res_dirs, packages)
    test_config()
    app_sources()
