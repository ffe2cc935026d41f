#!/usr/bin/env bash
# Resources step of the build (run by Maven in generate-sources, or by hand after a resource change):
# unpacks the AARs that Maven copied to target/aars, puts their classes in target/classes, makes the
# app's R and resources.ap_ with Debian's aapt, and an R class for each library package.
set -euo pipefail
cd "$(dirname "$0")/.."
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi
T=target
mkdir -p $T/aar $T/classes $T/r-txt $T/generated-sources/r
for f in $T/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes; done
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#="@id/#="@+id/#g' {} +
  fi
  touch "$d"
done
args=(-S src/main/res)
for d in $T/aar/*/; do [ -d "$d/res" ] && args+=(-S "$d/res"); done
[ -d src/main/assets ] && args+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" "${args[@]}" \
  -J $T/generated-sources/r --output-text-symbols $T/r-txt -F $T/resources.ap_
python3 - "$T" <<'EOF'
import glob, os, re, sys
t = sys.argv[1]
app = {}
for line in open(f"{t}/r-txt/R.txt"):
    typ, kind, name, val = line.rstrip("\n").split(" ", 3)
    app[(kind, name)] = (typ, val)
libs = {}
for d in glob.glob(f"{t}/aar/*/"):
    if not os.path.exists(d + "R.txt"):
        continue
    pkg = re.search(r'package="([^"]+)"', open(d + "AndroidManifest.xml").read()).group(1)
    for line in open(d + "R.txt"):
        parts = line.split(" ", 3)
        if len(parts) == 4 and (parts[1], parts[2]) in app:
            libs.setdefault(pkg, set()).add((parts[1], parts[2]))
for pkg, syms in libs.items():
    if pkg == "com.qbqj.qqjjgqdt":
        continue
    kinds = {}
    for kind, name in sorted(syms):
        typ, val = app[(kind, name)]
        kinds.setdefault(kind, []).append(f"    public static {typ} {name} = {val};")
    out = f"{t}/generated-sources/r/{pkg.replace('.', '/')}/R.java"
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w") as f:
        f.write(f"package {pkg};\npublic final class R {{\n")
        for kind, lines in kinds.items():
            f.write(f"  public static final class {kind} {{\n" + "\n".join(lines) + "\n  }\n")
        f.write("}\n")
EOF
{ echo -n "$PWD/$T/classes:"; cat $T/jars.txt; } > $T/cp.txt
