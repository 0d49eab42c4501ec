#!/usr/bin/env python3
"""The compile report: compiles the files not yet in the build beside those that are, and writes
target/compile-report.txt: each name that the compiler can't find (package.Class or
package.Class.member) with the files that use it, by package; then the other errors by file; then
how many files are in and out.

Usage (from the project's root):
  python3 tools/compile-report.py [PREFIX ...]   only the files of src/main/java under these paths
                                                  (e.g. com/talvario/sdk) beside the build's
  python3 tools/compile-report.py --fit [PREFIX ...]
      also drops the files with errors, again and again, until the rest compiles, and writes what
      is left (the build's files and those that compile with them) to target/compiling-files.txt
"""
import collections, glob, os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
T = os.path.join(ROOT, "target")
SRC = "src/main/java"
REPORT_SRC = os.path.join(T, "report-src")
M2 = os.path.expanduser("~/.m2/repository")
KOTLIN = "2.2.10"


def build_files():
    return [l.strip() for l in open("build-files.txt") if l.strip() and not l.startswith("#")]


def all_files(prefixes):
    out = []
    for d, _, files in os.walk(SRC):
        for f in files:
            if f.endswith((".java", ".kt")):
                rel = os.path.relpath(os.path.join(d, f), SRC)
                if not prefixes or rel.startswith(tuple(prefixes)):
                    out.append(rel)
    return out


def prepare(files):
    """The sources, R classes and class path, made by the build itself from this list of files."""
    listing = os.path.join(T, "report-files.txt")
    os.makedirs(T, exist_ok=True)
    with open(listing, "w") as f:
        f.write("# report\n" + "\n".join(sorted(files)) + "\n")
    subprocess.run(["mvn", "-q", "generate-sources", "dependency:build-classpath",
                    f"-Dbuild.files={listing}", f"-Dbuild.src={REPORT_SRC}",
                    f"-Dmdep.outputFile={T}/classpath.txt", "-Dmdep.includeScope=compile"], check=True)
    cp = open(os.path.join(T, "classpath.txt")).read().strip()
    android = glob.glob(f"{M2}/org/robolectric/android-all/15-robolectric-14663667-2/*.jar")[0]
    return f"{T}/classes:{android}:{cp}"


def kotlin_compiler():
    jars = [f"{M2}/org/jetbrains/kotlin/{a}/{KOTLIN}/{a}-{KOTLIN}.jar" for a in
            ("kotlin-compiler-embeddable", "kotlin-stdlib", "kotlin-script-runtime", "kotlin-reflect",
             "kotlin-daemon-embeddable")]
    jars += glob.glob(f"{M2}/org/jetbrains/intellij/deps/trove4j/*/*.jar")[:1]
    jars += glob.glob(f"{M2}/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.*/*.jar")[:1]
    jars += glob.glob(f"{M2}/org/jetbrains/annotations/13.0/*.jar")[:1]
    return ":".join(jars)


def sources(ext):
    return [os.path.join(d, f) for d, _, fs in os.walk(REPORT_SRC) for f in fs if f.endswith(ext)] + \
           [os.path.join(d, f) for d, _, fs in os.walk(f"{T}/generated-sources/r") for f in fs if f.endswith(ext)]


def run_kotlin(cp):
    out = os.path.join(T, "report-kt")
    shutil.rmtree(out, ignore_errors=True)
    kt = sources(".kt")
    if not kt:
        return [], out
    args = os.path.join(T, "report-kotlinc.args")
    with open(args, "w") as f:
        f.write("\n".join(["-d", out, "-cp", cp, "-jvm-target", "17", "-nowarn", "-no-stdlib", "-no-reflect",
                           f"-Xplugin={T}/plugins/compose-compiler-plugin.jar",
                           f"-Xplugin={T}/plugins/parcelize-compiler-plugin.jar",
                           f"-Xplugin={T}/plugins/lombok-compiler-plugin.jar", "-Xjvm-default=all-compatibility",
                           "-Xallow-kotlin-package", REPORT_SRC, f"{T}/generated-sources/r"]))
    r = subprocess.run(["java", "-Xmx" + os.environ.get("REPORT_XMX", "6g"), "-cp", kotlin_compiler(), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                        f"@{args}"], capture_output=True, text=True)
    errors = []
    for m in re.finditer(r"^(\S+\.kt):(\d+):\d+: error: (.*)$", r.stderr, re.M):
        errors.append((os.path.abspath(m.group(1)), int(m.group(2)), m.group(3), ""))
    if r.returncode and not errors:
        # A crash in a compiler plugin names the file it failed at.
        for name in set(re.findall(r"failed at: (\S+\.kt)", r.stderr)):
            errors += [(p, 0, "the compiler failed at this file", "") for p in sources(".kt")
                       if os.path.basename(p) == name]
    if r.returncode and not errors:
        errors.append(("(kotlinc)", 0, r.stderr[-2000:], ""))
    return errors, out


