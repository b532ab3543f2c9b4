#!/usr/bin/env bash
# Resources step of the Maven build (generate-sources): compiles res/ and every library's res/
# with Debian's aapt, generates R for the app and for every library package with resources, puts
# each AAR's classes on the class path and writes Robolectric's test config.
# Usage: build/resources.sh <target dir>
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
work=$target/aapt
gen=$target/generated-sources/aapt
framework=/usr/share/android-framework-res/framework-res.apk

# The AARs are unpacked once; their classes.jar and libs/*.jar go to aar-classes.
if [ ! -f "$aars/.done" ] || [ -n "$(find "$target/aar-files" -newer "$aars/.done" | head -n 1)" ]; then
  rm -rf "$aars" "$target/aar-classes"
  mkdir -p "$target/aar-classes"
  for file in "$target"/aar-files/*.aar; do
    name=$(basename "$file" .aar)
    mkdir -p "$aars/$name" && (cd "$aars/$name" && jar xf "$file")
    for jar in "$aars/$name"/classes.jar "$aars/$name"/libs/*.jar; do
      if [ -f "$jar" ]; then (cd "$target/aar-classes" && jar xf "$jar"); fi
    done
  done
  touch "$aars/.done"
fi
# Every build starts target/classes afresh from them. It is Kotlin's class path (Kotlin's own
# output goes to kotlin-classes: Kotlin does not read library classes that sit in its output
# dir), then, with kotlin-classes copied in, that of javac and the tests.
rm -rf "$target/classes" "$target/kotlin-classes"
cp -al "$target/aar-classes" "$target/classes"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$work/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.ralvovia.scp_001
EOF

# aapt runs again only when something it reads is newer than the resources apk it wrote last.
if [ -f "$work/resources.ap_" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" \
    "$0" "$aars/.done" -newer "$work/resources.ap_" 2>/dev/null | head -n 1)" ]; then
  exit 0
fi
rm -rf "$work" "$gen"
mkdir -p "$work/res" "$gen"
res_args=()
packages=()
for aar in "$aars"/*/; do
  name=$(basename "$aar")
  if [ -d "$aar/res" ]; then
    # aapt v1 needs four fixes to newer library resources; they apply to this copy only.
    cp -r "$aar/res" "$work/res/$name"
    find "$work/res/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"\s*/>#<attr name="\1"/>#g' \
      -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' {} +
    find "$work/res/$name" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$work/res/$name")
  fi
  if [ -s "$aar/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
done

main_res=()
[ -d "$base/src/main/res" ] && main_res=(-S "$base/src/main/res")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id --extra-packages "$extra" \
  -J "$gen" -M "$base/src/main/AndroidManifest.xml" "${main_res[@]}" "${res_args[@]}" \
  -I "$framework" -F "$work/resources.ap_"
