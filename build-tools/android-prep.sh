#!/usr/bin/env bash
# Android side of the Maven build (run by exec-maven-plugin in generate-sources).
#   android-prep.sh <basedir> <buildDir>
# Inputs : <buildDir>/aar/main.txt, <buildDir>/aar/test.txt  (AAR files, ':'-separated, Maven class-path
#          order; written by dependency:build-classpath in initialize), <buildDir>/aar/asm.txt (ASM jars)
# Outputs: <buildDir>/aar/x/<G>_<A>_<V>/...            unpacked AARs
#          <buildDir>/classes, <buildDir>/test-classes  contents of each AAR's classes.jar + libs/*.jar
#          <buildDir>/generated-sources/aapt/**/R.java  app R + one R per AAR package (same ids)
#          <buildDir>/android/resources.ap_             resources.arsc + compiled xml + manifest (+assets)
#          <buildDir>/src-built                         links to src/main/java and stubs/*, less left-out.txt
set -euo pipefail
BASE=$1; OUT=$2; LEFT_OUT=${3:-$BASE/left-out.txt}
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
for t in "$AAPT" unzip; do
  command -v "$t" >/dev/null || { echo "$t not found: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

# The compiled sources: src/main/java and every stubs/<library> folder, less the files that
# left-out.txt names (one path a line, then a tab and the reason).
rm -rf "$OUT/src-built"; mkdir -p "$OUT/src-built"
for root in "$BASE/src/main/java" "$BASE"/stubs/*/; do
  if [ -d "$root" ]; then cp -rs "${root%/}/." "$OUT/src-built/"; fi
done
find "$OUT/src-built" -type l ! -name '*.java' ! -name '*.kt' -delete
if [ -f "$LEFT_OUT" ]; then
  cut -f1 "$LEFT_OUT" | sed -E 's#^(src/main/java|stubs/[^/]+)/##' | { grep -v '^$' || true; } \
    | (cd "$OUT/src-built" && xargs -r rm -f)
fi

# kotlinc 1.7 with -Xuse-old-class-files-reading cannot see JDK members through the module image (e.g.
# Throwable.printStackTrace); it is given the running JDK's java/javax classes as an rt.jar instead (-jdk-home).
if [ ! -f "$OUT/jdk/jre/lib/rt.jar" ]; then
  jbin=$(dirname "$(readlink -f "$(command -v java)")")
  rm -rf "$OUT/jdk"; mkdir -p "$OUT/jdk/x" "$OUT/jdk/jre/lib"
  "$jbin/jimage" extract --dir "$OUT/jdk/x" --include 'regex:/[^/]+/(java|javax)/.*' "$jbin/../lib/modules"
  for m in "$OUT"/jdk/x/*; do "$jbin/jar" uf0 "$OUT/jdk/jre/lib/rt.jar" -C "$m" . 2>/dev/null || "$jbin/jar" cf0 "$OUT/jdk/jre/lib/rt.jar" -C "$m" .; done
  rm -rf "$OUT/jdk/x"
fi

GEN=$OUT/generated-sources/aapt
mkdir -p "$GEN" "$OUT/android" "$OUT/aar/x" "$OUT/classes" "$OUT/test-classes"

# unpack <aar> -> prints its folder; extracts classes into <classesDir>
unpack() {
  local aar=$1 classes=$2 v a name dir
  v=$(basename "$(dirname "$aar")"); a=$(basename "$(dirname "$(dirname "$aar")")")
  name=${a}_${v}_$(echo -n "$aar" | cksum | cut -d' ' -f1)
  dir=$OUT/aar/x/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    # exit code 11 = some of the listed entries are absent from this AAR: fine
    unzip -qo "$aar" classes.jar 'libs/*' 'res/*' 'assets/*' AndroidManifest.xml R.txt -d "$dir" 2>/dev/null \
      || [ $? -eq 11 ]
    # aapt2-only syntax that aapt v1 rejects, rewritten to the v1 equivalent:
    #   <id name="x"/>                       -> <item type="id" name="x"/>
    #   <attr format=".." name="android:x"/> -> <attr name="android:x"/>  (redeclared framework attr)
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    fi
    touch "$dir/.done"
  fi
  # class files go straight into target/classes (or test-classes): javac, kotlinc and surefire
  # all have that folder on their class path. Marker kept there so 'rm -rf target/classes' is safe.
  local mark=$classes/META-INF/aar-extracted/$name
  if [ ! -f "$mark" ] || [ "$dir/.done" -nt "$mark" ]; then
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$classes"; fi
    done
    mkdir -p "$(dirname "$mark")"; touch "$mark"
  fi
  echo "$dir"
}

resargs=(-S "$BASE/src/main/res")   # app resources first = highest priority
pkgs=()
IFS=':' read -r -a aars < <(cat "$OUT/aar/main.txt"; echo)
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  dir=$(unpack "$aar" "$OUT/classes")
  # The pre-AndroidX support library gives classes only: its resources would clash with AndroidX's.
  case "$aar" in */com/android/support/*|*/android/arch/*) continue ;; esac
  # uCrop's layouts name the support Toolbar, which its classes get as the AndroidX one (Jetify below)
  case "$aar" in */com/yalantis/ucrop/*) sed -i 's/android\.support\.v7\.widget\.Toolbar/androidx.appcompat.widget.Toolbar/g' "$dir"/res/layout/*.xml ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then resargs+=(-S "$dir/res"); fi
  # a library gets an R class only if it declares resources (non-empty R.txt)
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
  fi
done
IFS=':' read -r -a taars < <(cat "$OUT/aar/test.txt"; echo)
for aar in "${taars[@]}"; do
  [ -n "$aar" ] || continue
  unpack "$aar" "$OUT/test-classes" >/dev/null
done

# SmartRefreshLayout (com.scwang) and uCrop (com.yalantis) were built against the support library: their support names
# are rewritten to their AndroidX names (what Jetifier does in an Android build; build-tools/Jetify.java, jetifier.map),
# so the refresh layout finds the AndroidX CoordinatorLayout, RecyclerView and nested-scrolling types the app's layouts
# hold, and the crop screen runs on AndroidX AppCompat (its layouts' support Toolbar included).
for classes in "$OUT/classes" "$OUT/test-classes"; do
  for lib in "$classes/com/scwang" "$classes/com/yalantis"; do
    if grep -rlq 'android/support/' "$lib" 2>/dev/null; then
      java -cp "$(cat "$OUT/aar/asm.txt")" "$BASE/build-tools/Jetify.java" "$BASE/build-tools/jetifier.map" "$lib"
    fi
  done
done

# aapt v1 resolves @id/x only if x is already known: layouts that reference an id before the
# element declaring @+id/x (e.g. material >= 1.3 clock/chip layouts) fail. Pre-declare every
# @+id/x found in any res dir (lowest priority overlay; ids are just ids).
IDS=$OUT/aar/ids-res/values; mkdir -p "$IDS"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for ((i = 1; i < ${#resargs[@]}; i += 2)); do
    grep -rhoE '@\+id/[A-Za-z0-9_.]+' --include='*.xml' "${resargs[$i]}" 2>/dev/null || true
  done | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$IDS/aapt1-ids.xml"
resargs+=(-S "$OUT/aar/ids-res")

extra=$(printf '%s\n' com.lanbetra.commlibrary "${pkgs[@]}" | grep -v '^$' | sort -u | paste -sd: -)
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")

cmd=("$AAPT" package -f -m --auto-add-overlay --no-version-vectors
  -M "$BASE/src/main/AndroidManifest.xml"
  -I "$FRAMEWORK"
  "${resargs[@]}" "${assets[@]}"
  --extra-packages "$extra"
  -J "$OUT/android/r-new"
  -F "$OUT/android/resources.ap_")
printf '%q ' "${cmd[@]}" > "$OUT/android/aapt-command.txt"
rm -rf "$OUT/android/r-new"; mkdir -p "$OUT/android/r-new"
if ! log=$("${cmd[@]}" 2>&1); then
  printf '%s\n\nfailed: ' "$log" >&2; cat "$OUT/android/aapt-command.txt" >&2; echo >&2; exit 1
fi
# copy R.java files only when changed, so the compile-r execution can skip unchanged ones;
# drop R.java of packages that are gone
(cd "$OUT/android/r-new" && find . -name R.java) | while read -r f; do
  if ! cmp -s "$OUT/android/r-new/$f" "$GEN/$f"; then
    mkdir -p "$(dirname "$GEN/$f")"; cp "$OUT/android/r-new/$f" "$GEN/$f"
  fi
done
(cd "$GEN" && find . -name R.java) | while read -r f; do
  [ -f "$OUT/android/r-new/$f" ] || rm -f "$GEN/$f"
done
