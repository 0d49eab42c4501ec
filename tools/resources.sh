#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files (classes into target/classes, the rest
# into target/aars/<name>), then makes the R classes (target/generated-sources/r) and the resource table that Robolectric loads
# (target/resources.ap_) with Debian's aapt, from src/main/res and the res/ of the AARs that the
# build unpacked into target/aars, with the assets of src/main/assets. Run by the build (pom.xml) before the sources are compiled.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi
T=$PWD/target
python3 - "$T" <<'PY'
import os, sys, zipfile
t = sys.argv[1]
for f in sorted(os.listdir(f"{t}/aar-files")):
    name, dest = f[:-4], f"{t}/aars/{f[:-4]}"
    if os.path.exists(f"{dest}/.unpacked"):
        continue
    with zipfile.ZipFile(f"{t}/aar-files/{f}") as aar:
        aar.extractall(dest)
    libs = sorted(os.listdir(f"{dest}/libs")) if os.path.isdir(f"{dest}/libs") else []
    for jar in ["classes.jar"] + [f"libs/{j}" for j in libs]:
        if os.path.exists(f"{dest}/{jar}"):
            with zipfile.ZipFile(f"{dest}/{jar}") as z:
                # Kotlin finds a library's top-level functions through its META-INF/*.kotlin_module.
                z.extractall(f"{t}/classes", [n for n in z.namelist()
                                              if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
    open(f"{dest}/.unpacked", "w").close()
PY
rm -rf "$T/generated-sources/r" "$T/res-aars"
mkdir -p "$T/generated-sources/r" "$T/res-aars"
# The AARs' resources, cleaned of the attributes that the framework Debian ships does not know.
python3 tools/aar_res.py "$T/aars" "$T/res-aars" > "$T/res-aars/order.txt"
res_args=(-S src/main/res)
packages=()
while read -r name pkg; do
  [ -d "$T/res-aars/$name" ] && res_args+=(-S "$T/res-aars/$name")
  [ -s "$T/aars/$name/R.txt" ] && packages+=("$pkg")
done < "$T/res-aars/order.txt"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --version-name "$(grep -m1 -oP '(?<=<version>)[^<]+' pom.xml)" \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
python3 tools/r_classes.py "$T/generated-sources/r/com/att/securefamilyplus/R.java" com.att.securefamilyplus \
  "${1:-$T/build-src}" "${packages[@]}"
mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_custom_package=com.att.securefamilyplus
PROPS