def run_java(cp, kotlin_out):
    out = os.path.join(T, "report-javac")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    java = sources(".java")
    args = os.path.join(T, "report-javac.args")
    with open(args, "w") as f:
        f.write("\n".join(["-d", out, "-cp", f"{kotlin_out}:{cp}", "-proc:full", "-processorpath",
                           f"{M2}/org/projectlombok/lombok/1.18.36/lombok-1.18.36.jar", "-nowarn", "-encoding", "UTF-8",
                           "-Xmaxerrs", "1000000", "-implicit:none", "--release", "17"] + java))
    r = subprocess.run(["javac", "-J-Xmx" + os.environ.get("REPORT_XMX", "6g"), f"@{args}"], capture_output=True, text=True)
    errors = []
    blocks = re.split(r"^(?=/\S+\.java:\d+: error: )", r.stderr, flags=re.M)
    for b in blocks:
        m = re.match(r"(/\S+\.java):(\d+): error: (.*)", b)
        if m:
            errors.append((m.group(1), int(m.group(2)), m.group(3), b))
    return errors


def file_package(path):
    try:
        m = re.search(r"^\s*package\s+([\w.]+)", open(path, encoding="utf-8", errors="replace").read(), re.M)
        return m.group(1) if m else ""
    except OSError:
        return ""


def imports_of(path):
    try:
        text = open(path, encoding="utf-8", errors="replace").read()
    except OSError:
        return {}
    return {m.group(1).split(".")[-1]: m.group(1) for m in re.finditer(r"^import\s+([\w.]+)", text, re.M)}


def missing_name(path, message, block):
    """The name that the compiler could not find, or None for another kind of error."""
    m = re.match(r"package ([\w.]+) does not exist", message)
    if m:
        line = re.search(r"\n(.*)\n", block)
        found = re.search(r"import\s+(?:static\s+)?(" + re.escape(m.group(1)) + r"\.\w+)", line.group(1)) if line else None
        return found.group(1) if found else m.group(1)
    if message.startswith("cannot find symbol"):
        sym = re.search(r"symbol:\s+(class|variable|method|static)\s+([\w$]+)", block)
        loc = re.search(r"location:\s+(?:class|interface|package|variable \w+ of type)\s+([\w.$<>?, ]+)", block)
        if not sym:
            return None
        kind, name = sym.groups()
        where = loc.group(1).split("<")[0].strip() if loc else ""
        if kind == "class":
            if re.match(r"^[a-z][\w.]*$", where) and "location: package" in block:
                return f"{where}.{name}"
            return imports_of(path).get(name, f"{file_package(path)}.{name}")
        if where:
            if "." not in where:
                where = imports_of(path).get(where, f"{file_package(path)}.{where}")
            return f"{where}.{name}"
        return f"{file_package(path)}.{name}"
    m = re.match(r"[Uu]nresolved reference '?([\w$]+)'?", message)
    if m:
        name = m.group(1)
        imp = imports_of(path)
        return imp.get(name, f"{file_package(path)}.{name}" if name[:1].isupper() else None) or f"(member) {name}"
    return None


def main():
    args = sys.argv[1:]
    fit = "--fit" in args
    prefixes = [a if "/" in a else a.replace(".", "/") for a in args if a != "--fit"]
    inside = set(build_files())
    candidates = sorted(inside | set(all_files(prefixes)))
    cp = prepare(candidates)
    while True:
        kt_errors, kt_out = run_kotlin(cp)
        java_errors = run_java(cp, kt_out) if not kt_errors or not fit else []
        errors = kt_errors + java_errors
        # Only candidates outside the build are dropped; errors in the build's files or in stubs/
        # end the rounds and stand in the report.
        dropped = {os.path.relpath(e[0], REPORT_SRC) for e in errors if e[0].startswith(REPORT_SRC)}
        dropped = (dropped & set(candidates)) - inside
        if not fit or not dropped:
            break
        for rel in dropped:
            os.remove(os.path.join(REPORT_SRC, rel))
        candidates = [c for c in candidates if c not in dropped]
        print(f"{len(dropped)} files with errors; {len(candidates)} left", file=sys.stderr)
    if fit:
        with open(os.path.join(T, "compiling-files.txt"), "w") as f:
            f.write("\n".join(c for c in candidates if c.endswith((".java", ".kt"))) + "\n")
    report(errors, inside, prefixes)


def report(errors, inside, prefixes):
    missing = collections.defaultdict(set)
    other = collections.defaultdict(list)
    for path, line, message, block in errors:
        rel = os.path.relpath(path, REPORT_SRC) if path.startswith(REPORT_SRC) else path
        name = missing_name(path, message, block)
        if name:
            missing[name].add(rel)
        else:
            other[rel].append(f"{line}: {message}")
    by_package = collections.defaultdict(list)
    for name in missing:
        head = re.match(r"^((?:[a-z_][\w]*\.)*)", name).group(1).rstrip(".") or "(no package)"
        by_package[head].append(name)
    total = len(all_files([]))
    with open(os.path.join(T, "compile-report.txt"), "w") as f:
        f.write("# Names that the compiler can't find, by package, with the files that use them\n")
        for package in sorted(by_package):
            f.write(f"\n## {package}\n")
            for name in sorted(by_package[package]):
                who = sorted(missing[name])
                f.write(f"{name}\t{len(who)}\t{' '.join(who[:5])}{' ...' if len(who) > 5 else ''}\n")
        f.write("\n# Other errors, by file\n")
        for rel in sorted(other):
            f.write(f"\n## {rel}\n")
            for e in other[rel][:40]:
                f.write(f"  {e}\n")
        f.write(f"\n# Files: {len(inside)} in the build, {total - len(inside)} out, of {total}"
                f"{' (this report: ' + ' '.join(prefixes) + ')' if prefixes else ''}\n")
    print(f"target/compile-report.txt: {len(missing)} missing names, {sum(map(len, other.values()))} other errors")


if __name__ == "__main__":
    main()
