#!/usr/bin/env bash
# Resources step of the Maven build (generate-sources): compiles res/ and every library's res/
# with Debian's aapt, generates R for the app and for every library package with resources, puts
# each AAR's classes on the class path (target/classes) and writes Robolectric's test config.
# Usage: build/resources.sh <target dir>
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
work=$target/aapt
gen=$target/generated-sources/aapt
framework=/usr/share/android-framework-res/framework-res.apk

# Up to date when nothing it reads is newer than the resources apk it wrote last.
if [ -f "$work/resources.ap_" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" \
    "$0" "$target/aar-files" -newer "$work/resources.ap_" 2>/dev/null | head -n 1)" ]; then
  exit 0
fi
rm -rf "$work" "$gen" "$aars"
for file in "$target"/aar-files/*.aar; do
  name=$(basename "$file" .aar)
  mkdir -p "$aars/$name" && (cd "$aars/$name" && jar xf "$file")
done
mkdir -p "$work/res" "$gen" "$target/classes" "$target/test-classes/com/android/tools"

res_args=()
packages=()
for aar in "$aars"/*/; do
  name=$(basename "$aar")
  # classes.jar and libs/*.jar go on the compile and test class paths.
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && (cd "$target/classes" && jar xf "$jar")
  done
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

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$work/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.ralvovia.scp_001
EOF
