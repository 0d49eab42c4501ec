#!/usr/bin/env python3
"""Copies the res/ folders of the unpacked AARs (argv[1]/<name>/res) to argv[2]/<name> for aapt.

Debian's aapt links against the framework of Android 10, so the attributes that later versions
added (android:lStar, ...) are left out of the copies. Prints "<name> <package>" for each AAR.
"""
import os, re, subprocess, sys

aars, out = sys.argv[1], sys.argv[2]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
cache = os.path.join(out, "..", "framework-attrs.txt")
if not os.path.exists(cache):
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    with open(cache, "w") as f:
        f.write("\n".join(sorted(set(re.findall(r" android:attr/(\w+):", dump)))))
known = set(open(cache).read().split())


def unknown(name):
    return name not in known


def dedupe_styleables(text):
    def one(m):
        seen = set()
        def attr(a):
            if a.group(1) in seen:
                return ""
            seen.add(a.group(1))
            return a.group(0)
        return re.sub(r'<attr name="([\w:]+)"\s*/>', attr, m.group(0))
    return re.sub(r'<declare-styleable.*?</declare-styleable>', one, text, flags=re.S)


def clean_values(text):
    # aapt2 forms that aapt knows under another spelling, or not at all.
    text = re.sub(r'<id name="(\w+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro name="\w+">.*?</macro>', "", text, flags=re.S)
    text = re.sub(r'<attr format="\w+" name="(android:\w+)"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<dimen name="(\w+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = dedupe_styleables(text)
    text = re.sub(r'<attr name="android:(\w+)"\s*/>', lambda m: "" if unknown(m.group(1)) else m.group(0), text)
    text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>',
                  lambda m: "" if unknown(m.group(1)) else m.group(0), text, flags=re.S)
    return text


def clean_xml(text):
    text = text.replace('"@id/', '"@+id/')
    return re.sub(r'\sandroid:(\w+)="[^"]*"', lambda m: "" if unknown(m.group(1)) else m.group(0), text)


def macros_of(res):
    found = {}
    for d, _, files in os.walk(res):
        for f in files:
            if f.endswith(".xml") and os.path.basename(d).startswith("values"):
                text = open(os.path.join(d, f), encoding="utf-8").read()
                found.update(re.findall(r'<macro name="(\w+)">(.*?)</macro>', text, flags=re.S))
    return found


for name in sorted(os.listdir(aars)):
    manifest = os.path.join(aars, name, "AndroidManifest.xml")
    if not os.path.exists(manifest):
        continue
    package = re.search(r'package="([\w.]+)"', open(manifest, encoding="utf-8").read()).group(1)
    res = os.path.join(aars, name, "res")
    if os.path.isdir(res) and os.listdir(res):
        macros = macros_of(res)
        for d, _, files in os.walk(res):
            level = re.search(r"-v(\d+)", os.path.basename(d))
            if level and int(level.group(1)) > 29:
                continue  # needs a newer framework than the one aapt links against
            target = os.path.join(out, name, os.path.relpath(d, res))
            os.makedirs(target, exist_ok=True)
            for f in files:
                data = open(os.path.join(d, f), "rb").read()
                if f.endswith(".xml"):
                    text = data.decode("utf-8")
                    for _ in range(3):
                        text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)].strip(), text)
                    text = clean_values(text) if os.path.basename(d).startswith("values") else clean_xml(text)
                    data = text.encode("utf-8")
                open(os.path.join(target, f), "wb").write(data)
    print(name, package)
