#!/usr/bin/env python3
"""Writes an R class for each further package beside the app's R (argv[1]/<pkg path>/R.java): the
packages of the AARs that have resources (argv[4:]) and those whose R the sources in argv[3] use.

aapt writes one R with all ids; every other package's R.<type> extends the app's, so that
pkg.R.string.name reads the same id without one copy of the table for each package.
"""
import os, re, sys

main_r, app_package, sources, packages = sys.argv[1], sys.argv[2], sys.argv[3], set(sys.argv[4:])
for d, _, files in os.walk(sources):
    for f in files:
        if f.endswith((".java", ".kt")):
            code = open(os.path.join(d, f), encoding="utf-8", errors="replace").read()
            packages.update(re.findall(r"\b((?:[a-z]\w*\.)+)R\b(?=\s*[.;\n])", code))
            if re.search(r"(?<![\w.])R\.\w+\.", code) and not re.search(r"^import\s+[\w.]+\.R;?\s*$", code, re.M):
                own = re.search(r"^package\s+([\w.]+)", code, re.M)
                if own:
                    packages.add(own.group(1) + ".")
packages = {p.rstrip(".") for p in packages} - {"android"}  # android.R is the framework's own
text = open(main_r, encoding="utf-8").read()
text = text.replace("public static final class", "public static class")
open(main_r, "w", encoding="utf-8").write(text)
# The AARs' styleable indexes of android: attributes that aapt left out (the framework it links against
# lacks them, e.g. android:lStar): where the AAR's own attribute of that name is in the styleable, the
# library code reads that one's index, so that it finds the attribute's value as on older Android.
have = dict(re.findall(r"public static final int (\w+) = (\w+);", text))
aliases = {}
aars = os.path.join(os.path.dirname(main_r), *[".."] * (len(app_package.split(".")) + 2), "aars")
for aar in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
    table = os.path.join(aars, aar, "R.txt")
    if os.path.exists(table):
        for name in re.findall(r"^int styleable (\w+?_android_\w+) \d+$", open(table).read(), re.M):
            own = name.replace("_android_", "_", 1)
            if name not in have and own in have:
                aliases[name] = have[own]
text = text.replace("public static class styleable {", "public static class styleable {\n" + "".join(
    f"        public static final int {name} = {index};\n" for name, index in sorted(aliases.items())), 1)
open(main_r, "w", encoding="utf-8").write(text)
types = re.findall(r"public static class (\w+) \{", text)
root = main_r[: -len(os.path.join(*app_package.split("."), "R.java"))]
for package in sorted(set(packages) - {app_package}):
    body = "".join(f"    public static final class {t} extends {app_package}.R.{t} {{}}\n" for t in types)
    folder = os.path.join(root, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
        f.write(f"package {package};\n\npublic final class R {{\n{body}}}\n")
